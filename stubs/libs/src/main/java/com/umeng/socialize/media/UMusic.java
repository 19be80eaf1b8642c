/** Stand-in for Umeng Share's UMusic (not served here): a piece of music to share, by its URL. */
package com.umeng.socialize.media;

public class UMusic extends BaseMediaObject {
    private final String url;

    public UMusic(String url) {
        this.url = url;
    }
}
