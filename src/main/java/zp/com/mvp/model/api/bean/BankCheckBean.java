/*
 * Serializable pair of strings, a bank code and a card type. Both are null until set and are
 * exposed through plain getters and setters.
 */
package zp.com.mvp.model.api.bean;

import java.io.Serializable;

public class BankCheckBean implements Serializable {
    private String bankCode;
    private String cardType;

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
