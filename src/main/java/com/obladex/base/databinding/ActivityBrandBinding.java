/*
 * Declares the binding for the activity_brand layout. It exposes ten views as final fields (among
 * them a CheckBox, an ImageView, a Toolbar, a MarqueeTextView, a RecyclerView, a SideBar, a
 * TextView and a plain View) and one bindable BrandViewModel variable. A subclass supplies the
 * views through the protected constructor and implements setViewModel, while getViewModel reads
 * the protected field. Views come either from the inflate overloads, which build
 * R.layout.activity_brand through inflateInternal, or from bind on an existing view. The short
 * overloads pass DataBindingUtil's default component.
 */
package com.obladex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.base.R;
import com.obladex.base.ui.viewmodel.BrandViewModel;
import com.obladex.res.widget.MarqueeTextView;
import com.obladex.res.widget.side.SideBar;

public abstract class ActivityBrandBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final LinearLayout llTin;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final SideBar sb;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final MarqueeTextView tvTitle1;

  /**
   * This field is typed only as View, so callers get no widget-specific methods from it without a
   * cast.
   */
  @NonNull
  public final View view;

  /**
   * Null until a subclass's setViewModel assigns it; getViewModel returns this field as-is.
   */
  @Bindable
  protected BrandViewModel mViewModel;

  /**
   * Parameters run in alphabetical order of field name and each is stored unchanged. A subclass
   * must pass the views in exactly this order, because the last parameter is a plain View and
   * accepts any widget without a compile error.
   */
  protected ActivityBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb, ImageView ivBack1, LinearLayout llTin, RecyclerView recycler,
      RelativeLayout rl1, SideBar sb, Toolbar toolBar, TextView tvLetter, MarqueeTextView tvTitle1,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.ivBack1 = ivBack1;
    this.llTin = llTin;
    this.recycler = recycler;
    this.rl1 = rl1;
    this.sb = sb;
    this.toolBar = toolBar;
    this.tvLetter = tvLetter;
    this.tvTitle1 = tvTitle1;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable BrandViewModel viewModel);

  @Nullable
  public BrandViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrandBinding>inflateInternal(inflater, R.layout.activity_brand, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityBrandBinding>inflateInternal(inflater, R.layout.activity_brand, null, false, component);
  }

  public static ActivityBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects which binding the library builds for view, and the cast narrows it to
    // this type.
    return (ActivityBrandBinding)bind(component, view, R.layout.activity_brand);
  }
}
