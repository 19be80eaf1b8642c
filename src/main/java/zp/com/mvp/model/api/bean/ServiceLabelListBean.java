/*
 * Holds one vehicle-related label entry: an int id and seven strings naming brand, line, style,
 * code, cc and year style. Each is exposed by a plain getter and setter, with no validation or
 * derived values.
 */
package zp.com.mvp.model.api.bean;

public class ServiceLabelListBean {

    /**
     * The only numeric field; it reads 0 when never set.
     */
    private int id;
    private String carBrandName;
    private String name;
    private String carLineName;
    private String code;
    private String carStyleName;
    /**
     * Kept as a String, so any numeric use of cc needs parsing first.
     */
    private String cc;
    private String yearStyle;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCarBrandName() {
        return carBrandName;
    }

    public void setCarBrandName(String carBrandName) {
        this.carBrandName = carBrandName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCarLineName() {
        return carLineName;
    }

    public void setCarLineName(String carLineName) {
        this.carLineName = carLineName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCarStyleName() {
        return carStyleName;
    }

    public void setCarStyleName(String carStyleName) {
        this.carStyleName = carStyleName;
    }

    public String getCc() {
        return cc;
    }

    public void setCc(String cc) {
        this.cc = cc;
    }

    public String getYearStyle() {
        return yearStyle;
    }

    public void setYearStyle(String yearStyle) {
        this.yearStyle = yearStyle;
    }
}
