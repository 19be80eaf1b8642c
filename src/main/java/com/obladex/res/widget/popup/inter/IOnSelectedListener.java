/*
 * Callback that the image and logo popups call with the chosen SelectType.
 */
package com.obladex.res.widget.popup.inter;

import com.obladex.res.widget.popup.enums.SelectType;

public interface IOnSelectedListener {
  void onSelected(SelectType type);
}
