/*
 * Gives typed access to the views of the mf_factory_d_comprehensive_fragment layout and to its two
 * bindable variables, a FactoryDetail and a NoViewModel. The static inflate and bind factories
 * build an instance through ViewDataBinding from that layout id, and each located view is handed
 * to the protected constructor. The abstract setters leave it to a concrete subclass to decide how
 * a new value reaches the views, so callers inflate or bind first and then set detailInfo.
 */
package com.obladex.manufacture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.base.base.NoViewModel;
import com.obladex.base.widget.EllipsisTextView;
import com.obladex.manufacture.R;
import com.obladex.manufacture.entity.FactoryDetail;

public abstract class MfFactoryDComprehensiveFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView bookText;

  @NonNull
  public final TextView brandNameText;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView briefAllText;

  @NonNull
  public final EllipsisTextView briefText;

  @NonNull
  public final TextView deviceText;

  @NonNull
  public final TextView mfText1;

  @NonNull
  public final TextView mfText10;

  @NonNull
  public final TextView mfText2;

  @NonNull
  public final TextView mfText3;

  @NonNull
  public final TextView mfText4;

  @NonNull
  public final TextView mfText5;

  @NonNull
  public final TextView mfText6;

  @NonNull
  public final TextView mfText7;

  @NonNull
  public final TextView mfText8;

  @NonNull
  public final TextView mfText9;

  @NonNull
  public final TextView oemText;

  @NonNull
  public final TextView packageText;

  @NonNull
  public final TextView qualityText;

  @Bindable
  protected NoViewModel mViewModel;

  /**
   * Holds the last FactoryDetail given to setDetailInfo; it is null until one is set and may be
   * set back to null.
   */
  @Bindable
  protected FactoryDetail mDetailInfo;

  /**
   * Receives the views in this signature's order, not layout order, and stores each once in a
   * final field; _localFieldCount tells ViewDataBinding how many observable local fields the
   * subclass tracks.
   */
  protected MfFactoryDComprehensiveFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressText, TextView bookText, TextView brandNameText,
      TextView brandText, TextView briefAllText, EllipsisTextView briefText, TextView deviceText,
      TextView mfText1, TextView mfText10, TextView mfText2, TextView mfText3, TextView mfText4,
      TextView mfText5, TextView mfText6, TextView mfText7, TextView mfText8, TextView mfText9,
      TextView oemText, TextView packageText, TextView qualityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.bookText = bookText;
    this.brandNameText = brandNameText;
    this.brandText = brandText;
    this.briefAllText = briefAllText;
    this.briefText = briefText;
    this.deviceText = deviceText;
    this.mfText1 = mfText1;
    this.mfText10 = mfText10;
    this.mfText2 = mfText2;
    this.mfText3 = mfText3;
    this.mfText4 = mfText4;
    this.mfText5 = mfText5;
    this.mfText6 = mfText6;
    this.mfText7 = mfText7;
    this.mfText8 = mfText8;
    this.mfText9 = mfText9;
    this.oemText = oemText;
    this.packageText = packageText;
    this.qualityText = qualityText;
  }

  /**
   * Abstract so that the subclass decides whether a new value marks the binding dirty and triggers
   * a rebind.
   */
  public abstract void setViewModel(@Nullable NoViewModel viewModel);

  @Nullable
  public NoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDetailInfo(@Nullable FactoryDetail detailInfo);

  @Nullable
  public FactoryDetail getDetailInfo() {
    return mDetailInfo;
  }

  @NonNull
  public static MfFactoryDComprehensiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; with attachToRoot true the inflated tree is
    // added to root, with false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfFactoryDComprehensiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<MfFactoryDComprehensiveFragmentBinding>inflateInternal(inflater, R.layout.mf_factory_d_comprehensive_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MfFactoryDComprehensiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root view gets no container layout params and is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfFactoryDComprehensiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MfFactoryDComprehensiveFragmentBinding>inflateInternal(inflater, R.layout.mf_factory_d_comprehensive_fragment, null, false, component);
  }

  public static MfFactoryDComprehensiveFragmentBinding bind(@NonNull View view) {
    // Expects a view already inflated from mf_factory_d_comprehensive_fragment, such as a
    // fragment's root, and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MfFactoryDComprehensiveFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind returns a ViewDataBinding, so the result is cast to this type.
    return (MfFactoryDComprehensiveFragmentBinding)bind(component, view, R.layout.mf_factory_d_comprehensive_fragment);
  }
}
