/*
 * Binds the InquiryOrderDescActivity view fields from a root view and wires the save button to
 * onViewClicked, then undoes both on unbind. The one-argument constructor uses the window's decor
 * view as that root, so it must run after the activity's content view is set. Each lookup fails if
 * the id is missing or the view has the wrong type. unbind may run only once.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zp.com.R;

public class InquiryOrderDescActivity_ViewBinding implements Unbinder {
  private InquiryOrderDescActivity target;

  /**
   * Kept so that unbind can still reach the save view and detach its click listener after the
   * target fields are cleared.
   */
  private View view7f090500;

  @UiThread
  public InquiryOrderDescActivity_ViewBinding(InquiryOrderDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InquiryOrderDescActivity_ViewBinding(final InquiryOrderDescActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rcyDescList = Utils.findRequiredViewAsType(source, R.id.rcy_descList, "field 'rcyDescList'", RecyclerView.class);
    target.iodPayState = Utils.findRequiredViewAsType(source, R.id.iod_payState, "field 'iodPayState'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_save, "field 'toolbarSave' and method 'onViewClicked'");
    target.toolbarSave = Utils.castView(view, R.id.toolbar_save, "field 'toolbarSave'", TextView.class);
    view7f090500 = view;
    // The debouncing listener turns rapid repeated taps into a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InquiryOrderDescActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.rcyDescList = null;
    target.iodPayState = null;
    target.toolbarSave = null;

    view7f090500.setOnClickListener(null);
    view7f090500 = null;
  }
}
