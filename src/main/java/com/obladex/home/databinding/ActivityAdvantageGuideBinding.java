/*
 * Declares the abstract binding for the activity_advantage_guide layout. It holds final references
 * to six views and a bindable AdvantageGuideViewModel slot that subclasses set. The static inflate
 * and bind methods pass R.layout.activity_advantage_guide to ViewDataBinding/DataBindingUtil,
 * which return the concrete binding for that layout.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obladex.home.R;
import com.obladex.home.ui.home.advantage.AdvantageGuideViewModel;
import com.obladex.res.widget.tab.TabLayout;

public abstract class ActivityAdvantageGuideBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final EditText etSearchOem;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TabLayout tb;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ViewPager vp;

  @Bindable
  protected AdvantageGuideViewModel mViewModel;

  /**
   * The view arguments are stored in the order received; a subclass must pass them in exactly this
   * order.
   */
  protected ActivityAdvantageGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, EditText etSearchOem, RelativeLayout rl1, TabLayout tb, TextView tvCancel,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.etSearchOem = etSearchOem;
    this.rl1 = rl1;
    this.tb = tb;
    this.tvCancel = tvCancel;
    this.vp = vp;
  }

  /**
   * Each concrete binding decides how a new view model is stored and whether it triggers a rebind.
   */
  public abstract void setViewModel(@Nullable AdvantageGuideViewModel viewModel);

  @Nullable
  public AdvantageGuideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAdvantageGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvantageGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater's rule: when true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityAdvantageGuideBinding>inflateInternal(inflater, R.layout.activity_advantage_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdvantageGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvantageGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityAdvantageGuideBinding>inflateInternal(inflater, R.layout.activity_advantage_guide, null, false, component);
  }

  public static ActivityAdvantageGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdvantageGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view of this layout instead of inflating a new one.
    return (ActivityAdvantageGuideBinding)bind(component, view, R.layout.activity_advantage_guide);
  }
}
