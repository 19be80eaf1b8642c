/*
 * Binds ReceivingAddressActivity's title text, save button and address list to views found by id
 * under a root view, and sends clicks on the save button to the activity's onViewClicked. The
 * one-argument constructor uses the activity's window decor view as that root. unbind clears the
 * three fields and the listener and works once; a second call throws.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zp.com.R;

public class ReceivingAddressActivity_ViewBinding implements Unbinder {
  private ReceivingAddressActivity target;

  /**
   * Keeps the save button so that unbind can still detach its listener after the target's fields
   * have been cleared.
   */
  private View view2131297536;

  @UiThread
  public ReceivingAddressActivity_ViewBinding(ReceivingAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivingAddressActivity_ViewBinding(final ReceivingAddressActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_save, "field 'toolbarSave' and method 'onViewClicked'");
    target.toolbarSave = Utils.castView(view, R.id.toolbar_save, "field 'toolbarSave'", TextView.class);
    view2131297536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rcyAddressList = Utils.findRequiredViewAsType(source, R.id.rcy_AddressList, "field 'rcyAddressList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivingAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarSave = null;
    target.rcyAddressList = null;

    view2131297536.setOnClickListener(null);
    view2131297536 = null;
  }
}
