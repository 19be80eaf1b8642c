/*
 * Fills OrderManagerActivity's tab bar and pager fields by id from a root view and clears them on
 * unbind. The one-argument constructor uses the window's decor view as that root. A missing view
 * or one of another type fails the lookup, and the error message names the field.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.widget.tab.TabLayout;

import zp.com.R;

public class OrderManagerActivity_ViewBinding implements Unbinder {
  private OrderManagerActivity target;

  @UiThread
  public OrderManagerActivity_ViewBinding(OrderManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderManagerActivity_ViewBinding(OrderManagerActivity target, View source) {
    this.target = target;

    target.OnlineVisitsTab = Utils.findRequiredViewAsType(source, R.id.OnlineVisitsTab, "field 'OnlineVisitsTab'", TabLayout.class);
    target.OnlineVisitsVp = Utils.findRequiredViewAsType(source, R.id.OnlineVisitsVp, "field 'OnlineVisitsVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderManagerActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.OnlineVisitsTab = null;
    target.OnlineVisitsVp = null;
  }
}
