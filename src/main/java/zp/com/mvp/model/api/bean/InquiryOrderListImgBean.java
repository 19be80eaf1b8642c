/*
 * Wraps a single image string, null until setImage is called.
 */
package zp.com.mvp.model.api.bean;

public class InquiryOrderListImgBean {
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
