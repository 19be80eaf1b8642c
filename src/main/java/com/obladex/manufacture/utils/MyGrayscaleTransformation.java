/*
 * Glide bitmap transformation that redraws the source into a same-size bitmap from the pool
 * through a colour-matrix filter. equals, hashCode and the disk-cache key are identical for every
 * instance, so Glide treats all instances as one transformation when caching.
 */
package com.obladex.manufacture.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.BitmapTransformation;

public class MyGrayscaleTransformation extends BitmapTransformation {

    private static final int VERSION = 1;
    private static final String ID = "jp.wasabeef.glide.transformations.GrayscaleTransformation." + VERSION;

    public MyGrayscaleTransformation() {
    }

    @Override
    protected Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The output keeps the source's size and ignores outWidth and outHeight; a source that
        // reports no config gets ARGB_8888.
        Bitmap result = pool
                .get(toTransform.getWidth(), toTransform.getHeight(), toTransform.getConfig() != null
                        ? toTransform.getConfig() : Bitmap.Config.ARGB_8888);

        result.setDensity(toTransform.getDensity());

        Canvas canvas = new Canvas(result);

        ColorMatrix saturation = new ColorMatrix();
        saturation.setSaturation(0.3f);
        // setScale resets the matrix, so only the alpha scale takes effect
        saturation.setScale(1, 1, 1, 0.5f);

        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(saturation));

        // Colour channels pass through unchanged and alpha is halved, so a pixel with alpha 200 is
        // drawn at 100.
        canvas.drawBitmap(toTransform, 0.f, 0.f, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MyGrayscaleTransformation;
    }

    @Override
    public int hashCode() {
        // A fixed value keeps hashCode consistent with equals, which accepts any instance.
        return -1580689316;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
    }

    @Override
    public String toString() {
        return "GrayscaleTransformation()";
    }
}
