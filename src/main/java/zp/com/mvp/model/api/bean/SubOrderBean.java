/*
 * Holds a list of SubOrderListBean orders together with two price values and a boolean flag. No
 * method sums the orders into the prices or sets the flag, so each value is stored exactly as
 * given.
 */
package zp.com.mvp.model.api.bean;

import java.util.List;

public class SubOrderBean {

    private boolean showCantBuyInfoFlg;
    /**
     * The accessors keep the field's lower-case first letter, getaPprice and setaPprice;
     * oNLINEprice follows the same pattern.
     */
    private double aPprice;
    private double oNLINEprice;
    /**
     * Null until set; the getter returns the stored list reference, not a copy.
     */
    private List<SubOrderListBean> orderList;

    public double getaPprice() {
        return aPprice;
    }

    public void setaPprice(double aPprice) {
        this.aPprice = aPprice;
    }

    public double getoNLINEprice() {
        return oNLINEprice;
    }

    public void setoNLINEprice(double oNLINEprice) {
        this.oNLINEprice = oNLINEprice;
    }

    public boolean isShowCantBuyInfoFlg() {
        return showCantBuyInfoFlg;
    }

    public void setShowCantBuyInfoFlg(boolean showCantBuyInfoFlg) {
        this.showCantBuyInfoFlg = showCantBuyInfoFlg;
    }

    public List<SubOrderListBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<SubOrderListBean> orderList) {
        this.orderList = orderList;
    }


}
