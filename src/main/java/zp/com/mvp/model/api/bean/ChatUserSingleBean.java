/*
 * Serializable set of six strings for one user: imAccid, name, portrait, phone, company name and
 * brandCarNames. All of them are null until set.
 */
package zp.com.mvp.model.api.bean;

import java.io.Serializable;

public class ChatUserSingleBean implements Serializable {
    /**
     * imAccid is also a field of Chat_UserBean. It is the one identifier the two user beans have
     * in common, while Chat_UserBean adds an int memberId.
     */
    private String imAccid;
    private String name;
    private String portrait;
    private String phone;
    private String companyName;
    /**
     * brandCarNames holds any number of names only as one combined String, and this class does no
     * splitting.
     */
    private String brandCarNames;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getBrandCarNames() {
        return brandCarNames;
    }

    public void setBrandCarNames(String brandCarNames) {
        this.brandCarNames = brandCarNames;
    }
}
