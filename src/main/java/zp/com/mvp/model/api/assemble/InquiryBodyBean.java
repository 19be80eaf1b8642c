/*
 * Inquiry request body: header fields for the car, location, shop and tax choice, plus a
 * detailLists list of InquiryPartsBodyBean lines. Several identifiers are typed Object, so they
 * can hold any value or stay null. There is no logic beyond accessors, and toString prints every
 * field including the list.
 */
package zp.com.mvp.model.api.assemble;

import java.util.List;

public class InquiryBodyBean {
    private String address;
    /**
     * Object rather than String, so it may be null or any value the caller supplies; the same
     * holds for fittsFor, tId and vinCode.
     */
    private Object carId;
    private String carName;
    private String cityCode;
    private Object fittsFor;
    public int getIsTax() {
        return isTax;
    }

    public void setIsTax(int isTax) {
        this.isTax = isTax;
    }

    /**
     * Defaults to 1 when never set, unlike the other int, source, which starts at 0.
     */
    private int isTax=1;
    private String productType;
    private String remarks;
    private String shopId;
    /**
     * Its setter is declared above its getter; both are plain accessors.
     */
    private int source;

    public Object gettId() {
        return tId;
    }

    public void settId(Object tId) {
        this.tId = tId;
    }

    private Object tId;
    private Object vinCode;
    /**
     * Null until setDetailLists is called; the setter keeps the caller's list reference, so later
     * changes to that list show up here.
     */
    private List<InquiryPartsBodyBean> detailLists;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Object getCarId() {
        return carId;
    }

    public void setCarId(Object carId) {
        this.carId = carId;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public Object getFittsFor() {
        return fittsFor;
    }

    public void setFittsFor(Object fittsFor) {
        this.fittsFor = fittsFor;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public Object getVinCode() {
        return vinCode;
    }

    public void setVinCode(Object vinCode) {
        this.vinCode = vinCode;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public int getSource() {
        return source;
    }

    public List<InquiryPartsBodyBean> getDetailLists() {
        return detailLists;
    }

    public void setDetailLists(List<InquiryPartsBodyBean> detailLists) {
        this.detailLists = detailLists;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and Object fields are not; detailLists is
        // printed through the list's own toString, which calls each part bean's toString.
        return "InquiryBodyBean{" +
                "address='" + address + '\'' +
                ", carId=" + carId +
                ", carName='" + carName + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", fittsFor=" + fittsFor +
                ", isTax=" + isTax +
                ", productType='" + productType + '\'' +
                ", remarks='" + remarks + '\'' +
                ", shopId='" + shopId + '\'' +
                ", source=" + source +
                ", vinCode=" + vinCode +
                ", detailLists=" + detailLists +
                ", tId=" + tId +
                '}';
    }
}
