/*
 * Holds fixed flags and the external-storage folder where scan images and VIN thumbnails are
 * saved.
 */
package com.minovel.utils;

import android.os.Environment;

public class ConstantConfig {
    public static final String licenseId= "YOUR_LICENSE_ID.lic";
    public static final boolean isSaveArea= true;                       //是否保存图片
    /**
     * The recognition activity checks this before saving a 400x80 thumbnail.
     */
    public static final boolean isSaveThume= true;                      //保存缩略图预览
    public static final String saveImgPath= Environment.getExternalStorageDirectory().getPath()+"/alpha/VinCode/";
}
