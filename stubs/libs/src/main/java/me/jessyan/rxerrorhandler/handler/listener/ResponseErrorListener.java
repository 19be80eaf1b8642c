/** Stand-in for RxErrorHandler 2.1's ResponseErrorListener (not served here): what is done with a request error. */
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
