/*
 * Declares the typed handle for the fragment_structure_all layout: public final references to six
 * views plus a bindable view model that a subclass fills and reacts to. The inflate overloads
 * create the layout through ViewDataBinding, using the default binding component when none is
 * given. The bind overloads wrap a view that was already inflated. The concrete subclass supplies
 * setViewModel and the rebinding logic.
 */
package com.obladex.epc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.epc.R;
import com.obladex.epc.ui.structure.StructureAllViewModel;
import com.obladex.res.widget.round.RoundedImageView;

public abstract class FragmentStructureAllBinding extends ViewDataBinding {
    @NonNull
    public final TextView epcTextview;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final RoundedImageView ivLogo;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNameSub;
    /**
     * Protected so the generated subclass can write it in setViewModel; getViewModel returns null
     * until a model is set.
     */
    @Bindable
    protected StructureAllViewModel mViewModel;

    /**
     * The subclass passes the views already cast from its mapped array; _localFieldCount tells the
     * base class how many observable fields it may register.
     */
    protected FragmentStructureAllBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView epcTextview, EditText etSearch,
        RoundedImageView ivLogo, RecyclerView recycler, TextView tvName, TextView tvNameSub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.epcTextview = epcTextview;
        this.etSearch = etSearch;
        this.ivLogo = ivLogo;
        this.recycler = recycler;
        this.tvName = tvName;
        this.tvNameSub = tvNameSub;
    }

    public abstract void setViewModel(@Nullable StructureAllViewModel viewModel);

    @Nullable
    public StructureAllViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentStructureAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStructureAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentStructureAllBinding>inflateInternal(inflater, R.layout.fragment_structure_all, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStructureAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStructureAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and no attach: the tree comes back detached, so the caller must add
        // getRoot() to a parent itself.
        return ViewDataBinding.<FragmentStructureAllBinding>inflateInternal(inflater, R.layout.fragment_structure_all, null, false, component);
    }

    public static FragmentStructureAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStructureAllBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an existing view of this layout, using the given component for
        // binding adapters.
        return (FragmentStructureAllBinding)bind(component, view, R.layout.fragment_structure_all);
    }
}
