/*
 * Declares handles to the search guide layout's search field, back image and search text, plus
 * static entry points that inflate the layout or attach to a tree already inflated from it. The
 * variable slot is typed NoViewModel. Overloads with no component pass the default
 * DataBindingComponent, and all of them resolve through R.layout.activity_seller_search_guide.
 */
package com.obladex.seller.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.base.base.NoViewModel;
import com.obladex.seller.user.R;

public abstract class ActivitySellerSearchGuideBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSearch;

  /**
   * Changed only through the subclass setViewModel; no view in this layout reads it.
   */
  @Bindable
  protected NoViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount, since it observes no fields.
   */
  protected ActivitySellerSearchGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivBack, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.tvSearch = tvSearch;
  }

  public abstract void setViewModel(@Nullable NoViewModel viewModel);

  @Nullable
  public NoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySellerSearchGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySellerSearchGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySellerSearchGuideBinding>inflateInternal(inflater, R.layout.activity_seller_search_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySellerSearchGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySellerSearchGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySellerSearchGuideBinding>inflateInternal(inflater, R.layout.activity_seller_search_guide, null, false, component);
  }

  @NonNull
  public static ActivitySellerSearchGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySellerSearchGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySellerSearchGuideBinding)bind(component, view, R.layout.activity_seller_search_guide);
  }
}
