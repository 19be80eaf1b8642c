/*
 * Wires the views of an EPCStructure3Activity layout into the activity's fields and sends clicks
 * on the back and shop-car images to its onViewClicked, then undoes that wiring in unbind. The
 * constructor looks up each view by id inside a source view and throws if a view is missing or has
 * the wrong type. The two clickable views are kept in this object so that unbind can detach their
 * listeners. Each binding can be unbound once.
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

public class EPCStructure3Activity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how a second unbind call is detected.
   */
  private EPCStructure3Activity target;

  /**
   * The back image, kept only so unbind can remove its click listener.
   */
  private View view = null;

  /**
   * The shop-car image, kept only so unbind can remove its click listener.
   */
  private View view1 = null;

  @UiThread
  public EPCStructure3Activity_ViewBinding(EPCStructure3Activity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EPCStructure3Activity_ViewBinding(final EPCStructure3Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.p_back, "field 'pBack' and method 'onViewClicked'");
    target.pBack = Utils.castView(view, R.id.p_back, "field 'pBack'", ImageView.class);
    this.view = view;
    // The debouncing listener filters rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_shopCar, "field 'homeShopCar' and method 'onViewClicked'");
    target.homeShopCar = Utils.castView(view, R.id.home_shopCar, "field 'homeShopCar'", ImageView.class);
    this.view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopCarlNum = Utils.findRequiredViewAsType(source, R.id.shopCarl_num, "field 'shopCarlNum'", DragPointView.class);
    target.partsImg = Utils.findRequiredViewAsType(source, R.id.parts_img, "field 'partsImg'", ImageView.class);
    target.partsTotalName = Utils.findRequiredViewAsType(source, R.id.parts_total_name, "field 'partsTotalName'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.rcyPartsList = Utils.findRequiredViewAsType(source, R.id.rcy_partsList, "field 'rcyPartsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EPCStructure3Activity target = this.target;
    // A second unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pBack = null;
    target.homeShopCar = null;
    target.shopCarlNum = null;
    target.partsImg = null;
    target.partsTotalName = null;
    target.llLayout = null;
    target.rcyPartsList = null;

    // The listeners are cleared so these views stop calling back into the activity after unbind.
    view.setOnClickListener(null);
    view = null;
    view1.setOnClickListener(null);
    view1 = null;
  }
}
