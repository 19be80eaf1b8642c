/*
 * Binds the fragment's views from its inflated layout and sends clicks on the cancel and confirm
 * views to onViewClicked. The constructor must run on the UI thread, and unbind reverses every
 * assignment and listener.
 */
package zp.com.mvp.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zp.com.R;

public class PartsAddressFragment_ViewBinding implements Unbinder {
  private PartsAddressFragment target;

  private View adrCancelView;
  private View adrOkView;

  @UiThread
  public PartsAddressFragment_ViewBinding(final PartsAddressFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.adr_cancel, "field 'adrCancel' and method 'onViewClicked'");
    target.adrCancel = Utils.castView(view, R.id.adr_cancel, "field 'adrCancel'", ImageView.class);
    adrCancelView = view;
    // The debouncing listener drops clicks that follow one another too quickly, so one press calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.adrBox = Utils.findRequiredViewAsType(source, R.id.adr_box, "field 'adrBox'", LinearLayout.class);
    target.adrDescList = Utils.findRequiredViewAsType(source, R.id.adr_descList, "field 'adrDescList'", RecyclerView.class);
    // The confirm view has no field on the fragment; it is kept here only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.adr_ok, "method 'onViewClicked'");
    adrOkView = view;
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
    PartsAddressFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adrCancel = null;
    target.adrBox = null;
    target.adrDescList = null;

    // Listeners are removed so the views no longer reference the fragment after unbinding.
    adrCancelView.setOnClickListener(null);
    adrCancelView = null;
    adrOkView.setOnClickListener(null);
    adrOkView = null;
  }
}
