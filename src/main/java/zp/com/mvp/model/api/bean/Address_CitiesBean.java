/*
 * Serializable middle level of the address tree: a city code and name plus a list of
 * Address_AreaBean children. getPickerViewText returns the name.
 */
package zp.com.mvp.model.api.bean;

import java.io.Serializable;
import java.util.List;

public class Address_CitiesBean implements Serializable {
    private String code;
    private String name;
    /**
     * The area list is null until set, so callers iterating the areas must check for null first.
     */
    private List<Address_AreaBean> areaList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Address_AreaBean> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<Address_AreaBean> areaList) {
        this.areaList = areaList;
    }

    public String getPickerViewText() {
        return name;
    }
}
