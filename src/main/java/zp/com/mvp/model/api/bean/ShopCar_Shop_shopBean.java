/*
 * Pairs an int id, which reads 0 until set, with a name string that reads null.
 */
package zp.com.mvp.model.api.bean;

public class ShopCar_Shop_shopBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
