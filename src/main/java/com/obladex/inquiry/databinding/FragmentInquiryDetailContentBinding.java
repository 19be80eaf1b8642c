/*
 * Declares the abstract binding for the fragment_inquiry_detail_content layout. It holds final
 * references to the layout's views and two bindable variables: an InquiryDetailContentViewModel
 * and a Boolean enable flag. A concrete subclass implements both setters and the binding logic.
 * Instances come from the static inflate and bind factories, which pass the layout id to the
 * library.
 */
package com.obladex.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.inquiry.ui.form.InquiryDetailContentViewModel;
import com.obladex.res.widget.MarqueeTextView;
import com.obladex.res.widget.round.RoundedImageView;
import com.obladex.res.widget.stick.StickyHeadContainer;

public abstract class FragmentInquiryDetailContentBinding extends ViewDataBinding {
    /**
     * _localFieldCount is the number of observables the subclass watches. The views are assigned
     * in parameter order, so a subclass must pass them in exactly this order.
     */
    protected FragmentInquiryDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount
    , Button btAccount
    , Button btAgain
    , ImageView cb
    , TextView inquiryCountLine
    , TextView inquiryPriceDot
    , TextView inquiryPriceText
    , TextView inquiryPriceUnit
    , RoundedImageView ivAdd
    , ImageView ivBack
    , ImageView ivCar
    , LinearLayout ll1
    , LinearLayout llBottom
    , LinearLayout llInquiry
    , LinearLayout llSort
    , LinearLayoutCompat llVinName
    , RecyclerView recycler
    , SmartRefreshLayout refresh
    , RelativeLayout rlBottom
    , StickyHeadContainer shc
    , Toolbar toolBar
    , TextView tvCount
    , TextView tvLocation
    , TextView tvNeed
    , MarqueeTextView tvNo
    , TextView tvNoTip
    , TextView tvPrice
    , TextView tvReport
    , TextView tvSort
    , TextView tvVinCar
    , TextView tvVinName
    , LinearLayout vinLine
    , TextView vinText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAccount = btAccount;
        this.btAgain = btAgain;
        this.cb = cb;
        this.inquiryCountLine = inquiryCountLine;
        this.inquiryPriceDot = inquiryPriceDot;
        this.inquiryPriceText = inquiryPriceText;
        this.inquiryPriceUnit = inquiryPriceUnit;
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.ivCar = ivCar;
        this.ll1 = ll1;
        this.llBottom = llBottom;
        this.llInquiry = llInquiry;
        this.llSort = llSort;
        this.llVinName = llVinName;
        this.recycler = recycler;
        this.refresh = refresh;
        this.rlBottom = rlBottom;
        this.shc = shc;
        this.toolBar = toolBar;
        this.tvCount = tvCount;
        this.tvLocation = tvLocation;
        this.tvNeed = tvNeed;
        this.tvNo = tvNo;
        this.tvNoTip = tvNoTip;
        this.tvPrice = tvPrice;
        this.tvReport = tvReport;
        this.tvSort = tvSort;
        this.tvVinCar = tvVinCar;
        this.tvVinName = tvVinName;
        this.vinLine = vinLine;
        this.vinText = vinText;
    }
    public final Button btAccount;
    public final Button btAgain;
    @Nullable
    public final ImageView cb;
    @NonNull
    public final TextView inquiryCountLine;
    @NonNull
    public final TextView inquiryPriceDot;
    @NonNull
    public final TextView inquiryPriceText;
    @NonNull
    public final TextView inquiryPriceUnit;
    @NonNull
    public final RoundedImageView ivAdd;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCar;
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llInquiry;
    @NonNull
    public final LinearLayout llSort;
    @NonNull
    public final LinearLayoutCompat llVinName;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final StickyHeadContainer shc;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvNeed;
    @NonNull
    public final MarqueeTextView tvNo;
    @NonNull
    public final TextView tvNoTip;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvReport;
    @NonNull
    public final TextView tvSort;
    @NonNull
    public final TextView tvVinCar;
    @NonNull
    public final TextView tvVinName;
    @NonNull
    public final LinearLayout vinLine;
    @NonNull
    public final TextView vinText;

    @Bindable
    protected InquiryDetailContentViewModel mViewModel;
    /**
     * A boxed Boolean, so getEnable returns null until setEnable is called, or after
     * setEnable(null).
     */
    @Bindable
    protected Boolean mEnable;

    public abstract void setViewModel(@Nullable InquiryDetailContentViewModel viewModel);

    @Nullable
    public InquiryDetailContentViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Implementations store the flag and request a rebind so that the views depending on it
     * update.
     */
    public abstract void setEnable(@Nullable Boolean enable);

    @Nullable
    public Boolean getEnable() {
        return mEnable;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated view is added
     * to root.
     */
    @NonNull
    public static FragmentInquiryDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take the component as a plain Object and pass it to the library
     * unchanged.
     */
    @NonNull
    @Deprecated
    public static FragmentInquiryDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentInquiryDetailContentBinding>inflateInternal(inflater, com.obladex.inquiry.R.layout.fragment_inquiry_detail_content, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view is not attached and gets no layout params from a
     * parent.
     */
    @NonNull
    public static FragmentInquiryDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInquiryDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentInquiryDetailContentBinding>inflateInternal(inflater, com.obladex.inquiry.R.layout.fragment_inquiry_detail_content, null, false, component);
    }
    /**
     * Wraps a view that is already inflated from fragment_inquiry_detail_content, instead of
     * inflating a new one.
     */
    @NonNull
    public static FragmentInquiryDetailContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInquiryDetailContentBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentInquiryDetailContentBinding)bind(component, view, com.obladex.inquiry.R.layout.fragment_inquiry_detail_content);
    }
}
