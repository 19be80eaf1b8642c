/*
 * Binds four required views of the OrderConfirmActivity layout to its fields and attaches a
 * debounced click handler to con_submit that calls the activity's no-argument onViewClicked. The
 * submit view is looked up only to attach its listener and is never stored on the activity. unbind
 * clears the four fields and that listener, and may run only once.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zp.com.R;

public class OrderConfirmActivity_ViewBinding implements Unbinder {
  private OrderConfirmActivity target;

  /**
   * This is the only reference to the submit view, needed so unbind can remove its listener.
   */
  private View view2131296409;

  @UiThread
  public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderConfirmActivity_ViewBinding(final OrderConfirmActivity target, View source) {
    this.target = target;

    View view;
    target.rcyOrderDesc = Utils.findRequiredViewAsType(source, R.id.rcy_orderDesc, "field 'rcyOrderDesc'", RecyclerView.class);
    target.conPayPrice = Utils.findRequiredViewAsType(source, R.id.con_payPrice, "field 'conPayPrice'", TextView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", RelativeLayout.class);
    target.odcAddress = Utils.findRequiredViewAsType(source, R.id.odc_address, "field 'odcAddress'", TextView.class);
    // The description names only the method, so a missing con_submit is reported as the view
    // needed for onViewClicked.
    view = Utils.findRequiredView(source, R.id.con_submit, "method 'onViewClicked'");
    view2131296409 = view;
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
    OrderConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are cleared means a repeat call fails at the check above
    // instead of clearing again.
    this.target = null;

    target.rcyOrderDesc = null;
    target.conPayPrice = null;
    target.fab = null;
    target.odcAddress = null;

    view2131296409.setOnClickListener(null);
    view2131296409 = null;
  }
}
