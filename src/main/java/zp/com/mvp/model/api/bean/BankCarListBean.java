/*
 * Serializable holder for two independent lists of the same card-entry type, jjklist and xyklist,
 * each set and read on its own. Either list reads as null if it was never assigned.
 */
package zp.com.mvp.model.api.bean;

import java.io.Serializable;
import java.util.List;

public class BankCarListBean implements Serializable {
    private List<PayBankCarBean> jjklist;
    private List<PayBankCarBean> xyklist;

    public List<PayBankCarBean> getJjklist() {
        return jjklist;
    }

    public void setJjklist(List<PayBankCarBean> jjklist) {
        this.jjklist = jjklist;
    }

    public List<PayBankCarBean> getXyklist() {
        return xyklist;
    }

    public void setXyklist(List<PayBankCarBean> xyklist) {
        this.xyklist = xyklist;
    }
}
