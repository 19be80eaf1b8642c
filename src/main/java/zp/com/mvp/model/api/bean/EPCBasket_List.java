/*
 * Holds an int id, a long tId, several car and brand strings, a VIN string and a list of detail
 * items, each behind a plain getter and setter with no validation.
 */
package zp.com.mvp.model.api.bean;

import java.util.List;

public class EPCBasket_List {
    private int id;
    /**
     * Kept as a long, unlike id, which is an int.
     */
    private long tId;
    private String carName;
    private String carBrandName;
    private String carBrandLogo;
    private String vinCode;
    /**
     * Starts null. getDetailList returns this same list object, not a copy, so edits made through
     * it change this entry, and setDetailList replaces the list without copying it.
     */
    private List<EPCBasket_List_Bean> detailList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long gettId() {
        return tId;
    }

    public void settId(long tId) {
        this.tId = tId;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getCarBrandName() {
        return carBrandName;
    }

    public void setCarBrandName(String carBrandName) {
        this.carBrandName = carBrandName;
    }

    public String getCarBrandLogo() {
        return carBrandLogo;
    }

    public void setCarBrandLogo(String carBrandLogo) {
        this.carBrandLogo = carBrandLogo;
    }

    public String getVinCode() {
        return vinCode;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    public List<EPCBasket_List_Bean> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<EPCBasket_List_Bean> detailList) {
        this.detailList = detailList;
    }
}
