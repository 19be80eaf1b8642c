/*
 * Typed access to the activity_invitation layout, exposing its recycler view as a public field and
 * holding an invitation view model in a protected bindable field. The static inflate and bind
 * factories pass the layout resource and a binding component to ViewDataBinding. The concrete
 * subclass it returns fills the recycler through the protected constructor and implements
 * setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.user.R;
import com.obladex.user.ui.invitation.InvitationViewModel;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ActivityInvitationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected InvitationViewModel mViewModel;

  // Receives the recycler already located by the subclass; _localFieldCount sets how many
  // observable slots the base class keeps.
  protected ActivityInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  // Abstract so the concrete subclass decides whether storing a model also schedules a rebind.
  public abstract void setViewModel(@Nullable InvitationViewModel viewModel);

  // Returns null until a model has been set.
  @Nullable
  public InvitationViewModel getViewModel() {
    return mViewModel;
  }

  // Uses the default binding component; attachToRoot decides whether the inflated tree is added to
  // root.
  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvitationBinding>inflateInternal(inflater, R.layout.activity_invitation, root, attachToRoot, component);
  }

  // Inflates with no parent and without attaching, so the caller must place the returned root view
  // itself.
  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvitationBinding>inflateInternal(inflater, R.layout.activity_invitation, null, false, component);
  }

  // The view must already be inflated from activity_invitation, because that layout id is passed
  // with it.
  public static ActivityInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInvitationBinding)bind(component, view, R.layout.activity_invitation);
  }
}
