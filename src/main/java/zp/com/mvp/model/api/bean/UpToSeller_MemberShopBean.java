/*
 * Holds four strings and an int status with plain accessors; status reads 0 until set and accepts
 * any int, since no method checks it.
 */
package zp.com.mvp.model.api.bean;

public class UpToSeller_MemberShopBean {
    private String name;
    private String image;
    /**
     * image and logo are kept apart, so setting one does not fill the other.
     */
    private String logo;
    private String remark;
    private int status;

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

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
