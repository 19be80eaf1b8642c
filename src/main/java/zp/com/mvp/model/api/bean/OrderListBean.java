/*
 * Represents one order in a list as a mutable bean that also implements the adapter library's
 * MultiItemEntity, so a multi-type list adapter can pick a layout per row. getItemType returns the
 * order status, which ties the row layout directly to the status code: a status with no layout
 * registered for it in the adapter has no layout to use. A show-more flag is kept alongside the
 * order data for the row's own use.
 */
package zp.com.mvp.model.api.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 *订单列表
 */
public class OrderListBean implements MultiItemEntity {
    /**
     * Defaults to false and is not tied to any other field; it is separate from the order fields
     * and changes only through setShowMore.
     */
    private boolean isShowMore=false;
    /**
     * Field isShowMore gets the accessors isShowMore and setShowMore, so tooling that infers
     * property names from accessors sees a property called showMore rather than isShowMore.
     */
    public boolean isShowMore() {
        return isShowMore;
    }

    public void setShowMore(boolean showMore) {
        isShowMore = showMore;
    }

    /**
     * Typed Object here but String in OrderDescBean, so any value type can be stored and readers
     * must check it before casting.
     */
    private Object promoDiscount;
    private double price;
    private long deliveryDate;
    /**
     * The three able flags are stored independently and default to false; nothing here derives
     * them from status, so a caller must set each one.
     */
    private boolean ableAftermarket;
    private long receiveDate;
    private Object settlementStatus;
    private String payType;
    private int payment;
    private String statusName;
    private int id;
    private int orderType;
    private int status;
    private boolean ableReturned;
    private String code;
    private boolean ableShowReturned;
    private double payPrice;
    private double discount;
    private long payDate;
    private int delayReceiveCount;
    private long createdDate;
    private int promptCount;
    private OrderListShopBean shop;
    /**
     * Null until set; the getter returns the stored list, not a copy.
     */
    private List<OrderListProductDetailsBean> details;

    public Object getPromoDiscount() {
        return promoDiscount;
    }

    public void setPromoDiscount(Object promoDiscount) {
        this.promoDiscount = promoDiscount;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public long getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(long deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public boolean isAbleAftermarket() {
        return ableAftermarket;
    }

    public void setAbleAftermarket(boolean ableAftermarket) {
        this.ableAftermarket = ableAftermarket;
    }

    public long getReceiveDate() {
        return receiveDate;
    }

    public void setReceiveDate(long receiveDate) {
        this.receiveDate = receiveDate;
    }

    public Object getSettlementStatus() {
        return settlementStatus;
    }

    public void setSettlementStatus(Object settlementStatus) {
        this.settlementStatus = settlementStatus;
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

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isAbleReturned() {
        return ableReturned;
    }

    public void setAbleReturned(boolean ableReturned) {
        this.ableReturned = ableReturned;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isAbleShowReturned() {
        return ableShowReturned;
    }

    public void setAbleShowReturned(boolean ableShowReturned) {
        this.ableShowReturned = ableShowReturned;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public long getPayDate() {
        return payDate;
    }

    public void setPayDate(long payDate) {
        this.payDate = payDate;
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

    public int getPromptCount() {
        return promptCount;
    }

    public void setPromptCount(int promptCount) {
        this.promptCount = promptCount;
    }

    public List<OrderListProductDetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<OrderListProductDetailsBean> details) {
        this.details = details;
    }

    public OrderListShopBean getShop() {
        return shop;
    }

    public void setShop(OrderListShopBean shop) {
        this.shop = shop;
    }

    /**
     * Returns status unchanged as the item type; for example an order with status 3 is drawn with
     * whatever layout the adapter has under type 3, so changing status through setStatus also
     * changes the row's type.
     */
    @Override
    public int getItemType() {
        return status;
    }
}
