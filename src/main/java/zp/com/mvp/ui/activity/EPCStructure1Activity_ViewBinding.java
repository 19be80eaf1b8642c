/*
 * Finds the expandable list in EPCStructure1Activity's layout, ties the search text's clicks to
 * onViewClicked, and undoes both in unbind. Lookups are required and fail, naming the field or
 * method, if an id is missing.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zp.com.R;

public class EPCStructure1Activity_ViewBinding implements Unbinder {
  private EPCStructure1Activity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View epcSearchText;

  @UiThread
  public EPCStructure1Activity_ViewBinding(EPCStructure1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EPCStructure1Activity_ViewBinding(final EPCStructure1Activity target, View source) {
    this.target = target;

    View view;
    target.rcyZongcheng = Utils.findRequiredViewAsType(source, R.id.rcy_zongcheng, "field 'rcyZongcheng'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.epc_search_text, "method 'onViewClicked'");
    epcSearchText = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap opens a single
    // search screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EPCStructure1Activity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyZongcheng = null;

    // Removing the listener frees the activity that the anonymous listener still refers to.
    epcSearchText.setOnClickListener(null);
    epcSearchText = null;
  }
}
