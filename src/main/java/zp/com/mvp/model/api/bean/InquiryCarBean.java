/*
 * Holds eight string fields and two boxed Long identifiers behind getters and setters; it
 * implements Serializable, so every field travels with a serialized instance.
 */
package zp.com.mvp.model.api.bean;

import java.io.Serializable;

public class InquiryCarBean implements Serializable {
    private String name;
    private String code;
    private String vinCode;
    private String carBrandName;
    private String autoMakerName;
    private String carLineName;
    private String carStyleName;
    private String yearStyle;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getVinCode() {
        return vinCode;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    public String getCarBrandName() {
        return carBrandName;
    }

    public void setCarBrandName(String carBrandName) {
        this.carBrandName = carBrandName;
    }

    public String getAutoMakerName() {
        return autoMakerName;
    }

    public void setAutoMakerName(String autoMakerName) {
        this.autoMakerName = autoMakerName;
    }

    public String getCarLineName() {
        return carLineName;
    }

    public void setCarLineName(String carLineName) {
        this.carLineName = carLineName;
    }

    public String getCarStyleName() {
        return carStyleName;
    }

    public void setCarStyleName(String carStyleName) {
        this.carStyleName = carStyleName;
    }

    public String getYearStyle() {
        return yearStyle;
    }

    public void setYearStyle(String yearStyle) {
        this.yearStyle = yearStyle;
    }

    /**
     * Boxed Long, so getId returns null until setId runs, and callers that unbox it must check for
     * null first.
     */
    private Long id;
    /**
     * Same pattern as id: tid starts null, getTid returns a Long, and setTid accepts only a
     * primitive long.
     */
    private Long tid;

    public Long getId() {
        return id;
    }

    /**
     * Takes a primitive long that is autoboxed on assignment, so this setter cannot put null back
     * into the field.
     */
    public void setId(long id) {
        this.id = id;
    }

    public Long getTid() {
        return tid;
    }

    public void setTid(long tid) {
        this.tid = tid;
    }
}
