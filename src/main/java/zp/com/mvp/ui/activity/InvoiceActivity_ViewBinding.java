/*
 * Finds the inv_box radio group under a root view and stores it in InvoiceActivity.invBox. The
 * lookup fails if the view is missing or is not a RadioGroup. The one-argument constructor uses
 * the window decor view as the root, and unbind clears the field but throws if called a second
 * time.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zp.com.R;

public class InvoiceActivity_ViewBinding implements Unbinder {
  private InvoiceActivity target;

  @UiThread
  public InvoiceActivity_ViewBinding(InvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceActivity_ViewBinding(InvoiceActivity target, View source) {
    this.target = target;

    target.invBox = Utils.findRequiredViewAsType(source, R.id.inv_box, "field 'invBox'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invBox = null;
  }
}
