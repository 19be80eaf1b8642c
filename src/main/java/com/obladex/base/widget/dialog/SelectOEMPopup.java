/*
 * Bottom-anchored, full-width popup that lists strings vertically and reports the one tapped. The
 * constructor sets the layout, then wires the adapter and the cancel button. A tap passes the
 * item's text to the listener if one is set, and the popup stays open; the cancel view closes it.
 * Show and dismiss slide in from and out to the bottom edge.
 */
package com.obladex.base.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.obladex.base.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class SelectOEMPopup extends BasePopupWindow {
    private IOnSelectOEMListener listener;

    public SelectOEMPopup(Context context, List<String> list) {
        super(context);
        // The content view must be set before bindEvent, because its findViewById calls look up
        // views in this layout.
        setContentView(R.layout.popup_select_oem);
        setWidth(ScreenUtils.getScreenWidth());
        setPopupGravity(Gravity.BOTTOM);
        bindEvent(list);
    }

    private void bindEvent(List<String> list) {
        SelectOEMAdapter manufactorAdapter = new SelectOEMAdapter(list);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        RecyclerView recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(manufactorAdapter);
        manufactorAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            listener(manufactorAdapter.getItem(i));
        });
        findViewById(R.id.ll_cancel).setOnClickListener(v -> {
            dismiss();
        });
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
     * Receives the text of the tapped list entry.
     */
    public interface IOnSelectOEMListener {
        void onSelected(String type);
    }

    public void setOnSelectOEMListener(IOnSelectOEMListener listener) {
        this.listener = listener;
    }

    /**
     * Tapping before a listener is set does nothing.
     */
    private void listener(String code) {
        if (this.listener != null){
            this.listener.onSelected(code);
        }
    }
}
