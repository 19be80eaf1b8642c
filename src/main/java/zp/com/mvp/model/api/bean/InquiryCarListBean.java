/*
 * Serializable wrapper around a list of InquiryCarBean entries under cars, stored and returned
 * without copying.
 */
package zp.com.mvp.model.api.bean;

import java.io.Serializable;
import java.util.List;

public class InquiryCarListBean implements Serializable {
    private List<InquiryCarBean> cars;

    public List<InquiryCarBean> getCars() {
        return cars;
    }

    public void setCars(List<InquiryCarBean> cars) {
        this.cars = cars;
    }
}
