/*
 * Gives typed access to the views of the activity_edit_image layout and to the EditImageViewModel
 * bound to it. The inflate overloads and bind all end in ViewDataBinding calls that name
 * R.layout.activity_edit_image. Those calls either build the layout from an inflater or attach to
 * a view tree that already exists. ActivityEditImageBindingImpl fills the view fields and
 * implements setViewModel.
 */
package com.obladex.seller.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.seller.user.R;
import com.obladex.seller.user.ui.store.EditImageViewModel;

public abstract class ActivityEditImageBinding extends ViewDataBinding {
  /**
   * View references are final and handed in once by the subclass constructor, so they never change
   * for the life of the binding.
   */
  @NonNull
  public final Button btSave;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvFirst;

  /**
   * Holds whatever setViewModel last stored; getViewModel returns it, and it is null until one is
   * set.
   */
  @Bindable
  protected EditImageViewModel mViewModel;

  protected ActivityEditImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSave, RecyclerView recycler, TextView tvFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.recycler = recycler;
    this.tvFirst = tvFirst;
  }

  public abstract void setViewModel(@Nullable EditImageViewModel viewModel);

  @Nullable
  public EditImageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component; with attachToRoot false, the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditImageBinding>inflateInternal(inflater, R.layout.activity_edit_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditImageBinding>inflateInternal(inflater, R.layout.activity_edit_image, null, false, component);
  }

  public static ActivityEditImageBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityEditImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditImageBinding)bind(component, view, R.layout.activity_edit_image);
  }
}
