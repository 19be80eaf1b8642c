/*
 * Exposes the views of the activity_rebate_detail layout as public final fields and holds the
 * RebateDetailAViewModel that the layout's expressions read. The constructor only stores the views
 * it is handed, so the concrete subclass decides which mapped view lands in which field. The
 * subclass also implements setViewModel, which stores the model and schedules a rebind.
 * getViewModel returns whatever was last stored, or null before any set. The inflate and bind
 * overloads mirror each other: those without a component substitute
 * DataBindingUtil.getDefaultComponent(), then delegate with R.layout.activity_rebate_detail.
 */
package com.obladex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obladex.res.widget.tab.TabLayout;
import com.obladex.user.R;
import com.obladex.user.ui.rebate.RebateDetailAViewModel;

public abstract class ActivityRebateDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFl1;

  @NonNull
  public final ImageView ivFl2;

  @NonNull
  public final TabLayout tb;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvUsed;

  @NonNull
  public final ViewPager vp;

  /**
   * Protected so that only the subclass's setViewModel writes it. That write is then announced
   * under BR.viewModel.
   */
  @Bindable
  protected RebateDetailAViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register, and the subclass
   * passes 6. Several parameters share the TextView type, so swapping two of them would still
   * compile but would bind the wrong views.
   */
  protected ActivityRebateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFl1, ImageView ivFl2, TabLayout tb, TextView tvCount1, TextView tvCount2,
      TextView tvPrice, TextView tvPrice1, TextView tvPrice2, TextView tvTime, TextView tvUse,
      TextView tvUsed, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFl1 = ivFl1;
    this.ivFl2 = ivFl2;
    this.tb = tb;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvTime = tvTime;
    this.tvUse = tvUse;
    this.tvUsed = tvUsed;
    this.vp = vp;
  }

  /**
   * The implementation ORs the model's dirty bit and requests a rebind, so every bound text view
   * is refreshed from the new model on the next pass.
   */
  public abstract void setViewModel(@Nullable RebateDetailAViewModel viewModel);

  @Nullable
  public RebateDetailAViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRebateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRebateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the view tree to inflate, and also tells the library which binding
    // class to create for it.
    return ViewDataBinding.<ActivityRebateDetailBinding>inflateInternal(inflater, R.layout.activity_rebate_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRebateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRebateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and must be added to a container
    // by the caller.
    return ViewDataBinding.<ActivityRebateDetailBinding>inflateInternal(inflater, R.layout.activity_rebate_detail, null, false, component);
  }

  public static ActivityRebateDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRebateDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general result, and the layout id tells the lookup which binding class
    // to build for the view.
    return (ActivityRebateDetailBinding)bind(component, view, R.layout.activity_rebate_detail);
  }
}
