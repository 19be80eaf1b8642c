/*
 * Kinds of result passed with a string value to IOnSelectVinListener.onResult.
 */
package com.obladex.res.widget.popup.enums;

public enum SelectVinType {
  VIN,
  PICTURE,
  CAR,
  VIN_AND_CAR
}
