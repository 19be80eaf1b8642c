/*
 * Maps binding variable names to int ids for the main module. Binding classes compare the id given
 * to setVariable with these constants, as ActivityApplyingBindingImpl and
 * ActivityForgetPwdBindingImpl do with viewModel.
 */
package com.obladex.main;

/** Data-binding variable ids (generated-style): the app-wide ids of zp.com.DataBinderMapperImpl, for the names this module uses. */
public class BR {
  /**
   * _all, 0, is the field id meaning the whole observable changed;
   * ActivityForgetPwdBindingImpl.onFieldChange reacts to no other id.
   */
  public static final int _all = 0;
  public static final int address = 6;
  public static final int addressDetail = 7;
  public static final int areaCode = 10;
  public static final int areaName = 11;
  public static final int bankCardCode = 13;
  public static final int bankName = 15;
  public static final int carBrandIds = 23;
  public static final int cityCode = 25;
  public static final int cityName = 26;
  public static final int companyName = 30;
  public static final int doorHeadImgurl = 49;
  public static final int email = 50;
  public static final int havePriceDot = 69;
  public static final int header = 71;
  public static final int invoiceAddress = 78;
  public static final int legalPersonCard = 85;
  public static final int legalPersonName = 86;
  public static final int licenseCode = 87;
  public static final int licenseImgurl = 88;
  public static final int loginEnable = 91;
  public static final int menufacturedCates = 102;
  public static final int method = 103;
  public static final int phone = 120;
  public static final int price = 123;
  public static final int priceDot = 124;
  public static final int provinceCode = 126;
  public static final int provinceName = 127;
  public static final int registerAddress = 131;
  public static final int registerEnable = 132;
  public static final int registerPhone = 133;
  public static final int selectCount = 136;
  public static final int serviceProjectNames = 140;
  public static final int showLocationLayout = 165;
  public static final int showManufacture = 168;
  public static final int singleChoose = 183;
  public static final int specialIds = 186;
  public static final int specialNames = 187;
  public static final int taxCode = 192;
  public static final int typeEnum = 199;
  public static final int userName = 202;
  public static final int userType = 203;
  /**
   * Equals the viewModel id in com.obladex.lovelycar.BR. A name shared by both classes keeps one
   * number in each, as price does with 123.
   */
  public static final int viewModel = 205;
}
