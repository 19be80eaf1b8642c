/*
 * Holds two string values, code and thpinfo, with plain accessors and no checks; both stay null
 * until set.
 */
package zp.com.mvp.model.api.bean;

public class PayBean {
    private String code;
    private String thpinfo;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getThpinfo() {
        return thpinfo;
    }

    public void setThpinfo(String thpinfo) {
        this.thpinfo = thpinfo;
    }
}
