/*
 * Holds one sub-order as a plain data bean: merchant identity, price and discount figures, freight
 * and invoice settings, goods count, credit and account-period flags, and the list of its product
 * detail beans. Each field is read and written through a matching getter or setter. None of these
 * accessors checks or derives anything, so whatever a caller stores is returned unchanged. It
 * implements MultiItemEntity so it can sit in a BaseRecyclerViewAdapterHelper multi-type list,
 * reporting its item type through getItemType.
 */
package zp.com.mvp.model.api.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SubOrderListBean implements MultiItemEntity {

    private boolean accountPeriodFlag;
    /**
     * The two available-amount fields are Strings while the other money figures are doubles, so a
     * caller that compares or adds them must parse them first; a null or non-numeric value passes
     * through the setter unchanged.
     */
    private String clAvailableAmount;
    private String cpAvailableAmount;
    private boolean creditLineFlag;
    /**
     * Price, ratio and discount figures are doubles, so sums and products of them follow binary
     * floating-point rounding rather than exact decimal cents.
     */
    private double deliverPrice;
    private double deliverRatio;
    private double discount;
    private int freightType;
    private double goodstotalPrice;
    private int id;
    private int merchantId;
    private String merchantName;
    private double minimumTurnover;
    private double payPrice;

    private double price;
    private double promoDiscount;
    private int sellerInvoiceType;
    private int sellerOpenInvoice;
    private int totalGoodsNum;
    /**
     * The bean keeps the list reference exactly as given: getOrderDetails returns that same list,
     * so edits through it change this bean, and the field is null until a list is stored.
     */
    private List<SubOrderListProductDetailsBean> orderDetails;

    public boolean isAccountPeriodFlag() {
        return accountPeriodFlag;
    }

    /**
     * This field is declared between methods, but field order has no effect on how Java stores or
     * reads it; it is read and written like the fields above.
     */
    private int periodId;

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

    public double getPromoDiscount() {
        return promoDiscount;
    }

    public void setPromoDiscount(double promoDiscount) {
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

    public List<SubOrderListProductDetailsBean> getOrderDetails() {
        return orderDetails;
    }

    public void setOrderDetails(List<SubOrderListProductDetailsBean> orderDetails) {
        this.orderDetails = orderDetails;
    }

    @Override
    public int getItemType() {
        // This returns the constant 0 for every instance, so a multi-type adapter sees all
        // sub-orders as one item type and needs a layout registered for type 0.
        return 0;
    }
}
