/*
 * WeChat profile fields copied from the WEIXIN login result map.
 */
package com.pelrotor.login;

public class WeixinInfo extends BaseInfo {
    public String openid;
    public String country;
    public String city;
    public String prvinice;
}
