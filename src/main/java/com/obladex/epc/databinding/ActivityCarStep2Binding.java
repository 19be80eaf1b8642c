/*
 * Gives typed access to the views of the activity_car_step_2 layout and holds its
 * CarStep2ViewModel variable. The constructor sets eight view fields once: a search field and
 * button, two recycler views, a refresh layout, two LinearLayouts and a LinearLayoutCompat. The
 * concrete subclass implements setViewModel and writes mViewModel. Inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and bind overloads end in the base bind
 * lookup; both use DataBindingUtil's default component when none is given.
 */
package com.obladex.epc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.epc.R;
import com.obladex.epc.ui.car.CarStep2ViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityCarStep2Binding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final RecyclerView rvSort;

  @NonNull
  public final LinearLayoutCompat searchLine;

  @NonNull
  public final Button tvSearch;

  /**
   * The subclass setter writes this field, then notifies observers of the viewModel property;
   * getViewModel returns null until then.
   */
  @Bindable
  protected CarStep2ViewModel mViewModel;

  protected ActivityCarStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LinearLayout ll1, LinearLayout llNoData, SmartRefreshLayout refresh,
      RecyclerView rvResult, RecyclerView rvSort, LinearLayoutCompat searchLine, Button tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ll1 = ll1;
    this.llNoData = llNoData;
    this.refresh = refresh;
    this.rvResult = rvResult;
    this.rvSort = rvSort;
    this.searchLine = searchLine;
    this.tvSearch = tvSearch;
  }

  public abstract void setViewModel(@Nullable CarStep2ViewModel viewModel);

  @Nullable
  public CarStep2ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCarStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root may be null, and attachToRoot decides whether the
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCarStep2Binding>inflateInternal(inflater, R.layout.activity_car_step_2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ActivityCarStep2Binding>inflateInternal(inflater, R.layout.activity_car_step_2, null, false, component);
  }

  @NonNull
  public static ActivityCarStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an activity_car_step_2 root for the cast to this type to hold.
    return (ActivityCarStep2Binding)bind(component, view, R.layout.activity_car_step_2);
  }
}
