/*
 * Wraps one chat message object for a multi-type list, mapping its runtime class to one of four
 * integer item types used by BaseRecyclerViewAdapterHelper.
 */
package zp.com.mvp.model.api.rong;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import zp.com.rong.MyCustomEnquiryMessage;
import zp.com.rong.MyCustomInquiryMessage;
import zp.com.rong.MyCustomSysMessage;
import zp.com.rong.MyCustomSysOrderMessage;

public class RongMessageBeanItem implements MultiItemEntity {
    public static final int FIRST_ENQUIRY = 1;
    public static final int SECOND_SYSTEM = 2;
    public static final int THREE_ORDER = 3;
    public static final int FOUR_ORDER = 4;
    private int item;

    private Object message;

    @Override
    public int getItemType() {
        // The message is tested against the four classes in order, and the first match is stored
        // in item before it is returned. For example, a MyCustomSysMessage yields 2. If nothing
        // matches, including a null message, item keeps its previous value, which is 0 before any
        // match.
        if (message instanceof MyCustomEnquiryMessage) {
            item = FIRST_ENQUIRY;
        } else if (message instanceof MyCustomSysMessage) {
            item = SECOND_SYSTEM;
        } else if (message instanceof MyCustomSysOrderMessage) {
            item = THREE_ORDER;
        } else if (message instanceof MyCustomInquiryMessage) {
            item = FOUR_ORDER;
        }

        return item;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }


}
