/*
 * Pairs a path string with an href string; neither is checked or derived from the other.
 */
package zp.com.mvp.model.api.bean;

public class RecommendBannerBean {
    private String path;
    private String href;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }
}
