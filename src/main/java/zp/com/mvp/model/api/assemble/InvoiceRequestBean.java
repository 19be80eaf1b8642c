/*
 * Plain mutable holder for invoice details: an int id and type, a header, an id code, a registered
 * address and phone, a bank name and an account string. Unlike several neighbouring request beans,
 * it is not Serializable.
 */
package zp.com.mvp.model.api.assemble;

public class InvoiceRequestBean {
    private int id;
    /**
     * type is a bare int with no accepted range enforced here, so any value, including the default
     * 0, is stored as given.
     */
    private int type;
    private String invHeader;
    private String idCode;
    private String registerAddress;
    private String registerPhone;
    private String bankName;
    /**
     * account is held as a String, so leading zeros in an account number are kept.
     */
    private String account;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getInvHeader() {
        return invHeader;
    }

    public void setInvHeader(String invHeader) {
        this.invHeader = invHeader;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public void setRegisterAddress(String registerAddress) {
        this.registerAddress = registerAddress;
    }

    public String getRegisterPhone() {
        return registerPhone;
    }

    public void setRegisterPhone(String registerPhone) {
        this.registerPhone = registerPhone;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
