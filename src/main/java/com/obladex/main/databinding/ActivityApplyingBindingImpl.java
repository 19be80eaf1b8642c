/*
 * Keeps the applying screen's views in step with ApplyingViewModel. The constructor collects the
 * layout's 17 views and sends nine texts to mboundTexts. One dirty bit stands for everything: a
 * new view model or a change in any of the eleven watched observables sets it, and requestRebind
 * schedules executeBindings. That pass rereads every value, re-registers each observable in its
 * slot, and writes all texts, both images and the three radio buttons. With no view model, every
 * text is null and every button is unchecked.
 */
package com.obladex.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obladex.base.binding.viewadapter.image.ViewAdapter;
import com.obladex.main.BR;
import com.obladex.main.R;
import com.obladex.main.entity.ReqToCompanyEntity;
import com.obladex.main.ui.apply.ApplyingViewModel;

/**
 * Binds the read-only certification under review: the company texts from viewModel.entity and
 * the area, brand, category, special-item and service lines, the company type radio buttons and
 * the two photos. Any change rebinds every view; the texts are few.
 */
public class ActivityApplyingBindingImpl extends ActivityApplyingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 9 are the tagged texts; the views found by id follow.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_business, 10);
        sViewsWithIds.put(R.id.iv_head, 11);
        sViewsWithIds.put(R.id.rb_jxs, 12);
        sViewsWithIds.put(R.id.rb_manufacturer, 13);
        sViewsWithIds.put(R.id.rb_wxc, 14);
        sViewsWithIds.put(R.id.rg, 15);
        sViewsWithIds.put(R.id.tv_result, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /** companyName, legalPersonName, licenseCode, area, addressDetail, brands, categories, special, servers */
    @NonNull
    private final TextView[] mboundTexts = new TextView[9];

    public ActivityApplyingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the view count: the root at 0, the nine texts at 1 to 9, and the seven views in
        // sViewsWithIds at 10 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityApplyingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 observable slots: 0 entity, 1 area, 2 brands, 3 categories, 4 special, 5 servers,
        // 6 licenseImgurl, 7 doorHeadImgurl, 8 checkJXS, 9 checkFactory, 10 checkManufacture.
        super(bindingComponent, root, 11
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.RadioButton) bindings[12]
                , (android.widget.RadioButton) bindings[13]
                , (android.widget.RadioButton) bindings[14]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[16]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Binding slot i + 1 feeds mboundTexts[i], so slot 1, companyName, lands at index 0.
        // setTag(null) drops the tag the lookup used.
        for (int i = 0; i < mboundTexts.length; i++) {
            mboundTexts[i] = (TextView) bindings[i + 1];
            mboundTexts[i].setTag(null);
        }
        setRootTag(root);
        // Sets the dirty bit so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing; with only one bit in use, the result is the same.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ApplyingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ApplyingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every slot and field id dirties the whole binding, since there is only one bit to set.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared inside the lock, so a change that arrives during the pass sets
            // it again and gets a pass of its own.
            if (mDirtyFlags == 0) {
                return;
            }
            mDirtyFlags = 0;
        }
        ApplyingViewModel viewModel = mViewModel;
        ReqToCompanyEntity entity = viewModel == null ? null : viewModel.getEntity();
        // Registering each observable on every pass makes a replaced entity or field the one
        // watched from then on. A null value leaves the slot watching nothing.
        updateRegistration(0, entity);
        String[] texts = new String[9];
        if (entity != null) {
            texts[0] = entity.getCompanyName();
            texts[1] = entity.getLegalPersonName();
            texts[2] = entity.getLicenseCode();
            // Index 3 is left for the area line, which is read from its own observable below. With
            // a null entity, indexes 0, 1, 2 and 4 stay null, and those texts are set to null.
            texts[4] = entity.getAddressDetail();
        }
        // Slots 1 to 5 follow the text order: area, brands, categories, special and servers fill
        // indexes 3, 5, 6, 7 and 8.
        texts[3] = text(1, viewModel == null ? null : viewModel.getArea());
        texts[5] = text(2, viewModel == null ? null : viewModel.getBrands());
        texts[6] = text(3, viewModel == null ? null : viewModel.getCategories());
        texts[7] = text(4, viewModel == null ? null : viewModel.getSpecial());
        texts[8] = text(5, viewModel == null ? null : viewModel.getServers());
        for (int i = 0; i < texts.length; i++) {
            TextViewBindingAdapter.setText(mboundTexts[i], texts[i]);
        }
        ViewAdapter.setImageUri(this.ivBusiness, text(6, viewModel == null ? null : viewModel.getLicenseImgurl()), 0);
        ViewAdapter.setImageUri(this.ivHead, text(7, viewModel == null ? null : viewModel.getDoorHeadImgurl()), 0);
        // A null view model or a null field reads as unchecked.
        CompoundButtonBindingAdapter.setChecked(this.rbJxs, checked(8, viewModel == null ? null : viewModel.getCheckJXS()));
        CompoundButtonBindingAdapter.setChecked(this.rbWxc, checked(9, viewModel == null ? null : viewModel.getCheckFactory()));
        CompoundButtonBindingAdapter.setChecked(this.rbManufacturer, checked(10, viewModel == null ? null : viewModel.getCheckManufacture()));
    }

    /** Registers the field in its slot and reads it. */
    private String text(int slot, @Nullable ObservableField<String> field) {
        updateRegistration(slot, field);
        return field == null ? null : field.get();
    }

    private boolean checked(int slot, @Nullable ObservableBoolean field) {
        updateRegistration(slot, field);
        return field != null && field.get();
    }

    // dirty flag: 0x1 means rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;
}
