/*
 * Connects EPCStructure2Activity's @BindView fields to views in its layout, and routes clicks on
 * the search text to onViewClicked. unbind reverses both steps: it clears the fields and detaches
 * the listener.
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

public class EPCStructure2Activity_ViewBinding implements Unbinder {
  private EPCStructure2Activity target;

  private View view2131296468;

  @UiThread
  public EPCStructure2Activity_ViewBinding(EPCStructure2Activity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EPCStructure2Activity_ViewBinding(final EPCStructure2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The message names both the field and the click
    // method that depend on this view.
    view = Utils.findRequiredView(source, R.id.epc_search_text, "field 'epcSearchText' and method 'onViewClicked'");
    target.epcSearchText = Utils.castView(view, R.id.epc_search_text, "field 'epcSearchText'", TextView.class);
    // Kept so unbind can remove the click listener later.
    view2131296468 = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a
    // double tap launches the search screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.structureName1 = Utils.findRequiredViewAsType(source, R.id.structure_name1, "field 'structureName1'", TextView.class);
    target.structureName2 = Utils.findRequiredViewAsType(source, R.id.structure_name2, "field 'structureName2'", TextView.class);
    target.rcyEpcDetailsList = Utils.findRequiredViewAsType(source, R.id.rcy_epcDetails, "field 'rcyEpcDetailsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EPCStructure2Activity target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.epcSearchText = null;
    target.structureName1 = null;
    target.structureName2 = null;
    target.rcyEpcDetailsList = null;

    // Detaching the listener drops its reference to the activity.
    view2131296468.setOnClickListener(null);
    view2131296468 = null;
  }
}
