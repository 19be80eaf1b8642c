package com.obladex.base.widget.dialog;

/**
 * Holds the names and codes of a confirmed picker selection. Fields a picker does not fill stay
 * null, and toString prints all six.
 */
public class Result {
    public String provinceName;
    public Long provinceCode;
    public String cityName;
    public Long cityCode;
    public String areaName;
    public Long areaCode;

    @Override
    public String toString() {
        return "Result{" +
                "provinceName='" + provinceName + '\'' +
                ", provinceCode=" + provinceCode +
                ", cityName='" + cityName + '\'' +
                ", cityCode=" + cityCode +
                ", areaName='" + areaName + '\'' +
                ", areaCode=" + areaCode +
                '}';
    }
}
