/*
 * Binds two counts and a fragment callback onto a layout of six picture views, a total label and
 * two message texts. setDeviceSize, setMethod and setLineCount each store their value, set their
 * own dirty bit (0x1, 0x2 and 0x4) and request a rebind. invalidateAll sets 0x10, which all three
 * masks used in executeBindings include. executeBindings copies and clears the bits under the
 * lock, then recomputes only the groups whose bits are set. lineCount decides which pictures and
 * labels show and what the labels say, deviceSize toggles one message, and method installs one
 * shared click listener on all seven picture views. The view model is only stored.
 */
package com.obladex.manufacture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.manufacture.BR;
import com.obladex.manufacture.R;

public class MfFactoryDDeviceFragmentBindingImpl extends MfFactoryDDeviceFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These three views are located by id and placed into slots 11, 12 and 13: mfTextview1,
        // deviceCount and deviceRecycler.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mf_textview1, 11);
        sViewsWithIds.put(R.id.device_count, 12);
        sViewsWithIds.put(R.id.device_recycler, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Visible only when deviceSize is 0.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Visible only when lineCount is 0.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private OnClickListenerImpl methodClickListener;

    public MfFactoryDDeviceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: 0 is the root, 1 is lineDeviceCount, 2 to 7 are the six pictures, 8 is the
        // total label, 9 and 10 are the two unnamed texts, and 11 to 13 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MfFactoryDDeviceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (com.obladex.res.widget.round.RoundedImageView) bindings[2]
            , (com.obladex.res.widget.round.RoundedImageView) bindings[3]
            , (com.obladex.res.widget.round.RoundedImageView) bindings[4]
            , (com.obladex.res.widget.round.RoundedImageView) bindings[5]
            , (com.obladex.res.widget.round.RoundedImageView) bindings[6]
            , (com.obladex.res.widget.round.RoundedImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Resets the tags of every view this class writes to, once they have been located.
        this.lineDeviceCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mfWorkImg1.setTag(null);
        this.mfWorkImg2.setTag(null);
        this.mfWorkImg3.setTag(null);
        this.mfWorkImg4.setTag(null);
        this.mfWorkImg5.setTag(null);
        this.mfWorkImg6.setTag(null);
        this.mfWorkImgTotal.setTag(null);
        setRootTag(root);
        // First pass with nothing set: lineCount 0 and deviceSize 0 make mboundView9 and
        // mboundView10 visible and hide all pictures; method is null, so no click listener is
        // installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in each of the masks 0x11, 0x12 and 0x14, so one pass redoes
                // all three groups.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The (int) casts unbox an Integer, so a null value for deviceSize or lineCount throws
        // NullPointerException.
        if (BR.deviceSize == variableId) {
            setDeviceSize((int) variable);
        }
        else if (BR.method == variableId) {
            setMethod((com.obladex.manufacture.ui.factory.FactoryDDeviceFragment) variable);
        }
        else if (BR.lineCount == variableId) {
            setLineCount((int) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.obladex.base.base.NoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeviceSize(int DeviceSize) {
        this.mDeviceSize = DeviceSize;
        synchronized(this) {
            // deviceSize owns bit 0x1, which mask 0x11 tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.deviceSize);
        super.requestRebind();
    }
    public void setMethod(@Nullable com.obladex.manufacture.ui.factory.FactoryDDeviceFragment Method) {
        this.mMethod = Method;
        synchronized(this) {
            // method owns bit 0x2, which mask 0x12 tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.method);
        super.requestRebind();
    }
    public void setLineCount(int LineCount) {
        this.mLineCount = LineCount;
        synchronized(this) {
            // lineCount owns bit 0x4, which mask 0x14 tests.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.lineCount);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.obladex.base.base.NoViewModel ViewModel) {
        // Only stored: no dirty bit is set, no rebind is requested, and executeBindings never
        // reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step keeps a setter call made during this
        // pass from being lost; it sets its bit again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // deviceSize
        int deviceSize = mDeviceSize;
        // method
        com.obladex.manufacture.ui.factory.FactoryDDeviceFragment method = mMethod;
        // lineCount
        int lineCount = mLineCount;
        // R.string.mf_line_count
        java.lang.String lineCountLabel = null;
        // lineCount == 0
        boolean lineCountEquals0 = false;
        // lineCount == 2
        boolean lineCountEquals2 = false;
        // lineCount > 3
        boolean lineCountGreaterThan3 = false;
        // deviceSize == 0
        boolean deviceSizeEquals0 = false;
        // R.string.mf_line_count_1
        java.lang.String lineCountLabel1 = null;
        // lineCount == 1
        boolean lineCountEquals1 = false;
        // lineCount < 3
        boolean lineCountLessThan3 = false;

        OnClickListenerImpl methodShowPicturesListener = null;
        int mboundView10Visibility = 0;
        int mboundView9Visibility = 0;
        int mfWorkImg2And3Visibility = 0;
        int mfWorkImg4To6Visibility = 0;
        int mfWorkImgTotalVisibility = 0;
        int mfWorkImg1Visibility = 0;

        // The listener is built only for a non-null method; otherwise it stays null, and the
        // setOnClickListener calls below remove any listener the pictures had.
        if ((dirtyFlags & 0x12L) != 0 && (method) != (null)) {

            methodShowPicturesListener = (((methodClickListener == null) ? (methodClickListener = new OnClickListenerImpl()) : methodClickListener).setValue(method));
        }
        // Both labels use lineCount as their format argument, with mf_line_count for
        // lineDeviceCount and mf_line_count_1 for the total label. The five comparisons are
        // computed once here so the later blocks only test booleans.
        if ((dirtyFlags & 0x14L) != 0) {
                lineCountLabel = lineDeviceCount.getResources().getString(R.string.mf_line_count, lineCount);
                lineCountEquals0 = (lineCount) == (0);
                lineCountEquals2 = (lineCount) == (2);
                lineCountGreaterThan3 = (lineCount) > (3);
                lineCountLabel1 = mfWorkImgTotal.getResources().getString(R.string.mf_line_count_1, lineCount);
                lineCountEquals1 = (lineCount) == (1);
                lineCountLessThan3 = (lineCount) < (3);
        }
        // deviceSize 0 makes mboundView10 VISIBLE, and any other value, such as 5, makes it GONE.
        if ((dirtyFlags & 0x11L) != 0) {

                // read deviceSize == 0
                deviceSizeEquals0 = (deviceSize) == (0);
            if ((dirtyFlags & 0x11L) != 0) {
                if (deviceSizeEquals0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


            // read deviceSize == 0 ? View.VISIBLE : View.GONE
            mboundView10Visibility = ((deviceSizeEquals0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            if (lineCountEquals0) {

                    dirtyFlags |= 0x40L;
            }
            else {

                    dirtyFlags |= 0x20L;
            }
            if (lineCountEquals2) {

                    dirtyFlags |= 0x400L;
            }
            else {

                    dirtyFlags |= 0x200L;
            }
            if (lineCountGreaterThan3) {

                    dirtyFlags |= 0x4000L;
            }
            else {

                    dirtyFlags |= 0x2000L;
            }
            if (lineCountEquals1) {

                    dirtyFlags |= 0x100L;
            }
            else {

                    dirtyFlags |= 0x80L;
            }
            if (lineCountLessThan3) {

                    dirtyFlags |= 0x8000L;
            }
            else {

                    dirtyFlags |= 0x10000L;
            }
        }

        // By lineCount: 0 shows only mboundView9; 1 shows mfWorkImg1; 2 shows mfWorkImg2 and
        // mfWorkImg3; 3 shows mfWorkImg4 to mfWorkImg6; 4 or more also shows mfWorkImgTotal. A
        // negative count hides every one of them.
        if ((dirtyFlags & 0x14L) != 0) {

            // read lineCount == 0 ? View.VISIBLE : View.GONE
            mboundView9Visibility = ((lineCountEquals0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read lineCount == 2 ? View.VISIBLE : View.GONE
            mfWorkImg2And3Visibility = ((lineCountEquals2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read lineCount < 3 ? View.GONE : View.VISIBLE
            mfWorkImg4To6Visibility = ((lineCountLessThan3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read lineCount > 3 ? View.VISIBLE : View.GONE
            mfWorkImgTotalVisibility = ((lineCountGreaterThan3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read lineCount == 1 ? View.VISIBLE : View.GONE
            mfWorkImg1Visibility = ((lineCountEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Writes are grouped by dirty bit, so a change to deviceSize alone leaves the picture
        // views untouched.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lineDeviceCount, lineCountLabel);
            this.mboundView9.setVisibility(mboundView9Visibility);
            this.mfWorkImg1.setVisibility(mfWorkImg1Visibility);
            this.mfWorkImg2.setVisibility(mfWorkImg2And3Visibility);
            this.mfWorkImg3.setVisibility(mfWorkImg2And3Visibility);
            this.mfWorkImg4.setVisibility(mfWorkImg4To6Visibility);
            this.mfWorkImg5.setVisibility(mfWorkImg4To6Visibility);
            this.mfWorkImg6.setVisibility(mfWorkImg4To6Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mfWorkImgTotal, lineCountLabel1);
            this.mfWorkImgTotal.setVisibility(mfWorkImgTotalVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView10.setVisibility(mboundView10Visibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // One listener object serves all seven views; each click passes the clicked view to
            // showPictures.
            this.mfWorkImg1.setOnClickListener(methodShowPicturesListener);
            this.mfWorkImg2.setOnClickListener(methodShowPicturesListener);
            this.mfWorkImg3.setOnClickListener(methodShowPicturesListener);
            this.mfWorkImg4.setOnClickListener(methodShowPicturesListener);
            this.mfWorkImg5.setOnClickListener(methodShowPicturesListener);
            this.mfWorkImg6.setOnClickListener(methodShowPicturesListener);
            this.mfWorkImgTotal.setOnClickListener(methodShowPicturesListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Replaced with the current non-null method on each rebind that builds the listener.
         */
        private com.obladex.manufacture.ui.factory.FactoryDDeviceFragment value;
        public OnClickListenerImpl setValue(com.obladex.manufacture.ui.factory.FactoryDDeviceFragment value) {
            this.value = value;
            // Returning null for a null target lets the caller hand the views a null listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Relies on value being non-null; the listener reaches the views only after setValue
            // was called with a non-null method.
            this.value.showPictures(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
