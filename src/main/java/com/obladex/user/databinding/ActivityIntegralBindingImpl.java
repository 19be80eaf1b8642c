/*
 * Binds tvIntegral's text to the view model's observable integral string; the other views are only
 * found by id and handed to the parent's fields. A new model sets bit 0x2, and a change in the
 * observed field sets bit 0x1 through onChangeViewModelIntegral; either one requests a rebind.
 * executeBindings clears the bits, re-registers the field in slot 0 and copies its current value
 * into the text view.
 */
package com.obladex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obladex.user.BR;
import com.obladex.user.R;
import com.obladex.user.ui.integral.IntegralViewModel;

public class ActivityIntegralBindingImpl extends ActivityIntegralBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Views with ids but no expressions take slots 2 to 8; slots 0 and 1, the root and the
		// integral text, are found through binding markers, giving an array of 9.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_head_bg, 2);
		sViewsWithIds.put(R.id.iv_back, 3);
		sViewsWithIds.put(R.id.ll_1, 4);
		sViewsWithIds.put(R.id.rg, 5);
		sViewsWithIds.put(R.id.rb_detail, 6);
		sViewsWithIds.put(R.id.rb_role, 7);
		sViewsWithIds.put(R.id.fl_content, 8);
	}
	// views
	@NonNull
	private final RelativeLayout mboundView0;

	public ActivityIntegralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}
	private ActivityIntegralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One observable slot is kept, slot 0, for the integral field.
		super(bindingComponent, root, 1
			, (FrameLayout) bindings[8]
			, (ImageView) bindings[3]
			, (ImageView) bindings[2]
			, (LinearLayout) bindings[4]
			, (RadioButton) bindings[6]
			, (RadioButton) bindings[7]
			, (RadioGroup) bindings[5]
			, (TextView) bindings[1]
			);
		this.mboundView0 = (RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		// Clears the marker tag used to locate the integral text view during mapping.
		this.tvIntegral.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x4 is the full-pass bit and lies inside the 0x7 mask, so the first pass reads
				// and shows the field.
				mDirtyFlags = 0x4L;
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

	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((IntegralViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable IntegralViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			// Bit 0x2 falls inside the 0x7 mask, so a new model rereads the integral field.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Only slot 0, the integral field, is handled; notifications from any other slot are
		// ignored.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelIntegral((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelIntegral(ObservableField<String> ViewModelIntegral, int fieldId) {
		// ObservableField reports updates with the all-fields id, so that id alone sets bit 0x1
		// and returns true to trigger a rebind; any other id changes nothing.
		if (fieldId == BR._all) {
				synchronized(this) {
						mDirtyFlags |= 0x1L;
				}
				return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String viewModelIntegralGet = null;
		com.obladex.user.ui.integral.IntegralViewModel viewModel = mViewModel;
		androidx.databinding.ObservableField<java.lang.String> viewModelIntegral = null;

		// 0x7 covers all three bits, so any change rereads the value; for example, an integral
		// update sets 0x1, 0x1 & 0x7 is nonzero, and the new string is fetched.
		if ((dirtyFlags & 0x7L) != 0) {



				// read viewModel.integral
				viewModelIntegral = viewModel != null ? viewModel.getIntegral() : null;
				// Re-registering on each pass makes a field replaced in the model the one
				// observed; a null field leaves slot 0 unobserved.
				updateRegistration(0, viewModelIntegral);


				if (viewModelIntegral != null) {
					// read viewModel.integral.get()
					viewModelIntegralGet = viewModelIntegral.get();
				}
		}
		if ((dirtyFlags & 0x7L) != 0) {

			// A null model or field leaves the value null, and that null is what setText receives.
			TextViewBindingAdapter.setText(this.tvIntegral, viewModelIntegralGet);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel.integral
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
