/*
 * Lists the image types the picker may offer. toString gives each type's MIME string, which
 * MatisseActivity passes to the system picker, and ofImage collects all five types into an
 * EnumSet.
 */
package com.obladex.third.matisse;

import java.util.EnumSet;
import java.util.Set;

/**
 * File types the picker may offer.
 */
public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/bmp"),
    WEBP("image/webp");

    private final String mMimeTypeName;

    MimeType(String mimeTypeName) {
        mMimeTypeName = mimeTypeName;
    }

    @Override
    public String toString() {
        return mMimeTypeName;
    }

    /**
     * Every image type.
     */
    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }
}
