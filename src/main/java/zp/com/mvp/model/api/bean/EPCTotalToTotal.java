/*
 * Describes one assembly by assmeblyId and assmeblyName together with a list of
 * EPCTotalToTotal_Bean entries, each holding its own subAssmeblyId and subAssmeblyName. The list
 * is stored as given and is null until set.
 */
package zp.com.mvp.model.api.bean;

import java.util.List;

public class EPCTotalToTotal {
    private int assmeblyId;
    private String assmeblyName;
    private List<EPCTotalToTotal_Bean> subAssmeblys;

    public int getAssmeblyId() {
        return assmeblyId;
    }

    public void setAssmeblyId(int assmeblyId) {
        this.assmeblyId = assmeblyId;
    }

    public String getAssmeblyName() {
        return assmeblyName;
    }

    public void setAssmeblyName(String assmeblyName) {
        this.assmeblyName = assmeblyName;
    }

    public List<EPCTotalToTotal_Bean> getSubAssmeblys() {
        return subAssmeblys;
    }

    public void setSubAssmeblys(List<EPCTotalToTotal_Bean> subAssmeblys) {
        this.subAssmeblys = subAssmeblys;
    }
}
