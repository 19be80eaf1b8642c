/*
 * Binds LoginActivity's views and clicks: the constructor looks up the two EditTexts and the
 * ImageView and attaches a debouncing listener to three links that forwards each click to
 * onViewClicked. unbind undoes this, nulling the activity fields and detaching the listeners, and
 * may be called once only.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zp.com.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131296695;

  private View view2131296696;

  private View view2131296698;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so every bound id must be inside the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.lName = Utils.findRequiredViewAsType(source, R.id.l_Name, "field 'lName'", EditText.class);
    target.lPwd = Utils.findRequiredViewAsType(source, R.id.l_Pwd, "field 'lPwd'", EditText.class);
    target.debugUser = Utils.findRequiredViewAsType(source, R.id.debug_user, "field 'debugUser'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.l_forget, "method 'onViewClicked'");
    // Kept so unbind can detach this listener later.
    view2131296696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Register, "method 'onViewClicked'");
    view2131296695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.l_phone, "method 'onViewClicked'");
    view2131296698 = view;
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
    LoginActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown, which is what makes a repeated call fail at the
    // check above.
    this.target = null;

    target.lName = null;
    target.lPwd = null;
    target.debugUser = null;

    view2131296696.setOnClickListener(null);
    view2131296696 = null;
    view2131296695.setOnClickListener(null);
    view2131296695 = null;
    view2131296698.setOnClickListener(null);
    view2131296698 = null;
  }
}
