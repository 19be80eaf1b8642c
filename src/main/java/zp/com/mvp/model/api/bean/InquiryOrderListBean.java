/*
 * Summary of one inquiry order: car name, creation value, id, state, order number, titles, VIN,
 * source, fittsFor and tax flag, plus a list of InquiryOrderListImgBean entries. It shares most
 * scalar fields with InquiryDescOrderBean but lacks isExist, productType and shopId, and it does
 * not implement Serializable.
 */
package zp.com.mvp.model.api.bean;

import java.util.List;

public class InquiryOrderListBean {

    private String carName;
    /**
     * A long, so values beyond the int range are held without overflow.
     */
    private long createdDate;
    private int id;
    private int inquiryState;
    private String orderSn;
    private String titles;
    private String vinCode;
    private int source;
    private String fittsFor;
    private int isTax;
    private List<InquiryOrderListImgBean> detailLists;

    public int getIsTax() {
        return isTax;
    }

    public void setIsTax(int isTax) {
        this.isTax = isTax;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getFittsFor() {
        return fittsFor;
    }

    public void setFittsFor(String fittsFor) {
        this.fittsFor = fittsFor;
    }

    public String getVinCode() {
        return vinCode;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getInquiryState() {
        return inquiryState;
    }

    public void setInquiryState(int inquiryState) {
        this.inquiryState = inquiryState;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getTitles() {
        return titles;
    }

    public void setTitles(String titles) {
        this.titles = titles;
    }

    /**
     * The accessor is named getDetailList while the field is detailLists, so mapping by JavaBeans
     * property name sees detailList, whereas mapping by field name sees detailLists.
     */
    public List<InquiryOrderListImgBean> getDetailList() {
        return detailLists;
    }

    public void setDetailList(List<InquiryOrderListImgBean> detailLists) {
        this.detailLists = detailLists;
    }
}
