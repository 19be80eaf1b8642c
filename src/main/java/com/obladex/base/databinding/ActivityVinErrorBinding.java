/*
 * Base type for the activity_vin_error layout binding. It holds eight views as public final
 * fields, among them a PinchImageView, two radio buttons in a RadioGroup and two RelativeLayouts,
 * and keeps a ViewErrorViewModel as its variable. The static inflate and bind methods create or
 * attach the binding for that layout. The overloads without a component use DataBindingUtil's
 * default component.
 */
package com.obladex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.base.R;
import com.obladex.base.ui.viewmodel.ViewErrorViewModel;
import com.obladex.base.widget.PinchImageView;

abstract public class ActivityVinErrorBinding extends ViewDataBinding {

    // bindings
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final PinchImageView ivError;
    @NonNull
    public final ImageView ivRefresh;
    @NonNull
    public final RadioButton rbCar;
    @NonNull
    public final RadioButton rbVin;
    @NonNull
    public final RadioGroup rgSelect;
    @NonNull
    public final RelativeLayout rl1;
    @NonNull
    public final RelativeLayout rlType;
    // variables
    @Bindable
    protected ViewErrorViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the views are
     * stored as passed.
     */
    protected ActivityVinErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose
        , PinchImageView ivError
        , ImageView ivRefresh
        , RadioButton rbCar
        , RadioButton rbVin
        , RadioGroup rgSelect
        , RelativeLayout rl1
        , RelativeLayout rlType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivError = ivError;
        this.ivRefresh = ivRefresh;
        this.rbCar = rbCar;
        this.rbVin = rbVin;
        this.rgSelect = rgSelect;
        this.rl1 = rl1;
        this.rlType = rlType;
    }

    /**
     * The subclass decides whether setting this triggers a rebind.
     */
    public abstract void setViewModel(@Nullable ViewErrorViewModel ViewModel);


    @Nullable
    public ViewErrorViewModel getViewModel() {
        // Null until setViewModel has been called.
        return mViewModel;
    }

    @NonNull
    public static ActivityVinErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityVinErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal is the static helper inherited from ViewDataBinding, called here with
        // the activity_vin_error layout id.
        return (ActivityVinErrorBinding)inflateInternal(inflater, R.layout.activity_vin_error, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityVinErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityVinErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false leaves the root view unattached and without parent layout
        // parameters.
        return (ActivityVinErrorBinding)inflateInternal(inflater, R.layout.activity_vin_error, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityVinErrorBinding bind(@NonNull View view) {
        // For a view already inflated from activity_vin_error.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityVinErrorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The three-argument call does not match either bind overload declared here, so it goes to
        // ViewDataBinding's static bind, which returns the binding for activity_vin_error.
        return (ActivityVinErrorBinding)bind(bindingComponent, view, R.layout.activity_vin_error);
    }
}
