/*
 * Binds the inquiry-detail screen's views to an InquiryDetailContentViewModel and an enable flag,
 * using a bit mask so that only the work a change touches is redone. Setters and observable
 * callbacks only OR bits into mDirtyFlags under the object's lock and ask for a rebind.
 * executeBindings later takes and clears the mask in one locked step, reads the view model's
 * observables, re-registers listeners on them, and pushes text, visibility and a button background
 * into the views. Bit 0x4000, set by invalidateAll, is in every section mask, and bit 0x2000, set
 * when the view model is replaced, is in every view-model section mask, so either one refreshes
 * all dependent views.
 */
package com.obladex.inquiry.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.base.binding.viewadapter.view.ViewAdapter;
import com.obladex.inquiry.BR;
import com.obladex.inquiry.R;
import com.obladex.inquiry.ui.form.InquiryDetailContentViewModel;
import com.obladex.res.widget.MarqueeTextView;
import com.obladex.res.widget.round.RoundedImageView;
import com.obladex.res.widget.stick.StickyHeadContainer;

/**
 * Keeps the root and two other ConstraintLayouts as private fields, since they have expressions
 * but no public field in the parent binding, together with the mask of pending changes.
 */
public class FragmentInquiryDetailContentBindingImpl extends FragmentInquiryDetailContentBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 17 to 34 of the bindings array are filled by looking up these ids. Slots 0 to 16 come
     * from the views that carry binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final ConstraintLayout mboundView12;
    /**
     * Starts with every bit set, so a rebind is already pending before the constructor's
     * invalidateAll replaces the mask with 0x4000.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 17);
        sViewsWithIds.put(R.id.iv_back, 18);
        sViewsWithIds.put(R.id.tv_no, 19);
        sViewsWithIds.put(R.id.tv_no_tip, 20);
        sViewsWithIds.put(R.id.refresh, 21);
        sViewsWithIds.put(R.id.ll_vin_name, 22);
        sViewsWithIds.put(R.id.vin_line, 23);
        sViewsWithIds.put(R.id.ll_inquiry, 24);
        sViewsWithIds.put(R.id.cb, 25);
        sViewsWithIds.put(R.id.tv_need, 26);
        sViewsWithIds.put(R.id.tv_location, 27);
        sViewsWithIds.put(R.id.tv_price, 28);
        sViewsWithIds.put(R.id.ll_sort, 29);
        sViewsWithIds.put(R.id.tv_sort, 30);
        sViewsWithIds.put(R.id.recycler, 31);
        sViewsWithIds.put(R.id.rl_bottom, 32);
        sViewsWithIds.put(R.id.inquiry_price_unit, 33);
        sViewsWithIds.put(R.id.tv_report, 34);
    }

    public FragmentInquiryDetailContentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the size of the bindings array: tagged slots 0 to 16 plus id-mapped slots 17 to
        // 34.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private FragmentInquiryDetailContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 tells the base class how many observable slots to keep, matching local field ids 0 to
        // 11 used by updateRegistration and onFieldChange. Each cast must match the view type in
        // that slot, or a ClassCastException is thrown here.
        super(bindingComponent, root, 12
                , (Button) bindings[16]
                , (Button) bindings[11]
                , (ImageView) bindings[25]
                , (TextView) bindings[13]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[33]
                , (RoundedImageView) bindings[5]
                , (ImageView) bindings[18]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[29]
                , (LinearLayoutCompat) bindings[22]
                , (RecyclerView) bindings[31]
                , (SmartRefreshLayout) bindings[21]
                , (RelativeLayout) bindings[32]
                , (StickyHeadContainer) bindings[9]
                , (Toolbar) bindings[17]
                , (TextView) bindings[7]
                , (TextView) bindings[27]
                , (TextView) bindings[26]
                , (MarqueeTextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[28]
                , (TextView) bindings[34]
                , (TextView) bindings[30]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[23]
                , (TextView) bindings[2]
        );
        // Clearing the tags removes the binding markers that mapBindings read, which frees each
        // tag for other use. Views found only by id are not touched.
        this.btAccount.setTag(null);
        this.btAgain.setTag(null);
        this.inquiryCountLine.setTag(null);
        this.inquiryPriceDot.setTag(null);
        this.inquiryPriceText.setTag(null);
        this.ivAdd.setTag(null);
        this.ivCar.setTag(null);
        this.ll1.setTag(null);
        this.llBottom.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.shc.setTag(null);
        this.tvCount.setTag(null);
        this.tvVinCar.setTag(null);
        this.tvVinName.setTag(null);
        this.vinText.setTag(null);
        // Links the root view back to this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first executeBindings fills every
        // bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4000 belongs to no variable, but every section mask in executeBindings includes
            // it, so this one bit forces a full refresh. Assignment instead of OR is enough,
            // because 0x4000 already covers any earlier bits.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A set bit means the views lag behind the data. This includes bits added after the
            // last executeBindings took the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false, so callers can tell the variable does not belong to this
        // layout. A value of the wrong type throws ClassCastException.
        if (BR.enable == variableId) {
            setEnable((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((InquiryDetailContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEnable(@Nullable Boolean Enable) {
        // Bit 0x1000 reruns only the 0x5000 section. A null value unboxes to false, which selects
        // the disabled background and makes the button non-clickable.
        this.mEnable = Enable;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.enable);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable InquiryDetailContentViewModel ViewModel) {
        // Bit 0x2000 is part of every view-model mask from 0x6001 to 0x6800, so all of those
        // sections run again. With a null model, each observable reads as null, false or 0, and
        // its listener registration is dropped.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings. A true
        // result tells the base class to schedule a rebind. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowHead((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCarType((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCountPriceDot((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelCountPrice((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowAgain((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelShowCount((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelShowBottom((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelCountCategory((ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelVin((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelCar((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelCountNum((ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelShowImg((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all), which set() on an observable sends, marks bit
     * 0x1; any other field id is ignored and returns false. The other eleven handlers follow the
     * same pattern, each with its own bit.
     */
    private boolean onChangeViewModelShowHead(ObservableBoolean ViewModelShowHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarType(ObservableField<String> ViewModelCarType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountPriceDot(ObservableField<String> ViewModelCountPriceDot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountPrice(ObservableField<String> ViewModelCountPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAgain(ObservableBoolean ViewModelShowAgain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCount(ObservableBoolean ViewModelShowCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBottom(ObservableBoolean ViewModelShowBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * countCategory shares one section with countNum (bit 0x400), so a change to either rebuilds
     * the same count string.
     */
    private boolean onChangeViewModelCountCategory(ObservableInt ViewModelCountCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVin(ObservableField<String> ViewModelVin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCar(ObservableField<String> ViewModelCar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is tested only in mask 0x6480, together with countCategory's 0x80.
     */
    private boolean onChangeViewModelCountNum(ObservableInt ViewModelCountNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowImg(ObservableBoolean ViewModelShowImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the mask in one locked step. Bits set by another thread during this
        // pass then stay for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean enable = mEnable;
        InquiryDetailContentViewModel viewModel = mViewModel;
        // Defaults for sections that are skipped, or whose model or observable is null. A skipped
        // section's value is never written, because its view update below tests the same mask.
        boolean safeUnboxEnable = false;
        Drawable btAccountBackground = null;
        boolean viewModelShowHeadGet = false;
        String viewModelCarTypeGet = null;
        String viewModelCountPriceDotGet = null;
        String viewModelCountPriceGet = null;
        boolean viewModelShowAgainGet = false;
        boolean viewModelShowCountGet = false;
        boolean viewModelShowBottomGet = false;
        String inquiryDetailPrice = null;
        String viewModelVinGet = null;
        String viewModelCarGet = null;
        boolean viewModelShowImgGet = false;

        // 0x5000 means enable (0x1000) or a full invalidate (0x4000). Example: setEnable(true)
        // leaves mask 0x1000, which picks the gradient background and makes the button clickable
        // further down.
        if ((dirtyFlags & 0x5000L) != 0) {
            // read ViewDataBinding.safeUnbox(enable)
            safeUnboxEnable = ViewDataBinding.safeUnbox(enable);
            dirtyFlags |= safeUnboxEnable ? 0x10000L : 0x8000L;
            // read enable ? @drawable/common_button_gradient_bg : @drawable/common_button_gradient_bg_disable
            btAccountBackground = AppCompatResources.getDrawable(btAccount.getContext(),
                    safeUnboxEnable ? R.drawable.common_button_gradient_bg : R.drawable.common_button_gradient_bg_disable);
        }
        // 0x6fff covers bits 0 to 11 plus the model bit 0x2000 and the full bit 0x4000. If only
        // enable changed, the whole block is skipped.
        if ((dirtyFlags & 0x6fffL) != 0) {
            // Each block reads its observable only when its own bit, the model bit or the full bit
            // is set. For example, showHead.set(...) sets 0x1, which matches 0x6001 and no other
            // view-model section.
            if ((dirtyFlags & 0x6001L) != 0) {
                ObservableBoolean viewModelShowHead = null;
                if (viewModel != null) {
                    // read viewModel.showHead
                    viewModelShowHead = viewModel.getShowHead();
                }
                // updateRegistration runs even when the observable is null. It moves slot 0's
                // listener to the current object, or removes it. Without this, a replaced
                // observable would keep marking this binding dirty and the new one would never be
                // watched.
                updateRegistration(0, viewModelShowHead);

                if (viewModelShowHead != null) {
                    // read viewModel.showHead.get()
                    viewModelShowHeadGet = viewModelShowHead.get();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                ObservableField<String> viewModelCarType = null;
                if (viewModel != null) {
                    // read viewModel.carType
                    viewModelCarType = viewModel.getCarType();
                }
                // Slot 1 must match case 1 in onFieldChange, or carType changes would be sent to
                // the wrong handler and set the wrong bit.
                updateRegistration(1, viewModelCarType);

                if (viewModelCarType != null) {
                    // read viewModel.carType.get()
                    viewModelCarTypeGet = viewModelCarType.get();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                ObservableField<String> viewModelCountPriceDot = null;
                if (viewModel != null) {
                    // read viewModel.countPriceDot
                    viewModelCountPriceDot = viewModel.getCountPriceDot();
                }
                updateRegistration(2, viewModelCountPriceDot);

                if (viewModelCountPriceDot != null) {
                    // read viewModel.countPriceDot.get()
                    viewModelCountPriceDotGet = viewModelCountPriceDot.get();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                ObservableField<String> viewModelCountPrice = null;
                if (viewModel != null) {
                    // read viewModel.countPrice
                    viewModelCountPrice = viewModel.getCountPrice();
                }
                updateRegistration(3, viewModelCountPrice);

                if (viewModelCountPrice != null) {
                    // read viewModel.countPrice.get()
                    viewModelCountPriceGet = viewModelCountPrice.get();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                ObservableBoolean viewModelShowAgain = null;
                if (viewModel != null) {
                    // read viewModel.showAgain
                    viewModelShowAgain = viewModel.getShowAgain();
                }
                updateRegistration(4, viewModelShowAgain);

                if (viewModelShowAgain != null) {
                    // read viewModel.showAgain.get()
                    viewModelShowAgainGet = viewModelShowAgain.get();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                ObservableBoolean viewModelShowCount = null;
                if (viewModel != null) {
                    // read viewModel.showCount
                    viewModelShowCount = viewModel.getShowCount();
                }
                updateRegistration(5, viewModelShowCount);

                if (viewModelShowCount != null) {
                    // read viewModel.showCount.get()
                    viewModelShowCountGet = viewModelShowCount.get();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                ObservableBoolean viewModelShowBottom = null;
                if (viewModel != null) {
                    // read viewModel.showBottom
                    viewModelShowBottom = viewModel.getShowBottom();
                }
                updateRegistration(6, viewModelShowBottom);

                if (viewModelShowBottom != null) {
                    // read viewModel.showBottom.get()
                    viewModelShowBottomGet = viewModelShowBottom.get();
                }
            }
            // Both counts feed one formatted string, so they share a section. Mask 0x6480 is bits
            // 0x80 and 0x400 plus the model and full bits.
            if ((dirtyFlags & 0x6480L) != 0) {
                ObservableInt viewModelCountCategory = null;
                ObservableInt viewModelCountNum = null;
                if (viewModel != null) {
                    // read viewModel.countCategory
                    viewModelCountCategory = viewModel.getCountCategory();
                    // read viewModel.countNum
                    viewModelCountNum = viewModel.getCountNum();
                }
                // Both slots are refreshed together, even when only one count changed, so each
                // listener always follows the observable the model currently returns.
                updateRegistration(7, viewModelCountCategory);
                updateRegistration(10, viewModelCountNum);

                // A missing model or observable counts as 0, so the line still formats. Example:
                // category 3 and number 12 become the arguments "3" and "12".
                int countCategory = viewModelCountCategory != null ? viewModelCountCategory.get() : 0;
                int countNum = viewModelCountNum != null ? viewModelCountNum.get() : 0;

                // read @string/inquiry_detail_price
                inquiryDetailPrice = inquiryCountLine.getResources().getString(R.string.inquiry_detail_price,
                        String.valueOf(countCategory), String.valueOf(countNum));
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                ObservableField<String> viewModelVin = null;
                if (viewModel != null) {
                    // read viewModel.vin
                    viewModelVin = viewModel.getVin();
                }
                updateRegistration(8, viewModelVin);

                if (viewModelVin != null) {
                    // read viewModel.vin.get()
                    viewModelVinGet = viewModelVin.get();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                ObservableField<String> viewModelCar = null;
                if (viewModel != null) {
                    // read viewModel.car
                    viewModelCar = viewModel.getCar();
                }
                updateRegistration(9, viewModelCar);

                if (viewModelCar != null) {
                    // read viewModel.car.get()
                    viewModelCarGet = viewModelCar.get();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                ObservableBoolean viewModelShowImg = null;
                if (viewModel != null) {
                    // read viewModel.showImg
                    viewModelShowImg = viewModel.getShowImg();
                }
                updateRegistration(11, viewModelShowImg);

                if (viewModelShowImg != null) {
                    // read viewModel.showImg.get()
                    viewModelShowImgGet = viewModelShowImg.get();
                }
            }
        }
        // Views are written only after every read, and each write tests the same mask as its read.
        // A view therefore changes only when its own source, the model, or the full bit changed.
        if ((dirtyFlags & 0x5000L) != 0) {
            ViewBindingAdapter.setBackground(this.btAccount, btAccountBackground);
            // Clickability follows enable together with the background, so the disabled look and a
            // non-clickable button always go together.
            this.btAccount.setClickable(safeUnboxEnable);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // One showCount value drives both the button and mboundView12.
            ViewAdapter.isVisible(this.btAccount, viewModelShowCountGet);
            ViewAdapter.isVisible(this.mboundView12, viewModelShowCountGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            // Only showAgain's bit or the model or full bits reach this. Enable changes do not
            // affect this button's visibility.
            ViewAdapter.isVisible(this.btAgain, viewModelShowAgainGet);
        }
        if ((dirtyFlags & 0x6480L) != 0) {
            // When the model is null, this still writes the string formatted with zeros, not an
            // empty text.
            TextViewBindingAdapter.setText(this.inquiryCountLine, inquiryDetailPrice);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            TextViewBindingAdapter.setText(this.inquiryPriceDot, viewModelCountPriceDotGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            TextViewBindingAdapter.setText(this.inquiryPriceText, viewModelCountPriceGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            // One showImg value drives all three views, so they appear and disappear together.
            ViewAdapter.isVisible(this.ivAdd, viewModelShowImgGet);
            ViewAdapter.isVisible(this.ivCar, viewModelShowImgGet);
            ViewAdapter.isVisible(this.tvCount, viewModelShowImgGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // showHead drives ll1 and mboundView1 together.
            ViewAdapter.isVisible(this.ll1, viewModelShowHeadGet);
            ViewAdapter.isVisible(this.mboundView1, viewModelShowHeadGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            ViewAdapter.isVisible(this.llBottom, viewModelShowBottomGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            // tvVinCar shows carType, while tvVinName below shows car. The two observables are
            // separate, each with its own bit.
            TextViewBindingAdapter.setText(this.tvVinCar, viewModelCarTypeGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText(this.tvVinName, viewModelCarGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // A null vin observable or model sets the text from null.
            TextViewBindingAdapter.setText(this.vinText, viewModelVinGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.showHead
        flag 1 (0x2L): viewModel.carType
        flag 2 (0x4L): viewModel.countPriceDot
        flag 3 (0x8L): viewModel.countPrice
        flag 4 (0x10L): viewModel.showAgain
        flag 5 (0x20L): viewModel.showCount
        flag 6 (0x40L): viewModel.showBottom
        flag 7 (0x80L): viewModel.countCategory
        flag 8 (0x100L): viewModel.vin
        flag 9 (0x200L): viewModel.car
        flag 10 (0x400L): viewModel.countNum
        flag 11 (0x800L): viewModel.showImg
        flag 12 (0x1000L): enable
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
