/*
 * Declares the typed view fields and the view-model slot for the activity_inquiry layout, plus
 * static inflate and bind factories that hand the work to ViewDataBinding with that layout id. A
 * concrete subclass supplies setViewModel and the update logic. Callers get an instance through
 * inflate or bind, not through the protected constructor.
 */
package com.obladex.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obladex.inquiry.R;
import com.obladex.inquiry.ui.publish.v2.InquiryViewModel;
import com.obladex.res.widget.side.SideBar;

/**
 * Each public view field is final and is set once, in the constructor, from the views the subclass
 * located.
 */
public abstract class ActivityInquiryBinding extends ViewDataBinding {
  @NonNull
  public final Button btSetting;

  @NonNull
  public final DrawerLayout dl;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final LinearLayout llTin;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final SideBar sb;

  @NonNull
  public final TabLayout tb;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final ViewPager vp;

  @Bindable
  protected InquiryViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register.
   */
  protected ActivityInquiryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSetting, DrawerLayout dl, ImageView ivFinish, ImageView ivWarning,
      LinearLayout llTin, RecyclerView recycler, RelativeLayout rl1, SideBar sb, TabLayout tb,
      TextView tvInfo, TextView tvLetter, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSetting = btSetting;
    this.dl = dl;
    this.ivFinish = ivFinish;
    this.ivWarning = ivWarning;
    this.llTin = llTin;
    this.recycler = recycler;
    this.rl1 = rl1;
    this.sb = sb;
    this.tb = tb;
    this.tvInfo = tvInfo;
    this.tvLetter = tvLetter;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable InquiryViewModel viewModel);

  @Nullable
  public InquiryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_inquiry, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_inquiry and returns the binding the framework creates for that
    // layout.
    return ViewDataBinding.<ActivityInquiryBinding>inflateInternal(inflater, R.layout.activity_inquiry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_inquiry, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityInquiryBinding>inflateInternal(inflater, R.layout.activity_inquiry, null, false, component);
  }

  @NonNull
  public static ActivityInquiryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ActivityInquiryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only for a view from activity_inquiry.
    return (ActivityInquiryBinding)bind(component, view, R.layout.activity_inquiry);
  }
}
