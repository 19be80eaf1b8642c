/*
 * Groups four independent string fields, each null until set and returned unchanged by its getter;
 * no method derives one from another, so picPath and imageUrl must be set separately.
 */
package zp.com.mvp.model.api.bean;

public class EPCTotalToTotalImg {
    private String picName;
    /**
     * Stored as a String, so any numeric meaning is left to callers.
     */
    private String picNum;
    private String picPath;
    private String imageUrl;

    public String getPicName() {
        return picName;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public String getPicNum() {
        return picNum;
    }

    public void setPicNum(String picNum) {
        this.picNum = picNum;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
