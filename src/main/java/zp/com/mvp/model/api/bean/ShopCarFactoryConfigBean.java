/*
 * Holds two int settings, openInvoice and isTax, used as the invoiceConfig of
 * ShopCarFactoryCommpanyBean; both read 0 until set.
 */
package zp.com.mvp.model.api.bean;

import java.io.Serializable;

/**
 * Serializable, which is required here because ShopCarFactoryCommpanyBean is Serializable and
 * holds one of these in a field.
 */
public class ShopCarFactoryConfigBean implements Serializable {
    private int openInvoice;
    private int isTax;

    public int getOpenInvoice() {
        return openInvoice;
    }

    public void setOpenInvoice(int openInvoice) {
        this.openInvoice = openInvoice;
    }

    public int getIsTax() {
        return isTax;
    }

    public void setIsTax(int isTax) {
        this.isTax = isTax;
    }
}
