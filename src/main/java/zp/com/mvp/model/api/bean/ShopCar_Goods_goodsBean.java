/*
 * Holds one item row: ids, title, image, a price, a quantity, stock, an int tax field and a
 * selection flag, each stored as given with no check that number stays within stock.
 */
package zp.com.mvp.model.api.bean;

public class ShopCar_Goods_goodsBean {
    private int id;
    private int merchantId;
    private String title;
    private String image;
    /**
     * No line total such as price * number is computed here; with price 9.9 and number 3, the
     * double product is about 29.7 and may show binary rounding error.
     */
    private double price;
    private int number;
    private int stock;
    private int isTax;
    /**
     * Starts false and changes only through setChildSelectState.
     */
    private boolean childSelectState;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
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

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getIsTax() {
        return isTax;
    }

    public void setIsTax(int isTax) {
        this.isTax = isTax;
    }

    public boolean isChildSelectState() {
        return childSelectState;
    }

    public void setChildSelectState(boolean childSelectState) {
        this.childSelectState = childSelectState;
    }
}
