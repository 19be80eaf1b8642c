/*
 * Serializable holder for payment confirmation values, with no logic beyond get/set pairs.
 */
package zp.com.mvp.model.api.assemble;

import java.io.Serializable;

public class PayRequestBean implements Serializable {
    private String smscode;
    private String agreeid;
    private Object code;
    /**
     * Starts true, so the group flag is on unless setGroup(false) is called.
     */
    private boolean isGroup = true;
    private String thpinfo;

    public String getSmscode() {
        return smscode;
    }

    public void setSmscode(String smscode) {
        this.smscode = smscode;
    }

    public String getAgreeid() {
        return agreeid;
    }

    public void setAgreeid(String agreeid) {
        this.agreeid = agreeid;
    }

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    /**
     * Follows boolean bean naming: the field is isGroup, but the accessors isGroup and setGroup
     * expose a property named group.
     */
    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public String getThpinfo() {
        return thpinfo;
    }

    public void setThpinfo(String thpinfo) {
        this.thpinfo = thpinfo;
    }
}
