package com.obladex.third.matisse.internal.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File paths for picked images.
 */
public class PathUtils {

    /**
     * Folder for photos the app writes (crops).
     */
    public static final String PHOTO_PATH = Environment.getExternalStorageDirectory().getPath() + File.separator + "obladex" + File.separator + "photo";

    /**
     * A file path for uri: a file uri's own path, a media file's path, or else a copy of the content
     * in the app's cache; null when the content cannot be read.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (data != -1 && cursor.getString(data) != null && new File(cursor.getString(data)).exists()) {
                    return cursor.getString(data);
                }
                int display = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (display != -1) {
                    name = new File(cursor.getString(display)).getName();
                }
            }
        } catch (Exception ignored) {
            // not a queryable provider: the content is copied below
        }
        if (name == null) {
            name = System.currentTimeMillis() + ".jpg";
        }
        File dir = new File(context.getCacheDir(), "picked");
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            dir.mkdirs();
            File copy = File.createTempFile("pick", "_" + name, dir);
            try (OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return copy.getPath();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The text after the last dot of path ("" when there is none).
     */
    public static String getSuffix(String path) {
        if (path == null || path.lastIndexOf('.') == -1) {
            return "";
        }
        return path.substring(path.lastIndexOf('.') + 1);
    }
}
