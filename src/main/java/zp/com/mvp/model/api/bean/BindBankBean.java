/*
 * Mutable holder of four strings: acctno, accttype, agreeid and bankname. Each is stored and
 * returned unchanged.
 */
package zp.com.mvp.model.api.bean;

public class BindBankBean {
    private String acctno;
    /**
     * accttype is a String rather than an int, so comparisons must use equals rather than ==. The
     * string "1" and the number 1 are different values.
     */
    private String accttype;
    private String agreeid;
    private String bankname;

    public String getAcctno() {
        return acctno;
    }

    public void setAcctno(String acctno) {
        this.acctno = acctno;
    }

    public String getAccttype() {
        return accttype;
    }

    public void setAccttype(String accttype) {
        this.accttype = accttype;
    }

    public String getAgreeid() {
        return agreeid;
    }

    public void setAgreeid(String agreeid) {
        this.agreeid = agreeid;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }
}
