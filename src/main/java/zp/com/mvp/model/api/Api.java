/*
 * Constants for the app's web domain, file host, agreement pages and bank image prefix; interface
 * fields are implicitly public, static and final.
 */
package zp.com.mvp.model.api;

public interface Api {
    String APP_DOMAIN = "http://www.app.example";
    String IMG = "https://files.app.example/";
    String WEB_WXC = APP_DOMAIN + "/app-h5/html/buyerRegisterAgreement.html";
    String WEB_JXS = APP_DOMAIN + "/app-h5/html/sellerRegisterAgreement.html";
    String WEB_BASIC = APP_DOMAIN + "/Android/download/用户注册协议.html";
    String BANK_IMG = "https://apimg.alipay.com/combo.png?d=cashier&t=";
}
