/*
 * Wraps a single list of UpToSellerBankCityBean entries under the name tltbankProvinces, exposed
 * through a plain getter and setter with no copying or checks.
 */
package zp.com.mvp.model.api.bean;

import java.util.List;

public class UpToSellerBankProBean {
    private List<UpToSellerBankCityBean> tltbankProvinces;

    public List<UpToSellerBankCityBean> getTltbankProvinces() {
        return tltbankProvinces;
    }

    public void setTltbankProvinces(List<UpToSellerBankCityBean> tltbankProvinces) {
        this.tltbankProvinces = tltbankProvinces;
    }
}
