/*
 * Gives typed access to the views of the activity_add_claim_info layout and holds its bound
 * AddClaimInfoViewModel. Callers get an instance from inflate, which creates the view tree, or
 * from bind, which wraps an existing root. Both paths end in the library lookup for
 * R.layout.activity_add_claim_info, which returns the concrete binding. The views are fixed when
 * the binding is built, while the view model can be replaced later through setViewModel.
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
 * Declares the id-bearing views of activity_add_claim_info and its variables. The concrete binding supplies the views through the protected constructor.
 */
public abstract class ActivityAddClaimInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btApply;

  @NonNull
  public final android.widget.ImageView ivImg;

  @NonNull
  public final android.widget.RadioButton rbHave;

  @NonNull
  public final android.widget.RadioButton rbNo;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final android.widget.RadioGroup rg;

  @NonNull
  public final android.widget.TextView tvImg;

  @NonNull
  public final android.widget.TextView tvRed;

  /**
   * Backing field that getViewModel returns; only subclasses write it, and it stays null until a
   * view model is set.
   */
  @Bindable
  protected com.obladex.user.ui.claim.AddClaimInfoViewModel mViewModel;

  /**
   * Receives views that the concrete binding has already located, plus the number of observables
   * it may track; the view fields are final, so they cannot change after this call.
   */
  protected ActivityAddClaimInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btApply,
      android.widget.ImageView ivImg,
      android.widget.RadioButton rbHave,
      android.widget.RadioButton rbNo,
      androidx.recyclerview.widget.RecyclerView recycler,
      android.widget.RadioGroup rg,
      android.widget.TextView tvImg,
      android.widget.TextView tvRed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btApply = btApply;
    this.ivImg = ivImg;
    this.rbHave = rbHave;
    this.rbNo = rbNo;
    this.recycler = recycler;
    this.rg = rg;
    this.tvImg = tvImg;
    this.tvRed = tvRed;
  }

  public abstract void setViewModel(@Nullable com.obladex.user.ui.claim.AddClaimInfoViewModel viewModel);

  @Nullable
  public com.obladex.user.ui.claim.AddClaimInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddClaimInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one; attachToRoot has the
    // usual LayoutInflater meaning of adding the new tree under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddClaimInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_add_claim_info through inflateInternal with the given component,
    // which may be null.
    return ViewDataBinding.<ActivityAddClaimInfoBinding>inflateInternal(inflater, R.layout.activity_add_claim_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddClaimInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddClaimInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityAddClaimInfoBinding>inflateInternal(inflater, R.layout.activity_add_claim_info, null, false, component);
  }

  @NonNull
  public static ActivityAddClaimInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddClaimInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated activity_add_claim_info tree.
    return (ActivityAddClaimInfoBinding)bind(component, view, R.layout.activity_add_claim_info);
  }
}
