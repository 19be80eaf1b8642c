/*
 * Screen-wide popup anchored to the bottom that offers camera or photo; a tap on either row is
 * passed as a SelectType to the registered IOnSelectedListener, and cancel closes the popup. The
 * constructor sets the content layout before bindEvent looks up its rows, because findViewById
 * searches that layout. Show and dismiss slide in from and out to the bottom edge.
 */
package com.obladex.res.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.jakewharton.rxbinding3.view.RxView;
import com.obladex.res.R;
import com.obladex.res.widget.popup.enums.SelectType;
import com.obladex.res.widget.popup.inter.IOnSelectedListener;

import java.util.concurrent.TimeUnit;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * Des: 选择图片弹窗
 */
public class SelectImgPopup extends BasePopupWindow {
  /**
   * Null until setOnSelectedListener is called; selections made before then are dropped by
   * listener(SelectType).
   */
  private IOnSelectedListener listener;

  public SelectImgPopup(Context context) {
    super(context);
    setContentView(R.layout.popup_select_img);
    setWidth(ScreenUtils.getScreenWidth());
    setPopupGravity(Gravity.BOTTOM);
    bindEvent();
  }

  private void bindEvent() {
    LinearLayout llCamera = findViewById(R.id.ll_camera);
    LinearLayout llPhoto = findViewById(R.id.ll_photo);
    LinearLayout llCancel = findViewById(R.id.ll_cancel);
    // throttleFirst passes the first click and ignores further clicks for one second, so a quick
    // double tap gives one CAMERA callback.
    RxView.clicks(llCamera).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
      listener(SelectType.CAMERA);
    });
    RxView.clicks(llPhoto).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
      listener(SelectType.PHOTO);
    });
    // Cancel has no throttle; it only dismisses and reports no SelectType to the listener.
    RxView.clicks(llCancel).subscribe(v -> {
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

  public void setOnSelectedListener(IOnSelectedListener listener) {
    this.listener = listener;
  }

  /**
   * Does nothing when no listener is set, so a tap never fails on a missing listener.
   */
  private void listener(SelectType type) {
    if (listener != null) {
      listener.onSelected(type);
    }
  }

}
