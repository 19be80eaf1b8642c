/*
 * Produces a washed-out, half-transparent copy of a bitmap for Glide by drawing it through a
 * colour matrix onto a pooled bitmap of the source's size. Every instance compares equal and
 * writes the same cache key, so Glide can reuse results across instances.
 */
package com.obladex.home.ui.home.car;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.BitmapTransformation;

public class MyGrayscaleTransformation extends BitmapTransformation {

    private static final String ID = "jp.wasabeef.glide.transformations.GrayscaleTransformation.1";
    private static final int VERSION = 1;

    public MyGrayscaleTransformation() {
    }

    @Override
    protected Bitmap transform(Context context, BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The size comes from the source rather than outWidth/outHeight; a null config falls back
        // to ARGB_8888 so pool.get receives a concrete format.
        Bitmap bitmap = pool.get(toTransform.getWidth(), toTransform.getHeight(), toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888);
        bitmap.setDensity(toTransform.getDensity());
        Canvas canvas = new Canvas(bitmap);
        ColorMatrix saturation = new ColorMatrix();
        // A value of 0.3 keeps 30% of the colour saturation instead of going fully grey.
        saturation.setSaturation(0.3F);
        ColorMatrix alpha = new ColorMatrix();
        alpha.setScale(1.0F, 1.0F, 1.0F, 0.5F);
        // postConcat applies the alpha scale after desaturation, so an alpha of 255 becomes about
        // 128.
        saturation.postConcat(alpha);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(saturation));
        canvas.drawBitmap(toTransform, 0.0F, 0.0F, paint);
        return bitmap;
    }

    public boolean equals(Object o) {
        return o instanceof MyGrayscaleTransformation;
    }

    public int hashCode() {
        return -1580689316;
    }

    public String toString() {
        return "GrayscaleTransformation()";
    }

    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
    }

}
