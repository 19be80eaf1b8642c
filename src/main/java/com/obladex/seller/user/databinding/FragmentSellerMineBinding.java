/*
 * Declares the typed handle for the fragment_seller_mine layout. It holds one final field for each
 * view that outside code can reach, plus the bindable MineViewModel reference. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_seller_mine. FragmentSellerMineBindingImpl fills the fields and implements
 * setViewModel. A caller inflates or binds first, then sets the view model so the layout's
 * expressions have data to read.
 */
package com.obladex.seller.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.res.widget.round.RoundedImageView;
import com.obladex.seller.user.R;
import com.obladex.seller.user.ui.mine.MineViewModel;

public abstract class FragmentSellerMineBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvOrder;

  @NonNull
  public final CardView cvWallet;

  @NonNull
  public final ImageView ivBuyer;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivInvitation;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlIntegral;

  @NonNull
  public final RelativeLayout rlKefu;

  @NonNull
  public final RelativeLayout rlShop;

  @NonNull
  public final RelativeLayout rlStaff;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvStaff;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Holds the view model last passed to setViewModel. It stays null until then, and
   * executeBindings in the Impl reads it once at the start of each pass.
   */
  @Bindable
  protected MineViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable listener slots to allocate; the Impl
   * passes 7, one per observable field it watches. Each view argument is stored exactly as given,
   * so this parameter order must match the order in which the subclass casts entries out of its
   * bindings array.
   */
  protected FragmentSellerMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvOrder, CardView cvWallet, ImageView ivBuyer, RoundedImageView ivHead,
      ImageView ivHeadBg, ImageView ivInvitation, ImageView ivSetting, SmartRefreshLayout refresh,
      RelativeLayout rlIntegral, RelativeLayout rlKefu, RelativeLayout rlShop,
      RelativeLayout rlStaff, TextView tvCompanyName, TextView tvIntegral, TextView tvKefu,
      TextView tvStaff, TextView tvToolbarTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvOrder = cvOrder;
    this.cvWallet = cvWallet;
    this.ivBuyer = ivBuyer;
    this.ivHead = ivHead;
    this.ivHeadBg = ivHeadBg;
    this.ivInvitation = ivInvitation;
    this.ivSetting = ivSetting;
    this.refresh = refresh;
    this.rlIntegral = rlIntegral;
    this.rlKefu = rlKefu;
    this.rlShop = rlShop;
    this.rlStaff = rlStaff;
    this.tvCompanyName = tvCompanyName;
    this.tvIntegral = tvIntegral;
    this.tvKefu = tvKefu;
    this.tvStaff = tvStaff;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvType = tvType;
  }

  /**
   * The Impl stores the model, sets its dirty bit and requests a rebind. Passing null makes the
   * next pass fall back to null text and false flags.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSellerMineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSellerMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSellerMineBinding>inflateInternal(inflater, R.layout.fragment_seller_mine, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSellerMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSellerMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSellerMineBinding>inflateInternal(inflater, R.layout.fragment_seller_mine, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The cast in the two-argument form assumes the view
   * came from fragment_seller_mine.
   */
  public static FragmentSellerMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSellerMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSellerMineBinding)bind(component, view, R.layout.fragment_seller_mine);
  }
}
