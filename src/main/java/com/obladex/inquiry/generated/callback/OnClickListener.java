/*
 * Forwards each View click to a Listener along with the sourceId fixed at construction, so one
 * listener can serve many views and tell which one was clicked.
 */
package com.obladex.inquiry.generated.callback;

import android.view.View;

/**
 * A utility class that handles View.OnClick callbacks.
 */
public final class OnClickListener
        implements android.view.View.OnClickListener {

    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View v) {
        mListener._internalCallbackOnClick(mSourceId, v);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
