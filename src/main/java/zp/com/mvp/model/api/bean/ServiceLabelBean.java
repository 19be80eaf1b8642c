/*
 * Wraps one list of ServiceLabelListBean entries, stored and returned by reference with no
 * copying; it is null until set.
 */
package zp.com.mvp.model.api.bean;

import java.util.List;

public class ServiceLabelBean {
    private List<ServiceLabelListBean> serviceLabelList;

    public List<ServiceLabelListBean> getServiceLabelList() {
        return serviceLabelList;
    }

    public void setServiceLabelList(List<ServiceLabelListBean> serviceLabelList) {
        this.serviceLabelList = serviceLabelList;
    }
}
