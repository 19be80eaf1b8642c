/*
 * Exposes the views of the activity_apply_temp layout as typed final fields: two text inputs, a
 * radio group with two buttons, a result text and an apply button, and holds an
 * ApplyTempViewModel. The static inflate and bind methods create an instance through
 * ViewDataBinding, which returns the binding mapped to this layout, with the default component
 * used when none is given.
 */
package com.obladex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.main.R;

public abstract class ActivityApplyTempBinding extends ViewDataBinding {
    /**
     * Each view field is final and non-null, set once by the constructor.
     */
    @NonNull
    public final android.widget.Button btApply;
    @NonNull
    public final android.widget.EditText companyEdit;
    @NonNull
    public final android.widget.RadioButton rbJxs;
    @NonNull
    public final android.widget.RadioButton rbWxc;
    @NonNull
    public final android.widget.RadioGroup rg;
    @NonNull
    public final android.widget.TextView tvResult;
    @NonNull
    public final android.widget.EditText userEdit;
    @Bindable
    protected com.obladex.main.ui.apply.ApplyTempViewModel mViewModel;
    /**
     * The subclass supplies the views in this parameter order after finding them in the inflated
     * root.
     */
    protected ActivityApplyTempBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btApply
        , android.widget.EditText companyEdit
        , android.widget.RadioButton rbJxs
        , android.widget.RadioButton rbWxc
        , android.widget.RadioGroup rg
        , android.widget.TextView tvResult
        , android.widget.EditText userEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btApply = btApply;
        this.companyEdit = companyEdit;
        this.rbJxs = rbJxs;
        this.rbWxc = rbWxc;
        this.rg = rg;
        this.tvResult = tvResult;
        this.userEdit = userEdit;
    }
    @Nullable
    public com.obladex.main.ui.apply.ApplyTempViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract so the concrete binding can mark itself dirty and rebind when the view model
     * changes.
     */
    public abstract void setViewModel(@Nullable com.obladex.main.ui.apply.ApplyTempViewModel ViewModel);

    /**
     * Uses the default binding component.
     */
    @NonNull
    public static ActivityApplyTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.activity_apply_temp under root and attaches it only when attachToRoot is
     * true; marked deprecated.
     */
    @NonNull
    @Deprecated
    public static ActivityApplyTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityApplyTempBinding>inflateInternal(inflater, R.layout.activity_apply_temp, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent through the two-argument overload.
     */
    @NonNull
    public static ActivityApplyTempBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityApplyTempBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a view that is not attached anywhere.
        return ViewDataBinding.<ActivityApplyTempBinding>inflateInternal(inflater, R.layout.activity_apply_temp, null, false, component);
    }
    /**
     * Binds a view that has already been inflated, using the default component.
     */
    public static ActivityApplyTempBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityApplyTempBinding bind(@NonNull View view, @Nullable Object component) {
        // Fetches the binding for this layout and casts it to this type.
        return (ActivityApplyTempBinding)bind(component, view, R.layout.activity_apply_temp);
    }
}
