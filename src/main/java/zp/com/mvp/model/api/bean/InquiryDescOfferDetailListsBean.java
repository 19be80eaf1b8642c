/*
 * Holds one row of numeric ids, several text fields, amounts and state flags, each stored and
 * returned as given; no method computes a value or checks a range, so any range or sign rule lies
 * with callers.
 */
package zp.com.mvp.model.api.bean;

public class InquiryDescOfferDetailListsBean {
    private int id;
    private int merchantId;
    private int sellerGoodsId;
    private String companyName;
    private String cityName;
    private String brandName;
    private String title;
    private String partNumber;
    private String content;
    private String remark;
    /**
     * num is a double while stock is an int, so a quantity may be fractional here but stock
     * cannot; comparing them widens stock to double.
     */
    private double num;
    private int stock;
    /**
     * A binary double, so sums of several prices can pick up rounding error, for example 0.1 + 0.2
     * gives 0.30000000000000004; rounding is left to callers.
     */
    private double price;
    /**
     * Held as an int rather than a boolean, so any value, not just 0 or 1, is accepted; this class
     * does not define what each value means.
     */
    private int offerIsTax;
    /**
     * Same int-as-flag form as offerIsTax, with no check on the stored value.
     */
    private int isExist;
    /**
     * Starts false and changes only through setSelectState; nothing else in this class reads it.
     */
    private boolean selectState;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public int getSellerGoodsId() {
        return sellerGoodsId;
    }

    public void setSellerGoodsId(int sellerGoodsId) {
        this.sellerGoodsId = sellerGoodsId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getNum() {
        return num;
    }

    public void setNum(double num) {
        this.num = num;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getOfferIsTax() {
        return offerIsTax;
    }

    public void setOfferIsTax(int offerIsTax) {
        this.offerIsTax = offerIsTax;
    }

    public int getIsExist() {
        return isExist;
    }

    public void setIsExist(int isExist) {
        this.isExist = isExist;
    }

    public boolean isSelectState() {
        return selectState;
    }

    public void setSelectState(boolean selectState) {
        this.selectState = selectState;
    }
}
