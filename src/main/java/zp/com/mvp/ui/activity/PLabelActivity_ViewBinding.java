/*
 * Binds PLabelActivity's label list field to R.id.rcy_label under a root view, the decor view by
 * default. Binding fails with the field name if the view is missing or is not a RecyclerView.
 * unbind clears the field and throws if called twice.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zp.com.R;

public class PLabelActivity_ViewBinding implements Unbinder {
  private PLabelActivity target;

  @UiThread
  public PLabelActivity_ViewBinding(PLabelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PLabelActivity_ViewBinding(PLabelActivity target, View source) {
    this.target = target;

    target.rcyLabel = Utils.findRequiredViewAsType(source, R.id.rcy_label, "field 'rcyLabel'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PLabelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyLabel = null;
  }
}
