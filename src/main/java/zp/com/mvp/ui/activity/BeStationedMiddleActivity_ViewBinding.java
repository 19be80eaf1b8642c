/*
 * Wires the be_ok view in the source layout to BeStationedMiddleActivity.onViewClicked() through a
 * debouncing listener, and keeps the view so unbind can detach it. The click's view argument is
 * dropped because the target method takes none.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zp.com.R;

public class BeStationedMiddleActivity_ViewBinding implements Unbinder {
  private BeStationedMiddleActivity target;

  private View view2131296343;

  @UiThread
  public BeStationedMiddleActivity_ViewBinding(BeStationedMiddleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeStationedMiddleActivity_ViewBinding(final BeStationedMiddleActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.be_ok, "method 'onViewClicked'");
    view2131296343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Throws if called twice, since the first call clears target. Removing the listener ends the
   * anonymous listener's hold on the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    BeStationedMiddleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296343.setOnClickListener(null);
    view2131296343 = null;
  }
}
