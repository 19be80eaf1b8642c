/*
 * Holds an int id, three strings and a list of label objects behind plain accessors; it implements
 * Serializable, and its label element type does too.
 */
package zp.com.mvp.model.api.bean;

import java.io.Serializable;
import java.util.List;

public class Product_ShopBean implements Serializable {
    private int id;
    private String name;
    private String cityName;
    private String doorPhoto;
    /**
     * For serialization of this object to succeed, the list must be a serializable List
     * implementation such as ArrayList. The list starts null, and getServiceLabelList returns the
     * same list instance, not a copy.
     */
    private List<Product_Shop_LableBean> serviceLabelList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDoorPhoto() {
        return doorPhoto;
    }

    public void setDoorPhoto(String doorPhoto) {
        this.doorPhoto = doorPhoto;
    }

    public List<Product_Shop_LableBean> getServiceLabelList() {
        return serviceLabelList;
    }

    public void setServiceLabelList(List<Product_Shop_LableBean> serviceLabelList) {
        this.serviceLabelList = serviceLabelList;
    }
}
