/*
 * Binds the view fields of EPCStructureSearch4_1Activity to views found under a source view, and
 * routes clicks on the basket icon, the back button and epc_parts_iss to onViewClicked. The
 * one-argument constructor uses the activity window's decor view as the source. Each clickable
 * view is kept in a field so that unbind can detach its listener. unbind clears every bound field
 * and works only once.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zp.com.R;
import zp.com.app.widget.rong.DragPointView;

public class EPCStructureSearch4_1Activity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; that null is what marks the bindings as cleared.
   */
  private EPCStructureSearch4_1Activity target;

  private View view2131296526;

  private View view2131296887;

  private View view2131296464;

  @UiThread
  public EPCStructureSearch4_1Activity_ViewBinding(EPCStructureSearch4_1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EPCStructureSearch4_1Activity_ViewBinding(final EPCStructureSearch4_1Activity target,
      View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field and method when the id is missing from the layout, so
    // layout errors show up at bind time instead of as later nulls.
    view = Utils.findRequiredView(source, R.id.home_shopCar, "field 'homeShopCar' and method 'onViewClicked'");
    target.homeShopCar = Utils.castView(view, R.id.home_shopCar, "field 'homeShopCar'", ImageView.class);
    view2131296526 = view;
    // A debouncing listener filters rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopCarlNum = Utils.findRequiredViewAsType(source, R.id.shopCarl_num, "field 'shopCarlNum'", DragPointView.class);
    target.rcyEpcpartslist = Utils.findRequiredViewAsType(source, R.id.rcy_epcpartslist, "field 'rcyEpcpartslist'", RecyclerView.class);
    target.partsImg = Utils.findRequiredViewAsType(source, R.id.parts_img, "field 'partsImg'", ImageView.class);
    target.search4Name = Utils.findRequiredViewAsType(source, R.id.search4_name, "field 'search4Name'", TextView.class);
    target.search4Price = Utils.findRequiredViewAsType(source, R.id.search4_price, "field 'search4Price'", TextView.class);
    target.search4Serialnumber = Utils.findRequiredViewAsType(source, R.id.search4_Serialnumber, "field 'search4Serialnumber'", TextView.class);
    target.search4Number = Utils.findRequiredViewAsType(source, R.id.search4_number, "field 'search4Number'", TextView.class);
    target.search4Box = Utils.findRequiredViewAsType(source, R.id.search4_box, "field 'search4Box'", LinearLayout.class);
    // p_back and epc_parts_iss are used only for clicks, so the activity gets no field for them;
    // this class keeps the views only for unbind.
    view = Utils.findRequiredView(source, R.id.p_back, "method 'onViewClicked'");
    view2131296887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.epc_parts_iss, "method 'onViewClicked'");
    view2131296464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EPCStructureSearch4_1Activity target = this.target;
    // A second unbind throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeShopCar = null;
    target.shopCarlNum = null;
    target.rcyEpcpartslist = null;
    target.partsImg = null;
    target.search4Name = null;
    target.search4Price = null;
    target.search4Serialnumber = null;
    target.search4Number = null;
    target.search4Box = null;

    // Removing each listener drops the reference it holds to the activity, so the views no longer
    // keep the activity alive.
    view2131296526.setOnClickListener(null);
    view2131296526 = null;
    view2131296887.setOnClickListener(null);
    view2131296887 = null;
    view2131296464.setOnClickListener(null);
    view2131296464 = null;
  }
}
