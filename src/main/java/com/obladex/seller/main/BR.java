/*
 * Int ids for the data-binding variable names this module's layouts use, such as the address and
 * tax fields and the view model; _all (0) stands for every property at once. The main activities
 * in this module return viewModel (205) from initVariableId.
 */
package com.obladex.seller.main;

/** Data-binding variable ids (generated-style): the app-wide ids of zp.com.DataBinderMapperImpl, for the names this module uses. */
public class BR {
  public static final int _all = 0;
  public static final int address = 6;
  public static final int bankCardCode = 13;
  public static final int bankName = 15;
  public static final int email = 50;
  public static final int havePriceDot = 69;
  public static final int header = 71;
  public static final int invoiceAddress = 78;
  public static final int phone = 120;
  public static final int price = 123;
  public static final int priceDot = 124;
  public static final int registerAddress = 131;
  public static final int registerPhone = 133;
  public static final int showLocationLayout = 165;
  public static final int taxCode = 192;
  public static final int userName = 202;
  public static final int viewModel = 205;
}
