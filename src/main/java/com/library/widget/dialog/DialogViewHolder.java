/*
 * Caches findViewById results in a SparseArray keyed by id, so each setter reuses a view after its
 * first lookup. CommonDialog creates one holder for its root layout.
 */
package com.library.widget.dialog;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * The views of a CommonDialog's layout, looked up once by id.
 */
public class DialogViewHolder {

    private final View mConvertView;
    private final SparseArray<View> mViews = new SparseArray<>();

    public DialogViewHolder(View convertView) {
        mConvertView = convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        // An id that is absent from the layout yields null, which the cache cannot tell apart from
        // a miss, so such an id is searched again on every call.
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked, so the caller's T decides the type; a wrong T fails with
        // ClassCastException at the assignment, as in setText for a view that is not a TextView.
        return (T) view;
    }

    public void setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
    }

    public void setOnClick(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }

    public void setViewGone(int viewId) {
        getView(viewId).setVisibility(View.GONE);
    }

    public void setViewViSible(int viewId) {
        getView(viewId).setVisibility(View.VISIBLE);
    }
}
