/*
 * Typed binding for the lovely_add_hands_fragment layout. It exposes a RecyclerView and a SideBar
 * from the inflated tree and carries a LovelyCarViewModule variable whose setter a subclass
 * supplies. Each static inflate and bind overload leads to ViewDataBinding with this layout's id.
 * The overloads without a component substitute DataBindingUtil's default one and forward to the
 * deprecated forms.
 */
package com.obladex.lovelycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.lovelycar.R;
import com.obladex.lovelycar.ui.LovelyCarViewModule;
import com.obladex.res.widget.side.SideBar;

public abstract class LovelyAddHandsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SideBar sb;

  /**
   * Backing field for viewModel. Only the subclass setter assigns it, and getViewModel returns it
   * unchanged, possibly null.
   */
  @Bindable
  protected LovelyCarViewModule mViewModel;

  /**
   * The order of recycler then sb is the order the implementing constructor passes its cast
   * bindings entries.
   */
  protected LovelyAddHandsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, SideBar sb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.sb = sb;
  }

  /**
   * The implementation keeps the value only; nothing in this layout is recomputed when it changes.
   */
  public abstract void setViewModel(@Nullable LovelyCarViewModule viewModel);

  @Nullable
  public LovelyCarViewModule getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LovelyAddHandsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree becomes a child of root, which then must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.lovely_add_hands_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LovelyAddHandsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.lovely_add_hands_fragment and returns the binding made for it, cast to
    // this type.
    return ViewDataBinding.<LovelyAddHandsFragmentBinding>inflateInternal(inflater, R.layout.lovely_add_hands_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LovelyAddHandsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.lovely_add_hands_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LovelyAddHandsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached from any parent, so the caller places the returned root itself.
    return ViewDataBinding.<LovelyAddHandsFragmentBinding>inflateInternal(inflater, R.layout.lovely_add_hands_fragment, null, false, component);
  }

  public static LovelyAddHandsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LovelyAddHandsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of a view already inflated from this layout and casts it to this type.
    return (LovelyAddHandsFragmentBinding)bind(component, view, R.layout.lovely_add_hands_fragment);
  }
}
