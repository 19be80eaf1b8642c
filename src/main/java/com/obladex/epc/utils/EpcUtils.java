/*
 * Maps touch points on an ImageView onto pixel coordinates of the ic_car_search_bg image and loads
 * that image downsampled to fit the screen. Both paths read the resource's real size through a
 * bounds-only decode, so results are expressed in the full-resolution image's pixels, not the
 * scaled drawable's.
 */
package com.obladex.epc.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.widget.ImageView;

import com.obladex.epc.R;

public class EpcUtils {

    /**
     * 用于获得比率
     *
     * @param x 原x 点
     * @param y 原y 点
     * @return 改变后的x y 点
     */
    public static float[] getPixel(Context context, ImageView view, float x, float y) {
        float[] pixel = new float[2];
        Matrix imgMatrix = new Matrix();
        Matrix matrix = view.getImageMatrix();
        // Inverting the view's image matrix undoes the scale and translation the ImageView
        // applies, turning a view-space point into a drawable-space point.
        matrix.invert(imgMatrix);
        imgMatrix.mapPoints(pixel, new float[]{x, y});
        float mx = pixel[0];
        float my = pixel[1];
        Drawable drawable = view.getDrawable();
        float mWidth = drawable.getBounds().width();
        float mHeight = drawable.getBounds().height();
        int[] imgSize = getBitmapSize(context);
        int bitmapWidth = imgSize[0];
        int bitmapHeight = imgSize[1];
        // Rescales from drawable bounds to the resource's decoded size; for example, with bounds
        // 500 wide, a bitmap 1000 wide and mx 250, the x result is 500.
        pixel[0] = mx / mWidth * bitmapWidth;
        pixel[1] = my / mHeight * bitmapHeight;
        // Clamps both coordinates to the range 0 to the bitmap size, so touches outside the image
        // map to its nearest edge.
        if (pixel[0] < 0) {
            pixel[0] = 0;
        }
        if (pixel[0] > bitmapWidth) {
            pixel[0] = bitmapWidth;
        }
        if (pixel[1] < 0) {
            pixel[1] = 0;
        }
        if (pixel[1] > bitmapHeight) {
            pixel[1] = bitmapHeight;
        }
        return pixel;
    }


    /**
     * 获得bitmap 的具体宽高
     */
    private static int[] getBitmapSize(Context context) {
        int[] widthAndHeight = new int[2];
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeResource allocates no pixels and only fills outWidth
        // and outHeight.
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_car_search_bg, opt);
        widthAndHeight[0] = opt.outWidth;
        widthAndHeight[1] = opt.outHeight;
        return widthAndHeight;
    }

    public static Bitmap getBitmap(Activity activity) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_car_search_bg, opt);
        int bmpWidth = opt.outWidth;
        int bmpHeight = opt.outHeight;
        Display display = activity.getWindowManager().getDefaultDisplay();

        int screenWidth = display.getWidth();
        int screenHeight = display.getHeight();
        // Integer division floors the ratios: a 2160 by 3840 image on a 1080 by 1920 screen gives
        // 2 and 2, so inSampleSize becomes 2; a 2000-wide image gives 1, and an image smaller than
        // the screen gives 0, and both cases fall to 1.
        int widthRatio = bmpWidth / screenWidth;
        int heightRatio = bmpHeight / screenHeight;
        //当需要图片大小大于屏幕大小时，选择一个比例进行缩放
        if (widthRatio >= heightRatio && widthRatio > 1) {
            opt.inSampleSize = widthRatio;
        } else if (widthRatio < heightRatio && heightRatio > 1) {
            opt.inSampleSize = heightRatio;
        } else {
            opt.inSampleSize = 1;
        }
        System.out.println(opt.inSampleSize);
        // Must be cleared before the second decode, or it would again return only bounds and no
        // bitmap.
        opt.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_car_search_bg, opt);
    }
}
