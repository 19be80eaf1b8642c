/*
 * Picks camera preview and picture sizes whose aspect ratio matches the screen. Both methods
 * compare ratios as short side over long side, so orientation does not matter. Among matches they
 * prefer a later size that is wider or taller than the current pick, and either can return null
 * when nothing fits.
 */
package com.minovel.utils;

import android.hardware.Camera;

import java.util.List;

/**
 * 功能描述：VIN码摄像头管理工具类
 */
public class CameraManager {

    /**
     * 适应预览尺寸
     */
    public Camera.Size getAdapterPreviewSize(List<Camera.Size> sizes, int screenwidth, int fullHeight) {
        Camera.Size optimalSize = null;
        double screenRatio = (double) screenwidth / fullHeight;
        if (screenRatio > 1) {
            screenRatio = (double) fullHeight / screenwidth;
        }

        // Tracks the smallest ratio among sizes with a height of 500 or more; it starts at 1, a
        // square.
        double minRatio = 1;
        double minDiff = 0;
        for (Camera.Size size : sizes) {
            double cameraRatio = (double) size.height / size.width;
            if (cameraRatio > 1) {
                cameraRatio = (double) size.width / size.height;
            }

            if (size.height < 500) {
                continue; //视为分辨率不够
            }

            if (cameraRatio < minRatio) {
                minRatio = cameraRatio;
            }
            minDiff = 0.037;
            if (Math.abs(cameraRatio - screenRatio) < minDiff && screenRatio - cameraRatio < minDiff) {
                if (optimalSize == null
                        || (optimalSize.width < size.width || optimalSize.height < size.height)) {
                    optimalSize = size;
                }
            }
        }

        if (optimalSize != null) {
            return optimalSize;
        }

        // Fallback for when no size came near the screen ratio: take the largest size within 0.005
        // of the narrowest ratio found above.
        minDiff = 0.005;
        for (Camera.Size size : sizes) {
            double cameraRatio = (double) size.height / size.width;
            if (cameraRatio > 1) {
                cameraRatio = (double) size.width / size.height;
            }

            if (size.height < 500) {
                continue; //视为分辨率不够
            }

            if (Math.abs(cameraRatio - minRatio) < minDiff) {
                if (optimalSize == null
                        || (optimalSize.width < size.width || optimalSize.height < size.height)) {
                    optimalSize = size;
                }
            }
        }

        return optimalSize;
    }


    /**
     * 适应图片尺寸
     */
    public Camera.Size getAdapterPictureSize(List<Camera.Size> sizes, int screenwidth, int fullHeight) {
        Camera.Size optimalSize = null;
        double screenRatio = (double) fullHeight / screenwidth;
        if (screenRatio > 1) {
            screenRatio = (double) screenwidth / fullHeight;
        }

        double minDiff = 0.002; //小于0.002的范围
        for (Camera.Size size : sizes) {
            double ratio = (double) size.height / size.width;

            if (ratio > 1) {
                ratio = (double) size.width / size.height;
            }

            if (Math.abs(ratio - screenRatio) < minDiff) {
                if (optimalSize == null || (optimalSize.width < size.width || optimalSize.height < size.height)) {
                    optimalSize = size;
                }
            }
        }
        return optimalSize;
    }

}
