/*
 * Connects each AddImgAdapter row holder to its two image views and clears them again later. The
 * constructor looks up up_img and up_cancel under the row view and stores them on the holder.
 * unbind releases the holder and both view references.
 */
package zp.com.mvp.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zp.com.R;

public class AddImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddImgAdapter.ViewHolder target;

  @UiThread
  public AddImgAdapter$ViewHolder_ViewBinding(AddImgAdapter.ViewHolder target, View source) {
    this.target = target;

    target.upImg = Utils.findRequiredViewAsType(source, R.id.up_img, "field 'upImg'", ImageView.class);
    target.upCancel = Utils.findRequiredViewAsType(source, R.id.up_cancel, "field 'upCancel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddImgAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so unbind may run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.upImg = null;
    target.upCancel = null;
  }
}
