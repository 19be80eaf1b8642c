/*
 * Binds EPCAddSearch1Activity's views by id and wires its submit button. The constructor finds the
 * four views in the source view, stores them in the activity's fields and sets a debouncing click
 * listener that calls onViewClicked. unbind reverses this by clearing those fields and removing
 * the listener. The one-argument constructor uses the window's decor view as the source.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zp.com.R;

public class EPCAddSearch1Activity_ViewBinding implements Unbinder {
  private EPCAddSearch1Activity target;

  private View epcPartsIssView;

  @UiThread
  public EPCAddSearch1Activity_ViewBinding(EPCAddSearch1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EPCAddSearch1Activity_ViewBinding(final EPCAddSearch1Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the source or the view has another
    // type.
    target.epcSearch = Utils.findRequiredViewAsType(source, R.id.epc_search, "field 'epcSearch'", EditText.class);
    target.epcPartsNum = Utils.findRequiredViewAsType(source, R.id.epc_parts_num, "field 'epcPartsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.epc_parts_iss, "field 'epcPartsIss' and method 'onViewClicked'");
    target.epcPartsIss = Utils.castView(view, R.id.epc_parts_iss, "field 'epcPartsIss'", Button.class);
    epcPartsIssView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rcySearchList = Utils.findRequiredViewAsType(source, R.id.rcy_searchList, "field 'rcySearchList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EPCAddSearch1Activity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.epcSearch = null;
    target.epcPartsNum = null;
    target.epcPartsIss = null;
    target.rcySearchList = null;

    // Removing the listener stops later clicks from reaching the released activity.
    epcPartsIssView.setOnClickListener(null);
    epcPartsIssView = null;
  }
}
