/*
 * Serializable top level of the address tree: a province code and name holding Address_CitiesBean
 * children, each of which holds Address_AreaBean children. A full selection walks from province to
 * city to area, and each level's getPickerViewText returns its name.
 */
package zp.com.mvp.model.api.bean;

import java.io.Serializable;
import java.util.List;

public class Address_ProvincesBean implements Serializable {
    private String code;
    private String name;
    private List<Address_CitiesBean> cities;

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

    public List<Address_CitiesBean> getCities() {
        return cities;
    }

    public void setCities(List<Address_CitiesBean> cities) {
        this.cities = cities;
    }

    public String getPickerViewText() {
        return name;
    }
}
