/*
 * Holds one seller's goods record: ids, text, tax and invoice flags, stock and price. Getters and
 * setters expose each field unchanged, and none of them checks or derives a value.
 */
package zp.com.mvp.model.api.bean;

import java.io.Serializable;

/**
 * Serializable, so every non-null value placed in the Object-typed fields must also be
 * Serializable, or writing this bean to a stream fails.
 */
public class Product_InfoBean implements Serializable{

    private int id;
    /**
     * Declared as Object, so this field, along with goodsId, image, productId, svStr and
     * logisticsPrice, can hold any type; callers must test and cast before use.
     */
    private Object sn;
    private String brandSn;
    private int categoryId;
    /**
     * Unlike the int id field, goodsId and productId are Object-typed, so comparing them needs
     * equals rather than ==.
     */
    private Object goodsId;
    private Object image;
    /**
     * isTax, goodsState and openInvoice are plain ints that read 0 when unset; this class gives no
     * meaning to any particular value.
     */
    private int isTax;
    private int goodsState;
    private String intro;
    private String productType;
    private int openInvoice;
    private Object productId;
    /**
     * No check keeps stock non-negative, and nothing here changes it when price or other fields
     * change.
     */
    private int stock;
    private Object svStr;
    private String oems;
    private String title;
    private int merchantId;
    /**
     * The price is a double with no rounding or currency handling, so sums of prices can pick up
     * binary rounding error.
     */
    private double price;
    private String productTitle;
    private Object logisticsPrice;

    public Object getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Object goodsId) {
        this.goodsId = goodsId;
    }

    public int getOpenInvoice() {
        return openInvoice;
    }

    public void setOpenInvoice(int openInvoice) {
        this.openInvoice = openInvoice;
    }

    public Object getSn() {
        return sn;
    }

    public void setSn(Object sn) {
        this.sn = sn;
    }

    public String getBrandSn() {
        return brandSn;
    }

    public void setBrandSn(String brandSn) {
        this.brandSn = brandSn;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public Object getImage() {
        return image;
    }

    public void setImage(Object image) {
        this.image = image;
    }

    public int getIsTax() {
        return isTax;
    }

    public void setIsTax(int isTax) {
        this.isTax = isTax;
    }

    public int getGoodsState() {
        return goodsState;
    }

    public void setGoodsState(int goodsState) {
        this.goodsState = goodsState;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public Object getProductId() {
        return productId;
    }

    public void setProductId(Object productId) {
        this.productId = productId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Object getSvStr() {
        return svStr;
    }

    public void setSvStr(Object svStr) {
        this.svStr = svStr;
    }

    public String getOems() {
        return oems;
    }

    public void setOems(String oems) {
        this.oems = oems;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public Object getLogisticsPrice() {
        return logisticsPrice;
    }

    public void setLogisticsPrice(Object logisticsPrice) {
        this.logisticsPrice = logisticsPrice;
    }
}
