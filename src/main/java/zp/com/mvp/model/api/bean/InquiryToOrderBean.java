/*
 * Serializable holder for an int isTax, a String tradeStatus and a list of
 * ShopCarFactoryCommpanyBean entries under orderList. An unset isTax reads as 0, and the other two
 * read as null.
 */
package zp.com.mvp.model.api.bean;

import java.io.Serializable;
import java.util.List;

public class InquiryToOrderBean implements Serializable {
    private int isTax;
    private String tradeStatus;
    private List<ShopCarFactoryCommpanyBean> orderList;

    public int getIsTax() {
        return isTax;
    }

    public void setIsTax(int isTax) {
        this.isTax = isTax;
    }

    public String getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public List<ShopCarFactoryCommpanyBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<ShopCarFactoryCommpanyBean> orderList) {
        this.orderList = orderList;
    }
}
