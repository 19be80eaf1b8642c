package zp.com.mvp.model.api.bean;

import java.util.List;

/**
 * Groups a carModelId and an image string with a list of EPCGetCarType_Bean entries. All three are
 * plain fields with no checks, so types stays null until setTypes is called.
 */
public class EPCGetCarType {

    private int carModelId;
    private String image;
    private List<EPCGetCarType_Bean> types;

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

    public List<EPCGetCarType_Bean> getTypes() {
        return types;
    }

    public void setTypes(List<EPCGetCarType_Bean> types) {
        this.types = types;
    }
}
