/*
 * Wraps a single RegisterFreshUserOne_MemberBean in the member field, which is null until
 * setMember is called.
 */
package zp.com.mvp.model.api.bean;

public class RegisterFreshUserOneBean {

    private RegisterFreshUserOne_MemberBean member;

    public RegisterFreshUserOne_MemberBean getMember() {
        return member;
    }

    public void setMember(RegisterFreshUserOne_MemberBean member) {
        this.member = member;
    }
}
