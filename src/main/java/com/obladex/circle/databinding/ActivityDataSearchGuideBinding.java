/*
 * Holds the etSearch field and the tvCancel text view of activity_data_search_guide, together with
 * a NoViewModel variable. Callers get an instance either from an inflate overload, which inflates
 * the layout by resource id, or from bind on a view that already exists. Every overload falls back
 * to the default binding component, and a subclass fills the fields and implements setViewModel.
 */
package com.obladex.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.base.base.NoViewModel;
import com.obladex.circle.R;

public abstract class ActivityDataSearchGuideBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tvCancel;

  /**
   * Null until a subclass's setViewModel stores a model; it is read back through getViewModel.
   */
  @Bindable
  protected NoViewModel mViewModel;

  /**
   * Both views must be non-null; _localFieldCount tells the base class how many observable
   * listener slots to keep.
   */
  protected ActivityDataSearchGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.tvCancel = tvCancel;
  }

  public abstract void setViewModel(@Nullable NoViewModel viewModel);

  @Nullable
  public NoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDataSearchGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataSearchGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDataSearchGuideBinding>inflateInternal(inflater, R.layout.activity_data_search_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataSearchGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataSearchGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root is returned unattached.
    return ViewDataBinding.<ActivityDataSearchGuideBinding>inflateInternal(inflater, R.layout.activity_data_search_guide, null, false, component);
  }

  public static ActivityDataSearchGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataSearchGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class finds the binding for this layout id, and the result is cast to this type.
    return (ActivityDataSearchGuideBinding)bind(component, view, R.layout.activity_data_search_guide);
  }
}
