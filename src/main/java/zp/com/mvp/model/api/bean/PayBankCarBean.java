/*
 * Wraps a single bankName string, null until setBankName is called.
 */
package zp.com.mvp.model.api.bean;

public class PayBankCarBean {
    private String bankName;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
