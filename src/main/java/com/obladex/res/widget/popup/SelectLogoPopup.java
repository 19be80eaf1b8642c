/*
 * Screen-wide popup anchored to the bottom with camera, photo, template and cancel rows. All four
 * rows share one onClick, which maps the tapped view id to a SelectType for the registered
 * IOnSelectedListener. Clicks are not throttled, so each rapid tap fires its own callback.
 * setContentView must run before bindEvent so that findViewById can find the rows.
 */
package com.obladex.res.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import com.blankj.utilcode.util.ScreenUtils;
import com.obladex.res.R;
import com.obladex.res.widget.popup.enums.SelectType;
import com.obladex.res.widget.popup.inter.IOnSelectedListener;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * Des: 选择图片弹窗
 */
public class SelectLogoPopup extends BasePopupWindow implements View.OnClickListener {
  private IOnSelectedListener listener;

  public SelectLogoPopup(Context context) {
    super(context);
    setContentView(R.layout.popup_select_logo);
    setWidth(ScreenUtils.getScreenWidth());
    setPopupGravity(Gravity.BOTTOM);
    bindEvent();
  }

  private void bindEvent() {
    findViewById(R.id.ll_camera).setOnClickListener(this);
    findViewById(R.id.ll_photo).setOnClickListener(this);
    findViewById(R.id.ll_template).setOnClickListener(this);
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
    // Any id outside the four bound rows matches no branch and has no effect.
    int id = v.getId();
    if (id == R.id.ll_camera) {
      listener(SelectType.CAMERA);
    } else if (id == R.id.ll_photo) {
      listener(SelectType.PHOTO);
    } else if (id == R.id.ll_template) {
      listener(SelectType.TEMPLATE);
    } else if (id == R.id.ll_cancel) {
      // Cancel only dismisses; SelectType.CANCEL is not sent to the listener.
      dismiss();
    }
  }

  public void setOnSelectedListener(IOnSelectedListener listener) {
    this.listener = listener;
  }

  /**
   * Drops the selection silently when no listener has been set.
   */
  private void listener(SelectType type) {
    if (listener != null) {
      listener.onSelected(type);
    }
  }
}
