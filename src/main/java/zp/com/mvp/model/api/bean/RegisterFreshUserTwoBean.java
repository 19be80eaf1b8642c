/*
 * Wraps a single RegisterFreshUserTwo_CompanyBean in the company field, which is null until
 * setCompany is called.
 */
package zp.com.mvp.model.api.bean;

public class RegisterFreshUserTwoBean {

    private RegisterFreshUserTwo_CompanyBean company;

    public RegisterFreshUserTwo_CompanyBean getCompany() {
        return company;
    }

    public void setCompany(RegisterFreshUserTwo_CompanyBean company) {
        this.company = company;
    }
}
