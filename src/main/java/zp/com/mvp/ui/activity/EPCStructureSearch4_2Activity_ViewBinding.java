/*
 * Connects the activity's bound fields and click handlers to views found by id under a root view,
 * and undoes this in unbind. The one-argument constructor uses the window's decor view as that
 * root. Each required lookup fails, naming the field or method in its message, when the id is
 * missing or the view has the wrong type. Both clickable views send their clicks to onViewClicked,
 * which tells them apart by view id.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zp.com.R;
import zp.com.app.widget.rong.DragPointView;

public class EPCStructureSearch4_2Activity_ViewBinding implements Unbinder {
  private EPCStructureSearch4_2Activity target;

  /**
   * Click views are kept only so unbind can remove their listeners.
   */
  private View homeShopCarClickView;

  private View pBackClickView;

  @UiThread
  public EPCStructureSearch4_2Activity_ViewBinding(EPCStructureSearch4_2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EPCStructureSearch4_2Activity_ViewBinding(final EPCStructureSearch4_2Activity target,
      View source) {
    this.target = target;

    View view;
    target.epcSearch = Utils.findRequiredViewAsType(source, R.id.epc_search, "field 'epcSearch'", EditText.class);
    target.rcyEpcLookList = Utils.findRequiredViewAsType(source, R.id.rcy_epcLookList, "field 'rcyEpcLookList'", RecyclerView.class);
    target.epcTitle = Utils.findRequiredViewAsType(source, R.id.epc_title, "field 'epcTitle'", TextView.class);
    // home_shopCar is both a field and a click target, so it is found once, cast for the field,
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.home_shopCar, "field 'homeShopCar' and method 'onViewClicked'");
    target.homeShopCar = Utils.castView(view, R.id.home_shopCar, "field 'homeShopCar'", ImageView.class);
    homeShopCarClickView = view;
    // Clicks that follow each other too quickly are dropped before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.strucTureNumView = Utils.findRequiredViewAsType(source, R.id.structure_num, "field 'strucTureNumView'", DragPointView.class);
    // p_back only needs a listener; no field is kept for it.
    view = Utils.findRequiredView(source, R.id.p_back, "method 'onViewClicked'");
    pBackClickView = view;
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
    EPCStructureSearch4_2Activity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.epcSearch = null;
    target.rcyEpcLookList = null;
    target.epcTitle = null;
    target.homeShopCar = null;
    target.strucTureNumView = null;

    // Listeners are removed so the views no longer point back to the activity.
    homeShopCarClickView.setOnClickListener(null);
    homeShopCarClickView = null;
    pBackClickView.setOnClickListener(null);
    pBackClickView = null;
  }
}
