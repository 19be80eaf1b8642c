/*
 * Binds a layout of text rows, toggled rows, clickable rows and a round avatar image to a
 * SettingViewModel. The constructor maps the inflated view tree into fields. The class then
 * watches fourteen observable fields of the view model and pushes their values into texts,
 * visibility flags and click handlers. The field-change handlers, setViewModel and invalidateAll
 * record changes as bits in a shared dirty mask under the instance lock; executeBindings snapshots
 * and clears that mask, rereads only the values whose bits are set and writes only the views those
 * bits cover. Two text views also flow back: their inverse listeners copy edited text into the
 * view model's cache and name fields. The constructor must end with invalidateAll so the first
 * pass attaches those listeners and binds every value.
 */
package com.obladex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.user.BR;
import com.obladex.user.R;

/**
 * Keeps the view model reference in mViewModel, which is not declared here and so comes from the
 * superclass, and a 64-bit dirty mask. In that mask, bits 0x1 to 0x2000 stand for observable
 * fields 0 to 13, 0x4000 for a newly set view model and 0x8000 for a full invalidation.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    /**
     * Stays null, so mapBindings is told there are no included layouts to resolve inside this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but no binding expression, each paired with a fixed slot from
     * 22 to 33 in the bindings array; mapBindings uses these pairs to place them, and the
     * constructor then reads the slots by the same numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_right_7, 22);
        sViewsWithIds.put(R.id.rl_wx, 23);
        sViewsWithIds.put(R.id.iv_right_8, 24);
        sViewsWithIds.put(R.id.tv_car, 25);
        sViewsWithIds.put(R.id.iv_right_9, 26);
        sViewsWithIds.put(R.id.tv_parts, 27);
        sViewsWithIds.put(R.id.rl_clear, 28);
        sViewsWithIds.put(R.id.iv_right_5, 29);
        sViewsWithIds.put(R.id.rl_star, 30);
        sViewsWithIds.put(R.id.iv_right_6, 31);
        sViewsWithIds.put(R.id.rl_cancel, 32);
        sViewsWithIds.put(R.id.tv_terms, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final View mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final View mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView20;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;

    /**
     * Copies text the user edits in tvCache back into viewModel.cache. executeBindings attaches it
     * as the inverse listener of tvCache's text watcher, and only on a pass that carries bit
     * 0x8000.
     */
    private final androidx.databinding.InverseBindingListener tvCacheandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cache.get()
            //         is viewModel.cache.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCache);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cache != null
            boolean viewModelCacheJavaLangObjectNull = false;
            // viewModel.cache
            androidx.databinding.ObservableField<java.lang.String> viewModelCache = null;
            // viewModel
            com.obladex.user.ui.setting.SettingViewModel viewModel = mViewModel;

            // The view model is read from mViewModel when the callback fires, not when the
            // listener is attached, so a model set later with setViewModel still receives the
            // edits without reattaching anything.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCache = viewModel.getCache();

                viewModelCacheJavaLangObjectNull = (viewModelCache) != (null);
                // With no view model or no cache field the edited text stays in the view only and
                // nothing is written; no exception is raised.
                if (viewModelCacheJavaLangObjectNull) {

                    // Setting the field notifies its observers, which reaches
                    // onChangeViewModelCache, sets bit 0x4 and schedules a pass that writes the
                    // same text back into tvCache.
                    viewModelCache.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path as the cache listener, for tvName and viewModel.name; a write here later
     * sets bit 0x1000 through onChangeViewModelName, and mask 0xd000 then rewrites tvName.
     */
    private final androidx.databinding.InverseBindingListener tvNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel
            com.obladex.user.ui.setting.SettingViewModel viewModel = mViewModel;

            // Either reference being null drops the edit, as in the cache listener, so text typed
            // before a model with a name field is attached is never stored in the model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {

                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with the single bit 0x8000.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 34-slot array: slots 22 to 33 come from
        // sViewsWithIds, the rest from the bound views, whose slot numbers the private constructor
        // reads below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 14 is how many observable fields this binding can register, matching
        // localFieldIds 0 to 13 used by updateRegistration and onFieldChange; the views after it
        // are handed to the superclass in the order its constructor declares.
        super(bindingComponent, root, 14
            , (com.obladex.res.widget.round.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[33]
            );
        // Each mapped view's tag is set to null once it sits in its field, for the base-class
        // views here and for every private mboundView below.
        this.ivHead.setTag(null);
        this.ivRight4.setTag(null);
        this.llLogout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rlCar.setTag(null);
        this.rlParts.setTag(null);
        this.tvCache.setTag(null);
        this.tvName.setTag(null);
        this.tvNc.setTag(null);
        this.tvPhone.setTag(null);
        // Associates this binding with the root view before the first pass is requested.
        setRootTag(root);
        // Must stay last: it schedules the first executeBindings, which writes to every view field
        // assigned above and attaches the two text watchers.
        invalidateAll();
    }

    /**
     * Overwrites the mask instead of OR-ing into it; that loses nothing because 0x8000 alone
     * matches every field and view-model mask tested in executeBindings, so all values are reread.
     * It is also the only bit that attaches the two text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set; the mask is cleared only at the start of executeBindings,
     * so this stays true from a change until the next pass begins.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; any other id returns false and changes nothing. A value of the
     * wrong type for viewModel fails in the cast with ClassCastException before any state changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.user.ui.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x4000, which every field mask in executeBindings includes, so the next pass rereads
     * all fourteen fields and all seven commands from the new model and registers the new fields
     * in their slots. Null is accepted: the pass then writes null texts, passes false for most
     * flags and null commands.
     */
    public void setViewModel(@Nullable com.obladex.user.ui.setting.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Observers of this binding hear that the viewModel variable changed before the rebind is
        // requested, so they see the new value in mViewModel.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches by localFieldId, the slot number passed to updateRegistration in executeBindings;
     * slot n owns bit 1 << n, so slot 5 (phone) owns 0x20 and slot 12 (name) owns 0x1000. Ids
     * outside 0 to 13 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCategoriesSimple((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOwner((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCache((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHeader((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBrands((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMainAccount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelWx((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsJxs((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelShowManufacture((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelIsManufacture((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelShowUpdatePhone((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks its bit only for BR._all, the property id ObservableField and
     * ObservableBoolean report when set is called; any other id returns false and leaves the mask
     * unchanged, so no pass is scheduled by it.
     */
    private boolean onChangeViewModelCategoriesSimple(androidx.databinding.ObservableField<java.lang.String> ViewModelCategoriesSimple, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2; the owner flag drives the visibility of mboundView10 and mboundView11 directly and
     * is one input of the owner-or-isManufacture rule for mboundView4.
     */
    private boolean onChangeViewModelOwner(androidx.databinding.ObservableBoolean ViewModelOwner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCache(androidx.databinding.ObservableField<java.lang.String> ViewModelCache, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeader(androidx.databinding.ObservableField<java.lang.String> ViewModelHeader, int fieldId) {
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
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMainAccount(androidx.databinding.ObservableBoolean ViewModelMainAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWx(androidx.databinding.ObservableField<java.lang.String> ViewModelWx, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 lies inside mask 0xc300, as does showManufacture's 0x200, so a change to either
     * recomputes the visibility of rlCar.
     */
    private boolean onChangeViewModelIsJxs(androidx.databinding.ObservableBoolean ViewModelIsJxs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowManufacture(androidx.databinding.ObservableBoolean ViewModelShowManufacture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 appears in mask 0xc402 as well as 0xc400, so a change here recomputes both
     * mboundView16 and mboundView4.
     */
    private boolean onChangeViewModelIsManufacture(androidx.databinding.ObservableBoolean ViewModelIsManufacture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowUpdatePhone(androidx.databinding.ObservableBoolean ViewModelShowUpdatePhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass in two stages: first read the view-model values whose masks match the
     * snapshot, then write only the views those masks cover. All reads finish before any write so
     * each derived flag sees both of its inputs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while this pass runs
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.phone
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        // viewModel.phone.get()
        java.lang.String viewModelPhoneGet = null;
        // viewModel.categoriesSimple
        androidx.databinding.ObservableField<java.lang.String> viewModelCategoriesSimple = null;
        // viewModel.categoriesSimple.get()
        java.lang.String viewModelCategoriesSimpleGet = null;
        // viewModel.nickName
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        // viewModel.nickName.get()
        java.lang.String viewModelNickNameGet = null;
        // viewModel.cache
        androidx.databinding.ObservableField<java.lang.String> viewModelCache = null;
        // viewModel.cache.get()
        java.lang.String viewModelCacheGet = null;
        // viewModel.wx
        androidx.databinding.ObservableField<java.lang.String> viewModelWx = null;
        // viewModel.wx.get()
        java.lang.String viewModelWxGet = null;
        // viewModel.header
        androidx.databinding.ObservableField<java.lang.String> viewModelHeader = null;
        // viewModel.header.get()
        java.lang.String viewModelHeaderGet = null;
        // viewModel.brands
        androidx.databinding.ObservableField<java.lang.String> viewModelBrands = null;
        // viewModel.brands.get()
        java.lang.String viewModelBrandsGet = null;
        // viewModel.name
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        // viewModel.name.get()
        java.lang.String viewModelNameGet = null;
        // viewModel.owner
        androidx.databinding.ObservableBoolean viewModelOwner = null;
        // viewModel.owner.get()
        boolean viewModelOwnerGet = false;
        // !viewModel.owner.get()
        boolean notViewModelOwnerGet = false;
        // viewModel.mainAccount
        androidx.databinding.ObservableBoolean viewModelMainAccount = null;
        // viewModel.mainAccount.get()
        boolean viewModelMainAccountGet = false;
        // viewModel.isJxs
        androidx.databinding.ObservableBoolean viewModelIsJxs = null;
        // viewModel.isJxs.get()
        boolean viewModelIsJxsGet = false;
        // viewModel.showManufacture
        androidx.databinding.ObservableBoolean viewModelShowManufacture = null;
        // viewModel.showManufacture.get()
        boolean viewModelShowManufactureGet = false;
        // viewModel.isManufacture
        androidx.databinding.ObservableBoolean viewModelIsManufacture = null;
        // viewModel.isManufacture.get()
        boolean viewModelIsManufactureGet = false;
        // viewModel.showUpdatePhone
        androidx.databinding.ObservableBoolean viewModelShowUpdatePhone = null;
        // viewModel.showUpdatePhone.get()
        boolean viewModelShowUpdatePhoneGet = false;
        // !viewModel.owner.get() ? true : viewModel.isManufacture.get()
        boolean notViewModelOwnerGetViewModelIsManufactureGet = false;
        // viewModel.isJxs.get() ? true : viewModel.showManufacture.get()
        boolean viewModelIsJxsGetViewModelShowManufactureGet = false;
        // viewModel.onClickAboutCommand
        com.obladex.base.binding.command.BindingCommand viewModelOnClickAboutCommand = null;
        // viewModel.onClickLogoutCommand
        com.obladex.base.binding.command.BindingCommand viewModelOnClickLogoutCommand = null;
        // viewModel.onClickMessageManagerCommand
        com.obladex.base.binding.command.BindingCommand viewModelOnClickMessageManagerCommand = null;
        // viewModel.onClickUpdatePwdCommand
        com.obladex.base.binding.command.BindingCommand viewModelOnClickUpdatePwdCommand = null;
        // viewModel.onClickUpdatePhoneCommand
        com.obladex.base.binding.command.BindingCommand viewModelOnClickUpdatePhoneCommand = null;
        // viewModel.onClickUpdateNickNameCommand
        com.obladex.base.binding.command.BindingCommand viewModelOnClickUpdateNickNameCommand = null;
        // viewModel.onClickUpdatePayCommand
        com.obladex.base.binding.command.BindingCommand viewModelOnClickUpdatePayCommand = null;
        // viewModel
        com.obladex.user.ui.setting.SettingViewModel viewModel = mViewModel;

        // 0xffff covers the sixteen field and variable bits; the higher bits 0x10000 to 0x80000
        // never reach mDirtyFlags and are only added to the local copy inside this pass.
        if ((dirtyFlags & 0xffffL) != 0) {

            // Commands come from plain getters, not observables, so nothing marks them dirty; they
            // are reread only on a new view model (0x4000) or a full invalidation (0x8000).
            if ((dirtyFlags & 0xc000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickUpdatePwdCommand
                        viewModelOnClickUpdatePwdCommand = viewModel.getOnClickUpdatePwdCommand();
                        // read viewModel.onClickUpdatePhoneCommand
                        viewModelOnClickUpdatePhoneCommand = viewModel.getOnClickUpdatePhoneCommand();
                        // read viewModel.onClickUpdatePayCommand
                        viewModelOnClickUpdatePayCommand = viewModel.getOnClickUpdatePayCommand();
                        // read viewModel.onClickAboutCommand
                        viewModelOnClickAboutCommand = viewModel.getOnClickAboutCommand();
                        // read viewModel.onClickUpdateNickNameCommand
                        viewModelOnClickUpdateNickNameCommand = viewModel.getOnClickUpdateNickNameCommand();
                        // read viewModel.onClickMessageManagerCommand
                        viewModelOnClickMessageManagerCommand = viewModel.getOnClickMessageManagerCommand();
                        // read viewModel.onClickLogoutCommand
                        viewModelOnClickLogoutCommand = viewModel.getOnClickLogoutCommand();
                    }
            }
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.categoriesSimple
                        viewModelCategoriesSimple = viewModel.getCategoriesSimple();
                    }
                    // Registration runs even when the view model is null, so passing null clears
                    // slot 0; the slot number must match case 0 of onFieldChange or changes would
                    // mark the wrong bit.
                    updateRegistration(0, viewModelCategoriesSimple);

                    if (viewModelCategoriesSimple != null) {
                        // read viewModel.categoriesSimple.get()
                        viewModelCategoriesSimpleGet = viewModelCategoriesSimple.get();
                    }
            }
            // Mask 0xc402 also holds isManufacture's bit 0x400 because mboundView4 needs the owner
            // value whenever isManufacture changes, even if owner itself did not.
            if ((dirtyFlags & 0xc402L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.owner
                        viewModelOwner = viewModel.getOwner();
                    }
                    updateRegistration(1, viewModelOwner);

                    if (viewModelOwner != null) {
                        // read viewModel.owner.get()
                        viewModelOwnerGet = viewModelOwner.get();
                    }

                    // read !viewModel.owner.get()
                    notViewModelOwnerGet = !viewModelOwnerGet;
                // Chooses which input the owner-or-isManufacture rule needs: a false or null owner
                // sets 0x20000 and the rule is true without reading isManufacture; a true owner
                // sets 0x10000, which forces the isManufacture read after this batch.
                if((dirtyFlags & 0xc402L) != 0) {
                    if(notViewModelOwnerGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cache
                        viewModelCache = viewModel.getCache();
                    }
                    updateRegistration(2, viewModelCache);

                    if (viewModelCache != null) {
                        // read viewModel.cache.get()
                        viewModelCacheGet = viewModelCache.get();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.header
                        viewModelHeader = viewModel.getHeader();
                    }
                    updateRegistration(3, viewModelHeader);

                    if (viewModelHeader != null) {
                        // read viewModel.header.get()
                        viewModelHeaderGet = viewModelHeader.get();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brands
                        viewModelBrands = viewModel.getBrands();
                    }
                    updateRegistration(4, viewModelBrands);

                    if (viewModelBrands != null) {
                        // read viewModel.brands.get()
                        viewModelBrandsGet = viewModelBrands.get();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateRegistration(5, viewModelPhone);

                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mainAccount
                        viewModelMainAccount = viewModel.getMainAccount();
                    }
                    updateRegistration(6, viewModelMainAccount);

                    if (viewModelMainAccount != null) {
                        // read viewModel.mainAccount.get()
                        viewModelMainAccountGet = viewModelMainAccount.get();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wx
                        viewModelWx = viewModel.getWx();
                    }
                    updateRegistration(7, viewModelWx);

                    if (viewModelWx != null) {
                        // read viewModel.wx.get()
                        viewModelWxGet = viewModelWx.get();
                    }
            }
            // Mask 0xc300 holds showManufacture's bit 0x200 as well, because rlCar's visibility
            // depends on both flags.
            if ((dirtyFlags & 0xc300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isJxs
                        viewModelIsJxs = viewModel.isJxs();
                    }
                    updateRegistration(8, viewModelIsJxs);

                    if (viewModelIsJxs != null) {
                        // read viewModel.isJxs.get()
                        viewModelIsJxsGet = viewModelIsJxs.get();
                    }
                // Same branch choice for rlCar: a true isJxs sets 0x80000 and needs nothing more,
                // a false or null one sets 0x40000, which forces the showManufacture read after
                // this batch.
                if((dirtyFlags & 0xc300L) != 0) {
                    if(viewModelIsJxsGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showManufacture
                        viewModelShowManufacture = viewModel.getShowManufacture();
                    }
                    updateRegistration(9, viewModelShowManufacture);

                    if (viewModelShowManufacture != null) {
                        // read viewModel.showManufacture.get()
                        viewModelShowManufactureGet = viewModelShowManufacture.get();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isManufacture
                        viewModelIsManufacture = viewModel.isManufacture();
                    }
                    updateRegistration(10, viewModelIsManufacture);

                    if (viewModelIsManufacture != null) {
                        // read viewModel.isManufacture.get()
                        viewModelIsManufactureGet = viewModelIsManufacture.get();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showUpdatePhone
                        viewModelShowUpdatePhone = viewModel.getShowUpdatePhone();
                    }
                    updateRegistration(11, viewModelShowUpdatePhone);

                    if (viewModelShowUpdatePhone != null) {
                        // read viewModel.showUpdatePhone.get()
                        viewModelShowUpdatePhoneGet = viewModelShowUpdatePhone.get();
                    }
            }
            // 0xd000 is name's bit 0x1000 plus 0x4000 and 0x8000; the 0xe000 mask below is the
            // same pattern for nickName's 0x2000.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(12, viewModelName);

                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.getNickName();
                    }
                    updateRegistration(13, viewModelNickName);

                    if (viewModelNickName != null) {
                        // read viewModel.nickName.get()
                        viewModelNickNameGet = viewModelNickName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40000L) != 0) {

                // Reached when isJxs is false: if only bit 0x100 was set, showManufacture was
                // skipped above, so it is read here to complete the rlCar rule.
                if (viewModel != null) {
                    // read viewModel.showManufacture
                    viewModelShowManufacture = viewModel.getShowManufacture();
                }
            updateRegistration(9, viewModelShowManufacture);

                if (viewModelShowManufacture != null) {
                    // read viewModel.showManufacture.get()
                    viewModelShowManufactureGet = viewModelShowManufacture.get();
                }
        }
        // Reached when the owner flag is true. Example: only bit 0x2 is set and owner reads true,
        // giving 0x10000, so isManufacture is read here although its own bit 0x400 was clear.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isManufacture
                    viewModelIsManufacture = viewModel.isManufacture();
                }
            updateRegistration(10, viewModelIsManufacture);

                if (viewModelIsManufacture != null) {
                    // read viewModel.isManufacture.get()
                    viewModelIsManufactureGet = viewModelIsManufacture.get();
                }
        }

        if ((dirtyFlags & 0xc402L) != 0) {

                // True whenever the owner flag is false or null, otherwise the isManufacture
                // value. Example: owner true and isManufacture false gives false for mboundView4;
                // owner false gives true whatever isManufacture holds.
                notViewModelOwnerGetViewModelIsManufactureGet = ((notViewModelOwnerGet) ? (true) : (viewModelIsManufactureGet));
        }
        if ((dirtyFlags & 0xc300L) != 0) {

                // True when isJxs is true, otherwise showManufacture's value; both default to
                // false, so with no view model rlCar receives false.
                viewModelIsJxsGetViewModelShowManufactureGet = ((viewModelIsJxsGet) ? (true) : (viewModelShowManufactureGet));
        }
        // batch finished
        if ((dirtyFlags & 0xc402L) != 0) {

            // Visibility is handed as a boolean to the shared ViewAdapter.isVisible helper; how
            // false is shown on screen is decided inside that helper.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, notViewModelOwnerGetViewModelIsManufactureGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView12, viewModelMainAccountGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            // Each text write passes the raw field value, which is null when the view model or the
            // field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNc, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelCategoriesSimpleGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            // tvCache is also watched by the inverse listener, so a user edit travels to
            // viewModel.cache and comes back through this write on the next pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCache, viewModelCacheGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.rlParts, viewModelShowManufactureGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelBrandsGet);
        }
        if ((dirtyFlags & 0xc300L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.rlCar, viewModelIsJxsGetViewModelShowManufactureGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.ivRight4, viewModelShowUpdatePhoneGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            // With a null view model or owner field the flag stays false, so its negation passes
            // true to both views.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView10, notViewModelOwnerGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView11, notViewModelOwnerGet);
        }
        // Commands are rebound together, only with a new model or full invalidation; with a null
        // model every click handler receives null.
        if ((dirtyFlags & 0xc000L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llLogout, viewModelOnClickLogoutCommand, false);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelOnClickUpdatePayCommand, false);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelOnClickMessageManagerCommand, false);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnClickUpdateNickNameCommand, false);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView20, viewModelOnClickAboutCommand, false);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelOnClickUpdatePhoneCommand, false);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelOnClickUpdatePwdCommand, false);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView16, viewModelIsManufactureGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelWxGet);
        }
        // Only 0x8000 attaches the watchers; setViewModel sets 0x4000 alone and leaves them in
        // place, which works because the listeners read mViewModel when they fire.
        if ((dirtyFlags & 0x8000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCache, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCacheandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            // Passes the header string to the round-image adapter together with R.mipmap.ic_head
            // as its resource argument; a null view model or header field passes null.
            com.obladex.base.binding.round.ViewAdapter.setImageUri(this.ivHead, viewModelHeaderGet, R.mipmap.ic_head);
        }
    }
}
