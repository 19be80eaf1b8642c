/*
 * Holds one address record: two int ids, a name and phone, and province, city and area each as a
 * code plus a name, with a street line and a default flag. It implements Serializable, and every
 * field is a primitive or a String, so the whole record serializes with the object.
 */
package zp.com.mvp.model.api.bean;

import java.io.Serializable;

public class ManagerAddressBean implements Serializable {
    private int id;
    private int memberId;
    private String name;
    /**
     * Stored as free text with no format check.
     */
    private String phone;
    /**
     * Each region level keeps its code and its name in separate fields that no setter links, so
     * changing provinceCode leaves provinceName as it was; update both together.
     */
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String areaCode;
    private String areaName;
    private String adressLine;
    /**
     * Starts false, and each instance keeps its own flag, so nothing here stops several addresses
     * from being marked default at once.
     */
    private boolean defaulted;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAdressLine() {
        return adressLine;
    }

    public void setAdressLine(String adressLine) {
        this.adressLine = adressLine;
    }

    public boolean isDefaulted() {
        return defaulted;
    }

    public void setDefaulted(boolean defaulted) {
        this.defaulted = defaulted;
    }
}
