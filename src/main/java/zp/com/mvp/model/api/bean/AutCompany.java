/*
 * Wraps a single AutCompanyBean behind a getter and setter; the field stays null until setCompany
 * is called.
 */
package zp.com.mvp.model.api.bean;

public class AutCompany {

    private AutCompanyBean company;

    public AutCompanyBean getCompany() {
        return company;
    }

    public void setCompany(AutCompanyBean company) {
        this.company = company;
    }

}
