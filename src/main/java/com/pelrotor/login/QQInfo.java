/*
 * QQ-specific profile fields copied from the QQ login result map.
 */
package com.pelrotor.login;

public class QQInfo extends BaseInfo {
    public String is_yellow_year_vip;//是否是黄钻
    public String city;//城市
    public String province;//省份
}
