/** Stand-in for Luban's OnCompressListener (not served here): told, on the main thread, when a
 *  compression starts and gives its file or its error. */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
