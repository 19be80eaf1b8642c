/**
 * Stand-in for MVPArms 2.5's ImageLoader (not served here): the older zp presenters only take it by
 * injection and call nothing on it; the screens load images with Glide themselves.
 */
package com.jess.arms.http.imageloader;

public final class ImageLoader {
}
