/*
 * Declares the binding for the fragment_after_sale layout, exposing the flContent FrameLayout and
 * a NoViewModel variable, with static inflate and bind factories that all resolve against
 * R.layout.fragment_after_sale.
 */
package com.obladex.item.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.base.base.NoViewModel;
import com.obladex.item.R;

public abstract class FragmentAfterSaleBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContent;

    @Bindable
    protected NoViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the concrete subclass uses; flContent is
     * the view taken from the layout.
     */
    protected FragmentAfterSaleBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
    }

    /**
     * Abstract here; the value is read back through getViewModel from mViewModel.
     */
    public abstract void setViewModel(@Nullable NoViewModel viewModel);

    @Nullable
    public NoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAfterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument use DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAfterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAfterSaleBinding>inflateInternal(inflater, R.layout.fragment_after_sale, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAfterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the new root view is returned
        // unattached.
        return ViewDataBinding.<FragmentAfterSaleBinding>inflateInternal(inflater, R.layout.fragment_after_sale, null, false, component);
    }

    @NonNull
    public static FragmentAfterSaleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAfterSaleBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view against fragment_after_sale; the result is cast to this
        // type.
        return (FragmentAfterSaleBinding)bind(component, view, R.layout.fragment_after_sale);
    }
}
