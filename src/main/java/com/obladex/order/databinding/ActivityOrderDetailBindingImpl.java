/*
 * Binds an order-detail screen's views to an OrderDetailViewModel, pushing text, visibility and
 * image values read from the view model's observable flags and from its vo object onto buttons,
 * price, consignee, logistics and image views. Changes arrive through setViewModel or through
 * onFieldChange callbacks from eight registered observables. Each of these sets bits in the shared
 * mDirtyFlags long under synchronized(this) and asks for a rebind. executeBindings later takes and
 * clears those bits and, mask by mask, re-reads only the affected getters and updates only the
 * matching views. One path runs the other way: edits to tvState's text are written back through
 * vo.setTvState.
 */
package com.obladex.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.order.BR;
import com.obladex.order.R;
import com.obladex.order.ui.list.OrderDetailViewModel;

/**
 * Besides the dirty bits, the only state kept here is five views held as fields; every other view
 * is handed to the superclass constructor. Bits 0x1 to 0x40 track the seven view-model
 * observables, 0x80 the vo object as a whole, and 0x100 the viewModel variable. Bits 0x200 to
 * 0x1000000000000 track forty single vo properties, and 0x2000000000000 marks a full invalidation.
 * 0x3ffffffffffff is the union of all fifty bits.
 */
public  class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    /**
     * Null because the layout has no included layouts with their own bindings, so mapBindings gets
     * no include information.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled in the static block and read once per inflation by mapBindings in the public
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the R.id of each view that has an id but no binding expression to its slot in the
        // bindings array, slots 44 to 61. Slots 0 to 43 hold views that carry expressions;
        // mapBindings finds those by their tags instead.
        sViewsWithIds = new SparseIntArray();
        // Slot 44 is the refresh view, which the constructor casts to SmartRefreshLayout from
        // bindings[44]. The index here and the cast there must agree, or inflation fails with a
        // ClassCastException.
        sViewsWithIds.put(R.id.refresh, 44);
        sViewsWithIds.put(R.id.rl_no, 45);
        sViewsWithIds.put(R.id.tv_h_no, 46);
        sViewsWithIds.put(R.id.cv_time, 47);
        sViewsWithIds.put(R.id.rl_address, 48);
        sViewsWithIds.put(R.id.iv_location, 49);
        sViewsWithIds.put(R.id.rl_shop, 50);
        sViewsWithIds.put(R.id.recycler, 51);
        sViewsWithIds.put(R.id.rl_4, 52);
        sViewsWithIds.put(R.id.view_1, 53);
        sViewsWithIds.put(R.id.rl_1, 54);
        sViewsWithIds.put(R.id.rl_2, 55);
        sViewsWithIds.put(R.id.view_3, 56);
        sViewsWithIds.put(R.id.view_5, 57);
        sViewsWithIds.put(R.id.ll_picture, 58);
        sViewsWithIds.put(R.id.view_4, 59);
        sViewsWithIds.put(R.id.cv, 60);
        sViewsWithIds.put(R.id.ll_link, 61);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These views take part in bindings but have no id, so they are reachable only through these
     * fields, filled from slots 0, 13, 17, 25 and 38. mboundView13 takes its visibility from
     * showRight.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Its visibility follows the vo's showDinx flag, together with mboundView25.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    /**
     * A plain View rather than a layout; it shares the showDinx visibility flag with mboundView17.
     */
    @NonNull
    private final android.view.View mboundView25;
    /**
     * Shown or hidden by the vo's showPart flag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView38;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvStateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after tvState's text changes and copies the current text, as a String, into the vo
        // through setTvState. mViewModel is read once into a local so that a setViewModel on
        // another thread cannot swap the model between the null check and its use.
        @Override
        public void onChange() {
            // Inverse of viewModel.vo.tvState
            //         is viewModel.vo.setTvState((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvState);
            // localize variables for thread safety
            // viewModel
            com.obladex.order.ui.list.OrderDetailViewModel viewModel = mViewModel;
            // viewModel.vo != null
            boolean viewModelVoJavaLangObjectNull = false;
            // viewModel.vo
            com.obladex.order.entity.OrderDetailVO viewModelVo = null;



            // With no view model the edit is dropped: nothing is stored and nothing is thrown.
            viewModelVoJavaLangObjectNull = (viewModel) != (null);
            if (viewModelVoJavaLangObjectNull) {


                // The vo is fetched at each edit, so the text goes to whichever vo the model holds
                // at that moment.
                viewModelVo = viewModel.getVo();

                // The same flag is reused for the second null test; a null vo likewise drops the
                // edit silently.
                viewModelVoJavaLangObjectNull = (viewModelVo) != (null);
                if (viewModelVoJavaLangObjectNull) {




                    // If the vo then reports BR.tvState, onChangeViewModelVo sets bit 0x200, and a
                    // later pass sets tvState's text to the value it already shows.
                    viewModelVo.setTvState(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    // property id cache
    private long mDirtyFlags = -1L;

    /**
     * Builds the 62-slot bindings array from the inflated root, 44 tagged views plus the 18 ids
     * listed in sViewsWithIds, and passes it to the private constructor.
     */
    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the superclass fields expect and then finishes setup. It must
     * run on a freshly inflated root whose tags mapBindings has already read.
     */
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 tells the superclass how many local observable ids, 0 through 7, this binding may
        // register; this matches the cases in onFieldChange. The casts must follow the superclass
        // constructor's parameter order. A wrong index with a different type throws
        // ClassCastException, and one with the same type silently binds the wrong view.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[40]
            , (android.widget.Button) bindings[41]
            , (android.widget.Button) bindings[42]
            , (android.widget.Button) bindings[43]
            , (com.obladex.res.widget.countdown.CountdownView) bindings[60]
            , (com.obladex.res.widget.countdown.CountdownView) bindings[47]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[49]
            , (com.obladex.res.widget.CircleImageView) bindings[11]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[57]
            );
        // Clears the layout tags that mapBindings used to locate each bound view; once the views
        // are found, the tags are no longer needed.
        this.bt1.setTag(null);
        this.bt2.setTag(null);
        this.bt3.setTag(null);
        this.bt4.setTag(null);
        this.bt5.setTag(null);
        this.ivClose.setTag(null);
        this.ivLogo.setTag(null);
        this.ivOpen.setTag(null);
        this.ivSellerImg.setTag(null);
        this.llAssemble.setTag(null);
        this.llBottom.setTag(null);
        this.llDown.setTag(null);
        // Slot 0 is the layout's root RelativeLayout, which takes part in bindings here only
        // through its tag being cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView25 = (android.view.View) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView38 = (android.widget.LinearLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.rl3.setTag(null);
        this.rlBg.setTag(null);
        this.rlDis.setTag(null);
        this.rlType.setTag(null);
        this.tvAPrice.setTag(null);
        this.tvActualPrice.setTag(null);
        this.tvAddress.setTag(null);
        this.tvDx.setTag(null);
        this.tvHActualPrice.setTag(null);
        this.tvHAll.setTag(null);
        this.tvHDx.setTag(null);
        this.tvHNo1.setTag(null);
        this.tvHOrder.setTag(null);
        this.tvHWl.setTag(null);
        this.tvInfo.setTag(null);
        this.tvInvoice.setTag(null);
        this.tvLogistics.setTag(null);
        this.tvName.setTag(null);
        this.tvNo.setTag(null);
        this.tvNo1.setTag(null);
        this.tvOrder.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPrice.setTag(null);
        this.tvShopName.setTag(null);
        this.tvState.setTag(null);
        this.tvTitle.setTag(null);
        this.tvWl.setTag(null);
        // Stores this binding on the root view so that the library can return this same instance
        // for that root later.
        setRootTag(root);
        // Requests a first full pass; without it, no view would get a value until some observable
        // changed.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the full-invalidation bit, which also replaces the starting value -1
     * of mDirtyFlags. Every mask in executeBindings contains 0x2000000000000, so this one bit
     * refreshes every view and re-registers every observable on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000000000L;
        }
        // Schedules a pass instead of binding at once, so several invalidations made close
        // together can be served by one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work; the flags are read under the same lock
        // the writers hold.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding as it
        // was. A value of another type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderDetailViewModel ViewModel) {
        // The field is assigned before the bit is set, so any pass that sees bit 0x100 reads the
        // new model. Null is allowed: the next pass then binds null text and false visibility
        // everywhere and unregisters the observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every read mask, so a new model makes every getter run again on
            // the next pass. Among the view updates, only the text-watcher hookup ignores this
            // bit.
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners of this binding that its viewModel variable changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local id passed to updateRegistration in executeBindings: 0 to 5
        // are ObservableBoolean flags, 6 is the packageInfo field and 7 is the vo. A true result
        // tells the caller that a rebind is needed; an unknown id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPackage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowCountDown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowClose((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowBottom((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelShowRight((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelShowOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                // The cast relies on id 6 only ever being registered with
                // viewModel.getPackageInfo().
                return onChangeViewModelPackageInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                // Id 7 is the only observable whose single properties are told apart; the others
                // react only to whole-object changes.
                return onChangeViewModelVo((com.obladex.order.entity.OrderDetailVO) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean reports every change as BR._all. Only that id sets bit 0x1, which
     * executeBindings reads back through mask 0x2000000000101 to refresh rlBg.
     */
    private boolean onChangeViewModelShowPackage(androidx.databinding.ObservableBoolean ViewModelShowPackage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other field id is ignored and requests no rebind.
        return false;
    }
    /**
     * Bit 0x2 marks showCountDown, which drives llDown's visibility through mask 0x2000000000102.
     */
    private boolean onChangeViewModelShowCountDown(androidx.databinding.ObservableBoolean ViewModelShowCountDown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 marks showClose, which ivClose follows through mask 0x2000000000104.
     */
    private boolean onChangeViewModelShowClose(androidx.databinding.ObservableBoolean ViewModelShowClose, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 marks showBottom, which llBottom follows through mask 0x2000000000108.
     */
    private boolean onChangeViewModelShowBottom(androidx.databinding.ObservableBoolean ViewModelShowBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 marks showRight, which mboundView13 follows through mask 0x2000000000110.
     */
    private boolean onChangeViewModelShowRight(androidx.databinding.ObservableBoolean ViewModelShowRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 marks showOpen, which ivOpen follows through mask 0x2000000000120.
     */
    private boolean onChangeViewModelShowOpen(androidx.databinding.ObservableBoolean ViewModelShowOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 marks packageInfo, an ObservableField of String whose value becomes tvInfo's text.
     */
    private boolean onChangeViewModelPackageInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelPackageInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The vo reports either a whole-object change (BR._all, bit 0x80), which re-reads all forty vo
     * getters, or one property by its BR id, which sets only that property's bit. For example, a
     * BR.code notice sets 0x400; the next pass then reads code under mask 0x2000000000580 and sets
     * tvNo, while the other vo properties are left unread.
     */
    private boolean onChangeViewModelVo(com.obladex.order.entity.OrderDetailVO ViewModelVo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.tvState) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.code) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.showDing) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.nailBoxCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.consigneeName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.consigneePhone) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.consigneeAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.storeLogo) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.sellerName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.showPayInfo) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.tvPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.showDinx) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.showTotal) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.commodityOverallPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == BR.logisticsType) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == BR.logistics) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == BR.showBox) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == BR.box) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == BR.showDiscount) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == BR.shouldPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == BR.actuallyPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == BR.invoiceInfo) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == BR.showLogisticsInfo) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == BR.logisticsInfo) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        else if (fieldId == BR.logisticsPicture) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        else if (fieldId == BR.showPicture) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        else if (fieldId == BR.picture) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        else if (fieldId == BR.orderInfo) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        else if (fieldId == BR.showAssemble) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        else if (fieldId == BR.showPart) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        else if (fieldId == BR.bt1Text) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        else if (fieldId == BR.showBt1) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        else if (fieldId == BR.bt2Text) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        else if (fieldId == BR.showBt2) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        else if (fieldId == BR.bt3Text) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        else if (fieldId == BR.showBt3) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        else if (fieldId == BR.bt4Text) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        else if (fieldId == BR.showBt4) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        else if (fieldId == BR.showBt5) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        // An id that no branch knows returns false, so vo notices about properties not bound here
        // never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Starts from zero so that the copy made below is the only source of flags for this pass.
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy is taken and zeroed under the lock, and the pass then works on the copy
            // outside it. A change that arrives mid-pass sets fresh bits in mDirtyFlags and is
            // served by the next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null or false, so when the model, an observable or the vo is null,
        // the matching views get null text or a false visibility flag.
        java.lang.String viewModelVoCode = null;
        boolean viewModelShowDing = false;
        androidx.databinding.ObservableBoolean viewModelShowPackage = null;
        boolean viewModelShowPackageGet = false;
        java.lang.String viewModelVoSellerName = null;
        boolean viewModelShowDinx = false;
        androidx.databinding.ObservableBoolean viewModelShowCountDown = null;
        boolean viewModelShowCountDownGet = false;
        boolean viewModelVoShowLogisticsInfo = false;
        com.obladex.order.entity.OrderDetailVO viewModelVo = null;
        java.lang.String viewModelVoTvState = null;
        java.lang.String viewModelVoNailBoxCode = null;
        java.lang.String viewModelVoStoreLogo = null;
        androidx.databinding.ObservableBoolean viewModelShowClose = null;
        boolean viewModelShowCloseGet = false;
        boolean viewModelVoShowDiscount = false;
        boolean viewModelVoShowTotal = false;
        boolean viewModelVoShowPart = false;
        java.lang.String viewModelVoConsigneeAddress = null;
        java.lang.String viewModelVoConsigneePhone = null;
        java.lang.String viewModelVoBt3Text = null;
        boolean viewModelVoShowBt3 = false;
        java.lang.String viewModelVoConsigneeName = null;
        java.lang.String viewModelVoBt4Text = null;
        java.lang.String viewModelVoTitle = null;
        boolean viewModelVoShowPicture = false;
        // mViewModel is read once, so the whole pass uses one model even if setViewModel runs at
        // the same time.
        com.obladex.order.ui.list.OrderDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShowOpen = null;
        boolean viewModelShowOpenGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPackageInfo = null;
        java.lang.String viewModelPackageInfoGet = null;
        java.lang.String viewModelVoBt2Text = null;
        java.lang.String viewModelVoShouldPrice = null;
        java.lang.String viewModelVoInvoiceInfo = null;
        boolean viewModelVoShowBox = false;
        androidx.databinding.ObservableBoolean viewModelShowRight = null;
        boolean viewModelShowRightGet = false;
        java.lang.String viewModelVoLogistics = null;
        java.lang.String viewModelVoPicture = null;
        java.lang.String viewModelVoOrderInfo = null;
        java.lang.String viewModelVoTvPrice = null;
        androidx.databinding.ObservableBoolean viewModelShowBottom = null;
        boolean viewModelShowBottomGet = false;
        java.lang.String viewModelVoBt1Text = null;
        boolean viewModelVoShowPayInfo = false;
        java.lang.String viewModelVoCommodityOverallPrice = null;
        java.lang.String viewModelVoLogisticsType = null;
        java.lang.String viewModelVoBox = null;
        java.lang.String viewModelVoActuallyPrice = null;
        java.lang.String viewModelVoLogisticsInfo = null;
        java.lang.String viewModelVoLogisticsPicture = null;
        boolean viewModelVoShowAssemble = false;
        boolean viewModelVoShowBt1 = false;
        boolean viewModelVoShowBt2 = false;
        boolean viewModelVoShowBt4 = false;
        boolean viewModelVoShowBt5 = false;
        // Stays 0 unless one of the two images is bound in this pass, in which case it holds the
        // resource passed as the third argument to setImageUri.
        int mipmapIcNoDataPicture3 = 0;

        // 0x2001000010180 is the union of the storeLogo mask 0x2000000010180 and the picture mask
        // 0x2001000000180. The resource id is therefore loaded whenever either image is bound.
        if ((dirtyFlags & 0x2001000010180L) != 0) {
            // placeholder for the store logo and the seller picture
            mipmapIcNoDataPicture3 = R.mipmap.ic_no_data_picture_3;
        }
        // 0x3ffffffffffff covers all fifty bits, so this block runs for any dirty state; the inner
        // masks narrow which getters are called.
        if ((dirtyFlags & 0x3ffffffffffffL) != 0) {


            // Runs when showPackage fired (0x1), when the model changed (0x100) or on full
            // invalidation. Each run fetches the observable from the model again, so a replaced
            // ObservableBoolean is picked up as well.
            if ((dirtyFlags & 0x2000000000101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPackage
                        viewModelShowPackage = viewModel.getShowPackage();
                    }
                // Moves the listener for local id 0 onto this object, dropping it from the
                // previous one if it differs. Passing null only unregisters, so a null model stops
                // callbacks from the old observable.
                updateRegistration(0, viewModelShowPackage);


                // A null observable leaves the value false, and that false is what rlBg receives
                // below.
                if ((viewModelShowPackage) != null) {
                    // read viewModel.showPackage.get()
                    viewModelShowPackageGet = (viewModelShowPackage).get();
                }
            }
            // The same pattern as showPackage, with local id 1 and bit 0x2; the value feeds
            // llDown.
            if ((dirtyFlags & 0x2000000000102L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCountDown
                        viewModelShowCountDown = viewModel.getShowCountDown();
                    }
                updateRegistration(1, viewModelShowCountDown);


                if ((viewModelShowCountDown) != null) {
                    // read viewModel.showCountDown.get()
                    viewModelShowCountDownGet = (viewModelShowCountDown).get();
                }
            }
            // Local id 2, bit 0x4; the value feeds ivClose.
            if ((dirtyFlags & 0x2000000000104L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showClose
                        viewModelShowClose = viewModel.getShowClose();
                    }
                updateRegistration(2, viewModelShowClose);


                if ((viewModelShowClose) != null) {
                    // read viewModel.showClose.get()
                    viewModelShowCloseGet = (viewModelShowClose).get();
                }
            }
            // Local id 3, bit 0x8; the value feeds llBottom.
            if ((dirtyFlags & 0x2000000000108L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showBottom
                        viewModelShowBottom = viewModel.getShowBottom();
                    }
                updateRegistration(3, viewModelShowBottom);


                if ((viewModelShowBottom) != null) {
                    // read viewModel.showBottom.get()
                    viewModelShowBottomGet = (viewModelShowBottom).get();
                }
            }
            // Local id 4, bit 0x10; the value feeds mboundView13.
            if ((dirtyFlags & 0x2000000000110L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showRight
                        viewModelShowRight = viewModel.getShowRight();
                    }
                updateRegistration(4, viewModelShowRight);


                if ((viewModelShowRight) != null) {
                    // read viewModel.showRight.get()
                    viewModelShowRightGet = (viewModelShowRight).get();
                }
            }
            // Local id 5, bit 0x20; the value feeds ivOpen.
            if ((dirtyFlags & 0x2000000000120L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showOpen
                        viewModelShowOpen = viewModel.getShowOpen();
                    }
                updateRegistration(5, viewModelShowOpen);


                if ((viewModelShowOpen) != null) {
                    // read viewModel.showOpen.get()
                    viewModelShowOpenGet = (viewModelShowOpen).get();
                }
            }
            // packageInfo is a String field, not a boolean. A null field or null content gives
            // tvInfo null text.
            if ((dirtyFlags & 0x2000000000140L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.packageInfo
                        viewModelPackageInfo = viewModel.getPackageInfo();
                    }
                updateRegistration(6, viewModelPackageInfo);


                if ((viewModelPackageInfo) != null) {
                    // read viewModel.packageInfo.get()
                    viewModelPackageInfoGet = (viewModelPackageInfo).get();
                }
            }
            // 0x3ffffffffff80 holds the vo bit 0x80, the model bit 0x100, every property bit and
            // the full bit, and leaves out only the observable bits 0x1 to 0x40. The vo is thus
            // fetched and registered as id 7 whenever any vo-based view must change.
            if ((dirtyFlags & 0x3ffffffffff80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vo
                        viewModelVo = viewModel.getVo();
                    }
                // Registering on each such pass keeps the listener on the current vo; once the
                // model hands out a different vo, the old one no longer causes rebinds.
                updateRegistration(7, viewModelVo);


                // Each property block pairs the property's own bit with 0x180 and the full bit, so
                // a whole-vo change or a new model re-reads every property. For example,
                // 0x2000000000380 is the full bit plus tvState 0x200, model 0x100 and vo 0x80.
                if ((dirtyFlags & 0x2000000000380L) != 0) {

                        // A null vo leaves the string null, and tvState then shows no text.
                        if (viewModelVo != null) {
                            // read viewModel.vo.tvState
                            viewModelVoTvState = viewModelVo.getTvState();
                        }
                }
                if ((dirtyFlags & 0x2000000000580L) != 0) {

                        if (viewModelVo != null) {
                            // read viewModel.vo.code
                            viewModelVoCode = viewModelVo.getCode();
                        }
                }
                if ((dirtyFlags & 0x2000000000980L) != 0) {

                        if (viewModelVo != null) {
                            // read viewModel.vo.showDing
                            viewModelShowDing = viewModelVo.getShowDing();
                        }
                }
                if ((dirtyFlags & 0x2000000001180L) != 0) {

                        if (viewModelVo != null) {
                            // read viewModel.vo.nailBoxCode
                            viewModelVoNailBoxCode = viewModelVo.getNailBoxCode();
                        }
                }
                if ((dirtyFlags & 0x2000000002180L) != 0) {

                        if (viewModelVo != null) {
                            // read viewModel.vo.consigneeName
                            viewModelVoConsigneeName = viewModelVo.getConsigneeName();
                        }
                }
                if ((dirtyFlags & 0x2000000004180L) != 0) {

                        if (viewModelVo != null) {
                            // read viewModel.vo.consigneePhone
                            viewModelVoConsigneePhone = viewModelVo.getConsigneePhone();
                        }
                }
                if ((dirtyFlags & 0x2000000008180L) != 0) {

                        if (viewModelVo != null) {
                            // read viewModel.vo.consigneeAddress
                            viewModelVoConsigneeAddress = viewModelVo.getConsigneeAddress();
                        }
                }
                if ((dirtyFlags & 0x2000000010180L) != 0) {

                        if (viewModelVo != null) {
                            // read viewModel.vo.storeLogo
                            viewModelVoStoreLogo = viewModelVo.getStoreLogo();
                        }
                }
                if ((dirtyFlags & 0x2000000020180L) != 0) {

                        if (viewModelVo != null) {
                            // read viewModel.vo.sellerName
                            viewModelVoSellerName = viewModelVo.getSellerName();
                        }
                }
                if ((dirtyFlags & 0x2000000040180L) != 0) {

                        if (viewModelVo != null) {
                            // read viewModel.vo.showPayInfo
                            viewModelVoShowPayInfo = viewModelVo.getShowPayInfo();
                        }
                }
                if ((dirtyFlags & 0x2000000080180L) != 0) {

                        if (viewModelVo != null) {
                            // read viewModel.vo.title
                            viewModelVoTitle = viewModelVo.getTitle();
                        }
                }
                if ((dirtyFlags & 0x2000000100180L) != 0) {

                        if (viewModelVo != null) {
                            // read viewModel.vo.tvPrice
                            viewModelVoTvPrice = viewModelVo.getTvPrice();
                        }
                }
                if ((dirtyFlags & 0x2000000200180L) != 0) {

                        if (viewModelVo != null) {
                            // read viewModel.vo.showDinx
                            viewModelShowDinx = viewModelVo.getShowDinx();
                        }
                }
                if ((dirtyFlags & 0x2000000400180L) != 0) {

                        if (viewModelVo != null) {
                            // read viewModel.vo.showTotal
                            viewModelVoShowTotal = viewModelVo.getShowTotal();
                        }
                }
                if ((dirtyFlags & 0x2000000800180L) != 0) {

                        if (viewModelVo != null) {
                            // read viewModel.vo.commodityOverallPrice
                            viewModelVoCommodityOverallPrice = viewModelVo.getCommodityOverallPrice();
                        }
                }
                if ((dirtyFlags & 0x2000001000180L) != 0) {

                        if (viewModelVo != null) {
                            // read viewModel.vo.logisticsType
                            viewModelVoLogisticsType = viewModelVo.getLogisticsType();
                        }
                }
                if ((dirtyFlags & 0x2000002000180L) != 0) {

                        if (viewModelVo != null) {
                            // read viewModel.vo.logistics
                            viewModelVoLogistics = viewModelVo.getLogistics();
                        }
                }
                if ((dirtyFlags & 0x2000004000180L) != 0) {

                        if (viewModelVo != null) {
                            // read viewModel.vo.showBox
                            viewModelVoShowBox = viewModelVo.getShowBox();
                        }
                }
                if ((dirtyFlags & 0x2000008000180L) != 0) {

                        if (viewModelVo != null) {
                            // read viewModel.vo.box
                            viewModelVoBox = viewModelVo.getBox();
                        }
                }
                if ((dirtyFlags & 0x2000010000180L) != 0) {

                        if (viewModelVo != null) {
                            // read viewModel.vo.showDiscount
                            viewModelVoShowDiscount = viewModelVo.getShowDiscount();
                        }
                }
                if ((dirtyFlags & 0x2000020000180L) != 0) {

                        if (viewModelVo != null) {
                            // read viewModel.vo.shouldPrice
                            viewModelVoShouldPrice = viewModelVo.getShouldPrice();
                        }
                }
                if ((dirtyFlags & 0x2000040000180L) != 0) {

                        if (viewModelVo != null) {
                            // read viewModel.vo.actuallyPrice
                            viewModelVoActuallyPrice = viewModelVo.getActuallyPrice();
                        }
                }
                if ((dirtyFlags & 0x2000080000180L) != 0) {

                        if (viewModelVo != null) {
                            // read viewModel.vo.invoiceInfo
                            viewModelVoInvoiceInfo = viewModelVo.getInvoiceInfo();
                        }
                }
                if ((dirtyFlags & 0x2000100000180L) != 0) {

                        if (viewModelVo != null) {
                            // read viewModel.vo.showLogisticsInfo
                            viewModelVoShowLogisticsInfo = viewModelVo.getShowLogisticsInfo();
                        }
                }
                if ((dirtyFlags & 0x2000200000180L) != 0) {

                        if (viewModelVo != null) {
                            // read viewModel.vo.logisticsInfo
                            viewModelVoLogisticsInfo = viewModelVo.getLogisticsInfo();
                        }
                }
                if ((dirtyFlags & 0x2000400000180L) != 0) {

                        if (viewModelVo != null) {
                            // read viewModel.vo.logisticsPicture
                            viewModelVoLogisticsPicture = viewModelVo.getLogisticsPicture();
                        }
                }
                if ((dirtyFlags & 0x2000800000180L) != 0) {

                        if (viewModelVo != null) {
                            // read viewModel.vo.showPicture
                            viewModelVoShowPicture = viewModelVo.getShowPicture();
                        }
                }
                // 0x2001000000180 is picture's bit 0x1000000000 plus 0x180 and the full bit; the
                // same mask guards ivSellerImg's image below.
                if ((dirtyFlags & 0x2001000000180L) != 0) {

                        if (viewModelVo != null) {
                            // read viewModel.vo.picture
                            viewModelVoPicture = viewModelVo.getPicture();
                        }
                }
                if ((dirtyFlags & 0x2002000000180L) != 0) {

                        if (viewModelVo != null) {
                            // read viewModel.vo.orderInfo
                            viewModelVoOrderInfo = viewModelVo.getOrderInfo();
                        }
                }
                if ((dirtyFlags & 0x2004000000180L) != 0) {

                        if (viewModelVo != null) {
                            // read viewModel.vo.showAssemble
                            viewModelVoShowAssemble = viewModelVo.getShowAssemble();
                        }
                }
                if ((dirtyFlags & 0x2008000000180L) != 0) {

                        if (viewModelVo != null) {
                            // read viewModel.vo.showPart
                            viewModelVoShowPart = viewModelVo.getShowPart();
                        }
                }
                if ((dirtyFlags & 0x2010000000180L) != 0) {

                        if (viewModelVo != null) {
                            // read viewModel.vo.bt1Text
                            viewModelVoBt1Text = viewModelVo.getBt1Text();
                        }
                }
                if ((dirtyFlags & 0x2020000000180L) != 0) {

                        if (viewModelVo != null) {
                            // read viewModel.vo.showBt1
                            viewModelVoShowBt1 = viewModelVo.getShowBt1();
                        }
                }
                if ((dirtyFlags & 0x2040000000180L) != 0) {

                        if (viewModelVo != null) {
                            // read viewModel.vo.bt2Text
                            viewModelVoBt2Text = viewModelVo.getBt2Text();
                        }
                }
                if ((dirtyFlags & 0x2080000000180L) != 0) {

                        if (viewModelVo != null) {
                            // read viewModel.vo.showBt2
                            viewModelVoShowBt2 = viewModelVo.getShowBt2();
                        }
                }
                if ((dirtyFlags & 0x2100000000180L) != 0) {

                        if (viewModelVo != null) {
                            // read viewModel.vo.bt3Text
                            viewModelVoBt3Text = viewModelVo.getBt3Text();
                        }
                }
                if ((dirtyFlags & 0x2200000000180L) != 0) {

                        if (viewModelVo != null) {
                            // read viewModel.vo.showBt3
                            viewModelVoShowBt3 = viewModelVo.getShowBt3();
                        }
                }
                if ((dirtyFlags & 0x2400000000180L) != 0) {

                        if (viewModelVo != null) {
                            // read viewModel.vo.bt4Text
                            viewModelVoBt4Text = viewModelVo.getBt4Text();
                        }
                }
                if ((dirtyFlags & 0x2800000000180L) != 0) {

                        if (viewModelVo != null) {
                            // read viewModel.vo.showBt4
                            viewModelVoShowBt4 = viewModelVo.getShowBt4();
                        }
                }
                // 0x3000000000180 is showBt5's bit 0x1000000000000 plus the full bit
                // 0x2000000000000 and 0x180.
                if ((dirtyFlags & 0x3000000000180L) != 0) {

                        if (viewModelVo != null) {
                            // read viewModel.vo.showBt5
                            viewModelVoShowBt5 = viewModelVo.getShowBt5();
                        }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2010000000180L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bt1, viewModelVoBt1Text);
        }
        // Each view update reuses the mask of the read that feeds it, so a view is touched only
        // when its value was read in this pass. bt1's text (0x10000000000) and visibility
        // (0x20000000000) use separate bits, so changing one leaves the other alone.
        if ((dirtyFlags & 0x2020000000180L) != 0) {
            // api target 1

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.bt1, viewModelVoShowBt1);
        }
        // The same split holds for bt2: text on bit 0x40000000000, visibility on 0x80000000000.
        if ((dirtyFlags & 0x2040000000180L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bt2, viewModelVoBt2Text);
        }
        if ((dirtyFlags & 0x2080000000180L) != 0) {
            // api target 1

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.bt2, viewModelVoShowBt2);
        }
        if ((dirtyFlags & 0x2100000000180L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bt3, viewModelVoBt3Text);
        }
        if ((dirtyFlags & 0x2200000000180L) != 0) {
            // api target 1

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.bt3, viewModelVoShowBt3);
        }
        if ((dirtyFlags & 0x2400000000180L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bt4, viewModelVoBt4Text);
        }
        if ((dirtyFlags & 0x2800000000180L) != 0) {
            // api target 1

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.bt4, viewModelVoShowBt4);
        }
        // bt5 has only a visibility binding; its text is never set from here.
        if ((dirtyFlags & 0x3000000000180L) != 0) {
            // api target 1

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.bt5, viewModelVoShowBt5);
        }
        // ivClose follows the view model's showClose flag, not a vo property, so only bits 0x4,
        // 0x100 and the full bit reach it.
        if ((dirtyFlags & 0x2000000000104L) != 0) {
            // api target 1

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.ivClose, viewModelShowCloseGet);
        }
        if ((dirtyFlags & 0x2000000000120L) != 0) {
            // api target 1

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.ivOpen, viewModelShowOpenGet);
        }
        // llAssemble follows the vo's showAssemble, bit 0x4000000000.
        if ((dirtyFlags & 0x2004000000180L) != 0) {
            // api target 1

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.llAssemble, viewModelVoShowAssemble);
        }
        // llBottom follows the view model's showBottom flag, read through get() above.
        if ((dirtyFlags & 0x2000000000108L) != 0) {
            // api target 1

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.llBottom, viewModelShowBottomGet);
        }
        // llDown follows showCountDown; a null observable or null model passes false.
        if ((dirtyFlags & 0x2000000000102L) != 0) {
            // api target 1

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.llDown, viewModelShowCountDownGet);
        }
        if ((dirtyFlags & 0x2000000000110L) != 0) {
            // api target 1

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView13, viewModelShowRightGet);
        }
        // One flag drives two views, so mboundView17 and mboundView25 always receive the same
        // value from this binding.
        if ((dirtyFlags & 0x2000000200180L) != 0) {
            // api target 1

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView17, viewModelShowDinx);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView25, viewModelShowDinx);
        }
        // mboundView38 follows the vo's showPart, bit 0x8000000000.
        if ((dirtyFlags & 0x2008000000180L) != 0) {
            // api target 1

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView38, viewModelVoShowPart);
        }
        // rl3 follows showLogisticsInfo, bit 0x100000000, while the logistics text in tvLogistics
        // has its own bit, 0x200000000.
        if ((dirtyFlags & 0x2000100000180L) != 0) {
            // api target 1

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.rl3, viewModelVoShowLogisticsInfo);
        }
        // rlBg follows showPackage, the flag under local id 0.
        if ((dirtyFlags & 0x2000000000101L) != 0) {
            // api target 1

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.rlBg, viewModelShowPackageGet);
        }
        // rlDis follows showDiscount, bit 0x10000000.
        if ((dirtyFlags & 0x2000010000180L) != 0) {
            // api target 1

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.rlDis, viewModelVoShowDiscount);
        }
        // rlType follows showPayInfo, bit 0x40000.
        if ((dirtyFlags & 0x2000000040180L) != 0) {
            // api target 1

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.rlType, viewModelVoShowPayInfo);
        }
        // tvAPrice's text comes from commodityOverallPrice (bit 0x800000), while its visibility,
        // set below, comes from showTotal (bit 0x400000); each changes without the other.
        if ((dirtyFlags & 0x2000000800180L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAPrice, viewModelVoCommodityOverallPrice);
        }
        // tvAPrice and tvHAll are shown or hidden together by the one showTotal value.
        if ((dirtyFlags & 0x2000000400180L) != 0) {
            // api target 1

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvAPrice, viewModelVoShowTotal);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvHAll, viewModelVoShowTotal);
        }
        // tvActualPrice shows actuallyPrice (bit 0x40000000), while tvHActualPrice, further down,
        // shows shouldPrice.
        if ((dirtyFlags & 0x2000040000180L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActualPrice, viewModelVoActuallyPrice);
        }
        if ((dirtyFlags & 0x2000000008180L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelVoConsigneeAddress);
        }
        // tvDx's text is box (bit 0x8000000), and its visibility comes from showBox (bit
        // 0x4000000) in the next block.
        if ((dirtyFlags & 0x2000008000180L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDx, viewModelVoBox);
        }
        // tvDx and tvHDx share the showBox value.
        if ((dirtyFlags & 0x2000004000180L) != 0) {
            // api target 1

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvDx, viewModelVoShowBox);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvHDx, viewModelVoShowBox);
        }
        if ((dirtyFlags & 0x2000020000180L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHActualPrice, viewModelVoShouldPrice);
        }
        // tvState both shows vo.tvState and, through the inverse listener, feeds edits back into
        // it.
        if ((dirtyFlags & 0x2000000000380L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, viewModelVoTvState);
        }
        // Only the full-invalidation bit attaches the watcher, so it is hooked up on the first
        // pass and after each invalidateAll, never on ordinary property changes. The three text
        // callbacks are null; only the change listener that drives the write-back is given.
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvState, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStateandroidTextAttrChanged);
        }
        // tvNo shows the vo's code, bit 0x400.
        if ((dirtyFlags & 0x2000000000580L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNo, viewModelVoCode);
        }
        // tvHNo1 and tvNo1 share showDing's value, while tvNo1's text comes separately from
        // nailBoxCode.
        if ((dirtyFlags & 0x2000000000980L) != 0) {
            // api target 1

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvHNo1, viewModelShowDing);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvNo1, viewModelShowDing);
        }
        if ((dirtyFlags & 0x2002000000180L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrder, viewModelVoOrderInfo);
        }
        // nailBoxCode's bit 0x1000 changes tvNo1's text only, not its visibility.
        if ((dirtyFlags & 0x2000000001180L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNo1, viewModelVoNailBoxCode);
        }
        // ivLogo gets the storeLogo string together with mipmapIcNoDataPicture3. That value is
        // non-zero here, because the resource mask contains this block's mask.
        if ((dirtyFlags & 0x2000000010180L) != 0) {
            // api target 1

            com.obladex.base.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivLogo, viewModelVoStoreLogo, mipmapIcNoDataPicture3);
        }
        // ivSellerImg's image comes from picture, and its visibility, in the next block, from
        // showPicture (bit 0x800000000). Each can change without touching the other.
        if ((dirtyFlags & 0x2001000000180L) != 0) {
            // api target 1

            com.obladex.base.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivSellerImg, viewModelVoPicture, mipmapIcNoDataPicture3);
        }
        if ((dirtyFlags & 0x2000800000180L) != 0) {
            // api target 1

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.ivSellerImg, viewModelVoShowPicture);
        }
        // tvPhone shows consigneePhone, bit 0x4000; tvName and tvAddress take the other two
        // consignee properties.
        if ((dirtyFlags & 0x2000000004180L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelVoConsigneePhone);
        }
        if ((dirtyFlags & 0x2000000100180L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelVoTvPrice);
        }
        // tvShopName shows sellerName, bit 0x20000.
        if ((dirtyFlags & 0x2000000020180L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, viewModelVoSellerName);
        }
        if ((dirtyFlags & 0x2000080000180L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoice, viewModelVoInvoiceInfo);
        }
        if ((dirtyFlags & 0x2000000080180L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelVoTitle);
        }
        // tvWl shows logistics (bit 0x2000000), while tvHWl, next, shows logisticsType (bit
        // 0x1000000).
        if ((dirtyFlags & 0x2000002000180L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWl, viewModelVoLogistics);
        }
        if ((dirtyFlags & 0x2000001000180L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHWl, viewModelVoLogisticsType);
        }
        // tvLogistics shows logisticsInfo; its container rl3 is shown or hidden by a separate flag
        // above.
        if ((dirtyFlags & 0x2000200000180L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogistics, viewModelVoLogisticsInfo);
        }
        if ((dirtyFlags & 0x2000000002180L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelVoConsigneeName);
        }
        if ((dirtyFlags & 0x2000400000180L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHOrder, viewModelVoLogisticsPicture);
        }
        // tvInfo is the only text taken from a view-model observable rather than from the vo; it
        // follows local id 6 and bit 0x40.
        if ((dirtyFlags & 0x2000000000140L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, viewModelPackageInfoGet);
        }
    }
}
