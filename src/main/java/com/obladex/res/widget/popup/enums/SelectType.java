/*
 * Choices that a selection popup reports through IOnSelectedListener.onSelected.
 */
package com.obladex.res.widget.popup.enums;

public enum SelectType {
  CAMERA,
  PHOTO,
  CANCEL,
  TEMPLATE
}
