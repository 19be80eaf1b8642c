/*
 * Wraps a single path string and implements Serializable; path is null until set.
 */
package zp.com.mvp.model.api.bean;

import java.io.Serializable;

public class Product_ImgBean implements Serializable {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
