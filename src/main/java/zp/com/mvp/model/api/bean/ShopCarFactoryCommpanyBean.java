/*
 * Holds one merchant's share of a cart or order: prices, invoice and freight settings, a list of
 * order-detail beans and an available credit amount. getPayflag returns the stored pay flag, which
 * the existing method comment describes, and the checked counter makes that adjustment a one-time
 * step. Most members are plain accessors; getPayflag is the only method with logic.
 */
package zp.com.mvp.model.api.bean;

import java.io.Serializable;
import java.util.List;

import zp.com.mvp.ui.heleper.ProductDetailsHelper;

public class ShopCarFactoryCommpanyBean implements Serializable {

    /**
     * The value checked must equal for getPayflag to run its one-time adjustment.
     */
    private static final int CHECK_IS_ZERO = 0;
    private Object source;
    private int payflag;
    private Object cpAvailableAmount;
    private double payPrice;
    private boolean isTask;
    private Object periodId;
    private double price;
    private int sellerInvoiceType;
    private boolean creditLineFlag;
    private int sellerOpenInvoice;
    private int freightType;
    private ShopCarFactoryConfigBean invoiceConfig;
    private int merchantId;

    private Object offerIsTax;
    private String merchantName;
    /**
     * Starts as 3 when the object is constructed, so an instance that is never given a value
     * reports 3, not 0.
     */
    private int distributionType = 3;
    private List<InquiryToOrderProductBean> orderDetails;

    /**
     * Package-private and not transient, so classes in the same package can reset it, and Java
     * serialization keeps it; a deserialized copy that was already read does not run the
     * adjustment again.
     */
    int checked = 0;

    // On the first read only, sets the pay flag to 2 when the available credit amount is zero.
    public int getPayflag() {
        // After the first call, checked is 1 and this branch is skipped. A later
        // setCpAvailableAmount has no effect on the flag, and a setPayflag made before the first
        // read can still be replaced by 2.
        if (checked == CHECK_IS_ZERO) {
            // ProductDetailsHelper.getCurrentPrice turns the Object amount into a number for an
            // exact == 0 comparison. For example, if it yields 0, then payflag becomes 2 and later
            // calls return 2 until setPayflag changes it.
            if (ProductDetailsHelper.getSingleton().getCurrentPrice(cpAvailableAmount) == 0) {
                payflag = 2;
            }
            checked++;
        }
        return payflag;
    }

    public void setPayflag(int payflag) {
        this.payflag = payflag;
    }

    public int getDistributionType() {
        return distributionType;
    }

    public void setDistributionType(int distributionType) {
        this.distributionType = distributionType;
    }

    public ShopCarFactoryConfigBean getInvoiceConfig() {
        return invoiceConfig;
    }

    public void setInvoiceConfig(ShopCarFactoryConfigBean invoiceConfig) {
        this.invoiceConfig = invoiceConfig;
    }

    /**
     * Because the getter is isTask and the setter is setTask, the JavaBeans property name is task,
     * not isTask.
     */
    public boolean isTask() {
        return isTask;
    }

    public void setTask(boolean task) {
        isTask = task;
    }

    public Object getPeriodId() {
        return periodId;
    }

    public void setPeriodId(Object periodId) {
        this.periodId = periodId;
    }

    public Object getCpAvailableAmount() {
        return cpAvailableAmount;
    }

    public void setCpAvailableAmount(Object cpAvailableAmount) {
        this.cpAvailableAmount = cpAvailableAmount;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    public boolean isCreditLineFlag() {
        return creditLineFlag;
    }

    public void setCreditLineFlag(boolean creditLineFlag) {
        this.creditLineFlag = creditLineFlag;
    }

    public int getSellerInvoiceType() {
        return sellerInvoiceType;
    }

    public void setSellerInvoiceType(int sellerInvoiceType) {
        this.sellerInvoiceType = sellerInvoiceType;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getFreightType() {
        return freightType;
    }

    public void setFreightType(int freightType) {
        this.freightType = freightType;
    }

    public int getSellerOpenInvoice() {
        return sellerOpenInvoice;
    }

    public void setSellerOpenInvoice(int sellerOpenInvoice) {
        this.sellerOpenInvoice = sellerOpenInvoice;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public List<InquiryToOrderProductBean> getOrderDetails() {
        return orderDetails;
    }

    public void setOrderDetails(List<InquiryToOrderProductBean> orderDetails) {
        this.orderDetails = orderDetails;
    }

    public Object getSource() {
        return source;
    }

    public void setSource(Object source) {
        this.source = source;
    }

    public Object getOfferIsTax() {
        return offerIsTax;
    }

    public void setOfferIsTax(Object offerIsTax) {
        this.offerIsTax = offerIsTax;
    }
}
