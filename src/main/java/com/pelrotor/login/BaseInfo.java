/*
 * Profile fields common to all platforms, filled by ShareUtils.login.
 */
package com.pelrotor.login;

import java.io.Serializable;

public class BaseInfo implements Serializable{
    public String uid;
    public String name;
    public String gender;//性别
    public String iconurl;
}
