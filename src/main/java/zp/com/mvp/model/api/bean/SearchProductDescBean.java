/*
 * Holds one product entry of a search result: its id, title, image, stock, city name, two prices,
 * a nested shop bean and a list of strings. Plain accessors expose each field with no conversion.
 */
package zp.com.mvp.model.api.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so the nested shop bean and any values set into the Object fields must be
 * Serializable as well, or serialization fails.
 */
public class SearchProductDescBean implements Serializable {

    /**
     * Stock and id are held as String, not numbers, so a numeric comparison needs an explicit
     * parse, and text that is not a number throws NumberFormatException there.
     */
    private String stock;
    private String id;
    private String shopCityName;
    /**
     * price and jxprice are Object-typed and may hold any type or null; code that does arithmetic
     * with them must check and convert first.
     */
    private Object price;
    private String title;
    private Object jxprice;
    private SearchProductDescShopBean shop;
    private String image;
    /**
     * The setter stores the given list reference without copying it, so the caller and this bean
     * share one list.
     */
    private List<String> scList;

    public List<String> getScList() {
        return scList;
    }

    public void setScList(List<String> scList) {
        this.scList = scList;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getShopCityName() {
        return shopCityName;
    }

    public void setShopCityName(String shopCityName) {
        this.shopCityName = shopCityName;
    }

    public SearchProductDescShopBean getShop() {
        return shop;
    }

    public void setShop(SearchProductDescShopBean shop) {
        this.shop = shop;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getJxprice() {
        return jxprice;
    }

    public void setJxprice(Object jxprice) {
        this.jxprice = jxprice;
    }

    public Object getPrice() {
        return price;
    }

    public void setPrice(Object price) {
        this.price = price;
    }

}
