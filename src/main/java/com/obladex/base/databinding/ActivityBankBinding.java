/*
 * Declares the binding for the activity_bank layout: it exposes four views (a LinearLayout, a
 * RecyclerView, a SideBar and a TextView) as final fields and holds one bindable BankViewModel
 * variable. A subclass fills the fields through the protected constructor and implements
 * setViewModel. The inflate overloads build the view tree from R.layout.activity_bank through
 * inflateInternal, and bind attaches to a view that already exists. The short forms of both
 * delegate to the variants that take a component, passing DataBindingUtil's default component.
 */
package com.obladex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.base.R;
import com.obladex.base.ui.viewmodel.BankViewModel;
import com.obladex.res.widget.side.SideBar;

public abstract class ActivityBankBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTin;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SideBar sb;

  @NonNull
  public final TextView tvLetter;

  /**
   * Backing field for the viewModel variable; getViewModel returns it as-is, so it stays null
   * until a subclass's setViewModel assigns it.
   */
  @Bindable
  protected BankViewModel mViewModel;

  protected ActivityBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTin, RecyclerView recycler, SideBar sb, TextView tvLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTin = llTin;
    this.recycler = recycler;
    this.sb = sb;
    this.tvLetter = tvLetter;
  }

  public abstract void setViewModel(@Nullable BankViewModel viewModel);

  @Nullable
  public BankViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBankBinding>inflateInternal(inflater, R.layout.activity_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityBankBinding>inflateInternal(inflater, R.layout.activity_bank, null, false, component);
  }

  public static ActivityBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding to create for view, and the cast then narrows
    // the result to this type.
    return (ActivityBankBinding)bind(component, view, R.layout.activity_bank);
  }
}
