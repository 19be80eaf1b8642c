/*
 * Holds one entry of numeric, text and price fields plus a list of nested ScListBean items, all
 * set and read directly with no derived values.
 */
package zp.com.mvp.model.api.bean;

import java.util.List;

public class RecommendGoodsBean {
    private int id;
    private String title;
    private String image;
    private double price;
    private int stock;
    private String cityName;
    private String shopName;
    /**
     * Starts null and is returned as the same list object, so callers must check for null before
     * iterating.
     */
    private List<ScListBean> scList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public List<ScListBean> getScList() {
        return scList;
    }

    public void setScList(List<ScListBean> scList) {
        this.scList = scList;
    }

    /**
     * Static nested, so it needs no RecommendGoodsBean instance. carStr has a getter but no
     * setter, and nothing in the class assigns it, so it stays null unless it is written from
     * outside its methods.
     */
    public static class ScListBean {
        private String carStr;

        public String getCarStr() {
            return carStr;
        }
    }
}
