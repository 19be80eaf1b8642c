/*
 * Mutable, Serializable request body holding a car model id, an optional parts type id, two corner
 * points, a tid, a vin string and paging values. Callers fill it through the setters before use.
 */
package zp.com.mvp.model.api.assemble;

import java.io.Serializable;

public class EPCMchBodyBean implements Serializable {
    private int carModelId;
    /**
     * partsTypeId is a boxed Integer while the other ids are ints, so it can hold null. A fresh
     * instance returns null from getPartsTypeId, and unboxing that into an int throws
     * NullPointerException.
     */
    private Integer partsTypeId;
    /**
     * leftX/leftY and rightX/rightY are stored independently. Nothing here orders them or checks
     * that left is less than right, so a caller can store a point pair in any order.
     */
    private int leftX;
    private int leftY;
    private int rightX;
    private int rightY;
    private long tid;
    private String vin;
    private int page;
    private int pageSize;

    public int getCarModelId() {
        return carModelId;
    }

    public void setCarModelId(int carModelId) {
        this.carModelId = carModelId;
    }

    public Integer getPartsTypeId() {
        return partsTypeId;
    }

    public void setPartsTypeId(Integer partsTypeId) {
        this.partsTypeId = partsTypeId;
    }

    public int getLeftX() {
        return leftX;
    }

    public void setLeftX(int leftX) {
        this.leftX = leftX;
    }

    public int getLeftY() {
        return leftY;
    }

    public void setLeftY(int leftY) {
        this.leftY = leftY;
    }

    public int getRightX() {
        return rightX;
    }

    public void setRightX(int rightX) {
        this.rightX = rightX;
    }

    public int getRightY() {
        return rightY;
    }

    public void setRightY(int rightY) {
        this.rightY = rightY;
    }

    public long getTid() {
        return tid;
    }

    public void setTid(long tid) {
        this.tid = tid;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
