/*
 * Immutable holder built by one constructor call that takes the six registration fields in a fixed
 * order. It has getters only, so changing a value means building a new instance.
 */
package zp.com.mvp.model.api.assemble;

/**
 * 注册会员（第一步）
 */
public class RegisterMemberBean {
    private String inviteCode;
    private String loginName;
    private String password;
    private String confirmPassword;
    private String phoneCode;
    private String phone;

    /**
     * All six parameters are Strings, so swapping two of them, such as password and
     * confirmPassword or phoneCode and phone, still compiles but stores the wrong values. Nothing
     * here checks that password equals confirmPassword.
     */
    public RegisterMemberBean(String inviteCode, String loginName, String password, String confirmPassword,
                              String phoneCode, String phone) {
        this.inviteCode = inviteCode;
        this.loginName = loginName;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.phoneCode = phoneCode;
        this.phone = phone;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getPassword() {
        return password;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getPhone() {
        return phone;
    }
}
