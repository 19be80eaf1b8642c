/*
 * Describes one order entry of the kind listed in OdfBean, as a plain mutable bean: flags,
 * amounts, merchant identity, invoice settings and a list of detail lines, each with a getter and
 * setter and no computation. Prices are doubles and none of them is checked or recomputed here, so
 * any totals must be kept in agreement by whoever fills the bean.
 */
package zp.com.mvp.model.api.bean;

import java.util.List;

public class OdfProductBean {

    private boolean accountPeriodFlag;
    /**
     * The two available amounts are held as Strings, unlike the double prices around them, so a
     * caller must parse them before any arithmetic and handle null or non-numeric text itself.
     */
    private String clAvailableAmount;
    private String cpAvailableAmount;
    private boolean creditLineFlag;
    private double deliverPrice;
    private double deliverRatio;
    /**
     * Discount is a double while promoDiscount below is an int, so a fractional promotional
     * discount cannot be stored in promoDiscount.
     */
    private double discount;
    private int freightType;
    /**
     * Stored as set and not computed from orderDetails, price or deliverPrice; for example, adding
     * a detail line leaves this total and totalGoodsNum unchanged until they are set again.
     */
    private double goodstotalPrice;
    /**
     * id, merchantId and periodId are ints, so each reads 0 when never set and cannot express an
     * absent value as null.
     */
    private int id;
    private int merchantId;
    private String merchantName;
    private double minimumTurnover;
    private double payPrice;
    private int periodId;
    private double price;
    private int promoDiscount;
    /**
     * Both invoice settings are raw ints; nothing here maps them to meanings, so callers compare
     * them against whatever codes the data uses.
     */
    private int sellerInvoiceType;
    private int sellerOpenInvoice;
    private int totalGoodsNum;

    /**
     * Null until set; the getter hands back the stored list, so changes made through it are
     * visible to every holder of this bean.
     */
    private List<OdfProductDescBean>orderDetails;

    public boolean isAccountPeriodFlag() {
        return accountPeriodFlag;
    }

    public void setAccountPeriodFlag(boolean accountPeriodFlag) {
        this.accountPeriodFlag = accountPeriodFlag;
    }

    public String getClAvailableAmount() {
        return clAvailableAmount;
    }

    public void setClAvailableAmount(String clAvailableAmount) {
        this.clAvailableAmount = clAvailableAmount;
    }

    public String getCpAvailableAmount() {
        return cpAvailableAmount;
    }

    public void setCpAvailableAmount(String cpAvailableAmount) {
        this.cpAvailableAmount = cpAvailableAmount;
    }

    public boolean isCreditLineFlag() {
        return creditLineFlag;
    }

    public void setCreditLineFlag(boolean creditLineFlag) {
        this.creditLineFlag = creditLineFlag;
    }

    public double getDeliverPrice() {
        return deliverPrice;
    }

    public void setDeliverPrice(double deliverPrice) {
        this.deliverPrice = deliverPrice;
    }

    public double getDeliverRatio() {
        return deliverRatio;
    }

    public void setDeliverRatio(double deliverRatio) {
        this.deliverRatio = deliverRatio;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public int getFreightType() {
        return freightType;
    }

    public void setFreightType(int freightType) {
        this.freightType = freightType;
    }

    public double getGoodstotalPrice() {
        return goodstotalPrice;
    }

    public void setGoodstotalPrice(double goodstotalPrice) {
        this.goodstotalPrice = goodstotalPrice;
    }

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

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public double getMinimumTurnover() {
        return minimumTurnover;
    }

    public void setMinimumTurnover(double minimumTurnover) {
        this.minimumTurnover = minimumTurnover;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    public int getPeriodId() {
        return periodId;
    }

    public void setPeriodId(int periodId) {
        this.periodId = periodId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getPromoDiscount() {
        return promoDiscount;
    }

    public void setPromoDiscount(int promoDiscount) {
        this.promoDiscount = promoDiscount;
    }

    public int getSellerInvoiceType() {
        return sellerInvoiceType;
    }

    public void setSellerInvoiceType(int sellerInvoiceType) {
        this.sellerInvoiceType = sellerInvoiceType;
    }

    public int getSellerOpenInvoice() {
        return sellerOpenInvoice;
    }

    public void setSellerOpenInvoice(int sellerOpenInvoice) {
        this.sellerOpenInvoice = sellerOpenInvoice;
    }

    public int getTotalGoodsNum() {
        return totalGoodsNum;
    }

    public void setTotalGoodsNum(int totalGoodsNum) {
        this.totalGoodsNum = totalGoodsNum;
    }

    public List<OdfProductDescBean> getOrderDetails() {
        return orderDetails;
    }

    public void setOrderDetails(List<OdfProductDescBean> orderDetails) {
        this.orderDetails = orderDetails;
    }
}
