/*
 * Holds typed references to the views of the home_group_by_layout layout and two bindable values:
 * whether the group head is shown, and the group count. A concrete subclass turns those values
 * into view state. Callers get an instance from inflate, which builds the view tree from that
 * layout, or from bind, which attaches to a tree that already exists. Both routes go through
 * ViewDataBinding, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Values go in through the abstract setters and come back
 * out through the getters.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.home.R;
import com.obladex.res.widget.pile.PileLayout;

public abstract class HomeGroupByLayoutBinding extends ViewDataBinding {
  @NonNull
  public final PileLayout pl;

  @NonNull
  public final ConstraintLayout rlPt;

  @NonNull
  public final RecyclerView rvAssemble;

  @NonNull
  public final TextView tvAssemble;

  @NonNull
  public final TextView tvAssembleMore;

  @NonNull
  public final TextView tvHReady;

  @NonNull
  public final TextView tvReady;

  /**
   * Backing value for getShowGroupHead; it may be null and is returned as is, so callers reading
   * it back must handle null.
   */
  @Bindable
  protected Boolean mShowGroupHead;

  @Bindable
  protected Integer mGroupCount;

  /**
   * Receives views that have already been located; _localFieldCount tells the base class how many
   * observable fields it has to track.
   */
  protected HomeGroupByLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PileLayout pl, ConstraintLayout rlPt, RecyclerView rvAssemble, TextView tvAssemble,
      TextView tvAssembleMore, TextView tvHReady, TextView tvReady) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pl = pl;
    this.rlPt = rlPt;
    this.rvAssemble = rvAssemble;
    this.tvAssemble = tvAssemble;
    this.tvAssembleMore = tvAssembleMore;
    this.tvHReady = tvHReady;
    this.tvReady = tvReady;
  }

  /**
   * Abstract so the subclass can record the change and schedule a rebind in the same call that
   * stores the value.
   */
  public abstract void setShowGroupHead(@Nullable Boolean showGroupHead);

  @Nullable
  public Boolean getShowGroupHead() {
    return mShowGroupHead;
  }

  public abstract void setGroupCount(@Nullable Integer groupCount);

  @Nullable
  public Integer getGroupCount() {
    return mGroupCount;
  }

  /**
   * With attachToRoot true the new tree is added under root; with false, root only supplies layout
   * parameters for the inflated root view.
   */
  @NonNull
  public static HomeGroupByLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static HomeGroupByLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeGroupByLayoutBinding>inflateInternal(inflater, R.layout.home_group_by_layout, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout's root is inflated detached and without layout parameters derived
   * from a parent.
   */
  @NonNull
  public static HomeGroupByLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static HomeGroupByLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeGroupByLayoutBinding>inflateInternal(inflater, R.layout.home_group_by_layout, null, false, component);
  }

  /**
   * For a view tree already inflated from home_group_by_layout, this returns a binding over those
   * views instead of inflating new ones.
   */
  public static HomeGroupByLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static HomeGroupByLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeGroupByLayoutBinding)bind(component, view, R.layout.home_group_by_layout);
  }
}
