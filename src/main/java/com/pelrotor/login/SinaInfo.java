/*
 * Sina Weibo profile fields copied from the login result map.
 */
package com.pelrotor.login;

public class SinaInfo extends BaseInfo {
    public String location;
    public String followers_count;//粉丝数量
    public String friends_count;//关注数量
}
