/*
 * Wraps a single imAccid string, null until setImAccid is called.
 */
package zp.com.mvp.model.api.bean;

public class PChatServiceBean {
    private String imAccid;

    public String getImAccid() {
        return imAccid;
    }

    public void setImAccid(String imAccid) {
        this.imAccid = imAccid;
    }
}
