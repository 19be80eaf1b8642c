/*
 * Holds a part name, a nullable Integer id and a checked flag behind plain accessors.
 */
package zp.com.mvp.model.api.bean;

public class EPCPartsType {
    private String partsName;
    /**
     * Boxed Integer, so it reads null until set, and unboxing the getter's result into an int
     * would then throw NullPointerException.
     */
    private Integer zhengshiPartsId;
    private boolean checked;

    public String getPartsName() {
        return partsName;
    }

    public void setPartsName(String partsName) {
        this.partsName = partsName;
    }

    public Integer getZhengshiPartsId() {
        return zhengshiPartsId;
    }

    public void setZhengshiPartsId(Integer zhengshiPartsId) {
        this.zhengshiPartsId = zhengshiPartsId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
