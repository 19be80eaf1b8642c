/*
 * Describes one order in full as a plain mutable bean: receiver and address, codes, timestamps,
 * delivery details, amounts, status, the shop, discount entries and the product lines. Every field
 * has a getter and setter and none is validated or derived, so the bean reflects exactly what was
 * set.
 */
package zp.com.mvp.model.api.bean;

import java.util.List;

/**
 * 订单详情
 */
public class OrderDescBean {

    private String receiver;
    /**
     * Held as a String here, while OrderListBean types the same name as Object; code moving values
     * between the two must convert them.
     */
    private String promoDiscount;
    private String address;
    private String code;
    private String coupon;
    private int delayReceiveCount;
    /**
     * createdDate, payDate, receiveDate and deliveryDate are longs that read 0 when never set, so
     * a caller cannot tell an unset date from a stored value of 0 using these fields alone.
     */
    private long createdDate;
    /**
     * The deliver fields from here to deliverType, apart from deliverPrice, are typed Object, so
     * any value type may be stored and readers must check the runtime type before casting; each is
     * null until set.
     */
    private Object deliverCode;
    private Object deliverCompany;
    private Object deliverContact;
    /**
     * deliverDate is an Object, separate from the long deliveryDate further down; the two are set
     * independently and nothing here keeps them in step.
     */
    private Object deliverDate;
    private Object deliverPhone;
    private Object deliverPicture;
    /**
     * A double, so amounts are binary floating point; for example, 0.1 + 0.2 sums to
     * 0.30000000000000004, so totals built from these fields need rounding before display or exact
     * comparison.
     */
    private double deliverPrice;
    private Object deliverRemarks;
    private Object deliverType;
    private int distributionType;
    private int id;
    private int orderType;
    private long payDate;
    /**
     * payPrice, price and deliverPrice are stored separately and not computed from each other or
     * from orderDetails; a change to one leaves the others as they were.
     */
    private double payPrice;
    private String payRemark;
    private String payType;
    private int payment;
    private double price;
    private int promptCount;
    private long receiveDate;
    private long deliveryDate;
    private String settlementStatusName;
    /**
     * status and statusName are independent fields; setting one does not update the other, so a
     * caller changing the status must set the name too if both are shown.
     */
    private int status;
    private String statusName;
    /**
     * Shares its shop and product-line types with OrderListBean, so values of those types can move
     * between the two beans without conversion.
     */
    private OrderListShopBean shop;
    /**
     * discountInfos and orderDetails are null until set, and their getters return the stored lists
     * themselves, so edits through a getter are seen by every holder of this bean.
     */
    private List<OrderDescDiscountBean> discountInfos;
    private List<OrderListProductDetailsBean> orderDetails;

    public List<OrderDescDiscountBean> getDiscountInfos() {
        return discountInfos;
    }

    public void setDiscountInfos(List<OrderDescDiscountBean> discountInfos) {
        this.discountInfos = discountInfos;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public int getDelayReceiveCount() {
        return delayReceiveCount;
    }

    public void setDelayReceiveCount(int delayReceiveCount) {
        this.delayReceiveCount = delayReceiveCount;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public Object getDeliverCode() {
        return deliverCode;
    }

    public void setDeliverCode(Object deliverCode) {
        this.deliverCode = deliverCode;
    }

    public Object getDeliverCompany() {
        return deliverCompany;
    }

    public void setDeliverCompany(Object deliverCompany) {
        this.deliverCompany = deliverCompany;
    }

    public Object getDeliverContact() {
        return deliverContact;
    }

    public void setDeliverContact(Object deliverContact) {
        this.deliverContact = deliverContact;
    }

    public Object getDeliverDate() {
        return deliverDate;
    }

    public void setDeliverDate(Object deliverDate) {
        this.deliverDate = deliverDate;
    }

    public Object getDeliverPhone() {
        return deliverPhone;
    }

    public void setDeliverPhone(Object deliverPhone) {
        this.deliverPhone = deliverPhone;
    }

    public Object getDeliverPicture() {
        return deliverPicture;
    }

    public void setDeliverPicture(Object deliverPicture) {
        this.deliverPicture = deliverPicture;
    }

    public double getDeliverPrice() {
        return deliverPrice;
    }

    public void setDeliverPrice(double deliverPrice) {
        this.deliverPrice = deliverPrice;
    }

    /**
     * Property names stay exactly as declared: getDeliveryDate and getDeliverDate are distinct
     * accessors for the long and the Object field respectively.
     */
    public long getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(long deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public Object getDeliverType() {
        return deliverType;
    }

    public void setDeliverType(Object deliverType) {
        this.deliverType = deliverType;
    }

    public Object getDeliverRemarks() {
        return deliverRemarks;
    }

    public void setDeliverRemarks(Object deliverRemarks) {
        this.deliverRemarks = deliverRemarks;
    }

    public int getDistributionType() {
        return distributionType;
    }

    public void setDistributionType(int distributionType) {
        this.distributionType = distributionType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public long getPayDate() {
        return payDate;
    }

    public void setPayDate(long payDate) {
        this.payDate = payDate;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    public String getPayRemark() {
        return payRemark;
    }

    public void setPayRemark(String payRemark) {
        this.payRemark = payRemark;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public int getPayment() {
        return payment;
    }

    public void setPayment(int payment) {
        this.payment = payment;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPromoDiscount() {
        return promoDiscount;
    }

    public void setPromoDiscount(String promoDiscount) {
        this.promoDiscount = promoDiscount;
    }

    public int getPromptCount() {
        return promptCount;
    }

    public void setPromptCount(int promptCount) {
        this.promptCount = promptCount;
    }

    public long getReceiveDate() {
        return receiveDate;
    }

    public void setReceiveDate(long receiveDate) {
        this.receiveDate = receiveDate;
    }

    public String getSettlementStatusName() {
        return settlementStatusName;
    }

    public void setSettlementStatusName(String settlementStatusName) {
        this.settlementStatusName = settlementStatusName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public OrderListShopBean getShop() {
        return shop;
    }

    public void setShop(OrderListShopBean shop) {
        this.shop = shop;
    }

    public List<OrderListProductDetailsBean> getOrderDetails() {
        return orderDetails;
    }

    public void setOrderDetails(List<OrderListProductDetailsBean> orderDetails) {
        this.orderDetails = orderDetails;
    }
}
