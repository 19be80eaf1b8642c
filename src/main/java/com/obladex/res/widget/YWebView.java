package com.obladex.res.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Web view for rich-text details (product, after-sale and shop descriptions); it is the
 * ProgressWebView, whose loadDataWithBaseURL(String) puts the HTML into the load_content.html
 * page and opens tapped images in YImagesDialog.
 */
public class YWebView extends ProgressWebView {

    public YWebView(Context context) {
        super(context);
    }

    public YWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
