/*
 * Binds EPCAddSearch2_1Activity's annotated views and clicks with ButterKnife. The constructor
 * looks up four required views by id, casts them into the activity's fields, and gives p_back and
 * epc_parts_iss debounced listeners that call the two onViewClicked overloads. unbind reverses all
 * of this and may run only once.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zp.com.R;

public class EPCAddSearch2_1Activity_ViewBinding implements Unbinder {
  private EPCAddSearch2_1Activity target;

  private View pBackView;

  private View epcPartsIssView;

  @UiThread
  public EPCAddSearch2_1Activity_ViewBinding(EPCAddSearch2_1Activity target) {
    // Without an explicit root view, the lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EPCAddSearch2_1Activity_ViewBinding(final EPCAddSearch2_1Activity target, View source) {
    this.target = target;

    View view;
    target.rcyPartsList = Utils.findRequiredViewAsType(source, R.id.rcy_partsList, "field 'rcyPartsList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.p_back, "field 'pBack' and method 'onViewClicked'");
    target.pBack = Utils.castView(view, R.id.p_back, "field 'pBack'", ImageView.class);
    pBackView = view;
    // p_back calls the overload that takes the clicked view; epc_parts_iss below calls the one
    // without arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.epc_parts_iss, "field 'epcPartsIss' and method 'onViewClicked'");
    target.epcPartsIss = Utils.castView(view, R.id.epc_parts_iss, "field 'epcPartsIss'", Button.class);
    epcPartsIssView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.epcPartsNum = Utils.findRequiredViewAsType(source, R.id.epc_parts_num, "field 'epcPartsNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EPCAddSearch2_1Activity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyPartsList = null;
    target.pBack = null;
    target.epcPartsIss = null;
    target.epcPartsNum = null;

    // Listeners are removed so the views no longer call back into the finished activity.
    pBackView.setOnClickListener(null);
    pBackView = null;
    epcPartsIssView.setOnClickListener(null);
    epcPartsIssView = null;
  }
}
