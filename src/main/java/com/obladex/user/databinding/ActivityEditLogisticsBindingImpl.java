/*
 * Two-way binds an edit-logistics form: the view model's logistics form supplies company, code and
 * remark text for three inputs, and typing in those inputs writes back through the form's setters.
 * setViewModel and form notifications set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock, rereads only the values whose bits are
 * set, re-registers the form in slot 0, and pushes text and the confirm command into the views.
 * Text watchers are attached only on the full pass, when bit 0x20 is set.
 */
package com.obladex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obladex.base.binding.viewadapter.view.ViewAdapter;
import com.obladex.user.BR;
import com.obladex.user.entity.LogisticsForm;
import com.obladex.user.ui.claim.EditLogisticsViewModel;

public class ActivityEditLogisticsBindingImpl extends ActivityEditLogisticsBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// No views are looked up by id; all five come from binding markers, indexed 0 to 4.
		sViewsWithIds = null;
	}
	// views
	@NonNull
	private final LinearLayout mboundView0;
	// Inverse Binding Event Handlers
	private InverseBindingListener etCompanyandroidTextAttrChanged = new InverseBindingListener() {
		// Runs on each text change in etCompany and copies the text into the form's company;
		// nothing is written when the model or its form is null.
		@Override
		public void onChange() {
			// Inverse of viewModel.logisticsForm.logisticsCompany
			//         is viewModel.logisticsForm.setLogisticsCompany((java.lang.String) callbackArg_0)
			String callbackArg_0 = TextViewBindingAdapter.getTextString(etCompany);
			// localize variables for thread safety
			// viewModel
			EditLogisticsViewModel viewModel = mViewModel;
			// viewModel.logisticsForm
			LogisticsForm logisticsForm = null;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				logisticsForm = viewModel.getLogisticsForm();

				boolean logisticsFormJavaLangObjectNull = false;

				logisticsFormJavaLangObjectNull = (logisticsForm) != (null);
				if (logisticsFormJavaLangObjectNull) {




					// If the form then notifies logisticsCompany, onChangeViewModelLogisticsForm
					// sets bit 0x4, and the next pass writes the value back into etCompany.
					logisticsForm.setLogisticsCompany(((java.lang.String) (callbackArg_0)));
				}
			}
		}
	};
	private InverseBindingListener etNoandroidTextAttrChanged = new InverseBindingListener() {
		// Same as the company handler, but for etNo and the form's logistics code.
		@Override
		public void onChange() {
			// Inverse of viewModel.logisticsForm.logisticsCode
			//         is viewModel.logisticsForm.setLogisticsCode((java.lang.String) callbackArg_0)
			String callbackArg_0 = TextViewBindingAdapter.getTextString(etNo);
			// localize variables for thread safety
			// viewModel
			EditLogisticsViewModel viewModel = mViewModel;
			// viewModel.logisticsForm
			LogisticsForm logisticsForm = null;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				logisticsForm = viewModel.getLogisticsForm();

				boolean logisticsFormJavaLangObjectNull = false;

				logisticsFormJavaLangObjectNull = (logisticsForm) != (null);
				if (logisticsFormJavaLangObjectNull) {




					logisticsForm.setLogisticsCode(((java.lang.String) (callbackArg_0)));
				}
			}
		}
	};
	private InverseBindingListener etRemarkandroidTextAttrChanged = new InverseBindingListener() {
		// Same as the company handler, but for etRemark and the form's remark.
		@Override
		public void onChange() {
			// Inverse of viewModel.logisticsForm.logisticsRemark
			//         is viewModel.logisticsForm.setLogisticsRemark((java.lang.String) callbackArg_0)
			String callbackArg_0 = TextViewBindingAdapter.getTextString(etRemark);
			// localize variables for thread safety
			// viewModel
			EditLogisticsViewModel viewModel = mViewModel;
			// viewModel.logisticsForm
			LogisticsForm logisticsForm = null;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				logisticsForm = viewModel.getLogisticsForm();

				boolean logisticsFormJavaLangObjectNull = false;

				logisticsFormJavaLangObjectNull = (logisticsForm) != (null);
				if (logisticsFormJavaLangObjectNull) {




					logisticsForm.setLogisticsRemark(((java.lang.String) (callbackArg_0)));
				}
			}
		}
	};

	public ActivityEditLogisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private ActivityEditLogisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Passes 1 observable slot, used for the logistics form; bindings index root 0, company 1,
		// code 2, remark 3, confirm button 4.
		super(bindingComponent, root, 1
			, (android.widget.Button) bindings[4]
			, (android.widget.EditText) bindings[1]
			, (android.widget.EditText) bindings[2]
			, (android.widget.EditText) bindings[3]
			);
		// Clears the marker tags used to locate these views during mapping.
		this.btConfirm.setTag(null);
		this.etCompany.setTag(null);
		this.etNo.setTag(null);
		this.etRemark.setTag(null);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x20 is the full-pass bit, and every mask tested in executeBindings includes it,
				// so the first pass reads all values, sets all texts and attaches the watchers.
				mDirtyFlags = 0x20L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any set bit, including the all-ones starting value, counts as pending.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((EditLogisticsViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable EditLogisticsViewModel ViewModel) {
		this.mViewModel = ViewModel;
		// Bit 0x2 lies inside every read mask (0x2b, 0x27, 0x33, 0x22), so a new model refreshes
		// the command and all three texts.
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot 0 is the form registered in executeBindings; notifications from any other slot are
		// ignored.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelLogisticsForm((com.obladex.user.entity.LogisticsForm) object, fieldId);
		}
		return false;
	}
	/**
	 * Maps a form notification to its bit: all fields 0x1, company 0x4, code 0x8, remark 0x10.
	 * Returning true makes the base class request a rebind, while any other field id changes
	 * nothing.
	 */
	private boolean onChangeViewModelLogisticsForm(LogisticsForm ViewModelLogisticsForm, int fieldId) {
		if (fieldId == BR._all) {
				synchronized(this) {
						mDirtyFlags |= 0x1L;
				}
				return true;
		}
		if (fieldId == BR.logisticsCompany) {
				synchronized(this) {
						mDirtyFlags |= 0x4L;
				}
				return true;
		}
		if (fieldId == BR.logisticsCode) {
				synchronized(this) {
						mDirtyFlags |= 0x8L;
				}
				return true;
		}
		if (fieldId == BR.logisticsRemark) {
				synchronized(this) {
						mDirtyFlags |= 0x10L;
				}
				return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// Copies and clears the flags in one locked step so changes that arrive during this pass
		// set fresh bits and get their own rebind.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String viewModelLogisticsFormLogisticsCode = null;
		com.obladex.base.binding.command.BindingCommand viewModelGetOnClickConfirmCommand = null;
		java.lang.String viewModelLogisticsFormLogisticsCompany = null;
		com.obladex.user.ui.claim.EditLogisticsViewModel viewModel = mViewModel;
		java.lang.String viewModelLogisticsFormLogisticsRemark = null;
		com.obladex.user.entity.LogisticsForm viewModelLogisticsForm = null;

		// 0x3f covers every bit in the flag mapping, so any pending change rereads the form.
		if ((dirtyFlags & 0x3fL) != 0) {



				// read viewModel.logisticsForm
				viewModelLogisticsForm = viewModel != null ? viewModel.getLogisticsForm() : null;
				// Re-registering on each pass makes a form swapped inside the model the one
				// observed; a null form leaves slot 0 unobserved.
				updateRegistration(0, viewModelLogisticsForm);


				// 0x2b is 0x20|0x8|0x2|0x1, so a company-only change (0x4) skips this read and
				// leaves etNo untouched.
				if ((dirtyFlags & 0x2bL) != 0) {
					if (viewModelLogisticsForm != null) {
						// read viewModel.logisticsForm.logisticsCode
						viewModelLogisticsFormLogisticsCode = viewModelLogisticsForm.getLogisticsCode();
					}
				}
				// 0x27 is 0x20|0x4|0x2|0x1, so company is reread for a full pass, a new model, a
				// whole-form change or a company change.
				if ((dirtyFlags & 0x27L) != 0) {
					if (viewModelLogisticsForm != null) {
						// read viewModel.logisticsForm.logisticsCompany
						viewModelLogisticsFormLogisticsCompany = viewModelLogisticsForm.getLogisticsCompany();
					}
				}
				// 0x33 is 0x20|0x10|0x2|0x1, the remark's bit plus the shared ones.
				if ((dirtyFlags & 0x33L) != 0) {
					if (viewModelLogisticsForm != null) {
						// read viewModel.logisticsForm.logisticsRemark
						viewModelLogisticsFormLogisticsRemark = viewModelLogisticsForm.getLogisticsRemark();
					}
				}
				// The confirm command depends only on the model, so only bit 0x2 or the full pass
				// fetches it again.
				if ((dirtyFlags & 0x22L) != 0) {



					if (viewModel != null) {
						// read viewModel.getOnClickConfirmCommand()
						viewModelGetOnClickConfirmCommand = viewModel.getOnClickConfirmCommand();
					}
				}
		}
		if ((dirtyFlags & 0x22L) != 0) {

			// A null model passes a null command here.
			ViewAdapter.onClickCommand(this.btConfirm, viewModelGetOnClickConfirmCommand, false);
		}
		if ((dirtyFlags & 0x27L) != 0) {

			TextViewBindingAdapter.setText(this.etCompany, viewModelLogisticsFormLogisticsCompany);
		}
		// Watchers are attached once on the full pass; later passes only update text.
		if ((dirtyFlags & 0x20L) != 0) {

			TextViewBindingAdapter.setTextWatcher(this.etCompany, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCompanyandroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.etNo, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNoandroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.etRemark, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etRemarkandroidTextAttrChanged);
		}
		// A null model or form leaves the code null, and that null is what setText receives.
		if ((dirtyFlags & 0x2bL) != 0) {

			TextViewBindingAdapter.setText(this.etNo, viewModelLogisticsFormLogisticsCode);
		}
		if ((dirtyFlags & 0x33L) != 0) {

			TextViewBindingAdapter.setText(this.etRemark, viewModelLogisticsFormLogisticsRemark);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel.logisticsForm
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.logisticsForm.logisticsCompany
        flag 3 (0x8L): viewModel.logisticsForm.logisticsCode
        flag 4 (0x10L): viewModel.logisticsForm.logisticsRemark
        flag 5 (0x20L): null
    flag mapping end*/
}
