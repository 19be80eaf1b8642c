/*
 * Mutable holder for company registration input: a member id, a loosely typed type, a company
 * name, a legal person, an id number, blrNo and blrImg, a door photo, a street address, and
 * province, city and area codes. The setters only store values; none of them validates or trims
 * input.
 */
package zp.com.mvp.model.api.assemble;

public class RegisterCompanyBean {
    private int memberId;
    /**
     * type is declared as Object, so it accepts an Integer, a String or anything else. Callers
     * reading getType must check or cast the runtime type themselves, and a wrong cast throws
     * ClassCastException.
     */
    private Object type;
    private String companyName;
    private String legalPerson;
    private String idNumber;
    private String blrNo;
    private String blrImg;
    private String doorPhoto;
    private String address;
    /**
     * The three codes are independent Strings. Nothing here keeps a city code consistent with its
     * province or an area code with its city, so callers must keep the province, city and area
     * consistent themselves.
     */
    private String provinceCode;
    private String cityCode;
    private String areaCode;

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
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
}
