/*
 * Pushes a SettingViewModel into activity_seller_setting: the header image, four texts and five
 * click commands. One dirty bit, 0x1, stands for everything, so a new viewModel, invalidateAll or
 * a change in any of the five observed string fields leads to a full pass of executeBindings.
 * mDirtyFlags is read and written only under synchronized(this). executeBindings takes and clears
 * it at the start of a pass, then re-registers listeners on the viewModel's current fields before
 * reading them.
 */
package com.obladex.seller.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obladex.seller.user.BR;
import com.obladex.seller.user.R;

public class ActivitySellerSettingBindingImpl extends ActivitySellerSettingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These three views have ids but no expressions, so they take slots 11 to 13, after the root
    // and the ten tagged views.
    sViewsWithIds.put(R.id.rl_clear, 11);
    sViewsWithIds.put(R.id.rl_star, 12);
    sViewsWithIds.put(R.id.tv_terms, 13);
  }

  /**
   * Views found only by their binding tags: slots 3, 4, 6 and 8 receive texts, and slots 2, 5, 7,
   * 9 and 10 receive click commands.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.RelativeLayout mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.RelativeLayout mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.RelativeLayout mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;
  @NonNull
  private final android.widget.RelativeLayout mboundView9;
  @NonNull
  private final android.widget.Button mboundView10;

  public ActivitySellerSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots: the root at 0, ivHead at 1, the other tagged views at 2 to 10, and the id-only
    // views at 11 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivitySellerSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 observable slots, matching updateRegistration indexes 0 to 4 in executeBindings.
    super(bindingComponent, root, 5
        , (com.obladex.res.widget.round.RoundedImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    this.ivHead.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
    this.mboundView9.setTag(null);
    this.mboundView10 = (android.widget.Button) bindings[10];
    this.mboundView10.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning rather than ORing is enough, since 0x1 is the only bit executeBindings tests.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false. A viewModel value of another type fails with ClassCastException
    // at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.obladex.seller.user.ui.setting.SettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.obladex.seller.user.ui.setting.SettingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any change of an observed value rebinds every view.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Returning true makes the base class schedule a rebind, whatever fieldId the change carried.
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock means a change that lands while views update sets the bit again
      // for another pass.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) == 0) {
      return;
    }
    com.obladex.seller.user.ui.setting.SettingViewModel viewModel = mViewModel;
    // Slot N's listener moves to the current field, and a null field drops it, so fields of a
    // replaced viewModel stop causing rebinds.
    androidx.databinding.ObservableField<java.lang.String> obs0 = viewModel != null ? viewModel.getHeader() : null;
    updateRegistration(0, obs0);
    androidx.databinding.ObservableField<java.lang.String> obs1 = viewModel != null ? viewModel.getNickName() : null;
    updateRegistration(1, obs1);
    androidx.databinding.ObservableField<java.lang.String> obs2 = viewModel != null ? viewModel.getName() : null;
    updateRegistration(2, obs2);
    androidx.databinding.ObservableField<java.lang.String> obs3 = viewModel != null ? viewModel.getPhone() : null;
    updateRegistration(3, obs3);
    androidx.databinding.ObservableField<java.lang.String> obs4 = viewModel != null ? viewModel.getCache() : null;
    updateRegistration(4, obs4);
    // A null field or viewModel passes null on, so the image adapter gets null and the texts are
    // cleared.
    com.obladex.base.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivHead, obs0 != null ? obs0.get() : null, 0);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, obs1 != null ? obs1.get() : null);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, obs2 != null ? obs2.get() : null);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, obs3 != null ? obs3.get() : null);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, obs4 != null ? obs4.get() : null);
    // Commands are set only when a viewModel exists. After setViewModel(null), the views keep
    // their earlier click commands.
    if (viewModel != null) {
      com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModel.getOnClickUpdateNickNameCommand(), false);
      com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModel.getOnClickUpdatePhoneCommand(), false);
      com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModel.getOnClickUpdatePwdCommand(), false);
      com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModel.getOnClickAboutCommand(), false);
      com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModel.getOnClickLogoutCommand(), false);
    }
  }

  /**
   * All ones until the constructor's invalidateAll replaces it with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
