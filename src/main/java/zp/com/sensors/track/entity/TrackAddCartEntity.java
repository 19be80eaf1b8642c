/*
 * Carries add-to-cart click properties: button name, products, a status code and an error message,
 * all set together by the single constructor.
 */
package zp.com.sensors.track.entity;

public class TrackAddCartEntity {

    public String btnName;
    public String products;
    public int payStatus;
    public String errorMsg;

    public TrackAddCartEntity(String btnName, String products, int payStatus, String errorMsg) {
        this.btnName = btnName;
        this.products = products;
        this.payStatus = payStatus;
        this.errorMsg = errorMsg;
    }
}
