/*
 * Keeps the claim detail screen's views in step with a ClaimDetailViewModel. It finds the layout's
 * views once, then copies the view model's observable values into texts, visibilities, a logo
 * image and click commands. Each of the eighteen observables read from the view model gets a
 * listener slot numbered 0 to 17 and the matching bit in the shared mDirtyFlags mask. Bit 18 marks
 * a newly set view model and bit 19 a full invalidation. setViewModel, invalidateAll and the
 * onChange handlers only set bits and request a rebind; executeBindings later takes and clears the
 * mask under the object's lock and updates just the views whose bits are set. Until a view model
 * is set, every bound view receives null text, false flags and GONE.
 */
package com.obladex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.user.BR;
import com.obladex.user.R;

/**
 * Concrete binding for the claim detail layout; the base class holds the public view fields and
 * mViewModel. The mDirtyFlags field at the bottom starts as all ones, but the constructor
 * immediately replaces it with 0x80000 through invalidateAll, so the first binding pass is driven
 * by bit 19 alone.
 */
public class ActivityClaimDetailBindingImpl extends ActivityClaimDetailBinding {

    /**
     * Null because the layout has no included layouts that carry their own bindings, so
     * mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource id of each view that has no binding expression, but still needs a field,
     * to its slot in the bindings array. Tag-located views take slots 0 to 17 and these take 18 to
     * 32, which gives the 33 slots requested in the public constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once per class load; the slot numbers must match the indexes the private
        // constructor reads, or the casts there would pick the wrong views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head_bg, 18);
        sViewsWithIds.put(R.id.iv_back, 19);
        sViewsWithIds.put(R.id.tv_toolbar_title, 20);
        sViewsWithIds.put(R.id.iv_car, 21);
        sViewsWithIds.put(R.id.rl_1, 22);
        sViewsWithIds.put(R.id.tv_h_code, 23);
        sViewsWithIds.put(R.id.tv_h_order, 24);
        sViewsWithIds.put(R.id.tv_h_price, 25);
        sViewsWithIds.put(R.id.v_2, 26);
        sViewsWithIds.put(R.id.tv_record, 27);
        sViewsWithIds.put(R.id.rl_2, 28);
        sViewsWithIds.put(R.id.iv_im, 29);
        sViewsWithIds.put(R.id.recycler, 30);
        sViewsWithIds.put(R.id.ll_bottom, 31);
        sViewsWithIds.put(R.id.ll_link, 32);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Entry point used when the layout is inflated: mapBindings walks the view tree under root and
     * returns an array of 33 views, filled by binding tags and by the id table above.
     */
    public ActivityClaimDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 33 must equal the highest slot used (32) plus one, otherwise mapBindings would
        // produce an array too short for the reads below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped view array and hands each slot to the base class in the order its
     * constructor declares its view fields.
     */
    private ActivityClaimDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 sets the number of local observable slots, which matches the registration indexes
        // 0 to 17 used in executeBindings and the cases in onFieldChange. Slots 18 to 32 come from
        // the id table, for example bindings[30] is the RecyclerView registered for R.id.recycler,
        // while the lower slots are views found by tag.
        super(bindingComponent, root, 18
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[29]
            , (com.obladex.res.widget.round.RoundedImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[26]
            );
        // Each view that carries a binding expression had a tag that let mapBindings find it; the
        // tags are cleared here so they play no further part in the views' own use of setTag.
        this.btApply1.setTag(null);
        this.btApply2.setTag(null);
        this.btEdit.setTag(null);
        this.ivLogo.setTag(null);
        // The root RelativeLayout sits in slot 0 and is kept in this class rather than the base
        // class; its tag is cleared like the other bound views.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvApplyTime.setTag(null);
        this.tvClaimPrice.setTag(null);
        this.tvClaimPriceApply.setTag(null);
        this.tvCode.setTag(null);
        this.tvName.setTag(null);
        this.tvNum.setTag(null);
        this.tvNumApply.setTag(null);
        this.tvOrder.setTag(null);
        this.tvPrice.setTag(null);
        this.tvResult.setTag(null);
        this.tvState.setTag(null);
        this.tvTime.setTag(null);
        this.tvType.setTag(null);
        // Attaches this binding to the root view so that a later lookup of the binding from that
        // view returns this instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass writes every bound view, even
        // though no view model exists yet.
        invalidateAll();
    }

    /**
     * Forces a full rebind: bit 19 (0x80000) is part of every mask tested in executeBindings, so
     * every block runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but nothing is lost, because bit 19 already
                // selects every block that any other bit could select.
                mDirtyFlags = 0x80000L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next frame share one pass.
        requestRebind();
    }

    /**
     * Reports whether any dirty bit still waits for executeBindings; the layout has no included
     * bindings, so the mask is the only thing that needs checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings and the change handlers use, so a bit
            // set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by a BR id. Only BR.viewModel is recognised, and its value must be a
     * ClaimDetailViewModel or null, otherwise the cast throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.user.ui.claim.ClaimDetailViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout declares no variable with that id;
            // nothing is changed in that case.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model reference and flags bit 18 (0x40000). Every mask in executeBindings
     * includes that bit, so the next pass re-reads every observable from the new model and moves
     * each listener registration over to it. Passing null is allowed and clears all the bound
     * values.
     */
    @Override
    public void setViewModel(@Nullable com.obladex.user.ui.claim.ClaimDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Uses OR, so bits already pending for single observables are kept alongside the new
            // view model bit.
            mDirtyFlags |= 0x40000L;
        }
        // Informs anything observing this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        // Asks for a deferred executeBindings pass, so setting the model several times in a row
        // still costs only one pass.
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot that updateRegistration
     * gave that observable in executeBindings, so for example slot 12 is claimMoney2 and its
     * handler sets bit 0x1000. A true result makes the base class schedule a rebind; an unknown
     * slot returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the object to the type registered in that slot; the order of the cases
        // must stay in step with the slot numbers passed to updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClaimStatusOb((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelStoreLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelClaimMoney2Apply((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowBtApply((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelShowBtEdit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelResult((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelOrderNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelClaimStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelClaimNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelClaimMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelApplyTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelClaimMoney2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelCountApply((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelCountDownTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelStoreName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelShowTime((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelClaimType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Reached only for a slot number outside 0 to 17, which updateRegistration in this class
        // never uses.
        return false;
    }
    /**
     * Slot 0 handler for the integer claim status. It reacts only to BR._all, the id that
     * ObservableField and ObservableBoolean send when their value is set, and then marks bit 0 so
     * that tvClaimPrice and tvNum get their visibility recomputed.
     */
    private boolean onChangeViewModelClaimStatusOb(androidx.databinding.ObservableField<java.lang.Integer> ViewModelClaimStatusOb, int fieldId) {
        // Any other field id is ignored and returns false, so no rebind is requested for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true is what leads the base class to schedule executeBindings; the mask
            // bit alone would wait for some other trigger.
            return true;
        }
        return false;
    }
    /**
     * Slot 1: bit 0x2 causes the next pass to reload the store logo image into ivLogo.
     */
    private boolean onChangeViewModelStoreLogo(androidx.databinding.ObservableField<java.lang.String> ViewModelStoreLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClaimMoney2Apply(androidx.databinding.ObservableField<java.lang.String> ViewModelClaimMoney2Apply, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: bit 0x10 re-evaluates the visibility of btApply1 only.
     */
    private boolean onChangeViewModelShowBtApply(androidx.databinding.ObservableBoolean ViewModelShowBtApply, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5: bit 0x20 updates both btApply2 and btEdit, since the two buttons share the
     * showBtEdit flag.
     */
    private boolean onChangeViewModelShowBtEdit(androidx.databinding.ObservableBoolean ViewModelShowBtEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResult(androidx.databinding.ObservableField<java.lang.String> ViewModelResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderNo(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClaimStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelClaimStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClaimNo(androidx.databinding.ObservableField<java.lang.String> ViewModelClaimNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClaimMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelClaimMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApplyTime(androidx.databinding.ObservableField<java.lang.String> ViewModelApplyTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each remaining handler follows the same rule, with its bit equal to 1 shifted left by its
     * slot number, for example slot 12 gives 1 << 12 = 0x1000, which is the bit tested for
     * tvClaimPrice text.
     */
    private boolean onChangeViewModelClaimMoney2(androidx.databinding.ObservableField<java.lang.String> ViewModelClaimMoney2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountApply(androidx.databinding.ObservableField<java.lang.String> ViewModelCountApply, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountDownTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCountDownTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStoreName(androidx.databinding.ObservableField<java.lang.String> ViewModelStoreName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16: bit 0x10000 drives two views at once, tvTime visibility and the opposite visibility
     * on tvResult.
     */
    private boolean onChangeViewModelShowTime(androidx.databinding.ObservableBoolean ViewModelShowTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 is the highest slot in use: bit 0x20000 refreshes tvType; bit 18 and bit 19 above it
     * belong to the view model and to invalidateAll.
     */
    private boolean onChangeViewModelClaimType(androidx.databinding.ObservableField<java.lang.String> ViewModelClaimType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending updates. It reads each dirty observable, re-registers the listener for it,
     * and then writes only the affected views. Values are gathered into locals in a first phase
     * and applied to views in a second, so one value such as the showTime flag can feed several
     * views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and reset inside the lock, so a change that arrives while views are
        // being written sets a fresh bit and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelClaimStatusObVisibility = 0;
        java.lang.String viewModelClaimStatusGet = null;
        com.obladex.base.binding.command.BindingCommand viewModelOnClickEditCommand = null;
        java.lang.String viewModelApplyTimeGet = null;
        java.lang.String viewModelClaimMoney2Get = null;
        java.lang.String viewModelCountApplyGet = null;
        java.lang.String viewModelClaimTypeGet = null;
        com.obladex.user.ui.claim.ClaimDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelStoreLogoGet = null;
        java.lang.String viewModelClaimMoney2ApplyGet = null;
        java.lang.String viewModelCountGet = null;
        boolean viewModelShowBtApplyGet = false;
        boolean viewModelShowBtEditGet = false;
        java.lang.String viewModelResultGet = null;
        boolean viewModelShowTimeGet = false;
        boolean viewModelShowTimeNot = false;
        java.lang.String viewModelOrderNoGet = null;
        com.obladex.base.binding.command.BindingCommand viewModelOnClickCancelCommand = null;
        java.lang.String viewModelClaimNoGet = null;
        java.lang.String viewModelStoreNameGet = null;
        java.lang.String viewModelCountDownTimeGet = null;
        java.lang.String viewModelClaimMoneyGet = null;

        // 0xfffff covers bits 0 to 19; with none of them set there is nothing to read and the
        // local defaults remain.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // Runs when the integer status changed (bit 0) or when the view model was replaced or
            // everything was invalidated (bits 18 and 19, together 0xc0000). Every later block
            // combines its own bit with 0xc0000 in the same way.
            if ((dirtyFlags & 0xc0001L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelClaimStatusOb = null;
                    java.lang.Integer viewModelClaimStatusObGet = null;

                    if (viewModel != null) {
                        // read viewModel.claimStatusOb
                        viewModelClaimStatusOb = viewModel.getClaimStatusOb();
                    }
                    // Registers slot 0 on the current observable and drops any listener left on a
                    // previous one; a null observable just leaves the slot without a listener.
                    updateRegistration(0, viewModelClaimStatusOb);


                    // If the view model or its claimStatusOb is null the value stays null, and
                    // safeUnbox turns null into 0, so the visibility falls to GONE; a status of 10
                    // gives VISIBLE and, for example, 5 gives GONE.
                    if (viewModelClaimStatusOb != null) {
                        // read viewModel.claimStatusOb.get()
                        viewModelClaimStatusObGet = viewModelClaimStatusOb.get();
                    }
                // price and count are only shown for claim status 10
                if (androidx.databinding.ViewDataBinding.safeUnbox(viewModelClaimStatusObGet) == 10) {
                        dirtyFlags |= 0x200000L;
                    viewModelClaimStatusObVisibility = android.view.View.VISIBLE;
                } else {
                        dirtyFlags |= 0x100000L;
                    viewModelClaimStatusObVisibility = android.view.View.GONE;
                }
            }
            // Logo URI; a null view model leaves it null, and it is still passed on to setImageUri
            // below.
            if ((dirtyFlags & 0xc0002L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelStoreLogo = null;

                    if (viewModel != null) {
                        // read viewModel.storeLogo
                        viewModelStoreLogo = viewModel.getStoreLogo();
                    }
                    updateRegistration(1, viewModelStoreLogo);


                    if (viewModelStoreLogo != null) {
                        // read viewModel.storeLogo.get()
                        viewModelStoreLogoGet = viewModelStoreLogo.get();
                    }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelClaimMoney2Apply = null;

                    if (viewModel != null) {
                        // read viewModel.claimMoney2Apply
                        viewModelClaimMoney2Apply = viewModel.getClaimMoney2Apply();
                    }
                    updateRegistration(2, viewModelClaimMoney2Apply);


                    if (viewModelClaimMoney2Apply != null) {
                        // read viewModel.claimMoney2Apply.get()
                        viewModelClaimMoney2ApplyGet = viewModelClaimMoney2Apply.get();
                    }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelCount = null;

                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.getCount();
                    }
                    updateRegistration(3, viewModelCount);


                    if (viewModelCount != null) {
                        // read viewModel.count.get()
                        viewModelCountGet = viewModelCount.get();
                    }
            }
            // Only btApply1 depends on this flag; with no view model or no observable it stays
            // false.
            if ((dirtyFlags & 0xc0010L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelShowBtApply = null;

                    if (viewModel != null) {
                        // read viewModel.showBtApply
                        viewModelShowBtApply = viewModel.getShowBtApply();
                    }
                    updateRegistration(4, viewModelShowBtApply);


                    if (viewModelShowBtApply != null) {
                        // read viewModel.showBtApply.get()
                        viewModelShowBtApplyGet = viewModelShowBtApply.get();
                    }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelShowBtEdit = null;

                    if (viewModel != null) {
                        // read viewModel.showBtEdit
                        viewModelShowBtEdit = viewModel.getShowBtEdit();
                    }
                    updateRegistration(5, viewModelShowBtEdit);


                    if (viewModelShowBtEdit != null) {
                        // read viewModel.showBtEdit.get()
                        viewModelShowBtEditGet = viewModelShowBtEdit.get();
                    }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelResult = null;

                    if (viewModel != null) {
                        // read viewModel.result
                        viewModelResult = viewModel.getResult();
                    }
                    updateRegistration(6, viewModelResult);


                    if (viewModelResult != null) {
                        // read viewModel.result.get()
                        viewModelResultGet = viewModelResult.get();
                    }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelOrderNo = null;

                    if (viewModel != null) {
                        // read viewModel.orderNo
                        viewModelOrderNo = viewModel.getOrderNo();
                    }
                    updateRegistration(7, viewModelOrderNo);


                    if (viewModelOrderNo != null) {
                        // read viewModel.orderNo.get()
                        viewModelOrderNoGet = viewModelOrderNo.get();
                    }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelClaimStatus = null;

                    if (viewModel != null) {
                        // read viewModel.claimStatus
                        viewModelClaimStatus = viewModel.getClaimStatus();
                    }
                    updateRegistration(8, viewModelClaimStatus);


                    if (viewModelClaimStatus != null) {
                        // read viewModel.claimStatus.get()
                        viewModelClaimStatusGet = viewModelClaimStatus.get();
                    }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelClaimNo = null;

                    if (viewModel != null) {
                        // read viewModel.claimNo
                        viewModelClaimNo = viewModel.getClaimNo();
                    }
                    updateRegistration(9, viewModelClaimNo);


                    if (viewModelClaimNo != null) {
                        // read viewModel.claimNo.get()
                        viewModelClaimNoGet = viewModelClaimNo.get();
                    }
            }
            // The click commands are plain getters, not observables, so nothing is registered for
            // them. They are re-read only when the view model is replaced or everything is
            // invalidated, so a command swapped later inside the same view model does not reach
            // the buttons until one of those happens.
            if ((dirtyFlags & 0xc0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickCancelCommand
                        viewModelOnClickCancelCommand = viewModel.getOnClickCancelCommand();
                    }


                    if (viewModel != null) {
                        // read viewModel.onClickEditCommand
                        viewModelOnClickEditCommand = viewModel.getOnClickEditCommand();
                    }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelClaimMoney = null;

                    if (viewModel != null) {
                        // read viewModel.claimMoney
                        viewModelClaimMoney = viewModel.getClaimMoney();
                    }
                    updateRegistration(10, viewModelClaimMoney);


                    if (viewModelClaimMoney != null) {
                        // read viewModel.claimMoney.get()
                        viewModelClaimMoneyGet = viewModelClaimMoney.get();
                    }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelApplyTime = null;

                    if (viewModel != null) {
                        // read viewModel.applyTime
                        viewModelApplyTime = viewModel.getApplyTime();
                    }
                    updateRegistration(11, viewModelApplyTime);


                    if (viewModelApplyTime != null) {
                        // read viewModel.applyTime.get()
                        viewModelApplyTimeGet = viewModelApplyTime.get();
                    }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelClaimMoney2 = null;

                    if (viewModel != null) {
                        // read viewModel.claimMoney2
                        viewModelClaimMoney2 = viewModel.getClaimMoney2();
                    }
                    updateRegistration(12, viewModelClaimMoney2);


                    if (viewModelClaimMoney2 != null) {
                        // read viewModel.claimMoney2.get()
                        viewModelClaimMoney2Get = viewModelClaimMoney2.get();
                    }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelCountApply = null;

                    if (viewModel != null) {
                        // read viewModel.countApply
                        viewModelCountApply = viewModel.getCountApply();
                    }
                    updateRegistration(13, viewModelCountApply);


                    if (viewModelCountApply != null) {
                        // read viewModel.countApply.get()
                        viewModelCountApplyGet = viewModelCountApply.get();
                    }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelCountDownTime = null;

                    if (viewModel != null) {
                        // read viewModel.countDownTime
                        viewModelCountDownTime = viewModel.getCountDownTime();
                    }
                    updateRegistration(14, viewModelCountDownTime);


                    if (viewModelCountDownTime != null) {
                        // read viewModel.countDownTime.get()
                        viewModelCountDownTimeGet = viewModelCountDownTime.get();
                    }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelStoreName = null;

                    if (viewModel != null) {
                        // read viewModel.storeName
                        viewModelStoreName = viewModel.getStoreName();
                    }
                    updateRegistration(15, viewModelStoreName);


                    if (viewModelStoreName != null) {
                        // read viewModel.storeName.get()
                        viewModelStoreNameGet = viewModelStoreName.get();
                    }
            }
            // 0xd0000 is bit 16 plus bits 18 and 19; the flag and its negation are computed
            // together so that tvTime and tvResult always receive opposite values.
            if ((dirtyFlags & 0xd0000L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelShowTime = null;

                    if (viewModel != null) {
                        // read viewModel.showTime
                        viewModelShowTime = viewModel.getShowTime();
                    }
                    updateRegistration(16, viewModelShowTime);


                    if (viewModelShowTime != null) {
                        // read viewModel.showTime.get()
                        viewModelShowTimeGet = viewModelShowTime.get();
                    }
                // With no view model the flag stays false, so the negation is true: tvResult is
                // passed true and tvTime false.
                viewModelShowTimeNot = !viewModelShowTimeGet;
            }
            // 0xe0000 is bit 17 plus bits 18 and 19, the last observable slot in use.
            if ((dirtyFlags & 0xe0000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelClaimType = null;

                    if (viewModel != null) {
                        // read viewModel.claimType
                        viewModelClaimType = viewModel.getClaimType();
                    }
                    updateRegistration(17, viewModelClaimType);


                    if (viewModelClaimType != null) {
                        // read viewModel.claimType.get()
                        viewModelClaimTypeGet = viewModelClaimType.get();
                    }
            }
        }
        // From here the collected values are written to the views; each write repeats the mask of
        // the read that produced its value, so a view is touched only when its source may have
        // changed.
        if ((dirtyFlags & 0xc0010L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.btApply1, viewModelShowBtApplyGet);
        }
        // Both btApply1 and btApply2 receive the cancel command, and btEdit the edit command; the
        // false argument goes to ViewAdapter.onClickCommand unchanged.
        if ((dirtyFlags & 0xc0000L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btApply1, viewModelOnClickCancelCommand, false);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btApply2, viewModelOnClickCancelCommand, false);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btEdit, viewModelOnClickEditCommand, false);
        }
        // btApply2 and btEdit share a single flag, so they are always shown or hidden together.
        if ((dirtyFlags & 0xc0020L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.btApply2, viewModelShowBtEditGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.btEdit, viewModelShowBtEditGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            // Passes the logo URI, which may be null, together with a mipmap resource id as the
            // third argument to the round ViewAdapter's setImageUri.
            com.obladex.base.binding.round.ViewAdapter.setImageUri(this.ivLogo, viewModelStoreLogoGet, R.mipmap.ic_no_data_picture_3);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyTime, viewModelApplyTimeGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClaimPrice, viewModelClaimMoney2Get);
        }
        // tvClaimPrice has two separate blocks, text from claimMoney2 and visibility from
        // claimStatusOb, and each runs only when its own bit or bits 18 and 19 are set.
        if ((dirtyFlags & 0xc0001L) != 0) {

            this.tvClaimPrice.setVisibility(viewModelClaimStatusObVisibility);
            this.tvNum.setVisibility(viewModelClaimStatusObVisibility);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClaimPriceApply, viewModelClaimMoney2ApplyGet);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, viewModelClaimNoGet);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelStoreNameGet);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, viewModelCountGet);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumApply, viewModelCountApplyGet);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrder, viewModelOrderNoGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelClaimMoneyGet);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, viewModelResultGet);
        }
        // A single showTime value decides both views: true shows tvTime and hides tvResult, false
        // does the reverse.
        if ((dirtyFlags & 0xd0000L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvResult, viewModelShowTimeNot);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvTime, viewModelShowTimeGet);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, viewModelClaimStatusGet);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelCountDownTimeGet);
        }
        // TextViewBindingAdapter.setText skips the write when the new text equals what the view
        // already shows, so repeated passes with the same claim type leave tvType untouched.
        if ((dirtyFlags & 0xe0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, viewModelClaimTypeGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
