package com.minovel.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 功能描述：识别图片保存 — writes a recognition image as a JPEG named after its kind and the time,
 * and returns its path ("" when it cannot be written).
 */
public class StreamUtil {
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
