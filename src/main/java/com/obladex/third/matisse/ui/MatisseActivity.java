/*
 * Runs one pick as a chain of activity results. onCreate reads the shared SelectionSpec and asks
 * the system for content. Its result either goes on to the crop screen or returns straight away.
 * The crop result comes back to the same onActivityResult, tagged UCrop.REQUEST_CROP. Each finish
 * hands the caller index-aligned uri and path lists, or RESULT_CANCELED.
 */
package com.obladex.third.matisse.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.obladex.third.matisse.MimeType;
import com.obladex.third.matisse.internal.entity.SelectionSpec;
import com.obladex.third.matisse.internal.utils.PathUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;

/**
 * Runs one pick without a screen of its own: the system picker chooses the files, CropActivity
 * crops a single picture when asked, and the uris and paths go back to the caller.
 */
public class MatisseActivity extends Activity {

    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    /**
     * Results are told apart only by whether their code is UCrop.REQUEST_CROP, so this code just
     * has to differ from that one.
     */
    private static final int REQUEST_PICK = 1;

    private SelectionSpec mSpec;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the spec SelectionCreator last filled; forResult must run after the options are
        // set.
        mSpec = SelectionSpec.getInstance();
        setRequestedOrientation(mSpec.orientation);
        // On recreation the pick already started is still pending, so it is not launched a second
        // time; its result still arrives below.
        if (savedInstanceState != null) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType("image/*");
        if (mSpec.mimeTypeSet != null) {
            ArrayList<String> types = new ArrayList<>();
            for (MimeType type : mSpec.mimeTypeSet) {
                types.add(type.toString());
            }
            pick.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        }
        // Multiple selection is only requested when more than one file may be picked; the count
        // limit itself is applied when the result returns.
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mSpec.maxSelectable > 1);
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of either the picker or the crop screen ends the whole pick as cancelled.
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        if (requestCode == UCrop.REQUEST_CROP) {
            Uri output = UCrop.getOutput(data);
            if (output != null) {
                uris.add(output);
            }
        } else {
            ClipData clip = data.getClipData();
            if (clip != null) {
                // Items past the limit are dropped: with maxSelectable 3 and five returned, only
                // the first three are kept.
                for (int i = 0; i < clip.getItemCount() && uris.size() < mSpec.maxSelectable; i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            // Only a single picked file is cropped; the cropped file returns through this method
            // with REQUEST_CROP.
            if (mSpec.crop && uris.size() == 1) {
                crop(uris.get(0));
                return;
            }
        }
        ArrayList<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            // An entry is null when the content can't be read, which keeps paths index-aligned
            // with uris.
            paths.add(PathUtils.getPath(this, uri));
        }
        Intent result = new Intent();
        result.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, uris);
        result.putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, paths);
        setResult(RESULT_OK, result);
        finish();
    }

    private void crop(Uri source) {
        // Keeps the source's extension; a path that is null or has no dot gives "", and the file
        // name then falls back to jpg.
        String suffix = PathUtils.getSuffix(PathUtils.getPath(this, source));
        File dir = new File(PathUtils.PHOTO_PATH);
        dir.mkdirs();
        Uri destination = Uri.fromFile(new File(dir, "crop_" + System.currentTimeMillis() + "." + (suffix.isEmpty() ? "jpg" : suffix)));
        UCrop uCrop = UCrop.of(source, destination);
        if (mSpec.cropOptions != null) {
            uCrop = uCrop.withOptions(mSpec.cropOptions);
        }
        Intent intent = uCrop.getIntent(this);
        // The intent keeps UCrop's extras but opens CropActivity.
        intent.setClass(this, CropActivity.class);
        startActivityForResult(intent, UCrop.REQUEST_CROP);
    }
}
