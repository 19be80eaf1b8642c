/** Stand-in for Umeng Share's UMVideo (not served here): a video to share, by its URL. */
package com.umeng.socialize.media;

public class UMVideo extends BaseMediaObject {
    private final String url;

    public UMVideo(String url) {
        this.url = url;
    }
}
