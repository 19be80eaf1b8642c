/*
 * Mutable address record holding an id, contact name, two phone fields, post code, province, city
 * and area codes, an address line and a default flag. Each field has a plain getter and setter
 * that neither checks nor copies. It implements Serializable, so an instance can go through Java
 * serialization; every field is a String or a boolean, which serialize as they are.
 */
package zp.com.mvp.model.api.assemble;

import java.io.Serializable;

public class AddressBodyBean implements Serializable {
    private String id;
    private String name;
    private String phone;
    private String telphone;
    private String postCode;
    /**
     * The region codes are kept as strings, so any leading zeros survive exactly as given.
     */
    private String provinceCode;
    private String cityCode;
    private String areaCode;
    private String adressLine;
    /**
     * Starts false, so an address never given setDefaulted(true) reads as not default from
     * isDefaulted.
     */
    private boolean defaulted;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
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
