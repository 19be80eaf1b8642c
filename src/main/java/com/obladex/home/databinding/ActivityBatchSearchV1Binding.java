/*
 * Holds typed references to every view of the activity_batch_search_v1 layout and a bindable
 * BatchSearchViewModel, so an activity can reach its buttons, text fields, lists, drawer and
 * sticky header without looking views up by id. A layout is turned into an instance either by
 * inflating it (the inflate overloads) or by attaching to a view tree that already exists (the
 * bind overloads). All of these paths end in ViewDataBinding, which builds the concrete subclass
 * and passes each view to the constructor. The model is read through getViewModel, and setting it
 * is left to that subclass.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.base.widget.MyEditText;
import com.obladex.home.R;
import com.obladex.home.ui.search.vin.BatchSearchViewModel;
import com.obladex.res.widget.CustomerErrorView;
import com.obladex.res.widget.stick.StickyHeadContainer;

/**
 * Abstract, so the subclass that ViewDataBinding returns supplies setViewModel and the binding
 * logic; each view field is final and assigned once in the constructor.
 */
public abstract class ActivityBatchSearchV1Binding extends ViewDataBinding {
  @NonNull
  public final Button btAdd;

  @NonNull
  public final Button btBuy;

  @NonNull
  public final Button btClear;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btNoSearch;

  @NonNull
  public final Button btPublish;

  @NonNull
  public final Button btReset;

  @NonNull
  public final Button btSearch;

  @NonNull
  public final CustomerErrorView cev;

  @NonNull
  public final DrawerLayout dl;

  @NonNull
  public final MyEditText etContent;

  @NonNull
  public final MyEditText etContentOem;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ImageView ivWhiteBack;

  @NonNull
  public final RelativeLayout ll1;

  @NonNull
  public final RelativeLayout ll5;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llStoreMenu;

  @NonNull
  public final LinearLayout llVinName;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RecyclerView rvLoc;

  @NonNull
  public final RecyclerView rvQuality;

  @NonNull
  public final RecyclerView rvSLoc;

  @NonNull
  public final RecyclerView rvSQuality;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final StickyHeadContainer shc;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHContent;

  @NonNull
  public final TextView tvHLoc;

  @NonNull
  public final TextView tvHQuality;

  @NonNull
  public final TextView tvHShop;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvSHLoc;

  @NonNull
  public final TextView tvSHQuality;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvVinCar;

  @NonNull
  public final TextView tvVinName;

  @Bindable
  protected BatchSearchViewModel mViewModel;

  /**
   * Receives the binding component, the root view and the count of observed local fields for
   * ViewDataBinding, followed by one view per field; the caller must pass the views in exactly
   * this parameter order, since same-typed neighbours such as rl1, rl2 and rl3 would otherwise be
   * swapped silently.
   */
  protected ActivityBatchSearchV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAdd, Button btBuy, Button btClear, Button btConfirm, Button btNoSearch,
      Button btPublish, Button btReset, Button btSearch, CustomerErrorView cev, DrawerLayout dl,
      MyEditText etContent, MyEditText etContentOem, ImageView ivSort, ImageView ivWhiteBack,
      RelativeLayout ll1, RelativeLayout ll5, LinearLayout llBottom, LinearLayout llMenu,
      LinearLayout llPrice, LinearLayout llSort, LinearLayout llStoreMenu, LinearLayout llVinName,
      RecyclerView recycler, RelativeLayout rl1, RelativeLayout rl2, RelativeLayout rl3,
      RecyclerView rvLoc, RecyclerView rvQuality, RecyclerView rvSLoc, RecyclerView rvSQuality,
      RecyclerView rvShop, StickyHeadContainer shc, TextView tvCount, TextView tvHContent,
      TextView tvHLoc, TextView tvHQuality, TextView tvHShop, TextView tvLoc, TextView tvLocation,
      TextView tvNormal, TextView tvPrice, TextView tvQuality, TextView tvSHLoc,
      TextView tvSHQuality, TextView tvSort, TextView tvToolbarTitle, TextView tvVinCar,
      TextView tvVinName) {
    // Java requires the superclass constructor to run before any field is assigned, so
    // ViewDataBinding is set up with the root before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd = btAdd;
    this.btBuy = btBuy;
    this.btClear = btClear;
    this.btConfirm = btConfirm;
    this.btNoSearch = btNoSearch;
    this.btPublish = btPublish;
    this.btReset = btReset;
    this.btSearch = btSearch;
    this.cev = cev;
    this.dl = dl;
    this.etContent = etContent;
    this.etContentOem = etContentOem;
    this.ivSort = ivSort;
    this.ivWhiteBack = ivWhiteBack;
    this.ll1 = ll1;
    this.ll5 = ll5;
    this.llBottom = llBottom;
    this.llMenu = llMenu;
    this.llPrice = llPrice;
    this.llSort = llSort;
    this.llStoreMenu = llStoreMenu;
    this.llVinName = llVinName;
    this.recycler = recycler;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rvLoc = rvLoc;
    this.rvQuality = rvQuality;
    this.rvSLoc = rvSLoc;
    this.rvSQuality = rvSQuality;
    this.rvShop = rvShop;
    this.shc = shc;
    this.tvCount = tvCount;
    this.tvHContent = tvHContent;
    this.tvHLoc = tvHLoc;
    this.tvHQuality = tvHQuality;
    this.tvHShop = tvHShop;
    this.tvLoc = tvLoc;
    this.tvLocation = tvLocation;
    this.tvNormal = tvNormal;
    this.tvPrice = tvPrice;
    this.tvQuality = tvQuality;
    this.tvSHLoc = tvSHLoc;
    this.tvSHQuality = tvSHQuality;
    this.tvSort = tvSort;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvVinCar = tvVinCar;
    this.tvVinName = tvVinName;
  }

  /**
   * Accepts null, so a caller can detach the model; the concrete subclass decides how the new
   * value reaches the views.
   */
  public abstract void setViewModel(@Nullable BatchSearchViewModel viewModel);

  @Nullable
  public BatchSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBatchSearchV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so callers that need no custom component can
    // skip the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBatchSearchV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through ViewDataBinding by its resource id; as with LayoutInflater, a
    // non-null root supplies layout parameters, and attachToRoot true also adds the inflated tree
    // to that root.
    return ViewDataBinding.<ActivityBatchSearchV1Binding>inflateInternal(inflater, R.layout.activity_batch_search_v1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBatchSearchV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, delegating with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBatchSearchV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the new tree is not attached anywhere, and any layout
    // parameters the root element would take from a parent are not applied; the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ActivityBatchSearchV1Binding>inflateInternal(inflater, R.layout.activity_batch_search_v1, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as an activity's content view; the default
   * component is used.
   */
  public static ActivityBatchSearchV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBatchSearchV1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns the general ViewDataBinding type, so the result is cast to this
    // class; the layout id tells ViewDataBinding which layout the view is expected to come from.
    return (ActivityBatchSearchV1Binding)bind(component, view, R.layout.activity_batch_search_v1);
  }
}
