/*
 * Connects the fragment's two search views to onViewClicked and detaches them again on unbind. The
 * constructor finds each view by id in the inflated source. It keeps a reference so unbind can
 * clear it and attaches a debouncing listener that passes the clicked view to the fragment. unbind
 * may run only once per binding.
 */
package zp.com.mvp.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zp.com.R;

public class ManufacturerMessageFragment_ViewBinding implements Unbinder {
    private ManufacturerMessageFragment target;

    private View mSearchView;
    private View messageSearchView;

    @UiThread
    public ManufacturerMessageFragment_ViewBinding(final ManufacturerMessageFragment target, View source) {
        this.target = target;


        View view;
        // findRequiredView throws if the id is not in the layout; the description string names the
        // method that needs the view.
        view = Utils.findRequiredView(source, R.id.m_Search, "method 'onViewClicked'");
        mSearchView = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap calls
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.message_search, "method 'onViewClicked'");
        messageSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a second unbind throw instead of working on views already
        // set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        mSearchView.setOnClickListener(null);
        mSearchView = null;
        messageSearchView.setOnClickListener(null);
        messageSearchView = null;
    }
}
