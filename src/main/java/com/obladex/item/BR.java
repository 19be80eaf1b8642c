/*
 * Holds the integer ids that data binding uses to name variables and bindable properties. Binding
 * classes compare a requested id against these values. For example, setVariable in the bindings of
 * this package acts only on viewModel, 205.
 */
package com.obladex.item;

/** Data-binding variable ids (generated-style): the app-wide ids of zp.com.DataBinderMapperImpl, for the names this module uses. */
public class BR {
  /**
   * Id 0 stands for all properties at once when change notices are sent.
   */
  public static final int _all = 0;
  public static final int address = 6;
  public static final int bankCardCode = 13;
  public static final int bankName = 15;
  public static final int couponFirst = 35;
  public static final int couponFirstAble = 36;
  public static final int couponFresh = 37;
  public static final int couponFreshAble = 38;
  public static final int dismissInquiryPermission = 48;
  public static final int email = 50;
  public static final int enableButton = 52;
  public static final int expendOem = 58;
  public static final int groupPrice = 64;
  public static final int haveCouponInfo = 65;
  public static final int haveOriginalPrice = 67;
  public static final int havePriceDot = 69;
  public static final int header = 71;
  public static final int hiddenPrice = 72;
  public static final int invoiceAddress = 78;
  public static final int isFreshPeople = 80;
  public static final int loginFlag = 92;
  public static final int originalPrice = 110;
  public static final int originalPriceMiss = 111;
  public static final int overCouponDes = 112;
  public static final int overFlag = 113;
  public static final int phone = 120;
  public static final int price = 123;
  public static final int priceDot = 124;
  public static final int registerAddress = 131;
  public static final int registerPhone = 133;
  public static final int selectState = 138;
  public static final int showLocationLayout = 165;
  public static final int singleCoupon = 184;
  public static final int taxCode = 192;
  public static final int userName = 202;
  /**
   * The binding implementations in this package match setVariable against this id alone. If this
   * value differed from the mapper's, setVariable would return false and the view model would
   * never be set.
   */
  public static final int viewModel = 205;
}
