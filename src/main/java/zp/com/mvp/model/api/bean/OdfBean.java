/*
 * Groups a list of order entries with two overall amounts and one flag, stored as a plain mutable
 * bean with no logic.
 */
package zp.com.mvp.model.api.bean;

import java.util.List;

public class OdfBean {
    //账期金额
    private double aPprice;
    //线上金额
    private double oNLINEprice;
    /**
     * Kept as given; nothing here derives it from the entries in orderList.
     */
    private boolean showCantBuyInfoFlg;

    /**
     * Null until set; the getter returns the stored list itself.
     */
    private List<OdfProductBean>orderList;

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

    public List<OdfProductBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OdfProductBean> orderList) {
        this.orderList = orderList;
    }
}
