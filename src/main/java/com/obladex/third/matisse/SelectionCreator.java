package com.obladex.third.matisse;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.obladex.third.matisse.engine.ImageEngine;
import com.obladex.third.matisse.internal.entity.SelectionSpec;
import com.obladex.third.matisse.ui.MatisseActivity;
import com.yalantis.ucrop.UCrop;

import java.util.Set;

/**
 * Collects the options of one pick and starts it.
 */
public final class SelectionCreator {

    private final Matisse mMatisse;
    private final SelectionSpec mSpec;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        mMatisse = matisse;
        mSpec = SelectionSpec.getCleanInstance();
        mSpec.mimeTypeSet = mimeTypes;
    }

    /**
     * Numbered check marks belong to the system picker's own look, so this has no effect.
     */
    public SelectionCreator countable(boolean countable) {
        return this;
    }

    /**
     * Most files that may be picked; more are cut off in the order the picker returns them.
     */
    public SelectionCreator maxSelectable(int maxSelectable) {
        mSpec.maxSelectable = Math.max(1, maxSelectable);
        return this;
    }

    /**
     * With a single pick, the picture goes through the crop screen before it is returned.
     */
    public SelectionCreator crop(boolean crop) {
        mSpec.crop = crop;
        return this;
    }

    public SelectionCreator cropOptions(UCrop.Options options) {
        mSpec.cropOptions = options;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        mSpec.orientation = orientation;
        return this;
    }

    /**
     * Thumbnails are the system picker's, so this has no effect.
     */
    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    /**
     * Thumbnails are the system picker's, so the engine is not used.
     */
    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        return this;
    }

    /**
     * The system picker keeps its own theme, so this has no effect.
     */
    public SelectionCreator theme(int themeId) {
        return this;
    }

    /**
     * Starts the pick; the caller's onActivityResult gets requestCode, and on RESULT_OK
     * Matisse.obtainResult / obtainPathResult read the picked files.
     */
    public void forResult(int requestCode) {
        Activity activity = mMatisse.getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, MatisseActivity.class);
        Fragment fragment = mMatisse.getFragment();
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
