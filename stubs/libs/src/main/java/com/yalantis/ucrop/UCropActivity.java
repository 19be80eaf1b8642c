/** Stand-in for uCrop 2.2's UCropActivity (see UCrop): an AndroidX screen with a bar (title and a
 *  "完成" done button) over a photo box holding a GestureCropImageView of the source image. On done
 *  it cuts the crop area (centred, of the target aspect ratio; the whole image for ratio 0), scales
 *  it down to the largest result size, writes it to the output Uri in the chosen format and returns
 *  RESULT_OK with the output Uri (UCrop.getOutput). Bottom controls, gestures and free-style
 *  cropping are not offered, so those options are only carried. */
package com.yalantis.ucrop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.yalantis.ucrop.view.GestureCropImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends AppCompatActivity {

    public static final int NONE = 0;
    public static final int SCALE = 1;
    public static final int ROTATE = 2;
    public static final int ALL = 3;

    private static final int RESULT_ERROR = 96;
    private static final int MAX_DECODE_SIDE = 2048;

    private GestureCropImageView mGestureCropImageView;
    private Bitmap bitmap;
    private Uri outputUri;
    private Bundle extras;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        // uCrop's own screen sets an error result and finishes at once when the input or output
        // Uri is absent; here a missing output Uri is found only when done is tapped, in
        // cropAndSaveImage.
        outputUri = extras.getParcelable(UCrop.EXTRA_OUTPUT_URI);
        float density = getResources().getDisplayMetrics().density;
        int toolbarColor = extras.getInt(UCrop.Options.TOOLBAR_COLOR, Color.DKGRAY);
        int widgetColor = extras.getInt(UCrop.Options.TOOLBAR_WIDGET_COLOR, Color.WHITE);
        getWindow().setStatusBarColor(extras.getInt(UCrop.Options.STATUS_BAR_COLOR, toolbarColor));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(toolbarColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (12 * density);
        bar.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(this);
        title.setText("裁剪");
        title.setTextColor(widgetColor);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView done = new TextView(this);
        done.setText("完成");
        done.setTextColor(widgetColor);
        done.setOnClickListener(v -> cropAndSaveImage());
        bar.addView(done);
        root.addView(bar);

        RelativeLayout photoBox = new RelativeLayout(this);
        int photoBoxId = getResources().getIdentifier("ucrop_photobox", "id", getPackageName());
        photoBox.setId(photoBoxId != 0 ? photoBoxId : View.generateViewId());
        photoBox.setBackgroundColor(Color.BLACK);
        mGestureCropImageView = new GestureCropImageView(this);
        mGestureCropImageView.setCropStyle(
                extras.getBoolean(UCrop.Options.CIRCLE_DIMMED_LAYER, false),
                extras.getBoolean(UCrop.Options.SHOW_CROP_FRAME, true),
                extras.getInt(UCrop.Options.ACTIVE_CONTROLS_WIDGET_COLOR,
                        extras.getInt(UCrop.Options.ACTIVE_WIDGET_COLOR, Color.WHITE)));
        float x = extras.getFloat(UCrop.EXTRA_ASPECT_RATIO_X, 0);
        float y = extras.getFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        mGestureCropImageView.setTargetAspectRatio(x > 0 && y > 0 ? x / y : 0);
        photoBox.addView(mGestureCropImageView, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(photoBox, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        try {
            bitmap = decode(extras.getParcelable(UCrop.EXTRA_INPUT_URI));
            mGestureCropImageView.setImageBitmap(bitmap);
        } catch (IOException | RuntimeException e) {
            setResultError(e);
            finish();
        }
    }

    /**
     * No EXIF orientation is applied here, unlike uCrop, which turns a rotated photo upright
     * before showing it, so such a photo is shown and cropped as it is stored.
     */
    private Bitmap decode(Uri uri) throws IOException {
        if (uri == null) {
            throw new IOException("no input image");
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_DECODE_SIDE) {
            options.inSampleSize *= 2;
        }
        try (InputStream in = open(uri)) {
            Bitmap decoded = BitmapFactory.decodeStream(in, null, options);
            if (decoded == null) {
                throw new IOException("cannot decode " + uri);
            }
            return decoded;
        }
    }

    private InputStream open(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        return in;
    }

    /**
     * Cropping, scaling and writing all run on the main thread here, while uCrop does this work in
     * a background task.
     */
    private void cropAndSaveImage() {
        try {
            if (outputUri == null) {
                throw new IOException("no output Uri");
            }
            RectF area = GestureCropImageView.cropRect(bitmap.getWidth(), bitmap.getHeight(),
                    mGestureCropImageView.getTargetAspectRatio());
            int width = Math.max(1, Math.round(area.width()));
            int height = Math.max(1, Math.round(area.height()));
            Bitmap cropped = Bitmap.createBitmap(bitmap, Math.round(area.left), Math.round(area.top),
                    Math.min(width, bitmap.getWidth()), Math.min(height, bitmap.getHeight()));
            int maxWidth = extras.getInt(UCrop.EXTRA_MAX_SIZE_X, 0);
            int maxHeight = extras.getInt(UCrop.EXTRA_MAX_SIZE_Y, 0);
            if (maxWidth > 0 && maxHeight > 0) {
                float scale = Math.min(1f, Math.min((float) maxWidth / cropped.getWidth(),
                        (float) maxHeight / cropped.getHeight()));
                if (scale < 1f) {
                    cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * scale)),
                            Math.max(1, Math.round(cropped.getHeight() * scale)), true);
                }
            }
            String format = extras.getString(UCrop.Options.COMPRESSION_FORMAT, Bitmap.CompressFormat.JPEG.name());
            try (OutputStream out = openOutput(outputUri)) {
                cropped.compress(Bitmap.CompressFormat.valueOf(format), 90, out);
            }
            // Only the output Uri goes back, unlike uCrop, whose result also carries the crop
            // aspect ratio and the output image size.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, outputUri));
        } catch (IOException | RuntimeException e) {
            setResultError(e);
        }
        finish();
    }

    private OutputStream openOutput(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            File dir = file.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            return new FileOutputStream(file);
        }
        OutputStream out = getContentResolver().openOutputStream(uri);
        if (out == null) {
            throw new IOException("cannot open " + uri);
        }
        return out;
    }

    private void setResultError(Throwable error) {
        setResult(RESULT_ERROR, new Intent().putExtra("com.yalantis.ucrop.Error", error));
    }
}
