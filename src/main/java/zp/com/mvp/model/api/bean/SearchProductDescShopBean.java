/*
 * Holds two strings, name and doorPhoto, each null until set and returned unchanged by its getter.
 */
package zp.com.mvp.model.api.bean;

public class SearchProductDescShopBean {
    private String name;
    private String doorPhoto;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDoorPhoto() {
        return doorPhoto;
    }

    public void setDoorPhoto(String doorPhoto) {
        this.doorPhoto = doorPhoto;
    }
}
