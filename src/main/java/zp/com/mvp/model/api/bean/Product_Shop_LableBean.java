/*
 * Groups three strings, name, image and detail, each null until set; being Serializable lets it
 * travel inside Product_ShopBean when that object is serialized.
 */
package zp.com.mvp.model.api.bean;

import java.io.Serializable;

public class Product_Shop_LableBean implements Serializable {
    private String name;
    private String image;
    private String detail;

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

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
