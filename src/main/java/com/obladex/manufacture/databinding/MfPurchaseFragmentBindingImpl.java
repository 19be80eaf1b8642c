/*
 * Keeps a purchase form layout and a PurchaseViewModel in step in both directions. The constructor
 * pulls the layout's views into fields, then invalidateAll sets one dirty bit and asks for a
 * rebind. Observers registered during executeBindings report changes through onFieldChange, which
 * sets bits in mDirtyFlags. executeBindings takes and clears those bits under a lock, reads only
 * the values whose bits are set, and writes them into views. The InverseBindingListener fields
 * copy the checkbox state and four text fields back into the view model's PurchasePostEntity, and
 * OnClickListenerImpl forwards clicks on two fields to the view model.
 */
package com.obladex.manufacture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obladex.manufacture.BR;
import com.obladex.manufacture.R;
import com.obladex.manufacture.entity.PurchasePostEntity;
import com.obladex.manufacture.ui.purchase.PurchaseViewModel;

public class MfPurchaseFragmentBindingImpl extends MfPurchaseFragmentBinding  {

    /**
     * No included layouts are declared, so the mapping step gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array read by the constructor; slots 12 to
        // 46 hold views that are only looked up by id, while slots 0 to 11 are the root and the
        // views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 12);
        sViewsWithIds.put(R.id.iv_back, 13);
        sViewsWithIds.put(R.id.tv_toolbar_title, 14);
        sViewsWithIds.put(R.id.tv_confirm, 15);
        sViewsWithIds.put(R.id.mf_product_line, 16);
        sViewsWithIds.put(R.id.mf_product_tip, 17);
        sViewsWithIds.put(R.id.mf_product_text, 18);
        sViewsWithIds.put(R.id.break_line_1, 19);
        sViewsWithIds.put(R.id.mf_category_line, 20);
        sViewsWithIds.put(R.id.mf_category_tip, 21);
        sViewsWithIds.put(R.id.mf_category_text, 22);
        sViewsWithIds.put(R.id.break_line_2, 23);
        sViewsWithIds.put(R.id.recommend, 24);
        sViewsWithIds.put(R.id.recommend_count, 25);
        sViewsWithIds.put(R.id.recycler, 26);
        sViewsWithIds.put(R.id.break_line_3, 27);
        sViewsWithIds.put(R.id.num_tip, 28);
        sViewsWithIds.put(R.id.break_line_4, 29);
        sViewsWithIds.put(R.id.price_tip, 30);
        sViewsWithIds.put(R.id.price_tip_2, 31);
        sViewsWithIds.put(R.id.price_edit, 32);
        sViewsWithIds.put(R.id.break_line_5, 33);
        sViewsWithIds.put(R.id.oem, 34);
        sViewsWithIds.put(R.id.oem_clean, 35);
        sViewsWithIds.put(R.id.break_line_6, 36);
        sViewsWithIds.put(R.id.phone_tip, 37);
        sViewsWithIds.put(R.id.break_line_8, 38);
        sViewsWithIds.put(R.id.address_tip, 39);
        sViewsWithIds.put(R.id.address_text, 40);
        sViewsWithIds.put(R.id.cb_line, 41);
        sViewsWithIds.put(R.id.break_line_bottom, 42);
        sViewsWithIds.put(R.id.fast_purchase_line, 43);
        sViewsWithIds.put(R.id.fast_purchase_btn, 44);
        sViewsWithIds.put(R.id.purchase_line, 45);
        sViewsWithIds.put(R.id.purchase_btn, 46);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnClickNumberCommandAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener cbContentandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the user toggles cbContent; if no view model or entity is set yet, the new
        // state is dropped and the view and model differ until the next rebind.
        @Override
        public void onChange() {
            // write back to viewModel.purchasePostEntity.agreeOvert
            boolean checked = cbContent.isChecked();
            // Reads mViewModel once into a local so the null check and the use below see the same
            // object even if setViewModel runs in between.
            PurchaseViewModel viewModel = mViewModel;
            if (viewModel != null) {
                PurchasePostEntity purchasePostEntity = viewModel.getPurchasePostEntity();
                if (purchasePostEntity != null) {
                    purchasePostEntity.setAgreeOvert(checked);
                }
            }
        }
    };
    /**
     * Copies numEdit's text into the entity as the user types; like the other listeners it writes
     * nothing while the view model or its entity is null.
     */
    private InverseBindingListener numEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write back to viewModel.purchasePostEntity.requirement
            String text = TextViewBindingAdapter.getTextString(numEdit);
            PurchaseViewModel viewModel = mViewModel;
            if (viewModel != null) {
                PurchasePostEntity purchasePostEntity = viewModel.getPurchasePostEntity();
                if (purchasePostEntity != null) {
                    purchasePostEntity.setRequirement(text);
                }
            }
        }
    };
    /**
     * Same write-back pattern as above, from numTip2 into the entity's unit.
     */
    private InverseBindingListener numTip2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write back to viewModel.purchasePostEntity.unit
            String text = TextViewBindingAdapter.getTextString(numTip2);
            PurchaseViewModel viewModel = mViewModel;
            if (viewModel != null) {
                PurchasePostEntity purchasePostEntity = viewModel.getPurchasePostEntity();
                if (purchasePostEntity != null) {
                    purchasePostEntity.setUnit(text);
                }
            }
        }
    };
    /**
     * Same write-back pattern, from oemEdit into the entity's oem.
     */
    private InverseBindingListener oemEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write back to viewModel.purchasePostEntity.oem
            String text = TextViewBindingAdapter.getTextString(oemEdit);
            PurchaseViewModel viewModel = mViewModel;
            if (viewModel != null) {
                PurchasePostEntity purchasePostEntity = viewModel.getPurchasePostEntity();
                if (purchasePostEntity != null) {
                    purchasePostEntity.setOem(text);
                }
            }
        }
    };
    /**
     * Same write-back pattern, from recommendEdit into the entity's content.
     */
    private InverseBindingListener recommendEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write back to viewModel.purchasePostEntity.content
            String text = TextViewBindingAdapter.getTextString(recommendEdit);
            PurchaseViewModel viewModel = mViewModel;
            if (viewModel != null) {
                PurchasePostEntity purchasePostEntity = viewModel.getPurchasePostEntity();
                if (purchasePostEntity != null) {
                    purchasePostEntity.setContent(text);
                }
            }
        }
    };

    /**
     * Asks the mapping step for 47 slots, which covers indices 0 to 46: the root at 0, bound views
     * at 1 to 11, id-only views at 12 to 46.
     */
    public MfPurchaseFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private MfPurchaseFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observer slots; it must match the registration ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[42]
            , (android.widget.CheckBox) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[41]
            , (android.widget.Button) bindings[44]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[43]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.Button) bindings[46]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[45]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (com.obladex.res.widget.MarqueeTextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // The tags were only used to find these views while mapping, so they are cleared once each
        // view is held in a field.
        this.breakLine7.setTag(null);
        this.cbContent.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numEdit.setTag(null);
        this.numTip2.setTag(null);
        this.oemEdit.setTag(null);
        this.phoneText.setTag(null);
        this.phoneTip2.setTag(null);
        this.recommendEdit.setTag(null);
        this.validCode2.setTag(null);
        this.validCodeText.setTag(null);
        this.validCodeTip.setTag(null);
        // Links this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Makes the first executeBindings pass read every value and attach the write-back
        // listeners.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the bits: every mask tested in executeBindings contains 0x800, so
     * this one bit makes the next pass read and write everything, and 0x800 alone also gates
     * attaching the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; this layout has no child bindings that would also need checking.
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
     * Only BR.viewModel belongs to this layout; any other id returns false so the caller knows the
     * variable was not taken. A value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.manufacture.ui.purchase.PurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is part of every mask in executeBindings, so a new view model makes the next pass
     * re-read all its values, move every observer registration to the new objects and rebuild the
     * click listeners. It does not re-attach the write-back listeners, which read mViewModel each
     * time they run.
     */
    public void setViewModel(@Nullable com.obladex.manufacture.ui.purchase.PurchaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings, so 0 to 4 line up
     * with the flag mapping below; returning true tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowChangeBtn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowValidCode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPurchasePostEntity((com.obladex.manufacture.entity.PurchasePostEntity) object, fieldId);
            case 3 :
                return onChangeViewModelInitPhoneOB((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelValidCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableField reports set() with BR._all, so that is the only id that marks flag 0x1
     * dirty.
     */
    private boolean onChangeViewModelShowChangeBtn(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowChangeBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowValidCode(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowValidCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR._all marks bit 0x4, which all five entity masks contain, so every entity field is
     * re-read. A single-property notice sets only its own bit: BR.unit sets 0x80, which only the
     * 0xfe4 and 0x8a4 masks contain, so the next pass re-reads just unit and updates just numTip2.
     */
    private boolean onChangeViewModelPurchasePostEntity(com.obladex.manufacture.entity.PurchasePostEntity ViewModelPurchasePostEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.content) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.unit) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.requirement) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.oem) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.agreeOvert) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInitPhoneOB(androidx.databinding.ObservableField<java.lang.String> ViewModelInitPhoneOB, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidCodeText(androidx.databinding.ObservableField<java.lang.String> ViewModelValidCodeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the bits inside the lock, so a change arriving during this pass sets fresh
     * bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowChangeBtnGet = null;
        java.lang.Boolean viewModelShowValidCodeGet = null;
        com.obladex.manufacture.ui.purchase.PurchaseViewModel viewModel = mViewModel;
        java.lang.String viewModelPurchasePostEntityUnit = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelValidCodeText = null;
        java.lang.String viewModelPurchasePostEntityRequirement = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowValidCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInitPhoneOB = null;
        com.obladex.base.binding.command.BindingCommand viewModelOnClickGetCodeCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowChangeBtn = null;
        java.lang.String viewModelPurchasePostEntityContent = null;
        java.lang.String viewModelInitPhoneOBGet = null;
        java.lang.String viewModelValidCodeTextGet = null;
        boolean viewModelPurchasePostEntityAgreeOvert = false;
        java.lang.String viewModelPurchasePostEntityOem = null;
        OnClickListenerImpl viewModelOnClickNumberCommandAndroidViewViewOnClickListener = null;
        com.obladex.manufacture.entity.PurchasePostEntity purchasePost = null;

        // 0xfff covers all twelve flags, so any set bit enters the read phase.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0x821 is flag 11, flag 5 (viewModel) and flag 0 (showChangeBtn); any of them means
            // showChangeBtn must be read again.
            if ((dirtyFlags & 0x821L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showChangeBtn
                    viewModelShowChangeBtn = viewModel.getShowChangeBtn();
                }
                // Registering again on every pass moves the observer to the current field; when
                // viewModel is null the field stays null and the old observer is dropped.
                updateRegistration(0, viewModelShowChangeBtn);


                if (viewModelShowChangeBtn != null) {
                    // read viewModel.showChangeBtn.get()
                    viewModelShowChangeBtnGet = viewModelShowChangeBtn.get();
                }
            }
            if ((dirtyFlags & 0x822L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showValidCode
                    viewModelShowValidCode = viewModel.getShowValidCode();
                }
                updateRegistration(1, viewModelShowValidCode);


                if (viewModelShowValidCode != null) {
                    // read viewModel.showValidCode.get()
                    viewModelShowValidCodeGet = viewModelShowValidCode.get();
                }
            }
            // 0xfe4 contains every entity property bit as well as 0x4, 0x20 and 0x800, so any
            // property change re-fetches the entity and re-registers on it; the inner masks then
            // choose which properties to read.
            if ((dirtyFlags & 0xfe4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.purchasePostEntity
                    purchasePost = viewModel.getPurchasePostEntity();
                }
                updateRegistration(2, purchasePost);

                // Stays false when the entity is null, so the checkbox shows unchecked.
                if ((dirtyFlags & 0xc24L) != 0) {
                    if (purchasePost != null) {
                        // read purchasePostEntity.agreeOvert
                        viewModelPurchasePostEntityAgreeOvert = purchasePost.isAgreeOvert();
                    }
                }
                if ((dirtyFlags & 0x924L) != 0) {
                    if (purchasePost != null) {
                        // read purchasePostEntity.requirement
                        viewModelPurchasePostEntityRequirement = purchasePost.getRequirement();
                    }
                }
                if ((dirtyFlags & 0x864L) != 0) {
                    if (purchasePost != null) {
                        // read purchasePostEntity.content
                        viewModelPurchasePostEntityContent = purchasePost.getContent();
                    }
                }
                if ((dirtyFlags & 0x8a4L) != 0) {
                    if (purchasePost != null) {
                        // read purchasePostEntity.unit
                        viewModelPurchasePostEntityUnit = purchasePost.getUnit();
                    }
                }
                if ((dirtyFlags & 0xa24L) != 0) {
                    if (purchasePost != null) {
                        // read purchasePostEntity.oem
                        viewModelPurchasePostEntityOem = purchasePost.getOem();
                    }
                }
            }
            // 0x828 is flag 11, flag 5 and flag 3 (initPhoneOB).
            if ((dirtyFlags & 0x828L) != 0) {

                if (viewModel != null) {
                    // read viewModel.initPhoneOB
                    viewModelInitPhoneOB = viewModel.getInitPhoneOB();
                }
                updateRegistration(3, viewModelInitPhoneOB);


                if (viewModelInitPhoneOB != null) {
                    // read viewModel.initPhoneOB.get()
                    viewModelInitPhoneOBGet = viewModelInitPhoneOB.get();
                }
            }
            // 0x830 is flag 11, flag 5 and flag 4 (validCodeText).
            if ((dirtyFlags & 0x830L) != 0) {

                if (viewModel != null) {
                    // read viewModel.validCodeText
                    viewModelValidCodeText = viewModel.getValidCodeText();
                }
                updateRegistration(4, viewModelValidCodeText);


                if (viewModelValidCodeText != null) {
                    // read viewModel.validCodeText.get()
                    viewModelValidCodeTextGet = viewModelValidCodeText.get();
                }
            }
            // read viewModel.onClickNumberCommand
            if ((dirtyFlags & 0x820L) != 0) {
                if (viewModel != null) {

                    // One listener object is kept and reused between passes; setValue returns it
                    // pointed at the current view model, or null when the view model is null,
                    // which removes the click listeners.
                    if (mViewModelOnClickNumberCommandAndroidViewViewOnClickListener == null) {
                        mViewModelOnClickNumberCommandAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelOnClickNumberCommandAndroidViewViewOnClickListener = mViewModelOnClickNumberCommandAndroidViewViewOnClickListener.setValue(viewModel);
                }
                if (viewModel != null) {
                    // read viewModel.onClickGetCodeCommand
                    viewModelOnClickGetCodeCommand = viewModel.getOnClickGetCodeCommand();
                }
            }
        }
        // Each view update uses the same mask as the read that feeds it, so a view is only written
        // when its source may have changed.
        if ((dirtyFlags & 0x822L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.breakLine7, viewModelShowValidCodeGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.validCode2, viewModelShowValidCodeGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.validCodeText, viewModelShowValidCodeGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.validCodeTip, viewModelShowValidCodeGet);
        }
        if ((dirtyFlags & 0xc24L) != 0) {

            // setChecked only changes the box when the state differs, so the write-back listener
            // does not cause a loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbContent, viewModelPurchasePostEntityAgreeOvert);
        }
        // These listeners do not depend on any value, so they are attached only when flag 11 is
        // set by invalidateAll.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbContent, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbContentandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.numEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, numEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.numTip2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, numTip2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oemEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, oemEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.recommendEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, recommendEditandroidTextAttrChanged);
        }
        // numEdit and numTip2 share one listener that calls onClickNumberCommand; validCode2 runs
        // the view model's get-code command.
        if ((dirtyFlags & 0x820L) != 0) {

            this.numEdit.setOnClickListener(viewModelOnClickNumberCommandAndroidViewViewOnClickListener);
            this.numTip2.setOnClickListener(viewModelOnClickNumberCommandAndroidViewViewOnClickListener);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.validCode2, viewModelOnClickGetCodeCommand, false);
        }
        if ((dirtyFlags & 0x924L) != 0) {

            // TextViewBindingAdapter.setText skips text that has not changed, so the value the
            // user just typed and wrote back does not reset the cursor or fire the watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numEdit, viewModelPurchasePostEntityRequirement);
        }
        if ((dirtyFlags & 0x8a4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numTip2, viewModelPurchasePostEntityUnit);
        }
        if ((dirtyFlags & 0xa24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oemEdit, viewModelPurchasePostEntityOem);
        }
        if ((dirtyFlags & 0x828L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, viewModelInitPhoneOBGet);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.phoneTip2, viewModelShowChangeBtnGet);
        }
        if ((dirtyFlags & 0x864L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recommendEdit, viewModelPurchasePostEntityContent);
        }
        if ((dirtyFlags & 0x830L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validCode2, viewModelValidCodeTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obladex.manufacture.ui.purchase.PurchaseViewModel value;
        /**
         * Returns null for a null view model so the caller sets no listener instead of one that
         * would call into null.
         */
        public OnClickListenerImpl setValue(com.obladex.manufacture.ui.purchase.PurchaseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the view model.
            this.value.onClickNumberCommand(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showChangeBtn
        flag 1 (0x2L): viewModel.showValidCode
        flag 2 (0x4L): viewModel.purchasePostEntity
        flag 3 (0x8L): viewModel.initPhoneOB
        flag 4 (0x10L): viewModel.validCodeText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): purchasePostEntity.content
        flag 7 (0x80L): purchasePostEntity.unit
        flag 8 (0x100L): purchasePostEntity.requirement
        flag 9 (0x200L): purchasePostEntity.oem
        flag 10 (0x400L): purchasePostEntity.agreeOvert
        flag 11 (0x800L): null
    flag mapping end*/
}
