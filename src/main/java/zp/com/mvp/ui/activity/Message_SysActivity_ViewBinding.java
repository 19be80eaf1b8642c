/*
 * Finds the swipe-refresh layout and the message RecyclerView by id and stores them into the
 * activity's fields; unbind clears them again. Both lookups are required, so the layout must
 * contain both ids. unbind throws if it is called a second time.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zp.com.R;

public class Message_SysActivity_ViewBinding implements Unbinder {
  private Message_SysActivity target;

  @UiThread
  public Message_SysActivity_ViewBinding(Message_SysActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Message_SysActivity_ViewBinding(Message_SysActivity target, View source) {
    this.target = target;

    target.refView = Utils.findRequiredViewAsType(source, R.id.ref_view, "field 'refView'", SwipeRefreshLayout.class);
    target.rcySys = Utils.findRequiredViewAsType(source, R.id.rcy_Sys, "field 'rcySys'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Message_SysActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refView = null;
    target.rcySys = null;
  }
}
