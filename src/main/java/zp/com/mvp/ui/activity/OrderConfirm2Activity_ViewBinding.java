/*
 * Looks up six required views in the OrderConfirm2Activity layout, stores them in the activity's
 * fields, and wires clicks on con_submit to the activity's no-argument onViewClicked. Every lookup
 * happens in the constructor, so the layout must already be set when it runs. A missing id or a
 * view of the wrong type fails there, naming the quoted field. unbind reverses both steps and may
 * be called only once.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zp.com.R;

public class OrderConfirm2Activity_ViewBinding implements Unbinder {
  private OrderConfirm2Activity target;

  /**
   * Kept only so unbind can remove the submit listener; the activity's conSubmit field points to
   * the same view but is nulled separately.
   */
  private View view2131296409;

  @UiThread
  public OrderConfirm2Activity_ViewBinding(OrderConfirm2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderConfirm2Activity_ViewBinding(final OrderConfirm2Activity target, View source) {
    this.target = target;

    View view;
    target.rcyOrderDesc = Utils.findRequiredViewAsType(source, R.id.rcy_orderDesc, "field 'rcyOrderDesc'", RecyclerView.class);
    target.conPayPrice = Utils.findRequiredViewAsType(source, R.id.con_payPrice, "field 'conPayPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.con_submit, "field 'conSubmit' and method 'onViewClicked'");
    target.conSubmit = Utils.castView(view, R.id.con_submit, "field 'conSubmit'", TextView.class);
    view2131296409 = view;
    // The clicked view is dropped because the target's handler takes no argument. Repeat clicks
    // are ignored until the debouncer's posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // These lookups come after the click wiring, but their order only decides which missing view
    // gets reported first.
    target.payFragment = Utils.findRequiredViewAsType(source, R.id.pay_fragment, "field 'payFragment'", FrameLayout.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", RelativeLayout.class);
    target.odcAddress = Utils.findRequiredViewAsType(source, R.id.odc_address, "field 'odcAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderConfirm2Activity target = this.target;
    // A second unbind throws here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyOrderDesc = null;
    target.conPayPrice = null;
    target.conSubmit = null;
    target.payFragment = null;
    target.fab = null;
    target.odcAddress = null;

    view2131296409.setOnClickListener(null);
    view2131296409 = null;
  }
}
