/*
 * Gives callers typed access to the 35 id-bearing views of the mine screen layout and to four
 * variables: a MineViewModel, a MineEntity with user data, and two nullable Boolean flags. Seven
 * of the views are ViewStubProxy wrappers whose real content exists only after the stub inflates.
 * The concrete subclass finds each view and passes all 35 through the protected constructor. The
 * static factories reach it through ViewDataBinding.inflateInternal and bind with
 * R.layout.fragment_mine_2, supplying DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.obladex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.user.R;

/**
 * Declares the id-bearing views of fragment_mine_2 and its variables. The concrete binding supplies the views through the protected constructor.
 */
public abstract class FragmentMine2Binding extends ViewDataBinding {
  /**
   * iv1 to iv5 share one type, so a swapped pair in the subclass's constructor call would compile
   * and bind the wrong images; the same holds for tvCount1 to tvCount4 and the five RelativeLayout
   * rows.
   */
  @NonNull
  public final android.widget.ImageView iv1;

  @NonNull
  public final android.widget.ImageView iv2;

  @NonNull
  public final android.widget.ImageView iv3;

  @NonNull
  public final android.widget.ImageView iv4;

  @NonNull
  public final android.widget.ImageView iv5;

  @NonNull
  public final com.obladex.res.widget.CircleImageView ivHead;

  @NonNull
  public final android.widget.ImageView ivInvitation;

  @NonNull
  public final android.widget.ImageView ivSetting;

  /**
   * A ViewStubProxy holds the ViewStub until it inflates; before that its getRoot and getBinding
   * return null, so check isInflated or inflate through getViewStub first.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy mineEnterprise;

  @NonNull
  public final androidx.databinding.ViewStubProxy mineGroup;

  @NonNull
  public final androidx.databinding.ViewStubProxy mineManufacture;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;

  @NonNull
  public final android.widget.ImageView refreshBg;

  @NonNull
  public final android.widget.RelativeLayout rlAfter;

  @NonNull
  public final android.widget.RelativeLayout rlConfirm;

  @NonNull
  public final android.widget.RelativeLayout rlPay;

  @NonNull
  public final android.widget.RelativeLayout rlRec;

  @NonNull
  public final android.widget.RelativeLayout rlSend;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.widget.TextView stateInToolbar;

  @NonNull
  public final android.widget.ImageView stateInToolbarImage;

  /**
   * Like the other proxies, stubLovelyAdd and stubLovelyInfo are non-null wrappers even before
   * their stubs inflate; only their contents may be absent.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy stubLovelyAdd;

  @NonNull
  public final androidx.databinding.ViewStubProxy stubLovelyInfo;

  @NonNull
  public final android.widget.TextView titleInToolbar;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvAllOrder;

  @NonNull
  public final android.widget.TextView tvCount1;

  @NonNull
  public final android.widget.TextView tvCount2;

  @NonNull
  public final android.widget.TextView tvCount3;

  @NonNull
  public final android.widget.TextView tvCount4;

  /**
   * Declared as an ImageView, so only ImageView methods apply to it.
   */
  @NonNull
  public final android.widget.ImageView tvCrm;

  /**
   * Typed as a plain View, so any widget-specific call needs a cast.
   */
  @NonNull
  public final android.view.View userImageview;

  @NonNull
  public final androidx.databinding.ViewStubProxy viewStubCarWallet;

  @NonNull
  public final androidx.databinding.ViewStubProxy viewStubOtherWallet;

  @Bindable
  protected com.obladex.user.ui.mine.MineViewModel mViewModel;

  /**
   * Set only by the subclass's setUserInfo; getUserInfo returns null until then.
   */
  @Bindable
  protected com.obladex.base.entity.MineEntity mUserInfo;

  /**
   * Boxed and nullable: code that unboxes the getter's result to boolean throws
   * NullPointerException while no value has been set.
   */
  @Bindable
  protected java.lang.Boolean mExpanedStaus;

  @Bindable
  protected java.lang.Boolean mHaveSellerSystem;

  /**
   * Parameters must arrive in exactly this order, since each one is assigned to the field of the
   * same name and neighbours of one type cannot be told apart by the compiler.
   */
  protected FragmentMine2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iv1,
      android.widget.ImageView iv2,
      android.widget.ImageView iv3,
      android.widget.ImageView iv4,
      android.widget.ImageView iv5,
      com.obladex.res.widget.CircleImageView ivHead,
      android.widget.ImageView ivInvitation,
      android.widget.ImageView ivSetting,
      androidx.databinding.ViewStubProxy mineEnterprise,
      androidx.databinding.ViewStubProxy mineGroup,
      androidx.databinding.ViewStubProxy mineManufacture,
      androidx.recyclerview.widget.RecyclerView recycler,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refresh,
      android.widget.ImageView refreshBg,
      android.widget.RelativeLayout rlAfter,
      android.widget.RelativeLayout rlConfirm,
      android.widget.RelativeLayout rlPay,
      android.widget.RelativeLayout rlRec,
      android.widget.RelativeLayout rlSend,
      androidx.core.widget.NestedScrollView scrollView,
      android.widget.TextView stateInToolbar,
      android.widget.ImageView stateInToolbarImage,
      androidx.databinding.ViewStubProxy stubLovelyAdd,
      androidx.databinding.ViewStubProxy stubLovelyInfo,
      android.widget.TextView titleInToolbar,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvAllOrder,
      android.widget.TextView tvCount1,
      android.widget.TextView tvCount2,
      android.widget.TextView tvCount3,
      android.widget.TextView tvCount4,
      android.widget.ImageView tvCrm,
      android.view.View userImageview,
      androidx.databinding.ViewStubProxy viewStubCarWallet,
      androidx.databinding.ViewStubProxy viewStubOtherWallet) {
    // The parent is initialised first; the views are then stored in final fields, which can be
    // assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.ivHead = ivHead;
    this.ivInvitation = ivInvitation;
    this.ivSetting = ivSetting;
    this.mineEnterprise = mineEnterprise;
    this.mineGroup = mineGroup;
    this.mineManufacture = mineManufacture;
    this.recycler = recycler;
    this.refresh = refresh;
    this.refreshBg = refreshBg;
    this.rlAfter = rlAfter;
    this.rlConfirm = rlConfirm;
    this.rlPay = rlPay;
    this.rlRec = rlRec;
    this.rlSend = rlSend;
    this.scrollView = scrollView;
    this.stateInToolbar = stateInToolbar;
    this.stateInToolbarImage = stateInToolbarImage;
    this.stubLovelyAdd = stubLovelyAdd;
    this.stubLovelyInfo = stubLovelyInfo;
    this.titleInToolbar = titleInToolbar;
    this.toolbar = toolbar;
    this.tvAllOrder = tvAllOrder;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvCount3 = tvCount3;
    this.tvCount4 = tvCount4;
    this.tvCrm = tvCrm;
    this.userImageview = userImageview;
    this.viewStubCarWallet = viewStubCarWallet;
    this.viewStubOtherWallet = viewStubOtherWallet;
  }

  public abstract void setViewModel(@Nullable com.obladex.user.ui.mine.MineViewModel viewModel);

  @Nullable
  public com.obladex.user.ui.mine.MineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract: the concrete subclass decides how storing the value affects pending bindings, while
   * getUserInfo only returns the stored field.
   */
  public abstract void setUserInfo(@Nullable com.obladex.base.entity.MineEntity userInfo);

  @Nullable
  public com.obladex.base.entity.MineEntity getUserInfo() {
    return mUserInfo;
  }

  public abstract void setExpanedStaus(@Nullable java.lang.Boolean expanedStaus);

  @Nullable
  public java.lang.Boolean getExpanedStaus() {
    return mExpanedStaus;
  }

  public abstract void setHaveSellerSystem(@Nullable java.lang.Boolean haveSellerSystem);

  /**
   * Same null rule as getExpanedStaus: null until setHaveSellerSystem stores a value.
   */
  @Nullable
  public java.lang.Boolean getHaveSellerSystem() {
    return mHaveSellerSystem;
  }

  @NonNull
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and passes the parent, so the root LayoutParams come from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMine2Binding>inflateInternal(inflater, R.layout.fragment_mine_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root element's layout attributes are not resolved against a
    // container.
    return ViewDataBinding.<FragmentMine2Binding>inflateInternal(inflater, R.layout.fragment_mine_2, null, false, component);
  }

  @NonNull
  public static FragmentMine2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMine2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_mine_2 instead of inflating another tree.
    return (FragmentMine2Binding)bind(component, view, R.layout.fragment_mine_2);
  }
}
