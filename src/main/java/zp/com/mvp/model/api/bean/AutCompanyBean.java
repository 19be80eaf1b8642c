/*
 * Serializable company record with an id, a name, a company type, a legal person, an id number,
 * blrNo and blrImg, a door photo and an address. It also holds province, city and area, each as a
 * code and name pair, plus an int status and a remark. Every field is stored and returned
 * unchanged through a plain getter and setter.
 */
package zp.com.mvp.model.api.bean;

import java.io.Serializable;

public class AutCompanyBean implements Serializable {
    private int id;
    private String name;
    /**
     * companyType is a String, unlike the Object type in RegisterCompanyBean. Values moved between
     * the two beans need conversion, for example from Integer 1 to "1".
     */
    private String companyType;
    private String legalPerson;
    private String idNumber;
    private String blrNo;
    private String blrImg;
    private String doorPhoto;
    private String address;
    /**
     * Each code has a matching name field, and the two are stored separately. Setting provinceCode
     * does not update provinceName, so callers must set both, or the shown name and code can
     * disagree.
     */
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String areaCode;
    private String areaName;
    /**
     * status is a bare int that defaults to 0, and no set of accepted values is defined here. On
     * an unset instance, the 0 cannot be told apart from a real status of 0.
     */
    private int status;
    /**
     * remark is null until set.
     */
    private String remark;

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

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getBlrNo() {
        return blrNo;
    }

    public void setBlrNo(String blrNo) {
        this.blrNo = blrNo;
    }

    public String getBlrImg() {
        return blrImg;
    }

    public void setBlrImg(String blrImg) {
        this.blrImg = blrImg;
    }

    public String getDoorPhoto() {
        return doorPhoto;
    }

    public void setDoorPhoto(String doorPhoto) {
        this.doorPhoto = doorPhoto;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
