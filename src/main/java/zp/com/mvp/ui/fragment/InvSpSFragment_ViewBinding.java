/*
 * Connects the special-invoice layout to its fragment. The constructor looks up the six inputs by
 * id, failing with an exception if one is missing or has the wrong type, and wires the save button
 * to onViewClicked through a debouncing listener. unbind undoes all of it exactly once.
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

public class InvSpSFragment_ViewBinding implements Unbinder {
  private InvSpSFragment target;

  /**
   * Kept so that unbind can remove the listener it set on the save button.
   */
  private View view7f0a0133;

  @UiThread
  public InvSpSFragment_ViewBinding(final InvSpSFragment target, View source) {
    this.target = target;

    View view;
    target.invSpName = Utils.findRequiredViewAsType(source, R.id.inv_sp_name, "field 'invSpName'", EditText.class);
    target.invSpCode = Utils.findRequiredViewAsType(source, R.id.inv_sp_code, "field 'invSpCode'", EditText.class);
    target.invSpPhone = Utils.findRequiredViewAsType(source, R.id.inv_sp_phone, "field 'invSpPhone'", EditText.class);
    target.invSpBank = Utils.findRequiredViewAsType(source, R.id.inv_sp_bank, "field 'invSpBank'", EditText.class);
    target.invSpBankCardId = Utils.findRequiredViewAsType(source, R.id.inv_sp_bankCardId, "field 'invSpBankCardId'", EditText.class);
    target.invSpAddress = Utils.findRequiredViewAsType(source, R.id.inv_sp_address, "field 'invSpAddress'", EditText.class);
    // The save button is looked up after the six inputs, so a missing input fails before any
    // listener is attached.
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
    InvSpSFragment target = this.target;
    // Calling unbind a second time throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invSpName = null;
    target.invSpCode = null;
    target.invSpPhone = null;
    target.invSpBank = null;
    target.invSpBankCardId = null;
    target.invSpAddress = null;

    // Clearing the listener keeps a late click from calling onViewClicked after the input fields
    // have been nulled.
    view7f0a0133.setOnClickListener(null);
    view7f0a0133 = null;
  }
}
