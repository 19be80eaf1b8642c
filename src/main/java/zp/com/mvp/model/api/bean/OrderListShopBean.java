/*
 * Holds an int id and two strings, name and image, behind plain accessors; implementing
 * Serializable lets an instance be written whole, since every field is a primitive or a String.
 */
package zp.com.mvp.model.api.bean;

import java.io.Serializable;

public class OrderListShopBean implements Serializable {
    private int id;
    private String name;
    private String image;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
