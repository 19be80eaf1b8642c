/** Stand-in for XPopup's XPopup.Builder (not served here): the app hands it razerdp BasePopup
 *  windows (served), so asCustom(popup).show() applies the back-press and outside-touch settings to
 *  that popup and shows it. */
package com.lxj.xpopup;

import android.content.Context;

import razerdp.basepopup.BasePopupWindow;

public class XPopup {

    private XPopup() {
    }

    public static class Builder {
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;

        public Builder(Context context) {
        }

        public Builder dismissOnBackPressed(Boolean dismiss) {
            this.dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean dismiss) {
            this.dismissOnTouchOutside = dismiss;
            return this;
        }

        public CustomPopup asCustom(BasePopupWindow popup) {
            popup.setBackPressEnable(dismissOnBackPressed);
            popup.setOutSideDismiss(dismissOnTouchOutside);
            return new CustomPopup(popup);
        }
    }

    /** A configured popup, ready to show. */
    public static class CustomPopup {
        private final BasePopupWindow popup;

        CustomPopup(BasePopupWindow popup) {
            this.popup = popup;
        }

        public CustomPopup show() {
            popup.showPopupWindow();
            return this;
        }
    }
}
