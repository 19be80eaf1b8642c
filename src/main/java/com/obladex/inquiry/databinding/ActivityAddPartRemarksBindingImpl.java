/*
 * Keeps the add-remarks screen's views in step with an AddPartRemarksViewModel. Setters and
 * observable-field callbacks set bits in mDirtyFlags and request a rebind, and executeBindings
 * then reads from the view model only what the dirty bits cover and pushes those values into the
 * views. Four ObservableField<String> properties are watched under local ids 0 to 3 (time,
 * countRemarks, remark, countText); bit 0x10 marks a new view model and 0x20 a full refresh. Text
 * typed into etInfo flows the other way, through an inverse listener, into viewModel.remark. Every
 * read and write of the flags happens under the instance lock.
 */
package com.obladex.inquiry.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obladex.base.binding.viewadapter.view.ViewAdapter;
import com.obladex.inquiry.BR;
import com.obladex.inquiry.R;

/**
 * The view fields are declared and assigned in the ActivityAddPartRemarksBinding superclass,
 * through the constructor below.
 */
public class ActivityAddPartRemarksBindingImpl extends ActivityAddPartRemarksBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression, each keyed by id to its slot in the
        // 19-entry bindings array; slots 0 to 6 are left for the root and the views mapBindings
        // finds by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_1, 7);
        sViewsWithIds.put(R.id.rl_2, 8);
        sViewsWithIds.put(R.id.recycler, 9);
        sViewsWithIds.put(R.id.rl_3, 10);
        sViewsWithIds.put(R.id.rl_4, 11);
        sViewsWithIds.put(R.id.iv_play, 12);
        sViewsWithIds.put(R.id.v_1, 13);
        sViewsWithIds.put(R.id.vlv, 14);
        sViewsWithIds.put(R.id.tv_cancel, 15);
        sViewsWithIds.put(R.id.v_2, 16);
        sViewsWithIds.put(R.id.iv_tall, 17);
        sViewsWithIds.put(R.id.tv_tall_info, 18);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etInfoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.remark.get()
            //         is viewModel.remark.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etInfo);
            // viewModel
            com.obladex.inquiry.ui.publish.AddPartRemarksViewModel viewModel = mViewModel;
            // viewModel.remark != null
            boolean viewModelRemarkJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.remark
            androidx.databinding.ObservableField<java.lang.String> viewModelRemark = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRemark = viewModel.getRemark();

                viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);
                if (viewModelRemarkJavaLangObjectNull) {




                    // When the value differs, set notifies with BR._all, which reaches
                    // onChangeViewModelRemark and marks bit 0x4, so the next pass writes this text
                    // back into etInfo.
                    viewModelRemark.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending updates: 0x1 time, 0x2 countRemarks, 0x4 remark, 0x8 countText, 0x10 view model,
     * 0x20 full refresh. Starting at -1 marks everything dirty until the constructor's
     * invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout mboundView0;
    public ActivityAddPartRemarksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: indices 0 to 6 for the root and the tagged views, plus 7 to 18
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAddPartRemarksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding can register, matching local ids 0 to
        // 3 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageButton) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (com.obladex.res.widget.voice.VoiceLineView) bindings[14]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.btSave.setTag(null);
        this.etInfo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvImgCount.setTag(null);
        this.tvInfoCount.setTag(null);
        this.tvTime.setTag(null);
        this.tvTimeCount.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are filled and the text watcher is installed even
        // if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full pass because every mask in executeBindings
                // includes it; it is also the only bit that installs the etInfo text watcher.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, means executeBindings has not yet
            // consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known, and any other id returns false; a value of the
        // wrong type fails with ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.inquiry.ui.publish.AddPartRemarksViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.inquiry.ui.publish.AddPartRemarksViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 makes the next pass re-read all four fields and the save command from the
            // new view model, but it does not re-add the text watcher, since 0x10 & 0x20 is 0.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration; an unknown id
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCountRemarks((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        // Only a whole-field change (BR._all, which ObservableField.set sends) marks the bit;
        // returning true makes the framework request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountRemarks(androidx.databinding.ObservableField<java.lang.String> ViewModelCountRemarks, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(androidx.databinding.ObservableField<java.lang.String> ViewModelRemark, int fieldId) {
        // Bit 0x4 set here leads to etInfo.setText in the next pass, and to no other view update.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountText(androidx.databinding.ObservableField<java.lang.String> ViewModelCountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that lands during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountRemarksGet = null;
        com.obladex.base.binding.command.BindingCommand viewModelOnClickSaveCommand = null;
        java.lang.String viewModelCountTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountRemarks = null;
        com.obladex.inquiry.ui.publish.AddPartRemarksViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        java.lang.String viewModelRemarkGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemark = null;
        java.lang.String viewModelTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountText = null;

        // 0x3f covers all six bits, and each block below tests its own field bit together with
        // 0x30, so a new view model or a full refresh reloads everything. Example: a remark change
        // leaves 0x4, which matches only the 0x34 tests.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickSaveCommand
                        viewModelOnClickSaveCommand = viewModel.getOnClickSaveCommand();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countRemarks
                        viewModelCountRemarks = viewModel.getCountRemarks();
                    }
                    // Moves the listener for local id 1 to the current countRemarks field; passing
                    // null, when the view model or field is missing, drops the old listener.
                    updateRegistration(1, viewModelCountRemarks);


                    if (viewModelCountRemarks != null) {
                        // read viewModel.countRemarks.get()
                        viewModelCountRemarksGet = viewModelCountRemarks.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelRemark = viewModel.getRemark();
                    }
                    updateRegistration(2, viewModelRemark);


                    if (viewModelRemark != null) {
                        // read viewModel.remark.get()
                        viewModelRemarkGet = viewModelRemark.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countText
                        viewModelCountText = viewModel.getCountText();
                    }
                    updateRegistration(3, viewModelCountText);


                    if (viewModelCountText != null) {
                        // read viewModel.countText.get()
                        viewModelCountTextGet = viewModelCountText.get();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.getTime();
                    }
                    updateRegistration(0, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs only on a new view model or a full refresh, because the command object is read
            // once per view model and not observed.
            ViewAdapter.onClickCommand(this.btSave, viewModelOnClickSaveCommand, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null view model or remark field leaves viewModelRemarkGet null, and that null is
            // passed on as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInfo, viewModelRemarkGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the after-change listener is supplied; this runs only on bit 0x20, which the
            // constructor sets once.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInfo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInfoandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImgCount, viewModelCountTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // countRemarks is shown as the hint of tvInfoCount, not as its text.
            this.tvInfoCount.setHint(viewModelCountRemarksGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The same time string is written to both tvTime and tvTimeCount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTimeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeCount, viewModelTimeGet);
        }
    }

}
