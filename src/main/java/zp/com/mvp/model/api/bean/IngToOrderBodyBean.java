/*
 * Serializable request body made of the string fields cityCode, isTax, orderFrom and type, plus a
 * list of IngToOrderProductBodyBean entries under orderDetails. Every value, including the tax
 * flag, is kept as a string, so callers pass values already formatted.
 */
package zp.com.mvp.model.api.bean;

import java.io.Serializable;
import java.util.List;

public class IngToOrderBodyBean implements Serializable{
    private String cityCode;
    private String isTax;
    /**
     * orderFrom starts as the string "3" on every new instance; setOrderFrom replaces it.
     */
    private String orderFrom="3";
    private String type;
    private List<IngToOrderProductBodyBean> orderDetails;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getIsTax() {
        return isTax;
    }

    public void setIsTax(String isTax) {
        this.isTax = isTax;
    }

    public String getOrderFrom() {
        return orderFrom;
    }

    public void setOrderFrom(String orderFrom) {
        this.orderFrom = orderFrom;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<IngToOrderProductBodyBean> getOrderDetails() {
        return orderDetails;
    }

    public void setOrderDetails(List<IngToOrderProductBodyBean> orderDetails) {
        this.orderDetails = orderDetails;
    }
}
