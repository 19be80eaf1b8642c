/*
 * Gives typed access to ten TextViews of the mf_factory_d_cooperation_fragment layout and holds
 * two bindable variables, a FactoryDetail and a NoViewModel. The static inflate and bind factories
 * build an instance through ViewDataBinding from that layout id, and each located view is passed
 * to the protected constructor. The abstract setters leave it to a concrete subclass to decide how
 * a new detail reaches the views, so callers set detailInfo after inflating or binding.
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
import com.obladex.manufacture.R;
import com.obladex.manufacture.entity.FactoryDetail;

public abstract class MfFactoryDCooperationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView manageText;

  @NonNull
  public final TextView mfText1;

  @NonNull
  public final TextView mfText2;

  @NonNull
  public final TextView mfText3;

  @NonNull
  public final TextView mfText5;

  @NonNull
  public final TextView mfText6;

  @NonNull
  public final TextView mouthText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView qualityText;

  @NonNull
  public final TextView workText;

  @Bindable
  protected NoViewModel mViewModel;

  /**
   * Last FactoryDetail handed to setDetailInfo and read back by getDetailInfo; it is null until
   * one is set.
   */
  @Bindable
  protected FactoryDetail mDetailInfo;

  /**
   * Each view argument is assigned once to its final field; _localFieldCount tells ViewDataBinding
   * how many observable local fields the subclass tracks.
   */
  protected MfFactoryDCooperationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView manageText, TextView mfText1, TextView mfText2,
      TextView mfText3, TextView mfText5, TextView mfText6, TextView mouthText, TextView numberText,
      TextView qualityText, TextView workText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.manageText = manageText;
    this.mfText1 = mfText1;
    this.mfText2 = mfText2;
    this.mfText3 = mfText3;
    this.mfText5 = mfText5;
    this.mfText6 = mfText6;
    this.mouthText = mouthText;
    this.numberText = numberText;
    this.qualityText = qualityText;
    this.workText = workText;
  }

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
  public static MfFactoryDCooperationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default DataBindingComponent; with attachToRoot true the new tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfFactoryDCooperationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MfFactoryDCooperationFragmentBinding>inflateInternal(inflater, R.layout.mf_factory_d_cooperation_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MfFactoryDCooperationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root carries no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfFactoryDCooperationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MfFactoryDCooperationFragmentBinding>inflateInternal(inflater, R.layout.mf_factory_d_cooperation_fragment, null, false, component);
  }

  public static MfFactoryDCooperationFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from mf_factory_d_cooperation_fragment, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MfFactoryDCooperationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind returns a ViewDataBinding, so the result is cast to this type.
    return (MfFactoryDCooperationFragmentBinding)bind(component, view, R.layout.mf_factory_d_cooperation_fragment);
  }
}
