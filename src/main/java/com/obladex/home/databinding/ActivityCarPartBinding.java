/*
 * Holds typed references to eleven views of the activity_car_part layout, among them a drawer,
 * toolbar, search field and refreshable list, plus a bindable CarPartViewModel slot. It also
 * offers static factories that inflate the layout or bind an existing view. The overloads without
 * a component fetch DataBindingUtil's default component and delegate to the deprecated ones, which
 * pass R.layout.activity_car_part to ViewDataBinding to obtain the concrete subclass. The subclass
 * fills the view references through the constructor and supplies setViewModel. The same
 * CarPartViewModel type also backs ActivityCarPartV2Binding.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.home.R;
import com.obladex.home.ui.home.parts.CarPartViewModel;
import com.obladex.res.widget.PerfectArcView;

public abstract class ActivityCarPartBinding extends ViewDataBinding {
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
    public final PerfectArcView perfect;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final Toolbar toolbarLayout;
    @NonNull
    public final EditText tvSearch;
    @NonNull
    public final TextView tvToolbarTitle;
    /**
     * Assigned by the subclass in setViewModel and read during binding to link tvSearch's text
     * with the model's key field.
     */
    @Bindable
    protected CarPartViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The subclass passes
     * 1, for the model's key field.
     */
    protected ActivityCarPartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DrawerLayout dl, FrameLayout flRight, ImageView ivBack, ImageView ivCart,
            ImageView ivSort, PerfectArcView perfect, RecyclerView recycler, SmartRefreshLayout refresh,
            Toolbar toolbarLayout, EditText tvSearch, TextView tvToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dl = dl;
        this.flRight = flRight;
        this.ivBack = ivBack;
        this.ivCart = ivCart;
        this.ivSort = ivSort;
        this.perfect = perfect;
        this.recycler = recycler;
        this.refresh = refresh;
        this.toolbarLayout = toolbarLayout;
        this.tvSearch = tvSearch;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    /**
     * The subclass stores the model, sets its dirty bit and requests a rebind, so the search text
     * is refreshed from the new model.
     */
    public abstract void setViewModel(@Nullable CarPartViewModel viewModel);

    @Nullable
    public CarPartViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCarPartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCarPartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCarPartBinding>inflateInternal(inflater, R.layout.activity_car_part, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCarPartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCarPartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false, so the returned root stays detached until the caller
        // attaches it.
        return ViewDataBinding.<ActivityCarPartBinding>inflateInternal(inflater, R.layout.activity_car_part, null, false, component);
    }

    public static ActivityCarPartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCarPartBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated activity_car_part layout.
        return (ActivityCarPartBinding)bind(component, view, R.layout.activity_car_part);
    }
}
