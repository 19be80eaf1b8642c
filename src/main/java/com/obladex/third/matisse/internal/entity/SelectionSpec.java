package com.obladex.third.matisse.internal.entity;

import android.content.pm.ActivityInfo;

import com.obladex.third.matisse.MimeType;
import com.yalantis.ucrop.UCrop;

import java.util.Set;

/**
 * The choices of the pick in progress, set by SelectionCreator and read by MatisseActivity.
 */
public final class SelectionSpec {

    public Set<MimeType> mimeTypeSet;
    public int maxSelectable = 1;
    public boolean crop;
    public UCrop.Options cropOptions;
    public int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    private static SelectionSpec sInstance = new SelectionSpec();

    public static SelectionSpec getInstance() {
        return sInstance;
    }

    /**
     * A fresh spec for a new pick.
     */
    public static SelectionSpec getCleanInstance() {
        sInstance = new SelectionSpec();
        return sInstance;
    }
}
