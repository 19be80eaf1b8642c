package com.library.log.crash;

import java.io.File;

/**
 * Told about the file a crash report was written to.
 */
public interface OnCrashInfoListener {

    void onUpdateCrashInfo(File file);
}
