/*
 * Immutable option wrapper. The name is set once by the constructor and returned by both getName
 * and getPickerViewText.
 */
package zp.com.mvp.model.api.assemble;

/**
 * 选项（选择器的一项）
 */
public class OptionsBean {
    private String name;

    public OptionsBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getPickerViewText() {
        return name;
    }
}
