/*
 * Holds typed references to the views of the activity_self_assemble layout and the bindable
 * SelfAssembleViewModel, and offers static factories that inflate or bind that layout. The
 * overloads without a component argument pass DataBindingUtil's default component to their
 * deprecated counterparts. Those counterparts hand R.layout.activity_self_assemble to
 * ViewDataBinding, so every factory path ends at the same layout resource. The concrete subclass
 * finds the views, passes them to the constructor and implements setViewModel. Callers read views
 * through the public final fields and the current model through getViewModel.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.home.R;
import com.obladex.home.ui.self.SelfAssembleViewModel;
import com.obladex.res.widget.side.SideBar;

public abstract class ActivitySelfAssembleBinding extends ViewDataBinding {

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btReset;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final CheckBox cbCategory;

  @NonNull
  public final DrawerLayout dl;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llAllCar;

  @NonNull
  public final LinearLayout llAllCategory;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final SideBar sb;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvNameCar;

  @NonNull
  public final TextView tvNameCategory;

  @NonNull
  public final TextView tvScope;

  @NonNull
  public final TextView tvScopeSpecial;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Holds the last model given to setViewModel and is returned as-is by getViewModel. It stays
   * null until a model is set.
   */
  @Bindable
  protected SelfAssembleViewModel mViewModel;

  /**
   * The views arrive already located and are only stored here, so the argument order must match
   * the subclass's call exactly. _localFieldCount tells the base class how many observable fields
   * the subclass may register for change callbacks.
   */
  protected ActivitySelfAssembleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btConfirm, Button btReset, CheckBox cb, CheckBox cbCategory, DrawerLayout dl,
      EditText etSearch, ImageView ivBack, ImageView ivCart, ImageView ivProduct, ImageView ivTop,
      LinearLayout ll1, LinearLayout llAllCar, LinearLayout llAllCategory, LinearLayout llBottom,
      RecyclerView recycler, SmartRefreshLayout refresh, RelativeLayout rl1,
      RelativeLayout rootLayout, RecyclerView rvCar, RecyclerView rvCategory, SideBar sb,
      TextView tvCategory, TextView tvNameCar, TextView tvNameCategory, TextView tvScope,
      TextView tvScopeSpecial, View v1, View v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.btReset = btReset;
    this.cb = cb;
    this.cbCategory = cbCategory;
    this.dl = dl;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivProduct = ivProduct;
    this.ivTop = ivTop;
    this.ll1 = ll1;
    this.llAllCar = llAllCar;
    this.llAllCategory = llAllCategory;
    this.llBottom = llBottom;
    this.recycler = recycler;
    this.refresh = refresh;
    this.rl1 = rl1;
    this.rootLayout = rootLayout;
    this.rvCar = rvCar;
    this.rvCategory = rvCategory;
    this.sb = sb;
    this.tvCategory = tvCategory;
    this.tvNameCar = tvNameCar;
    this.tvNameCategory = tvNameCategory;
    this.tvScope = tvScope;
    this.tvScopeSpecial = tvScopeSpecial;
    this.v1 = v1;
    this.v2 = v2;
  }

  /**
   * The subclass stores the model and also marks bindings dirty and requests a rebind. Assigning
   * mViewModel directly would skip that refresh of the views.
   */
  public abstract void setViewModel(@Nullable SelfAssembleViewModel viewModel);

  @Nullable
  public SelfAssembleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static ActivitySelfAssembleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelfAssembleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the returned root view has no parent, and
    // LayoutInflater ignores the layout's root layout_* attributes. The caller must add the view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivitySelfAssembleBinding>inflateInternal(inflater, R.layout.activity_self_assemble, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySelfAssembleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so only the parent and the attach choice vary here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelfAssembleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, LayoutInflater adds the inflated views to root as they are built.
    // When it is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivitySelfAssembleBinding>inflateInternal(inflater, R.layout.activity_self_assemble, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySelfAssembleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelfAssembleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding to build for the given view. The result is
    // cast to this type.
    return (ActivitySelfAssembleBinding)bind(bindingComponent, view, R.layout.activity_self_assemble);
  }
}
