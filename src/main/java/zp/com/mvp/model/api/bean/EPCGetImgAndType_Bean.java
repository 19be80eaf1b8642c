/*
 * Pairs an int id and a name with a selected flag that starts false and changes only through
 * setSelected; nothing here validates or derives any value.
 */
package zp.com.mvp.model.api.bean;

public class EPCGetImgAndType_Bean {
    private int id;
    private String name;
    private boolean selected;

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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
