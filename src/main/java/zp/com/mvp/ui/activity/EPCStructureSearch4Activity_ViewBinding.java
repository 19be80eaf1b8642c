/*
 * Binds the search field, results list, title, shop-car image and count badge of an
 * EPCStructureSearch4Activity layout to its fields, and sends clicks on the shop-car image and the
 * back view to onViewClicked. The constructor throws if a required view is missing or has the
 * wrong type. unbind clears those fields and detaches both listeners, and can run once. The back
 * view has no field in the activity, so view1 is the only place it is kept.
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

public class EPCStructureSearch4Activity_ViewBinding implements Unbinder {
  private EPCStructureSearch4Activity target;

  private View view = null;

  private View view1 = null;

  @UiThread
  public EPCStructureSearch4Activity_ViewBinding(EPCStructureSearch4Activity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EPCStructureSearch4Activity_ViewBinding(final EPCStructureSearch4Activity target,
      View source) {
    this.target = target;

    View view;
    target.epcSearch = Utils.findRequiredViewAsType(source, R.id.epc_search, "field 'epcSearch'", EditText.class);
    target.rcyEpcLookList = Utils.findRequiredViewAsType(source, R.id.rcy_epcLookList, "field 'rcyEpcLookList'", RecyclerView.class);
    target.epcTitle = Utils.findRequiredViewAsType(source, R.id.epc_title, "field 'epcTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_shopCar, "field 'homeShopCar' and method 'onViewClicked'");
    target.homeShopCar = Utils.castView(view, R.id.home_shopCar, "field 'homeShopCar'", ImageView.class);
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.strucTureNumView = Utils.findRequiredViewAsType(source, R.id.structure_num, "field 'strucTureNumView'", DragPointView.class);
    // The back view is fetched without a cast because only its click is bound, not a field.
    view = Utils.findRequiredView(source, R.id.p_back, "method 'onViewClicked'");
    this.view1 = view;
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
    EPCStructureSearch4Activity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.epcSearch = null;
    target.rcyEpcLookList = null;
    target.epcTitle = null;
    target.homeShopCar = null;
    target.strucTureNumView = null;

    // Detaching the listeners stops clicks from reaching the activity after unbind.
    view.setOnClickListener(null);
    view = null;
    view1.setOnClickListener(null);
    view1 = null;
  }
}
