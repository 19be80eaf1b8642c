/*
 * Pairs an int modelCount with a list of InquiryOrderListBean entries under modelList. The count
 * is a separate field and is not derived from the list's size.
 */
package zp.com.mvp.model.api.bean;

import java.util.List;

public class InquiryOrderBean {
    private int modelCount;
    private List<InquiryOrderListBean> modelList;

    public int getModelCount() {
        return modelCount;
    }

    public void setModelCount(int modelCount) {
        this.modelCount = modelCount;
    }

    public List<InquiryOrderListBean> getModelList() {
        return modelList;
    }

    public void setModelList(List<InquiryOrderListBean> modelList) {
        this.modelList = modelList;
    }
}
