/*
 * Binds the single re-inquire TextView of ViewAgainHolder from an inflated layout and later
 * releases it. The constructor looks the view up by id and fails if it is absent. unbind clears
 * the holder's field and throws on a second call.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zp.com.R;

public class InquiryOrderDescActivity$ViewAgainHolder_ViewBinding implements Unbinder {
  private InquiryOrderDescActivity.ViewAgainHolder target;

  @UiThread
  public InquiryOrderDescActivity$ViewAgainHolder_ViewBinding(
      InquiryOrderDescActivity.ViewAgainHolder target, View source) {
    this.target = target;

    target.inquriAgain = Utils.findRequiredViewAsType(source, R.id.inquri_again, "field 'inquriAgain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InquiryOrderDescActivity.ViewAgainHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inquriAgain = null;
  }
}
