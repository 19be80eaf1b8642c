package zp.com.mvp.model.api.bean;

public class RegisterFreshUserOne_MemberBean {
}
