/*
 * Holds typed references to the views of the fragment_exact_inquiry layout and the
 * ExactInquiryViewModel that the layout binds to. Its twelve view fields are final and are set
 * once by the constructor, from views that a subclass has located and cast. The static inflate and
 * bind overloads all resolve to ViewDataBinding with R.layout.fragment_exact_inquiry, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent(). Storing a new view
 * model and scheduling the rebind are left to the subclass's setViewModel.
 */
package com.obladex.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.inquiry.R;
import com.obladex.inquiry.ui.publish.v2.ExactInquiryViewModel;

public abstract class FragmentExactInquiryBinding extends ViewDataBinding {
  @NonNull
  public final Button btScan;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivVinStyle;

  @NonNull
  public final RecyclerView rvHistoryResult;

  @NonNull
  public final RecyclerView rvScanResult;

  @NonNull
  public final TextView tvHistoryResult;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final TextView tvScanResult;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvVin;

  @NonNull
  public final TextView tvVinCar;

  /**
   * Assigned by the subclass and returned by getViewModel; it is null until a view model is set.
   */
  @Bindable
  protected ExactInquiryViewModel mViewModel;

  /**
   * The subclass passes the number of observables it will register, along with the views already
   * cast to these types.
   */
  protected FragmentExactInquiryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btScan, CardView cv, ImageView ivClear, ImageView ivVinStyle,
      RecyclerView rvHistoryResult, RecyclerView rvScanResult, TextView tvHistoryResult,
      TextView tvPicture, TextView tvScanResult, TextView tvSetting, TextView tvVin,
      TextView tvVinCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btScan = btScan;
    this.cv = cv;
    this.ivClear = ivClear;
    this.ivVinStyle = ivVinStyle;
    this.rvHistoryResult = rvHistoryResult;
    this.rvScanResult = rvScanResult;
    this.tvHistoryResult = tvHistoryResult;
    this.tvPicture = tvPicture;
    this.tvScanResult = tvScanResult;
    this.tvSetting = tvSetting;
    this.tvVin = tvVin;
    this.tvVinCar = tvVinCar;
  }

  /**
   * Implementations must store the view model in mViewModel, since getViewModel reads that field.
   */
  public abstract void setViewModel(@Nullable ExactInquiryViewModel viewModel);

  @Nullable
  public ExactInquiryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentExactInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExactInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the generic result, and the layout id decides which XML is inflated.
    return (FragmentExactInquiryBinding)ViewDataBinding.<FragmentExactInquiryBinding>inflateInternal(inflater, R.layout.fragment_exact_inquiry, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExactInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExactInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so the caller must add the returned root to a
    // container.
    return (FragmentExactInquiryBinding)ViewDataBinding.<FragmentExactInquiryBinding>inflateInternal(inflater, R.layout.fragment_exact_inquiry, null, false, component);
  }

  @NonNull
  public static FragmentExactInquiryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExactInquiryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from fragment_exact_inquiry instead of inflating a
    // new one.
    return (FragmentExactInquiryBinding)bind(component, view, R.layout.fragment_exact_inquiry);
  }
}
