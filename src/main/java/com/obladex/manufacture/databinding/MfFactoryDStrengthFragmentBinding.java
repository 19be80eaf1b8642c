/*
 * Gives typed access to the twelve TextViews of the mf_factory_d_strength_fragment layout and
 * holds two bindable values, a NoViewModel and a FactoryDetail record. Code gets an instance from
 * inflate or bind and hands it a FactoryDetail through setDetailInfo. The concrete subclass then
 * copies that record's fields into six of the text views, while the getters only return the last
 * stored values.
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

public abstract class MfFactoryDStrengthFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView briefText;

  @NonNull
  public final TextView manageText;

  @NonNull
  public final TextView mfText1;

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
   * Holds the last record passed to setDetailInfo and is null until one is set; the subclass reads
   * it on rebind, and a null record blanks the bound texts.
   */
  @Bindable
  protected FactoryDetail mDetailInfo;

  /**
   * The subclass passes views taken from the inflated layout in this parameter order, so swapping
   * two arguments would bind text to the wrong view.
   */
  protected MfFactoryDStrengthFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView briefText, TextView manageText, TextView mfText1,
      TextView mfText2, TextView mfText3, TextView mfText4, TextView mfText5, TextView mfText6,
      TextView mouthText, TextView numberText, TextView qualityText, TextView workText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.briefText = briefText;
    this.manageText = manageText;
    this.mfText1 = mfText1;
    this.mfText2 = mfText2;
    this.mfText3 = mfText3;
    this.mfText4 = mfText4;
    this.mfText5 = mfText5;
    this.mfText6 = mfText6;
    this.mouthText = mouthText;
    this.numberText = numberText;
    this.qualityText = qualityText;
    this.workText = workText;
  }

  /**
   * Declared abstract so the subclass decides whether a new view model triggers a rebind.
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
  public static MfFactoryDStrengthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component; with attachToRoot false, the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfFactoryDStrengthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MfFactoryDStrengthFragmentBinding>inflateInternal(inflater, R.layout.mf_factory_d_strength_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MfFactoryDStrengthFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfFactoryDStrengthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached.
    return ViewDataBinding.<MfFactoryDStrengthFragmentBinding>inflateInternal(inflater, R.layout.mf_factory_d_strength_fragment, null, false, component);
  }

  public static MfFactoryDStrengthFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MfFactoryDStrengthFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (MfFactoryDStrengthFragmentBinding)bind(component, view, R.layout.mf_factory_d_strength_fragment);
  }
}
