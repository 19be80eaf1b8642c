/*
 * Gives typed access to the views of the mf_factory_d_patent_fragment layout and holds three
 * bindable values: a patent count, an honor count and a NoViewModel. Callers get an instance from
 * an inflate overload or from bind, and set the values through the abstract setters. The concrete
 * subclass turns those values into view updates, while the getters only return whatever was last
 * stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.base.base.NoViewModel;
import com.obladex.manufacture.R;

public abstract class MfFactoryDPatentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView honorAll;

  @NonNull
  public final RecyclerView honorRecycler;

  @NonNull
  public final TextView mfText1;

  @NonNull
  public final TextView mfText2;

  @NonNull
  public final TextView patentAll;

  @NonNull
  public final RecyclerView patentRecycler;

  /**
   * Holds the last value passed to setPatentCount, which the subclass reads when it rebinds;
   * assigning the field directly would skip the dirty mark, so no view would update.
   */
  @Bindable
  protected int mPatentCount;

  @Bindable
  protected int mHonorCount;

  @Bindable
  protected NoViewModel mViewModel;

  /**
   * The concrete subclass calls this with views already taken from the inflated layout; the first
   * three arguments pass straight to ViewDataBinding.
   */
  protected MfFactoryDPatentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView honorAll, RecyclerView honorRecycler, TextView mfText1, TextView mfText2,
      TextView patentAll, RecyclerView patentRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.honorAll = honorAll;
    this.honorRecycler = honorRecycler;
    this.mfText1 = mfText1;
    this.mfText2 = mfText2;
    this.patentAll = patentAll;
    this.patentRecycler = patentRecycler;
  }

  public abstract void setPatentCount(int patentCount);

  public int getPatentCount() {
    return mPatentCount;
  }

  public abstract void setHonorCount(int honorCount);

  public int getHonorCount() {
    return mHonorCount;
  }

  public abstract void setViewModel(@Nullable NoViewModel viewModel);

  @Nullable
  public NoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MfFactoryDPatentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component; with attachToRoot false, the parent only
    // supplies layout parameters and the root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfFactoryDPatentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MfFactoryDPatentFragmentBinding>inflateInternal(inflater, R.layout.mf_factory_d_patent_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MfFactoryDPatentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfFactoryDPatentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<MfFactoryDPatentFragmentBinding>inflateInternal(inflater, R.layout.mf_factory_d_patent_fragment, null, false, component);
  }

  public static MfFactoryDPatentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MfFactoryDPatentFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one, and casts the
    // result to this type.
    return (MfFactoryDPatentFragmentBinding)bind(component, view, R.layout.mf_factory_d_patent_fragment);
  }
}
