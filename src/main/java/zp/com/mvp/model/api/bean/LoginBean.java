/*
 * Carries the fields returned for a login as a plain mutable bean: each private field has a
 * matching getter and setter and nothing is validated, so ints never set read 0 and Strings read
 * null.
 */
package zp.com.mvp.model.api.bean;

public class LoginBean {

    /**
     * Typed as Object, so any value type can be stored; callers must check the runtime type before
     * casting.
     */
    private Object companyStatus;
    private int parentId;
    private String memberType;
    private String imAccId;
    private int memberId;
    private String loginName;
    private String imToken;
    /**
     * A plain int with default 0; nothing in this class interprets it, so the meaning of each code
     * is left to the caller.
     */
    private int errorCode;

    public Object getCompanyStatus() {
        return companyStatus;
    }

    public void setCompanyStatus(Object companyStatus) {
        this.companyStatus = companyStatus;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getImAccId() {
        return imAccId;
    }

    public void setImAccId(String imAccId) {
        this.imAccId = imAccId;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
