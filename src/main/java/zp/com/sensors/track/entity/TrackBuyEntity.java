/*
 * Carries buy-button click properties, namely a button name, a product string (comma-separated per
 * the field comment), a status code and an error message, all set by one constructor.
 */
package zp.com.sensors.track.entity;

public class TrackBuyEntity {
    /**
     * btnName : 询价
     * products : 品类名称1,品类名称2,品类名称3,品类名称4
     */

    public String btnName;
    public String products;
    public int payStatus;
    public String errorMsg;

    public TrackBuyEntity(String btnName, String products, int payStatus, String errorMsg) {
        this.btnName = btnName;
        this.products = products;
        this.payStatus = payStatus;
        this.errorMsg = errorMsg;
    }
}
