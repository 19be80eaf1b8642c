package com.obladex.seller.enquiry;

/** Data-binding variable ids (generated-style): the app-wide ids of zp.com.DataBinderMapperImpl, for the names this module uses. */
public class BR {
  public static final int _all = 0;
  public static final int info = 76;
  public static final int viewModel = 205;
}
