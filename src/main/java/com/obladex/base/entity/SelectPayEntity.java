/*
 * Plain mutable holder for one payment choice's display and selection state, with no logic.
 */
package com.obladex.base.entity;

public class SelectPayEntity {

    public Long id;
    public String title;
    public boolean selected; //是否已选中
    public boolean enable; //是否可用
    public boolean right; //是否需要右边选中icon，默认不显示
    public int type; //支付方式
    public double balance; //当前可用余额
}
