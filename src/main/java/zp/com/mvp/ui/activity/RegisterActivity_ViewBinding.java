/*
 * Wires RegisterActivity's repair-shop and distributor views, found by id under the root view, so
 * that a click on either one calls onViewClicked with the clicked view. When no root is given, the
 * activity's window decor view is searched. unbind removes both listeners and works only once,
 * throwing if it is called again.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zp.com.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View view2131297008;

  private View view2131297004;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under the root, so both views must exist in
    // the layout.
    view = Utils.findRequiredView(source, R.id.r_Repair_shop, "method 'onViewClicked'");
    view2131297008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.r_Distributor, "method 'onViewClicked'");
    view2131297004 = view;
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
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131297008.setOnClickListener(null);
    view2131297008 = null;
    view2131297004.setOnClickListener(null);
    view2131297004 = null;
  }
}
