/*
 * Serializable aggregate of an InquiryDescOrderBean, an int offerCount and a list of
 * InquiryDescShopCountListBean entries. offerCount is stored apart from the list, so nothing here
 * keeps it equal to the list's size.
 */
package zp.com.mvp.model.api.bean;

import java.io.Serializable;
import java.util.List;

public class InquiryDescBean implements Serializable {
    private InquiryDescOrderBean inquiryOrder;
    /**
     * Reads as 0 when never set.
     */
    private int offerCount;
    private List<InquiryDescShopCountListBean> shopCountList;

    public InquiryDescOrderBean getInquiryOrder() {
        return inquiryOrder;
    }

    public void setInquiryOrder(InquiryDescOrderBean inquiryOrder) {
        this.inquiryOrder = inquiryOrder;
    }

    public int getOfferCount() {
        return offerCount;
    }

    public void setOfferCount(int offerCount) {
        this.offerCount = offerCount;
    }

    public List<InquiryDescShopCountListBean> getShopCountList() {
        return shopCountList;
    }

    public void setShopCountList(List<InquiryDescShopCountListBean> shopCountList) {
        this.shopCountList = shopCountList;
    }
}
