/*
 * Holds typed references to the views of the activity_car_guide layout, a bindable
 * CarGuideViewModel slot and static factories that inflate that layout or attach to a view already
 * inflated from it. The factories without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated overloads. Those overloads pass
 * R.layout.activity_car_guide to ViewDataBinding, which returns the concrete subclass. The view
 * references are final and set only in the constructor, so a subclass must locate every view
 * before calling super. Reading the model goes through getViewModel, while writing it is left to
 * the subclass's setViewModel.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obladex.home.R;
import com.obladex.home.ui.search.v2.car.CarGuideViewModel;
import com.obladex.res.widget.tab.TabLayout;

public abstract class ActivityCarGuideBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final EditText etSearchOem;
    @NonNull
    public final RelativeLayout rl1;
    @NonNull
    public final TabLayout tb;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final ViewPager vp;
    /**
     * Shared with the subclass, which assigns it in setViewModel; it stays null until a model is
     * set.
     */
    @Bindable
    protected CarGuideViewModel mViewModel;

    protected ActivityCarGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etSearch, EditText etSearchOem, RelativeLayout rl1, TabLayout tb,
            TextView tvCancel, ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.etSearchOem = etSearchOem;
        this.rl1 = rl1;
        this.tb = tb;
        this.tvCancel = tvCancel;
        this.vp = vp;
    }

    /**
     * The subclass decides whether storing a model also marks state dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable CarGuideViewModel viewModel);

    @Nullable
    public CarGuideViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCarGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCarGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCarGuideBinding>inflateInternal(inflater, R.layout.activity_car_guide, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCarGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCarGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned binding's root is
        // detached and the caller must place it, for example with setContentView.
        return ViewDataBinding.<ActivityCarGuideBinding>inflateInternal(inflater, R.layout.activity_car_guide, null, false, component);
    }

    public static ActivityCarGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCarGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated activity_car_guide layout; the
        // layout id tells ViewDataBinding which binding class to build.
        return (ActivityCarGuideBinding)bind(component, view, R.layout.activity_car_guide);
    }
}
