/*
 * Serializable leaf of the address tree: a code and name pair. Its getPickerViewText returns the
 * name, so the display text and the name always match.
 */
package zp.com.mvp.model.api.bean;

import java.io.Serializable;

public class Address_AreaBean implements Serializable {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPickerViewText() {
        return name;
    }
}
