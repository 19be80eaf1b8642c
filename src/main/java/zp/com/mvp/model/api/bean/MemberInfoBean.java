/*
 * Holds string fields describing a member, an int parentId and a nested company object, each
 * behind a plain getter and setter. Unlike several beans in this package, it does not implement
 * Serializable.
 */
package zp.com.mvp.model.api.bean;

public class MemberInfoBean {
    /**
     * Stored as a String, so comparisons must use equals rather than ==.
     */
    private String memberType;
    private String loginName;
    private String phone;
    private String headImage;
    private String inviteCode;
    private String userIdentity;
    /**
     * Primitive int: when unset it reads 0, not null, so 0 cannot be told apart from a value that
     * was never set.
     */
    private int parentId;
    /**
     * Starts null. getCompany returns the stored reference itself, so changes made through it show
     * up in this object.
     */
    private AutCompanyBean company;

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getUserIdentity() {
        return userIdentity;
    }

    public void setUserIdentity(String userIdentity) {
        this.userIdentity = userIdentity;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public AutCompanyBean getCompany() {
        return company;
    }

    public void setCompany(AutCompanyBean company) {
        this.company = company;
    }
}
