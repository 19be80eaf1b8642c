/*
 * Plain data holder for one basket line: an id, an oems string, a product name, a price held as a
 * double, a quantity and a basketId. Every field is read and written only through its getter and
 * setter, with no validation.
 */
package zp.com.mvp.model.api.bean;

public class EPCBasket_List_Bean {

    private int id;
    private String oems;
    private String productName;
    private double foursPrice;
    /**
     * num starts at 1, so a newly constructed line counts as a quantity of one until setNum
     * replaces it.
     */
    private int num=1;
    private int basketId;

    public int getBasketId() {
        return basketId;
    }

    public void setBasketId(int basketId) {
        this.basketId = basketId;
    }

    public double getFoursPrice() {
        return foursPrice;
    }

    public void setFoursPrice(double foursPrice) {
        this.foursPrice = foursPrice;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getOems() {
        return oems;
    }

    public void setOems(String oems) {
        this.oems = oems;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
