/*
 * Concrete binding for activity_count that maps the layout's views into the parent's fields but
 * binds no view-model values to them. The constructor collects three views by index, tags the root
 * and marks itself dirty. executeBindings then only clears the flags, and setViewModel just stores
 * the model without requesting a rebind.
 */
package com.obladex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.user.BR;
import com.obladex.user.R;
import com.obladex.user.ui.rebate.CountViewModel;

public class ActivityCountBindingImpl extends ActivityCountBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Slot 0 is the root, the refresh layout goes to slot 1 and the recycler to slot 2, which
		// is why mapBindings is asked for an array of 3.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.refresh, 1);
		sViewsWithIds.put(R.id.recycler, 2);
	}
	// views
	@NonNull
	private final LinearLayout mboundView0;

	// state
	private long mDirtyFlags = -1L;

	public ActivityCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private ActivityCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// No observable slots are tracked, so onFieldChange has nothing to handle and returns
		// false.
		super(bindingComponent, root, 0
			, (RecyclerView) bindings[2]
			, (SmartRefreshLayout) bindings[1]
			);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// 0x2 is the only bit this class sets, so hasPendingBindings stays true until
		// executeBindings clears it.
		synchronized(this) {
				mDirtyFlags = 0x2L;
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
		// Returns false for any id other than viewModel so the caller can tell the value was not
		// applied.
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((CountViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable CountViewModel ViewModel) {
		this.mViewModel = ViewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
