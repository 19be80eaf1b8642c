/*
 * One child entry for EPCTotalToTotal's subAssmeblys list, holding an int id and a name; the id
 * reads as 0 and the name as null until set.
 */
package zp.com.mvp.model.api.bean;

public class EPCTotalToTotal_Bean {
    private int subAssmeblyId;
    private String subAssmeblyName;

    public int getSubAssmeblyId() {
        return subAssmeblyId;
    }

    public void setSubAssmeblyId(int subAssmeblyId) {
        this.subAssmeblyId = subAssmeblyId;
    }

    public String getSubAssmeblyName() {
        return subAssmeblyName;
    }

    public void setSubAssmeblyName(String subAssmeblyName) {
        this.subAssmeblyName = subAssmeblyName;
    }
}
