/*
 * Declares the binding type for the fragment_car_group layout. It keeps final references to its
 * views, including a search EditText, a RoundedImageView logo, a PictureDrawView and a
 * RecyclerView, and holds the bindable CarGroupViewModel. Static inflate and bind factories create
 * the binding by inflating the layout or by wrapping a view already inflated from it. setViewModel
 * is left to the concrete binding.
 */
package com.obladex.epc.databinding;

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

import com.obladex.epc.R;
import com.obladex.epc.ui.car.CarGroupViewModel;
import com.obladex.res.widget.PictureDrawView;
import com.obladex.res.widget.round.RoundedImageView;

public abstract class FragmentCarGroupBinding extends ViewDataBinding {
    @NonNull
    public final TextView epcTextview;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivEpc;

    @NonNull
    public final RoundedImageView ivLogo;

    @NonNull
    public final PictureDrawView pdvEpc;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameSub;

    @Bindable
    protected CarGroupViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the concrete binding tracks, handed to
     * ViewDataBinding.
     */
    protected FragmentCarGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView epcTextview, EditText etSearch, ImageView ivEpc, RoundedImageView ivLogo,
        PictureDrawView pdvEpc, androidx.recyclerview.widget.RecyclerView recycler, TextView tvName,
        TextView tvNameSub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.epcTextview = epcTextview;
        this.etSearch = etSearch;
        this.ivEpc = ivEpc;
        this.ivLogo = ivLogo;
        this.pdvEpc = pdvEpc;
        this.recycler = recycler;
        this.tvName = tvName;
        this.tvNameSub = tvNameSub;
    }

    /**
     * Subclasses store the view model here and schedule the views to be refreshed.
     */
    public abstract void setViewModel(@Nullable CarGroupViewModel viewModel);

    @Nullable
    public CarGroupViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCarGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCarGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCarGroupBinding>inflateInternal(inflater, R.layout.fragment_car_group, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCarGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCarGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCarGroupBinding>inflateInternal(inflater, R.layout.fragment_car_group, null, false, component);
    }
    @NonNull
    public static FragmentCarGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCarGroupBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCarGroupBinding)bind(component, view, R.layout.fragment_car_group);
    }
}
