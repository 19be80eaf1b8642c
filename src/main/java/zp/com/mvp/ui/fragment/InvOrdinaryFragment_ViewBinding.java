/*
 * Connects the layout to the fragment. The constructor looks up both inputs by id, throwing if
 * either is missing or of the wrong type, and wires the save button to onViewClicked through a
 * debouncing listener. unbind undoes all of this exactly once.
 */
package zp.com.mvp.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zp.com.R;

public class InvOrdinaryFragment_ViewBinding implements Unbinder {
  private InvOrdinaryFragment target;

  private View view7f0a0133;

  @UiThread
  public InvOrdinaryFragment_ViewBinding(final InvOrdinaryFragment target, View source) {
    this.target = target;

    View view;
    target.invOrdEditText = Utils.findRequiredViewAsType(source, R.id.inv_ordEditText, "field 'invOrdEditText'", EditText.class);
    target.invOrdEditNum = Utils.findRequiredViewAsType(source, R.id.inv_ordEditNum, "field 'invOrdEditNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.inv_save, "method 'onViewClicked'");
    view7f0a0133 = view;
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
    InvOrdinaryFragment target = this.target;
    // A second call to unbind throws instead of quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invOrdEditText = null;
    target.invOrdEditNum = null;

    // Removing the listener stops a late click from reaching the fragment after its input fields
    // have been nulled.
    view7f0a0133.setOnClickListener(null);
    view7f0a0133 = null;
  }
}
