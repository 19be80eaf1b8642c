/*
 * Shows a full-width popup anchored to the bottom of the screen, with one action entry and one
 * cancel entry. It slides in from the bottom and slides back out to it. The action entry always
 * reports SelectType.CAMERA to the registered listener, whatever label setMenuType gave it. Cancel
 * dismisses the popup. Clicks on either entry are throttled so only the first in any three-second
 * window counts. setMenuType and setUserName depend on the views that the constructor's
 * setContentView created.
 */
package com.obladex.circle.ui.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.jakewharton.rxbinding3.view.RxView;
import com.obladex.circle.R;
import com.obladex.res.widget.popup.enums.SelectType;
import com.obladex.res.widget.popup.inter.IOnSelectedListener;

import java.util.concurrent.TimeUnit;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class SelectCirclePopup extends BasePopupWindow {
    private IOnSelectedListener listener;
    TextView tvMenu;

    public SelectCirclePopup(Context context) {
        super(context);
        // The content view must be set before bindEvent, because bindEvent looks up its children.
        setContentView(R.layout.popup_select_circle);
        setWidth(ScreenUtils.getScreenWidth());
        setPopupGravity(Gravity.BOTTOM);
        bindEvent();
    }

    @SuppressLint("CheckResult")
    private void bindEvent() {
        TextView cancel = findViewById(R.id.ll_cancel);
        tvMenu = findViewById(R.id.tv_menu);
        // throttleFirst passes a click and then drops clicks for 3 seconds. With taps at 0 s, 1 s
        // and 3.5 s, only the taps at 0 s and 3.5 s reach the listener.
        RxView.clicks(tvMenu)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(v -> listener(SelectType.CAMERA));
        RxView.clicks(cancel)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(v -> dismiss());
    }

    public void setMenuType(int menuType){
        // Type 0 labels the entry as delete and hides the user name and its line. Any other value
        // labels it as complaint and leaves both views as they were.
        if(menuType==0){
            tvMenu.setText("删除");
            findViewById(R.id.user_name).setVisibility(View.GONE);
            findViewById(R.id.user_line).setVisibility(View.GONE);
        }else{
            tvMenu.setText("投诉");
        }
    }

    public void setUserName(String userName){
        ((TextView) findViewById(R.id.user_name)).setText(userName);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
    }

    /**
     * The subscriptions read the field at click time, so a listener set after construction still
     * receives events.
     */
    public void setOnSelectedListener(IOnSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * With no listener registered, the click does nothing.
     */
    private void listener(SelectType type) {
        if (listener != null) {
            listener.onSelected(type);
        }
    }

}
