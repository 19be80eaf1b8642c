/*
 * Pairs an int memberId with three strings, imAccid, name and portrait, each stored and returned
 * unchanged; no method links memberId to imAccid.
 */
package zp.com.mvp.model.api.bean;

public class RongInfoBean {
    /**
     * Primitive int, so an unset value reads 0 rather than null.
     */
    private int memberId;
    private String imAccid;
    private String name;
    private String portrait;

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getImAccid() {
        return imAccid;
    }

    public void setImAccid(String imAccid) {
        this.imAccid = imAccid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }
}
