/*
 * Keeps the store center views in step with a StoreCenterViewModel whose observable fields drive
 * images, texts and visibility. Each of the ten observed fields owns one bit of mDirtyFlags, and
 * its change callback sets that bit. setViewModel sets bit 10, invalidateAll sets bit 11, and
 * requestRebind then schedules executeBindings. That pass snapshots and clears the flags, re-reads
 * and re-registers only the fields whose mask matches, and pushes the values into the views
 * through the ViewAdapter helpers and TextViewBindingAdapter. Text changes in the message TextView
 * flow the other way, through an inverse listener that writes viewModel.msgText.
 */
package com.obladex.seller.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.seller.user.BR;
import com.obladex.seller.user.R;

public class ActivitySellerStoreCenterBindingImpl extends ActivitySellerStoreCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 12 to 16 are assigned by id here. Slots 0 to 11 are filled by mapBindings
        // without this table, so the array holds 17 entries in all.
        sViewsWithIds.put(R.id.toolbar_layout, 12);
        sViewsWithIds.put(R.id.iv_back, 13);
        sViewsWithIds.put(R.id.tv_search, 14);
        sViewsWithIds.put(R.id.tv_category, 15);
        sViewsWithIds.put(R.id.iv_chuxiao, 16);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slots 10 and 11 have no public field in the parent, so the references are kept here: a
     * LinearLayout whose visibility follows showError, and a TextView bound both ways to msgText.
     */
    @Nullable
    private final android.widget.LinearLayout mboundView10;
    @Nullable
    private final android.widget.TextView mboundView11;
    // writes edits of mboundView11 back into viewModel.msgText
    private androidx.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on text changes of mboundView11 once executeBindings has attached this listener in
        // a bit-11 pass, and copies the current text into msgText.
        @Override
        public void onChange() {
            // Inverse of viewModel.msgText.get()
            //         is viewModel.msgText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // viewModel
            com.obladex.seller.user.ui.store.StoreCenterViewModel viewModel = mViewModel;
            // viewModel != null, then viewModel.msgText != null
            boolean viewModelMsgTextJavaLangObjectNull = false;
            // viewModel.msgText
            androidx.databinding.ObservableField<java.lang.String> viewModelMsgText = null;

            // If either the view model or its msgText field is null, the edit is dropped and
            // nothing is written anywhere.
            viewModelMsgTextJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMsgTextJavaLangObjectNull) {


                // The getter is called again on every change, so after setViewModel the edit goes
                // to the new view model's field without re-attaching the listener.
                viewModelMsgText = viewModel.getMsgText();

                viewModelMsgTextJavaLangObjectNull = (viewModelMsgText) != (null);
                if (viewModelMsgTextJavaLangObjectNull) {




                    // When the value differs, set() notifies the field's listeners, including this
                    // binding through registration 9. That sets bit 9, and a later pass writes the
                    // text back into mboundView11.
                    viewModelMsgText.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivitySellerStoreCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots in total: the root at 0, the views with binding expressions at 1 to 11, and the
        // id-only views at 12 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySellerStoreCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local fields, one per observed view model field. The registration ids 0 to 9 used by
        // updateRegistration and onFieldChange must stay below this count.
        super(bindingComponent, root, 10
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // Clears the tags that mapBindings read to locate the expression-bound views. ivBack,
        // ivChuxiao, toolbarLayout, tvCategory and tvSearch were found by id and are not touched.
        this.appBar.setTag(null);
        this.ivBack1.setTag(null);
        this.ivLog.setTag(null);
        this.ivShopLogo.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.tb.setTag(null);
        this.toolbar.setTag(null);
        this.tvName.setTag(null);
        this.tvScope.setTag(null);
        this.vp.setTag(null);
        // Stores this binding on the root view so it can be looked up from there; invalidateAll
        // then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 11 alone already matches every mask, from
                // 0xc01 through 0xe00. It is also the only bit that attaches the text watcher, so
                // the first pass reads all ten fields and wires the inverse listener.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled. Any other id returns false, so the caller knows this
        // layout does not declare that variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.seller.user.ui.store.StoreCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.seller.user.ui.store.StoreCenterViewModel Variable) {
        this.mViewModel = Variable;
        synchronized(this) {
            // Bit 10 (0x400) is in every field mask, so the next pass re-reads all ten fields from
            // the new object and moves each registration onto its fields. It does not re-attach
            // the text watcher, which needs bit 11.
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding's viewModel property, then schedules the pass that
        // applies the dirty bit.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, and each case
        // sets bit 1 << id. For example, case 6 (shopLogo) sets 0x40 and case 9 (msgText) sets
        // 0x200. Unknown ids return false and trigger nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShopBg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowTabView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowTop((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowToolbar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelBrands((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelShopLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelShopName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelMsgText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShopBg(androidx.databinding.ObservableField<java.lang.String> ViewModelShopBg, int fieldId) {
        // Observable fields report set() with BR._all, so any other field id is ignored and
        // returns false, asking for no rebind. Returning true lets the base class schedule a pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTabView(androidx.databinding.ObservableBoolean ViewModelShowTabView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTop(androidx.databinding.ObservableBoolean ViewModelShowTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowToolbar(androidx.databinding.ObservableBoolean ViewModelShowToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrands(androidx.databinding.ObservableField<java.lang.String> ViewModelBrands, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowError(androidx.databinding.ObservableBoolean ViewModelShowError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopLogo(androidx.databinding.ObservableField<java.lang.String> ViewModelShopLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowView(androidx.databinding.ObservableBoolean ViewModelShowView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopName(androidx.databinding.ObservableField<java.lang.String> ViewModelShopName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMsgText(androidx.databinding.ObservableField<java.lang.String> ViewModelMsgText, int fieldId) {
        // Bit 9 is also raised when the inverse listener writes msgText, so text changed in
        // mboundView11 comes back through this path.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. A change that arrives while views are being updated
        // then sets fresh bits for another pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works against one view model even if setViewModel runs
        // meanwhile.
        com.obladex.seller.user.ui.store.StoreCenterViewModel viewModel = mViewModel;
        // placeholders are only resolved while the matching image binding is dirty
        int shopLogoPlaceholder = ((dirtyFlags & 0xc40L) != 0) ? R.mipmap.ic_no_data_picture_3 : 0;
        // Outside its mask a placeholder stays 0. It is passed to setImageUri only under that same
        // mask, so a 0 placeholder never reaches a view.
        int shopBgPlaceholder = ((dirtyFlags & 0xc01L) != 0) ? R.mipmap.bg_dainpuzhongxin_toubu_nor : 0;
        // These defaults stand when the view model or a field is null: null for every text and
        // image string, false for every visibility flag.
        java.lang.String viewModelShopBgGet = null;
        boolean viewModelShowTabViewGet = false;
        boolean viewModelShowTopGet = false;
        boolean viewModelShowToolbarGet = false;
        java.lang.String viewModelBrandsGet = null;
        boolean viewModelShowErrorGet = false;
        java.lang.String viewModelShopLogoGet = null;
        boolean viewModelShowViewGet = false;
        java.lang.String viewModelShopNameGet = null;
        java.lang.String viewModelMsgTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelShopBg = null;
        androidx.databinding.ObservableBoolean viewModelShowTabView = null;
        androidx.databinding.ObservableBoolean viewModelShowTop = null;
        androidx.databinding.ObservableBoolean viewModelShowToolbar = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBrands = null;
        androidx.databinding.ObservableBoolean viewModelShowError = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelShopLogo = null;
        androidx.databinding.ObservableBoolean viewModelShowView = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelShopName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMsgText = null;

        // 0xfff covers bits 0 to 11. With none set there is nothing to read, and the view updates
        // below are skipped as well.
        if ((dirtyFlags & 0xfffL) != 0) {
                // Each block tests its own bit plus bits 10 and 11. For example, if only shopName
                // changed, the flags are 0x100: 0x100 & 0xd00 is non-zero so shopName is re-read,
                // while 0x100 & 0xc01 is zero so this block is skipped.
                if ((dirtyFlags & 0xc01L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.shopBg
                            viewModelShopBg = viewModel.getShopBg();
                        }
                        // Called even when the field is null, which drops the listener left on a
                        // previous view model's field. A non-null field gets this binding as its
                        // listener under id 0.
                        updateRegistration(0, viewModelShopBg);
                        if (viewModelShopBg != null) {
                            viewModelShopBgGet = viewModelShopBg.get();
                        }
                }
                if ((dirtyFlags & 0xc02L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showTabView
                            viewModelShowTabView = viewModel.getShowTabView();
                        }
                        // Registration ids match the onFieldChange cases, so changing one here
                        // requires the same change in the switch and in the dirty bit.
                        updateRegistration(1, viewModelShowTabView);
                        if (viewModelShowTabView != null) {
                            viewModelShowTabViewGet = viewModelShowTabView.get();
                        }
                }
                if ((dirtyFlags & 0xc04L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showTop
                            viewModelShowTop = viewModel.getShowTop();
                        }
                        updateRegistration(2, viewModelShowTop);
                        if (viewModelShowTop != null) {
                            viewModelShowTopGet = viewModelShowTop.get();
                        }
                }
                if ((dirtyFlags & 0xc08L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showToolbar
                            viewModelShowToolbar = viewModel.getShowToolbar();
                        }
                        updateRegistration(3, viewModelShowToolbar);
                        if (viewModelShowToolbar != null) {
                            viewModelShowToolbarGet = viewModelShowToolbar.get();
                        }
                }
                if ((dirtyFlags & 0xc10L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.brands
                            viewModelBrands = viewModel.getBrands();
                        }
                        updateRegistration(4, viewModelBrands);
                        if (viewModelBrands != null) {
                            viewModelBrandsGet = viewModelBrands.get();
                        }
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showError
                            viewModelShowError = viewModel.getShowError();
                        }
                        updateRegistration(5, viewModelShowError);
                        if (viewModelShowError != null) {
                            viewModelShowErrorGet = viewModelShowError.get();
                        }
                }
                if ((dirtyFlags & 0xc40L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.shopLogo
                            viewModelShopLogo = viewModel.getShopLogo();
                        }
                        updateRegistration(6, viewModelShopLogo);
                        if (viewModelShopLogo != null) {
                            viewModelShopLogoGet = viewModelShopLogo.get();
                        }
                }
                if ((dirtyFlags & 0xc80L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showView
                            viewModelShowView = viewModel.getShowView();
                        }
                        updateRegistration(7, viewModelShowView);
                        if (viewModelShowView != null) {
                            viewModelShowViewGet = viewModelShowView.get();
                        }
                }
                if ((dirtyFlags & 0xd00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.shopName
                            viewModelShopName = viewModel.getShopName();
                        }
                        updateRegistration(8, viewModelShopName);
                        if (viewModelShopName != null) {
                            viewModelShopNameGet = viewModelShopName.get();
                        }
                }
                if ((dirtyFlags & 0xe00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.msgText
                            viewModelMsgText = viewModel.getMsgText();
                        }
                        // Keeps msgText observed, so writes from the inverse listener or from
                        // elsewhere raise bit 9.
                        updateRegistration(9, viewModelMsgText);
                        if (viewModelMsgText != null) {
                            viewModelMsgTextGet = viewModelMsgText.get();
                        }
                }
        }
        // View updates reuse the read masks, so only views whose inputs were just re-read are
        // written to.
        if ((dirtyFlags & 0xc80L) != 0) {
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.appBar, viewModelShowViewGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.ivBack1, viewModelShowTopGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // The background string goes to ivLog and the logo string to ivShopLogo, each with its
            // own mipmap placeholder resolved above.
            com.obladex.base.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivLog, viewModelShopBgGet, shopBgPlaceholder);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            com.obladex.base.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivShopLogo, viewModelShopLogoGet, shopLogoPlaceholder);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // The error container's visibility follows showError alone.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView10, viewModelShowErrorGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // Runs on bit 9 as well as bits 10 and 11, so a value written by the inverse listener
            // is pushed back into the view on the next pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelMsgTextGet);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Attached only when bit 11 is set, that is after invalidateAll. A new view model (bit
            // 10 alone) keeps the listener already in place, which reads mViewModel each time it
            // fires.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // Tabs and pager share showTabView, so they are always shown or hidden together.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tb, viewModelShowTabViewGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.vp, viewModelShowTabViewGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.toolbar, viewModelShowToolbarGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // tvName takes shopName and tvScope takes brands; each is rewritten only when its own
            // bit or bit 10 or 11 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelShopNameGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScope, viewModelBrandsGet);
        }
    }
    // dirty flag: bits 0-9 view model fields, bit 10 viewModel, bit 11 initial listener setup
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
