/*
 * Wraps one list of Address_AreaBean under the name proData. It stores and returns the list
 * reference as is, and the list is null until set.
 */
package zp.com.mvp.model.api.bean;

import java.util.List;

public class PrpDataBean {


    private List<Address_AreaBean> proData;

    public List<Address_AreaBean> getProData() {
        return proData;
    }

    public void setProData(List<Address_AreaBean> proData) {
        this.proData = proData;
    }
}
