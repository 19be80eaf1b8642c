/*
 * Holds a list of province entries under provinces; the list reference is stored and returned as
 * given.
 */
package zp.com.mvp.model.api.bean;

import java.util.List;

public class AddressBean {
    private List<Address_ProvincesBean> provinces;

    public List<Address_ProvincesBean> getProvinces() {
        return provinces;
    }

    public void setProvinces(List<Address_ProvincesBean> provinces) {
        this.provinces = provinces;
    }
}
