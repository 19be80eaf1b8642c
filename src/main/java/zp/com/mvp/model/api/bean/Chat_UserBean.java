/*
 * User entry held in ChatListBean.userList, with an int memberId and loginName, headImage and
 * imAccid strings.
 */
package zp.com.mvp.model.api.bean;

public class Chat_UserBean {
    /**
     * memberId is a primitive int, so an unset instance reports 0 and cannot signal absence with
     * null.
     */
    private int memberId;
    private String loginName;
    private String headImage;
    private String imAccid;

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

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getImAccid() {
        return imAccid;
    }

    public void setImAccid(String imAccid) {
        this.imAccid = imAccid;
    }
}
