/** Stand-in for ProgressManager 1.5's ProgressListener (not served here): told, on the main thread, how a download goes. */
package me.jessyan.progressmanager;

import me.jessyan.progressmanager.body.ProgressInfo;

public interface ProgressListener {
    void onProgress(ProgressInfo progressInfo);

    /** id is the transfer's id, or -1 when the error was reported through notifyOnErorr. */
    void onError(long id, Exception e);
}
