/*
 * Contract for objects that give the text to show for themselves through getPickerViewText.
 */
package com.obladex.third.wheelview.interfaces;

public interface IPickerViewData {

    String getPickerViewText();

}
