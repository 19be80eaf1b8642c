/*
 * Exposes the eleven views with ids in the activity_epc layout, among them the scan button, the
 * history container with its RecyclerView, and the toolbar title, and keeps the EpcViewModel. The
 * static inflate methods build the view tree from R.layout.activity_epc through ViewDataBinding,
 * and bind attaches to a view already inflated from it. Overloads without a component pass
 * DataBindingUtil's default. A subclass implements setViewModel and does the actual binding;
 * getViewModel only returns the stored model.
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
import com.obladex.epc.ui.search.EpcViewModel;

public abstract class ActivityEpcBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btScan;

    @NonNull
    public final android.widget.TextView ivClear;

    /**
     * Its visibility is driven by the view model, so code that sets it directly may be overwritten
     * at the next rebind.
     */
    @NonNull
    public final android.widget.LinearLayout llHistory;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHistoryResult;

    @NonNull
    public final android.widget.TextView tvBuy;

    @NonNull
    public final android.widget.TextView tvLimit;

    @NonNull
    public final android.widget.TextView tvPicture;

    @NonNull
    public final android.widget.TextView tvShare;

    @NonNull
    public final android.widget.TextView tvToolbarTitle;

    @NonNull
    public final android.widget.TextView tvVin;

    @NonNull
    public final android.widget.TextView tvVinCar;

    @Bindable
    protected EpcViewModel mViewModel;

    /**
     * Takes the views in the same order as the fields; the subclass supplies each one from its
     * binding slots.
     */
    protected ActivityEpcBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btScan, android.widget.TextView ivClear, android.widget.LinearLayout llHistory, androidx.recyclerview.widget.RecyclerView rvHistoryResult, android.widget.TextView tvBuy, android.widget.TextView tvLimit, android.widget.TextView tvPicture, android.widget.TextView tvShare, android.widget.TextView tvToolbarTitle, android.widget.TextView tvVin, android.widget.TextView tvVinCar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btScan = btScan;
        this.ivClear = ivClear;
        this.llHistory = llHistory;
        this.rvHistoryResult = rvHistoryResult;
        this.tvBuy = tvBuy;
        this.tvLimit = tvLimit;
        this.tvPicture = tvPicture;
        this.tvShare = tvShare;
        this.tvToolbarTitle = tvToolbarTitle;
        this.tvVin = tvVin;
        this.tvVinCar = tvVinCar;
    }

    public abstract void setViewModel(@Nullable EpcViewModel viewModel);

    @Nullable
    public EpcViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityEpcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEpcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false only uses root for layout
        // parameters.
        return ViewDataBinding.<ActivityEpcBinding>inflateInternal(inflater, R.layout.activity_epc, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEpcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEpcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must place the returned root.
        return ViewDataBinding.<ActivityEpcBinding>inflateInternal(inflater, R.layout.activity_epc, null, false, component);
    }
    @NonNull
    public static ActivityEpcBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEpcBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to have been inflated from activity_epc.
        return (ActivityEpcBinding)bind(component, view, R.layout.activity_epc);
    }
}
