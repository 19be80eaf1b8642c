/*
 * Order-submission request body for one merchant, grouping delivery, discount, invoice, payment
 * and price values with a list of ODCODetailsRequestBean detail lines. It is a plain holder with
 * no logic, so nothing here derives one amount from another, and every total must be set by the
 * caller. Amounts and some codes are primitives that default to 0 or to their initializer. Many
 * other codes are Object, so they can be left null.
 */
package zp.com.mvp.model.api.assemble;

import java.util.List;

public class ODCOrdersRequestBean {
    /**
     * Object-typed fields such as this one stay null unless a caller sets them, and a null passed
     * to a setter is kept as is.
     */
    private Object couponsMemberId;
    /**
     * Starts at 0.0, so an order with no delivery charge needs no setter call.
     */
    private double deliverPrice =0.0;//, //运费
    private Object deliverRatio;//, //派费比例
    private Object discount;//, //折扣
    private Object freightType;//, // 配送方式 0-卖家送货  1-第三方物流
    private Object invoiceName;//, 发票名称
    private Object minimumTurnover;//, //起送金额
    /**
     * Amounts are double, so sums built from them can carry binary rounding; for example, 0.1 +
     * 0.2 gives 0.30000000000000004.
     */
    private double payPrice;
    private Object id;
    private Object periodId;//, //账期id
    private Object promoDiscount;//, //活动优惠
    private Object source;//, //1-移动端 2-线上 3-线下
    /**
     * Defaults to 3 rather than 0, so an order built without setDistributionType carries the value
     * 3.
     */
    private int distributionType = 3;//, //配送方式1.卖家送货,2.第三方物流,3.同城配送
    private double goodstotalPrice;//, //货物小计
    private Object invoiceId;//, 发票id
    private Object invoiceType;//, 发票类型
    /**
     * An int, so a merchant id that is never set reads as 0 rather than null.
     */
    private int merchantId;// id
    private String merchantName;// 公司名称
    private double price;//, 实际付款
    /**
     * No initializer, so it reads 0 until set, unlike payment, which is Object and may be null.
     */
    private int paymentType;
    private String payRemark;//备注
    private Object payment;//3线上支付（0-3）  4储备金
    /**
     * Null until setOrderDetails is called; the setter stores the caller's list reference.
     */
    private List<ODCODetailsRequestBean> orderDetails;//订单详情
    /**
     * A plain count held beside orderDetails; it is not computed from the list here, and the bean
     * does not check it against the detail lines.
     */
    private int totalGoodsNum;

    public List<ODCODetailsRequestBean> getOrderDetails() {
        return orderDetails;
    }

    public void setOrderDetails(List<ODCODetailsRequestBean> orderDetails) {
        this.orderDetails = orderDetails;
    }

    public Object getCouponsMemberId() {
        return couponsMemberId;
    }

    public void setCouponsMemberId(Object couponsMemberId) {
        this.couponsMemberId = couponsMemberId;
    }

    public double getDeliverPrice() {
        return deliverPrice;
    }

    public void setDeliverPrice(double deliverPrice) {
        this.deliverPrice = deliverPrice;
    }

    public Object getDeliverRatio() {
        return deliverRatio;
    }

    public void setDeliverRatio(Object deliverRatio) {
        this.deliverRatio = deliverRatio;
    }

    public Object getDiscount() {
        return discount;
    }

    public void setDiscount(Object discount) {
        this.discount = discount;
    }

    public Object getFreightType() {
        return freightType;
    }

    public void setFreightType(Object freightType) {
        this.freightType = freightType;
    }

    public Object getInvoiceName() {
        return invoiceName;
    }

    public void setInvoiceName(Object invoiceName) {
        this.invoiceName = invoiceName;
    }

    public Object getMinimumTurnover() {
        return minimumTurnover;
    }

    public void setMinimumTurnover(Object minimumTurnover) {
        this.minimumTurnover = minimumTurnover;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public Object getPeriodId() {
        return periodId;
    }

    public void setPeriodId(Object periodId) {
        this.periodId = periodId;
    }

    public Object getPromoDiscount() {
        return promoDiscount;
    }

    public void setPromoDiscount(Object promoDiscount) {
        this.promoDiscount = promoDiscount;
    }

    public Object getSource() {
        return source;
    }

    public void setSource(Object source) {
        this.source = source;
    }

    public int getDistributionType() {
        return distributionType;
    }

    public void setDistributionType(int distributionType) {
        this.distributionType = distributionType;
    }

    public double getGoodstotalPrice() {
        return goodstotalPrice;
    }

    public void setGoodstotalPrice(double goodstotalPrice) {
        this.goodstotalPrice = goodstotalPrice;
    }

    public Object getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(Object invoiceId) {
        this.invoiceId = invoiceId;
    }

    public Object getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(Object invoiceType) {
        this.invoiceType = invoiceType;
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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public String getPayRemark() {
        return payRemark;
    }

    public void setPayRemark(String payRemark) {
        this.payRemark = payRemark;
    }

    public Object getPayment() {
        return payment;
    }

    public void setPayment(Object payment) {
        this.payment = payment;
    }

    public int getTotalGoodsNum() {
        return totalGoodsNum;
    }

    public void setTotalGoodsNum(int totalGoodsNum) {
        this.totalGoodsNum = totalGoodsNum;
    }
}
