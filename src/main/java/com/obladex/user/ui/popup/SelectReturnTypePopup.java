/*
 * Bottom sheet spanning the screen width, with camera, photo and cancel rows. The camera and photo
 * rows report a type code to an optional listener and then dismiss; cancel only dismisses. It
 * slides in from the bottom edge and back out to it.
 */
package com.obladex.user.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import com.obladex.res.R;

import io.rong.imkit.utils.RongUtils;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * 选择相机或图库的弹出窗口
 */
public class SelectReturnTypePopup extends BasePopupWindow implements View.OnClickListener {

    private OnSelectTypeListener listener;

    public SelectReturnTypePopup(Context context) {
        super(context);
        setContentView(R.layout.popup_select_return_type);
        // Width comes from the screen width reported by RongUtils, so the sheet spans the full
        // screen.
        setWidth(RongUtils.getScreenWidth());
        setPopupGravity(Gravity.BOTTOM);
        // Listeners are bound after setContentView, since the row views only exist once the
        // content is set.
        bindEvent();
    }

    private void bindEvent() {
        findViewById(R.id.ll_camera).setOnClickListener(this);
        findViewById(R.id.ll_photo).setOnClickListener(this);
        findViewById(R.id.ll_cancel).setOnClickListener(this);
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

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ll_camera) {
            // The camera row reports 1 and the photo row reports 0.
            listener(1);
            dismiss();
        } else if (viewId == R.id.ll_photo) {
            listener(0);
            dismiss();
        } else if (viewId == R.id.ll_cancel) {
            dismiss();
        }
    }

    public void setOnSelectedListener(OnSelectTypeListener listener) {
        this.listener = listener;
    }

    /**
     * With no listener set, choosing camera or photo only closes the sheet.
     */
    private void listener(int type) {
        if (listener != null) {
            listener.onSelected(type);
        }
    }


    /**
     * 选择回调
     */
    public interface OnSelectTypeListener {
        /**
         * 选择
         *
         * @param type  0为图库 1为相机
         */
        void onSelected(int type);
    }

}
