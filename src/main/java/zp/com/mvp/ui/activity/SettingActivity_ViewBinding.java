/*
 * Connects SettingActivity's layout views to its fields and click handlers, and releases them on
 * unbind. Two views become fields, and four get debounced click listeners, each stored so unbind
 * can detach it. Three listeners share onViewClicked(View), while set_service calls the
 * no-argument onViewClicked(). unbind must follow binding and may run only once.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zp.com.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view2131297377;

  private View view2131297376;

  private View view2131297375;

  private View view2131297436;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view is
    // not a TextView.
    target.sVersionCode = Utils.findRequiredViewAsType(source, R.id.s_versionCode, "field 'sVersionCode'", TextView.class);
    // s_logout is both the sLogout field and a click target, so it is found once and then cast to
    // Button.
    view = Utils.findRequiredView(source, R.id.s_logout, "field 'sLogout' and method 'onViewClicked'");
    target.sLogout = Utils.castView(view, R.id.s_logout, "field 'sLogout'", Button.class);
    view2131297377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // s_about and s_Updateto are only click targets, and neither is stored in a field.
    view = Utils.findRequiredView(source, R.id.s_about, "method 'onViewClicked'");
    view2131297376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.s_Updateto, "method 'onViewClicked'");
    view2131297375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_service, "method 'onViewClicked'");
    view2131297436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This listener discards the clicked view, because the target method takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Calling unbind a second time throws, because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sVersionCode = null;
    target.sLogout = null;

    // Each of the four stored views has its listener removed, so none keeps the activity
    // reachable.
    view2131297377.setOnClickListener(null);
    view2131297377 = null;
    view2131297376.setOnClickListener(null);
    view2131297376 = null;
    view2131297375.setOnClickListener(null);
    view2131297375 = null;
    view2131297436.setOnClickListener(null);
    view2131297436 = null;
  }
}
