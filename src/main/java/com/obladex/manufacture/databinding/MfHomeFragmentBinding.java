/*
 * Holds typed references to the views of the mf_home_fragment layout, plus three bindable
 * variables that drive visibility and text in that layout: factoryEmpty, isManufactureZp and
 * viewModel. The static inflate and bind methods go through the Data Binding library, which
 * creates the concrete subclass for this layout and passes each view into the constructor. The
 * setters are abstract, so all update logic lives in that subclass. Callers inflate or bind first
 * and then set variables; the getters return the last value the subclass stored in the protected
 * fields.
 */
package com.obladex.manufacture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.obladex.base.ui.behavior.SearchBarAnimationNestedScrollView;
import com.obladex.base.widget.AutoPollRecyclerView;
import com.obladex.manufacture.R;
import com.obladex.manufacture.ui.home.ManufactureViewModel;

import pl.droidsonroids.gif.GifImageView;

/**
 * Every public view field is final and assigned once in the constructor, so a reference taken from
 * the binding stays the same view for the binding's whole life.
 */
public abstract class MfHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout badgeView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView brandRecycler;

  @NonNull
  public final TextView brandSwitchBtn;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final ImageView epcImg;

  @NonNull
  public final RelativeLayout epcLine;

  @NonNull
  public final TextView epcText;

  @NonNull
  public final ImageView ivCartsW;

  @NonNull
  public final ImageView ivScanW;

  /**
   * Typed as a Banner, like banner and partsSpecialSource, despite its name.
   */
  @NonNull
  public final Banner manufactureJoinBtn;

  @NonNull
  public final GifImageView manufactureJoinGifImg;

  @NonNull
  public final ConstraintLayout manufactureLayout;

  @NonNull
  public final RecyclerView manufactureRecycler;

  @NonNull
  public final TextView manufactureTip;

  @NonNull
  public final TextView mfMoreFactory;

  @NonNull
  public final SearchBarAnimationNestedScrollView mfScrollView;

  @NonNull
  public final ImageView miniprogramReq;

  @NonNull
  public final ImageView oeImg;

  @NonNull
  public final RelativeLayout oeLine;

  @NonNull
  public final TextView oeText;

  @NonNull
  public final ImageView partsImg;

  @NonNull
  public final RelativeLayout partsLine;

  @NonNull
  public final AutoPollRecyclerView partsRecycler;

  @NonNull
  public final Banner partsSpecialSource;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageView titleZp;

  @NonNull
  public final ImageView titleZp2;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ImageView tvAddressImg;

  @NonNull
  public final LinearLayout tvAddressLine;

  @NonNull
  public final TextView tvAddressW;

  @NonNull
  public final TextView tvSearchW;

  @NonNull
  public final TextView tvSearchZp;

  /**
   * Last value passed to setFactoryEmpty. Null is allowed, and the subclass reads null as false
   * when it computes visibility.
   */
  @Bindable
  protected Boolean mFactoryEmpty;

  /**
   * Last value passed to setIsManufactureZp; it stays null until a caller sets it.
   */
  @Bindable
  protected Boolean mIsManufactureZp;

  /**
   * View model whose observable fields the subclass listens to. While it is null, every flag read
   * from it stays false and the city text stays null.
   */
  @Bindable
  protected ManufactureViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable listener slots to reserve; the
   * subclass passes 6. The views arrive already looked up and cast, in the same order as the
   * fields.
   */
  protected MfHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, LinearLayout badgeView, Banner banner, RecyclerView brandRecycler,
      TextView brandSwitchBtn, TextView brandText, ImageView epcImg, RelativeLayout epcLine,
      TextView epcText, ImageView ivCartsW, ImageView ivScanW, Banner manufactureJoinBtn,
      GifImageView manufactureJoinGifImg, ConstraintLayout manufactureLayout,
      RecyclerView manufactureRecycler, TextView manufactureTip, TextView mfMoreFactory,
      SearchBarAnimationNestedScrollView mfScrollView, ImageView miniprogramReq, ImageView oeImg,
      RelativeLayout oeLine, TextView oeText, ImageView partsImg, RelativeLayout partsLine,
      AutoPollRecyclerView partsRecycler, Banner partsSpecialSource, SmartRefreshLayout refresh,
      ImageView titleZp, ImageView titleZp2, Toolbar toolBar, ImageView tvAddressImg,
      LinearLayout tvAddressLine, TextView tvAddressW, TextView tvSearchW, TextView tvSearchZp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.badgeView = badgeView;
    this.banner = banner;
    this.brandRecycler = brandRecycler;
    this.brandSwitchBtn = brandSwitchBtn;
    this.brandText = brandText;
    this.epcImg = epcImg;
    this.epcLine = epcLine;
    this.epcText = epcText;
    this.ivCartsW = ivCartsW;
    this.ivScanW = ivScanW;
    this.manufactureJoinBtn = manufactureJoinBtn;
    this.manufactureJoinGifImg = manufactureJoinGifImg;
    this.manufactureLayout = manufactureLayout;
    this.manufactureRecycler = manufactureRecycler;
    this.manufactureTip = manufactureTip;
    this.mfMoreFactory = mfMoreFactory;
    this.mfScrollView = mfScrollView;
    this.miniprogramReq = miniprogramReq;
    this.oeImg = oeImg;
    this.oeLine = oeLine;
    this.oeText = oeText;
    this.partsImg = partsImg;
    this.partsLine = partsLine;
    this.partsRecycler = partsRecycler;
    this.partsSpecialSource = partsSpecialSource;
    this.refresh = refresh;
    this.titleZp = titleZp;
    this.titleZp2 = titleZp2;
    this.toolBar = toolBar;
    this.tvAddressImg = tvAddressImg;
    this.tvAddressLine = tvAddressLine;
    this.tvAddressW = tvAddressW;
    this.tvSearchW = tvSearchW;
    this.tvSearchZp = tvSearchZp;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind. The matching getter
   * returns the stored Boolean without unboxing, so it can return null.
   */
  public abstract void setFactoryEmpty(@Nullable Boolean factoryEmpty);

  @Nullable
  public Boolean getFactoryEmpty() {
    return mFactoryEmpty;
  }

  public abstract void setIsManufactureZp(@Nullable Boolean isManufactureZp);

  @Nullable
  public Boolean getIsManufactureZp() {
    return mIsManufactureZp;
  }

  public abstract void setViewModel(@Nullable ManufactureViewModel viewModel);

  @Nullable
  public ManufactureViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. Both overloads without a component delegate to the
   * deprecated overloads that take one.
   */
  @NonNull
  public static MfHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the returned binding's
   * root view is not added to it.
   */
  @NonNull
  public static MfHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.mf_home_fragment and returns the binding the library maps
    // to that layout id, typed as this class.
    return ViewDataBinding.<MfHomeFragmentBinding>inflateInternal(inflater, R.layout.mf_home_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MfHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes on the layout's root element have no parent to
    // apply to.
    return ViewDataBinding.<MfHomeFragmentBinding>inflateInternal(inflater, R.layout.mf_home_fragment, null, false, component);
  }

  /**
   * Binds to a view tree that is already inflated; the view must come from mf_home_fragment.
   */
  public static MfHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MfHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps mf_home_fragment to a subclass of this type.
    return (MfHomeFragmentBinding)bind(component, view, R.layout.mf_home_fragment);
  }
}
