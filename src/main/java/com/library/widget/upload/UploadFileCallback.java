/*
 * Reports an upload's byte progress, then either its stored path or a failure.
 */
package com.library.widget.upload;

public interface UploadFileCallback {

    void onProgress(long currentSize, long totalSize);

    void onSuccess(String networkPath);

    void onFailure();
}
