/*
 * Holds typed references to eight views of the activity_car_part_v2 layout: drawer, side frame,
 * three icons, refresh container, list and search field. It also keeps a bindable CarPartViewModel
 * slot and offers static factories. Overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads. Those pass R.layout.activity_car_part_v2 to
 * ViewDataBinding, which builds the concrete subclass. The subclass hands over every view through
 * the constructor and implements setViewModel.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.home.R;
import com.obladex.home.ui.home.parts.CarPartViewModel;

public abstract class ActivityCarPartV2Binding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout dl;
    @NonNull
    public final FrameLayout flRight;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCart;
    @NonNull
    public final ImageView ivSort;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final EditText tvSearch;
    /**
     * Assigned by the subclass in setViewModel; its key field is bound both ways to tvSearch.
     */
    @Bindable
    protected CarPartViewModel mViewModel;

    /**
     * The subclass passes 1 as _localFieldCount, the single observable slot used for the model's
     * key.
     */
    protected ActivityCarPartV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            DrawerLayout dl, FrameLayout flRight, ImageView ivBack, ImageView ivCart,
            ImageView ivSort, RecyclerView recycler, SmartRefreshLayout refresh,
            EditText tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dl = dl;
        this.flRight = flRight;
        this.ivBack = ivBack;
        this.ivCart = ivCart;
        this.ivSort = ivSort;
        this.recycler = recycler;
        this.refresh = refresh;
        this.tvSearch = tvSearch;
    }

    /**
     * The subclass stores the model, sets a dirty bit and requests a rebind so tvSearch shows the
     * new model's key.
     */
    public abstract void setViewModel(@Nullable CarPartViewModel viewModel);

    @Nullable
    public CarPartViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCarPartV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCarPartV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCarPartV2Binding>inflateInternal(inflater, R.layout.activity_car_part_v2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCarPartV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCarPartV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching, leaving the caller to place the
        // returned root.
        return ViewDataBinding.<ActivityCarPartV2Binding>inflateInternal(inflater, R.layout.activity_car_part_v2, null, false, component);
    }

    public static ActivityCarPartV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCarPartV2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated activity_car_part_v2 layout.
        return (ActivityCarPartV2Binding)bind(component, view, R.layout.activity_car_part_v2);
    }
}
