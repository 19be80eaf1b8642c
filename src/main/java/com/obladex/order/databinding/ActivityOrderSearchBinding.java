/*
 * Exposes the order-search layout as typed final fields. The constructor sets each one once from
 * views the concrete subclass has already found and cast. Callers get an instance from inflate,
 * which builds activity_order_search through ViewDataBinding.inflateInternal, or from bind, which
 * wraps a view already inflated from that layout. Each overload without a component supplies
 * DataBindingUtil's default one, and the view model lives in mViewModel, written through the
 * subclass's setViewModel.
 */
package com.obladex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.order.R;
import com.obladex.order.ui.list.OrderSearchViewModel;

/**
 * Holds the views of activity_order_search: the three typed filters, the status and date labels,
 * the reset and search buttons, plus the view model variable.
 */
public abstract class ActivityOrderSearchBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btReset;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final EditText tvCode;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final EditText tvInfo;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected OrderSearchViewModel mViewModel;

  /**
   * The views arrive in the same order as the fields. Several of them share a type (three
   * EditTexts, three TextViews), so passing two in swapped positions would still compile but fill
   * the wrong fields.
   */
  protected ActivityOrderSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btConfirm, Button btReset, RelativeLayout rlStatus, EditText tvCode, TextView tvEnd,
      EditText tvInfo, EditText tvName, TextView tvStart, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.btReset = btReset;
    this.rlStatus = rlStatus;
    this.tvCode = tvCode;
    this.tvEnd = tvEnd;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvStart = tvStart;
    this.tvStatus = tvStatus;
  }

  /**
   * Abstract, so the concrete subclass decides whether setting the model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable OrderSearchViewModel viewModel);

  @Nullable
  public OrderSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderSearchBinding>inflateInternal(inflater, R.layout.activity_order_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderSearchBinding>inflateInternal(inflater, R.layout.activity_order_search, null, false, component);
  }

  @NonNull
  public static ActivityOrderSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_order_search, because the result is cast
    // to this type.
    return (ActivityOrderSearchBinding)bind(component, view, R.layout.activity_order_search);
  }
}
