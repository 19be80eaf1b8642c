/*
 * Holds typed references to the views of the activity_parts_basket layout and to the
 * PartsBasketViewModel shown by it. Its static factories either inflate that layout or attach to a
 * view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with the same layout id, which yields the concrete subclass that fills the view fields. Callers
 * then hand the model in through setViewModel. The view fields are final and set once in the
 * constructor, so they refer to the same views for the life of the binding.
 */
package com.obladex.epc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.epc.R;
import com.obladex.epc.ui.basket.PartsBasketViewModel;

public abstract class ActivityPartsBasketBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View baseketBack;

    @NonNull
    public final android.widget.TextView baseketRightText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcyBaseketList;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refView;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;

    @NonNull
    public final android.widget.TextView tvConfirm;

    @NonNull
    public final android.widget.TextView tvToolbarTitle;

    @Bindable
    protected PartsBasketViewModel mViewModel;

    /**
     * The view arguments arrive already located in the inflated tree; _localFieldCount is the
     * number of observable fields the subclass watches, passed on so the base class can size its
     * listener slots.
     */
    protected ActivityPartsBasketBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View baseketBack, android.widget.TextView baseketRightText, androidx.recyclerview.widget.RecyclerView rcyBaseketList, androidx.recyclerview.widget.RecyclerView recycler, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refView, com.scwang.smartrefresh.layout.SmartRefreshLayout refresh, android.widget.TextView tvConfirm, android.widget.TextView tvToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseketBack = baseketBack;
        this.baseketRightText = baseketRightText;
        this.rcyBaseketList = rcyBaseketList;
        this.recycler = recycler;
        this.refView = refView;
        this.refresh = refresh;
        this.tvConfirm = tvConfirm;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    /**
     * The subclass implements this so that storing the model also marks the binding dirty and
     * schedules a rebind; assigning mViewModel directly would skip both steps.
     */
    public abstract void setViewModel(@Nullable PartsBasketViewModel viewModel);

    @Nullable
    public PartsBasketViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the default binding component; with attachToRoot false, root only supplies
     * layout parameters and the caller must add the returned root view itself.
     */
    @NonNull
    public static ActivityPartsBasketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPartsBasketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPartsBasketBinding>inflateInternal(inflater, R.layout.activity_parts_basket, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the returned tree is detached and has no
     * parent layout parameters.
     */
    @NonNull
    public static ActivityPartsBasketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPartsBasketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPartsBasketBinding>inflateInternal(inflater, R.layout.activity_parts_basket, null, false, component);
    }
    /**
     * Wraps an existing view tree; the result is cast to this type, so the view must have been
     * inflated from activity_parts_basket.
     */
    @NonNull
    public static ActivityPartsBasketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPartsBasketBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPartsBasketBinding)bind(component, view, R.layout.activity_parts_basket);
    }
}
