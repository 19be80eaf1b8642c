/*
 * Declares the views and bindable variables of the mf_factory_d_device_fragment layout, plus
 * static entry points that create a binding for it. A subclass passes the already-located views to
 * the constructor, which keeps them in public final fields. The four variables live in protected
 * fields that are changed only through the abstract setters and read back through the getters.
 * Each inflate overload goes through inflateInternal with this layout; the overloads without a
 * parent inflate with no parent and no attach. bind wraps a view that was already inflated from
 * this layout.
 */
package com.obladex.manufacture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obladex.base.base.NoViewModel;
import com.obladex.manufacture.R;

public abstract class MfFactoryDDeviceFragmentBinding extends ViewDataBinding {

    /**
     * Each view field is final, so it refers to the same view for the whole life of the binding.
     */
    @NonNull
    public final android.widget.TextView deviceCount;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView deviceRecycler;
    @NonNull
    public final android.widget.TextView lineDeviceCount;
    @NonNull
    public final android.widget.TextView mfTextview1;
    @NonNull
    public final com.obladex.res.widget.round.RoundedImageView mfWorkImg1;
    @NonNull
    public final com.obladex.res.widget.round.RoundedImageView mfWorkImg2;
    @NonNull
    public final com.obladex.res.widget.round.RoundedImageView mfWorkImg3;
    @NonNull
    public final com.obladex.res.widget.round.RoundedImageView mfWorkImg4;
    @NonNull
    public final com.obladex.res.widget.round.RoundedImageView mfWorkImg5;
    @NonNull
    public final com.obladex.res.widget.round.RoundedImageView mfWorkImg6;
    @NonNull
    public final android.widget.TextView mfWorkImgTotal;
    /**
     * The int variables stay 0 until their setters run, so deviceSize and lineCount read as 0
     * before the first call.
     */
    @Bindable
    protected int mDeviceSize;
    @Bindable
    protected com.obladex.manufacture.ui.factory.FactoryDDeviceFragment mMethod;
    @Bindable
    protected NoViewModel mViewModel;
    @Bindable
    protected int mLineCount;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the views arrive in
     * the fixed order of these parameters.
     */
    protected MfFactoryDDeviceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView deviceCount
        , androidx.recyclerview.widget.RecyclerView deviceRecycler
        , android.widget.TextView lineDeviceCount
        , android.widget.TextView mfTextview1
        , com.obladex.res.widget.round.RoundedImageView mfWorkImg1
        , com.obladex.res.widget.round.RoundedImageView mfWorkImg2
        , com.obladex.res.widget.round.RoundedImageView mfWorkImg3
        , com.obladex.res.widget.round.RoundedImageView mfWorkImg4
        , com.obladex.res.widget.round.RoundedImageView mfWorkImg5
        , com.obladex.res.widget.round.RoundedImageView mfWorkImg6
        , android.widget.TextView mfWorkImgTotal
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceCount = deviceCount;
        this.deviceRecycler = deviceRecycler;
        this.lineDeviceCount = lineDeviceCount;
        this.mfTextview1 = mfTextview1;
        this.mfWorkImg1 = mfWorkImg1;
        this.mfWorkImg2 = mfWorkImg2;
        this.mfWorkImg3 = mfWorkImg3;
        this.mfWorkImg4 = mfWorkImg4;
        this.mfWorkImg5 = mfWorkImg5;
        this.mfWorkImg6 = mfWorkImg6;
        this.mfWorkImgTotal = mfWorkImgTotal;
    }

    /**
     * The setters are abstract so the subclass can set its dirty bits and schedule a rebind along
     * with storing the value.
     */
    public abstract void setDeviceSize(int deviceSize);
    public abstract void setMethod(@Nullable com.obladex.manufacture.ui.factory.FactoryDDeviceFragment method);
    public abstract void setViewModel(@Nullable com.obladex.base.base.NoViewModel viewModel);
    public abstract void setLineCount(int lineCount);

    /**
     * Returns the stored field directly; reading it has no effect on binding state.
     */
    public com.obladex.manufacture.ui.factory.FactoryDDeviceFragment getMethod() {
        return mMethod;
    }

    public NoViewModel getViewModel() {
        return mViewModel;
    }

    public int getLineCount() {
        return mLineCount;
    }

    public int getDeviceSize() {
        return mDeviceSize;
    }

    @NonNull
    public static MfFactoryDDeviceFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MfFactoryDDeviceFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaches it only when attachToRoot is
        // true, and returns the binding for the new root view.
        return androidx.databinding.ViewDataBinding.<MfFactoryDDeviceFragmentBinding>inflateInternal(inflater, R.layout.mf_factory_d_device_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static MfFactoryDDeviceFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MfFactoryDDeviceFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the new view is created detached.
        return androidx.databinding.ViewDataBinding.<MfFactoryDDeviceFragmentBinding>inflateInternal(inflater, R.layout.mf_factory_d_device_fragment, null, false, component);
    }
    public static MfFactoryDDeviceFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MfFactoryDDeviceFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from mf_factory_d_device_fragment.
        return (MfFactoryDDeviceFragmentBinding)bind(component, view, R.layout.mf_factory_d_device_fragment);
    }
}
