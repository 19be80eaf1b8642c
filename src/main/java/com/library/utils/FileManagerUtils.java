package com.library.utils;

import android.os.Environment;

import java.io.File;

/**
 * The app's folders on external storage, under one root folder: log/, img/ and download/. Each
 * getter creates its folder and returns its path ending with a separator.
 */
public class FileManagerUtils {

    private static final FileManagerUtils INSTANCE = new FileManagerUtils();
    private String mFolderName = "obladex";

    public static FileManagerUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Name of the root folder.
     */
    public void setFolderName(String folderName) {
        mFolderName = folderName;
    }

    public String getLogFolder() {
        return folder("log");
    }

    public String getImgFolder() {
        return folder("img");
    }

    public String getDownloadFolder() {
        return folder("download");
    }

    private String folder(String name) {
        File dir = new File(Environment.getExternalStorageDirectory(), mFolderName + File.separator + name);
        dir.mkdirs();
        return dir.getPath() + File.separator;
    }
}
