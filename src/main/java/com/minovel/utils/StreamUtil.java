package com.minovel.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 功能描述：识别图片保存 — writes a recognition image as a JPEG named after its kind and the time,
 * and returns its path ("" when it cannot be written); puts the app's licence where the kernel reads it.
 */
public class StreamUtil {
    /** Copies the licence file named by ConstantConfig from the assets into the app's files; none shipped, none copied. */
    public static void initLicenseFile(Context context) {
        try (InputStream in = context.getAssets().open(ConstantConfig.licenseId);
             FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), ConstantConfig.licenseId))) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            // no licence: the kernel's activation is refused
        }
    }

    public String saveBitmapFile(Bitmap bitmap, String dir, String prefix) {
        File file = new File(dir, prefix + "_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getPath();
        } catch (IOException e) {
            return "";
        }
    }

    /** The same, turned upright first (an area cut from a portrait preview lies on its side). */
    public String saveBitmapFile2(Bitmap bitmap, String dir, String prefix) {
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        Bitmap upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return saveBitmapFile(upright, dir, prefix);
    }
}
