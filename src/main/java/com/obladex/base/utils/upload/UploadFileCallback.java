/*
 * Receives upload progress in bytes, the stored object key on success, or a failure signal.
 */
package com.obladex.base.utils.upload;

public interface UploadFileCallback {
    void onProgress(long currentSize, long totalSize);

    void onSuccess(String filePath);

    void onFailure();
}
