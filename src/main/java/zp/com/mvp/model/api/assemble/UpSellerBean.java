/*
 * Mutable holder for shop and payout account details: a shop name and image, an int accountProp, a
 * bank account name and number, a bank code, province and city, a sub-bank code and name, and an
 * int agreement flag.
 */
package zp.com.mvp.model.api.assemble;

public class UpSellerBean {
    private String shopName;
    private String shopImage;
    /**
     * accountProp and agreement are plain ints that default to 0. An instance left unset reports 0
     * and cannot mark a value as absent with null.
     */
    private int accountProp;
    private String bankAccName;
    /**
     * bankAccNo is a String, so leading zeros and digit runs longer than the int or long range are
     * kept exactly.
     */
    private String bankAccNo;
    private String bankCode;
    /**
     * bankprovince and bankcity use a lowercase second word, so their accessors are
     * getBankprovince and getBankcity. Any code that maps property names must match that spelling
     * exactly.
     */
    private String bankprovince;
    private String bankcity;
    private String subBankCode;
    private String subBankName;
    private int agreement;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopImage() {
        return shopImage;
    }

    public void setShopImage(String shopImage) {
        this.shopImage = shopImage;
    }

    public int getAccountProp() {
        return accountProp;
    }

    public void setAccountProp(int accountProp) {
        this.accountProp = accountProp;
    }

    public String getBankAccName() {
        return bankAccName;
    }

    public void setBankAccName(String bankAccName) {
        this.bankAccName = bankAccName;
    }

    public String getBankAccNo() {
        return bankAccNo;
    }

    public void setBankAccNo(String bankAccNo) {
        this.bankAccNo = bankAccNo;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankprovince() {
        return bankprovince;
    }

    public void setBankprovince(String bankprovince) {
        this.bankprovince = bankprovince;
    }

    public String getBankcity() {
        return bankcity;
    }

    public void setBankcity(String bankcity) {
        this.bankcity = bankcity;
    }

    public String getSubBankCode() {
        return subBankCode;
    }

    public void setSubBankCode(String subBankCode) {
        this.subBankCode = subBankCode;
    }

    public String getSubBankName() {
        return subBankName;
    }

    public void setSubBankName(String subBankName) {
        this.subBankName = subBankName;
    }

    public int getAgreement() {
        return agreement;
    }

    public void setAgreement(int agreement) {
        this.agreement = agreement;
    }
}
