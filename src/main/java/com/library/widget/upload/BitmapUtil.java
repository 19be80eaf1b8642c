/*
 * Shrinks an image on disk before upload: getSmallBitmap reads only the bounds first, picks a
 * sample size from calculateInSampleSize against a 480×800 target, then decodes. compressImage
 * re-encodes that bitmap into a new file in the source's folder, and falls back to the source path
 * whenever decoding or writing fails.
 */
package com.library.widget.upload;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

public class BitmapUtil {


    /**
     * Returns the text after the last dot, or the whole path when it has no dot; for example
     * "a.b.png" yields "png".
     */
    private static String prefix(String path) {

        String[] split = path.split("\\.");

        return split[split.length - 1];
    }

    /**
     * Writes a JPEG at quality 80 (a PNG for a .png source) next to the source, named by the current millis. Any failure,
     * including a failed decode that yields a null bitmap, returns the original path instead.
     */
    public static String compressImage(String filePath) {

        String targetPath = targetDir(filePath);
        targetPath = targetPath + File.separator +
                System.currentTimeMillis() +
                "." +
                prefix(filePath);
        Bitmap bitmap = BitmapUtil.getSmallBitmap(filePath);
        if (bitmap == null) {
            return filePath;
        }
        File file = new File(targetPath);
        try {
            // A name built from the current millis rarely exists already, but if it does the old
            // file is removed; otherwise the parent folders are created so the stream can open.
            if (!file.exists()) {
                File dirs = file.getParentFile();
                dirs.mkdirs();
            } else {
                file.delete();
            }
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress("png".equalsIgnoreCase(prefix(filePath))
                    ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 80, fos);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            return filePath;
        }
        return file.getPath();
    }

    private static String targetDir(String filePath) {

        return new File(filePath).getParent();
    }

    /*
 * 缩放图片
 * */
    public static Bitmap getSmallBitmap(String path) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only pass fills outWidth and outHeight without allocating pixels, so the
        // sample size can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int reqWidth = 480;
        int reqHeight = 800;
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /*
     * 计算缩放图片的宽高
     * */
    static public int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        int height = options.outHeight;
        int width = options.outWidth;
        // Example: a 3000×4000 image gives widthRatio round(6.25)=6 and heightRatio round(5.0)=5,
        // so the smaller value, 5, is used; images within 480×800 keep 1.
        if (height > reqHeight || width > reqWidth) {
            int heightRatio = Math.round((float) height / (float) reqHeight);
            int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }
}
