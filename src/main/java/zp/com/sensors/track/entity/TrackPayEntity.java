package zp.com.sensors.track.entity;

/**
 * 点击订单-支付 事件属性
 * btnName：btnName	点击按钮的名称	String
 * orderCode：orderCode	订单编号	String
 * payAmount	应付金额		String
 * payMethod	支付方式		Number（枚举）
 * payStatus	支付状态		Number（1成功/0失败）
 * errorMsg	支付失败的原因		String
 */

public class TrackPayEntity {

    //支付方式：1银行在线支付 2银行转帐 3支付宝 4微信支付 5tomax 6线下支付

    public  static final int PAY_BANK = 1;

    /**
     * payMethod is expected to hold one of these values, 1 to 6.
     */
    public  static final int PAY_BANK_QUITE = 2;

    public  static final int PAY_ALIPAY = 3;

    public  static final int PAY_WXPAY = 4;

    public  static final int PAY_CREDIT = 5;

    public  static final int PAY_OFFLINE = 6;

    /**
     * 按钮名
     */
    public String btnName;

    /**
     * 订单编号
     */
    public String orderCode;

    /**
     * 应付金额
     */
    public String payAmount;

    /**
     * 支付方式
     */
    public int payMethod;

    /**
     * 0 失败，1成功
     */
    public int payStatus;

    /**
     * 支付失败原因
     */
    public String errorMsg;

    /**
     * Nothing is validated: a payMethod outside 1 to 6 is stored as given, and payAmount stays a
     * string.
     */
    public TrackPayEntity(String btnName, String orderCode, String payAmount, int payMethod, int payStatus, String errorMsg) {
        this.btnName = btnName;
        this.orderCode = orderCode;
        this.payAmount = payAmount;
        this.payMethod = payMethod;
        this.payStatus = payStatus;
        this.errorMsg = errorMsg;
    }
}
