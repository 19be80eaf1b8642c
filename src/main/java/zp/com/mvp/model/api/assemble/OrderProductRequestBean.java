/*
 * Mutable holder with an int type, string isTax, cityCode and orderFrom fields, and a list of
 * OrderProductListRequestBean entries. Each entry pairs a goods id with a quantity.
 */
package zp.com.mvp.model.api.assemble;

import java.util.List;

public class OrderProductRequestBean {
    private int type;
    /**
     * isTax is a String here, while the other beans keep their isTax flags as ints. A default
     * instance therefore returns null rather than 0.
     */
    private String isTax;
    private String cityCode;
    private String orderFrom;
    private List<OrderProductListRequestBean> orderDetails;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIsTax() {
        return isTax;
    }

    public void setIsTax(String isTax) {
        this.isTax = isTax;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getOrderFrom() {
        return orderFrom;
    }

    public void setOrderFrom(String orderFrom) {
        this.orderFrom = orderFrom;
    }

    public List<OrderProductListRequestBean> getOrderDetails() {
        return orderDetails;
    }

    public void setOrderDetails(List<OrderProductListRequestBean> orderDetails) {
        this.orderDetails = orderDetails;
    }
}
