/*
 * Exposes the views of the activity_new_assemble layout as typed, non-null final fields and holds
 * the screen's NewAssembleViewModel. Callers reach it in one of two ways: the static inflate
 * methods build a new view tree from that layout, and the bind methods wrap a tree that is already
 * inflated. Both routes go through ViewDataBinding, and the short overloads pass DataBindingUtil's
 * default component. The protected constructor receives every view after a subclass has located
 * it, and that subclass decides how setViewModel stores the model.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obladex.home.R;
import com.obladex.home.ui.self.NewAssembleViewModel;
import com.obladex.res.widget.side.SideBar;
import com.obladex.res.widget.tab.TabLayout;

public abstract class ActivityNewAssembleBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout dl;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final SideBar sb;

  @NonNull
  public final TabLayout tb;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final ViewPager vp;

  /**
   * Written only by the subclass's setViewModel and read back by getViewModel; stays null until a
   * view model is assigned.
   */
  @Bindable
  protected NewAssembleViewModel mViewModel;

  /**
   * Each view arrives already cast by the subclass and is assigned exactly once here.
   * _localFieldCount tells the base class how many observable fields this binding tracks;
   * ActivityNewAssembleBindingImpl passes 0.
   */
  protected ActivityNewAssembleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout dl, EditText etSearch, ImageView ivBack, ImageView ivBack2, ImageView ivCart,
      RecyclerView recycler, RelativeLayout rl1, RelativeLayout rlAll, SideBar sb, TabLayout tb,
      TextView tvAll, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dl = dl;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.ivCart = ivCart;
    this.recycler = recycler;
    this.rl1 = rl1;
    this.rlAll = rlAll;
    this.sb = sb;
    this.tb = tb;
    this.tvAll = tvAll;
    this.vp = vp;
  }

  /**
   * Left abstract so the concrete binding controls how the assignment is recorded; setVariable
   * with BR.viewModel also ends up here.
   */
  public abstract void setViewModel(@Nullable NewAssembleViewModel viewModel);

  @Nullable
  public NewAssembleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Equivalent to calling the component-taking overload with DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityNewAssembleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityNewAssembleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With a null root the inflater
    // does not apply the XML root's layout params.
    return ViewDataBinding.<ActivityNewAssembleBinding>inflateInternal(inflater, R.layout.activity_new_assemble, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
   * container itself.
   */
  @NonNull
  public static ActivityNewAssembleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityNewAssembleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewAssembleBinding>inflateInternal(inflater, R.layout.activity_new_assemble, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_new_assemble rather than inflating a new tree.
   */
  public static ActivityNewAssembleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityNewAssembleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding class to build for the view, and the cast
    // narrows the ViewDataBinding it returns to this type.
    return (ActivityNewAssembleBinding)bind(component, view, R.layout.activity_new_assemble);
  }
}
