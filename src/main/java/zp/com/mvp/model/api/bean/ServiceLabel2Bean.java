/*
 * Holds an int afterSaleInfo and a String detail with plain accessors; the int reads 0 and the
 * string null until set.
 */
package zp.com.mvp.model.api.bean;

public class ServiceLabel2Bean {

    private int afterSaleInfo;
    private String detail;

    public int getAfterSaleInfo() {
        return afterSaleInfo;
    }

    public void setAfterSaleInfo(int afterSaleInfo) {
        this.afterSaleInfo = afterSaleInfo;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
