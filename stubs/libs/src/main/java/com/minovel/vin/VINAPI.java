/*
 * Stand-in for the VIN recognition library's VINAPI (a native, licensed library that no registry
 * serves). Its kernel is activated with the licence file the app names (ConstantConfig.licenseId,
 * read from the app's assets); no licence ships here, so activation is refused and, as with the
 * real kernel, nothing is recognised without it: the app's own failure path runs.
 */
package com.minovel.vin;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class VINAPI {
    /** Activation failed: the licence file is missing. */
    public static final int ERROR_NO_LICENSE = 18;
    /** The kernel is not activated. */
    public static final int ERROR_NOT_ACTIVATED = 19;
    private static final String LICENSE = "YOUR_LICENSE_ID.lic";
    private static VINAPI instance;

    private boolean activated;
    private String result = "";

    public static synchronized VINAPI getVinInstance() {
        if (instance == null) instance = new VINAPI();
        return instance;
    }

    /** Activates the kernel with the app's licence; 0 when activated. */
    public int initVinKernal(Context context) {
        try (InputStream licence = context.getAssets().open(LICENSE)) {
            activated = licence.read() >= 0;
        } catch (IOException e) {
            activated = false;
        }
        return activated ? 0 : ERROR_NO_LICENSE;
    }

    public int VinRecognizeImageFile(String imagePath) {
        return activated ? 1 : ERROR_NOT_ACTIVATED;
    }

    public int VinRecognizeNV21Android(byte[] data, int width, int height, char[] vin, int vinLength, int[] rgbData, int orientation) {
        return activated ? 1 : ERROR_NOT_ACTIVATED;
    }

    public void VinSetROI(int[] borders, int width, int height) {
    }

    public String VinGetResult() {
        return result;
    }

    public void VinGetRecogImgData(int[] imageData) {
    }

    public void releaseKernal() {
        activated = false;
    }
}
