/** Stand-in for Umeng Share's UMWeb (not served here): a web page to share, by its URL. */
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }
}
