/*
 * Has the same shape as EPCGetCarType (a carModelId, an image string and a types list), but the
 * list holds EPCGetImgAndType_Bean entries. types stays null until set.
 */
package zp.com.mvp.model.api.bean;

import java.util.List;

public class EPCGetImgAndType {
    private int carModelId;
    private String image;
    private List<EPCGetImgAndType_Bean> types;

    public int getCarModelId() {
        return carModelId;
    }

    public void setCarModelId(int carModelId) {
        this.carModelId = carModelId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<EPCGetImgAndType_Bean> getTypes() {
        return types;
    }

    public void setTypes(List<EPCGetImgAndType_Bean> types) {
        this.types = types;
    }
}
