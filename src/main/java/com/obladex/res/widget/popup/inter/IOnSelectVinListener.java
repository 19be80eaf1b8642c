/*
 * Callback that receives a SelectVinType together with its string value.
 */
package com.obladex.res.widget.popup.inter;

import com.obladex.res.widget.popup.enums.SelectVinType;

public interface IOnSelectVinListener {
  void onResult(SelectVinType type, String value);
}
