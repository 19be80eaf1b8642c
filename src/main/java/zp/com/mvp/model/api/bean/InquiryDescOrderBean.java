/*
 * Serializable record of one inquiry order: car name, creation value, fittsFor, id, state and
 * source codes, isExist, tax flag, order number, product type, shop id, titles and VIN, plus the
 * list of InquiryDescDetailListsBean lines. InquiryDescBean holds one of these as its
 * inquiryOrder. Every field is a plain value reached through its getter and setter, with no
 * checks.
 */
package zp.com.mvp.model.api.bean;

import java.io.Serializable;
import java.util.List;

public class InquiryDescOrderBean implements Serializable {
    private String carName;
    /**
     * Kept as a long, so a value beyond the int range, such as 1500000000000, fits without
     * overflow.
     */
    private long createdDate;
    private String fittsFor;
    private int id;
    private int inquiryState;
    private int isExist;
    private int source;
    /**
     * isTax is an int here, but IngToOrderBodyBean carries its isTax as a String, so a value moved
     * between them needs a conversion.
     */
    private int isTax;
    private String orderSn;
    private String productType;
    private int shopId;
    private String titles;
    private String vinCode;
    /**
     * The list is stored by reference, so changes made through the list that getDetailLists
     * returns show up in this object.
     */
    private List<InquiryDescDetailListsBean> detailLists;

    public int getIsExist() {
        return isExist;
    }

    public void setIsExist(int isExist) {
        this.isExist = isExist;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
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

    public String getFittsFor() {
        return fittsFor;
    }

    public void setFittsFor(String fittsFor) {
        this.fittsFor = fittsFor;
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

    public int getIsTax() {
        return isTax;
    }

    public void setIsTax(int isTax) {
        this.isTax = isTax;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getTitles() {
        return titles;
    }

    public void setTitles(String titles) {
        this.titles = titles;
    }

    public String getVinCode() {
        return vinCode;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    public List<InquiryDescDetailListsBean> getDetailLists() {
        return detailLists;
    }

    public void setDetailLists(List<InquiryDescDetailListsBean> detailLists) {
        this.detailLists = detailLists;
    }
}
