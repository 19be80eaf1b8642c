/*
 * Holds one photo's path and name, both fixed at construction, plus a selection flag that starts
 * false and is the only field that can change.
 */
package zp.com.app.widget.photo;

/**
 * 相册中的一张照片
 */
public class PhotoAlbumEntity {
    private String path;
    private String name;
    private boolean select;

    public PhotoAlbumEntity(String path, String name) {
        this.path = path;
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
