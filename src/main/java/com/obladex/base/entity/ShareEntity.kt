/*
 * Carries the page URL, path, text and thumbnail for one share.
 */
package com.obladex.base.entity

import android.graphics.Bitmap

/**
 * Every field defaults to null, so callers set only what a share needs.
 */
data class ShareEntity(
    var webpageUrl: String? = null,
    var path: String? = null,
    var title: String? = null,
    var description: String? = null,
    var imgUrl: String? = null,
    var thumbBmp: Bitmap? = null
)
