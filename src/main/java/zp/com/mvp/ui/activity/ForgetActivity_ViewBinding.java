/*
 * Binds the views of a ForgetActivity layout to its fields and sends clicks on the send-code text
 * and the complete button to the activity's onViewClicked. A constructor must run on the UI thread
 * once the layout is in place. unbind reverses everything and works only once. The two clickable
 * views are kept in fields so their listeners can be removed later.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zp.com.R;

public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  private View view2131296485;

  private View view2131296481;

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    target.fPhone = Utils.findRequiredViewAsType(source, R.id.f_phone, "field 'fPhone'", EditText.class);
    target.fCode = Utils.findRequiredViewAsType(source, R.id.f_code, "field 'fCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.f_sendCode, "field 'fSendCode' and method 'onViewClicked'");
    target.fSendCode = Utils.castView(view, R.id.f_sendCode, "field 'fSendCode'", TextView.class);
    view2131296485 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap gives a single
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fPwd = Utils.findRequiredViewAsType(source, R.id.f_pwd, "field 'fPwd'", EditText.class);
    target.fConfirmCode = Utils.findRequiredViewAsType(source, R.id.f_confirmCode, "field 'fConfirmCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.f_complete, "field 'fComplete' and method 'onViewClicked'");
    target.fComplete = Utils.castView(view, R.id.f_complete, "field 'fComplete'", Button.class);
    view2131296481 = view;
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
    ForgetActivity target = this.target;
    // A cleared target marks bindings as already released, so a second unbind fails here instead
    // of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fPhone = null;
    target.fCode = null;
    target.fSendCode = null;
    target.fPwd = null;
    target.fConfirmCode = null;
    target.fComplete = null;

    // Removing the listeners drops the anonymous listeners, which capture target, so the views
    // stop holding the activity.
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
    view2131296481.setOnClickListener(null);
    view2131296481 = null;
  }
}
