/*
 * Bank-card binding request held as plain get/set pairs with no checks; every field is declared
 * Object, so each keeps whatever runtime type the caller stores and stays null until set.
 */
package zp.com.mvp.model.api.assemble;

public class BindBankRequestBean {
    /**
     * The same name appears in PayRequestBean, where it is typed String instead.
     */
    private Object thpinfo;

    public Object getAcctname() {
        return acctname;
    }

    public void setAcctname(Object acctname) {
        this.acctname = acctname;
    }

    public Object getAcctno() {
        return acctno;
    }

    public void setAcctno(Object acctno) {
        this.acctno = acctno;
    }

    public Object getAccttype() {
        return accttype;
    }

    public void setAccttype(Object accttype) {
        this.accttype = accttype;
    }

    /**
     * Getters hand back the stored reference as is; nothing here masks, trims or validates card
     * data.
     */
    public Object getCvv2() {
        return cvv2;
    }

    public void setCvv2(Object cvv2) {
        this.cvv2 = cvv2;
    }

    public Object getIdno() {
        return idno;
    }

    public void setIdno(Object idno) {
        this.idno = idno;
    }

    public Object getMobile() {
        return mobile;
    }

    public void setMobile(Object mobile) {
        this.mobile = mobile;
    }

    public Object getSmscode() {
        return smscode;
    }

    public void setSmscode(Object smscode) {
        this.smscode = smscode;
    }

    public Object getThpinfo() {
        return thpinfo;
    }

    public void setThpinfo(Object thpinfo) {
        this.thpinfo = thpinfo;
    }

    public Object getValiddate() {
        return validdate;
    }

    public void setValiddate(Object validdate) {
        this.validdate = validdate;
    }

    /**
     * The remaining fields sit below the accessors; where they are placed in the class body has no
     * effect on the getters and setters above.
     */
    private Object validdate;
    private Object cvv2;
    private Object mobile;
    private Object acctname;
    private Object acctno;
    private Object accttype;
    private Object idno;
    private Object smscode;
}
