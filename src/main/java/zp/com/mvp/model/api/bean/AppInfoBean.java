/*
 * Holds one nested AppVersionBean with version, url, remark and downloadAddress strings.
 */
package zp.com.mvp.model.api.bean;

public class AppInfoBean {
    private AppVersionBean appVersion;

    public AppVersionBean getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(AppVersionBean appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * AppVersionBean has only getters and the default constructor, so ordinary calls cannot assign
     * its private fields. A new instance returns null from all four getters.
     */
    public static class AppVersionBean {
        private String version;
        private String url;
        private String remark;
        private String downloadAddress;

        public String getVersion() {
            return version;
        }

        public String getUrl() {
            return url;
        }

        public String getRemark() {
            return remark;
        }

        public String getDownloadAddress() {
            return downloadAddress;
        }
    }
}
