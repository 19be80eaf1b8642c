/*
 * Binds four kinds of chat notification items into a multi-type list, each item type mapped in the
 * constructor to its own layout. convert casts item.getMessage() to the message class of that type
 * and writes its send time, title, greeting and body into the row. For product inquiries it
 * instead fills order number, company, car, detail text and up to three thumbnails through
 * addView. Rows are recycled by the list, so each branch resets its fields before filling them.
 */
package zp.com.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.library.utils.DateUtils;

import java.util.Arrays;
import java.util.List;

import zp.com.R;
import zp.com.app.utils.GlideUtils;
import zp.com.mvp.model.api.rong.RongMessageBeanItem;
import zp.com.rong.MyCustomEnquiryMessage;
import zp.com.rong.MyCustomInquiryMessage;
import zp.com.rong.MyCustomSysMessage;
import zp.com.rong.MyCustomSysOrderMessage;

public class RongMessageAdapter extends BaseMultiItemQuickAdapter<RongMessageBeanItem, BaseViewHolder> {
    /**
     * The item type returned by getItemType selects the layout, and the cast in convert relies on
     * each type carrying the matching message class; a mismatched pair fails with
     * ClassCastException.
     */
    public RongMessageAdapter(List<RongMessageBeanItem> data) {
        super(data);
        addItemType(RongMessageBeanItem.FIRST_ENQUIRY, R.layout.message_item_enquiry);
        addItemType(RongMessageBeanItem.SECOND_SYSTEM, R.layout.message_item_sys);
        addItemType(RongMessageBeanItem.THREE_ORDER, R.layout.message_item_order);
        addItemType(RongMessageBeanItem.FOUR_ORDER, R.layout.message_item_enquirys);
    }

    @Override
    protected void convert(BaseViewHolder helper, RongMessageBeanItem item) {
        // Each branch first clears its text fields, except message_order_content in case 4, so a
        // null message or an empty value leaves them empty instead of showing an earlier bind's
        // text. A case 4 message always resets message_order_content and the image box, but a
        // null one leaves both as an earlier bind left them.
        switch (item.getItemType()) {
            // Order enquiry rows: only this branch trims the title, so leading or trailing spaces
            // are removed here but kept in the system and order branches.
            case RongMessageBeanItem.FIRST_ENQUIRY: {
                //订单询价消息
                MyCustomEnquiryMessage enquiryMessage = (MyCustomEnquiryMessage) item.getMessage();
                helper.setText(R.id.m_date, "").setText(R.id.m_title, "").setText(R.id.m_name, "").setText(R.id.m_details, "");
                if (enquiryMessage != null) {
                    // The send time goes through DateUtils.formatDate with a pattern that spells
                    // out year to second, each followed by its Chinese unit.
                    helper.setText(R.id.m_date, DateUtils.formatDate(enquiryMessage.getSendTime(), "yyyy年MM月dd日 HH时mm分ss秒"));
                    if (!TextUtils.isEmpty(enquiryMessage.getTitle())) {
                        helper.setText(R.id.m_title, enquiryMessage.getTitle().trim());
                    }
                    if (!TextUtils.isEmpty(enquiryMessage.getTargetName())) {
                        // The target name becomes a greeting line, e.g. a name ABC yields "ABC
                        // 亲：". An empty name leaves the field blank from the reset above.
                        helper.setText(R.id.m_name, String.format("%s 亲：", enquiryMessage.getTargetName()));
                    }
                    if (!TextUtils.isEmpty(enquiryMessage.getContent())) {
                        helper.setText(R.id.m_details, enquiryMessage.getContent());
                    }
                }
            }
            break;
            // System messages fill the same four fields as the enquiry branch, but the title is
            // shown untrimmed.
            case RongMessageBeanItem.SECOND_SYSTEM: {
                MyCustomSysMessage enquiryMessage = (MyCustomSysMessage) item.getMessage();
                helper.setText(R.id.m_date, "").setText(R.id.m_title, "").setText(R.id.m_name, "").setText(R.id.m_details, "");
                if (enquiryMessage != null) {
                    helper.setText(R.id.m_date, DateUtils.formatDate(enquiryMessage.getSendTime(), "yyyy年MM月dd日 HH时mm分ss秒"));
                    if (!TextUtils.isEmpty(enquiryMessage.getTitle())) {
                        helper.setText(R.id.m_title, enquiryMessage.getTitle());
                    }
                    if (!TextUtils.isEmpty(enquiryMessage.getTargetName())) {
                        helper.setText(R.id.m_name, String.format("%s 亲：", enquiryMessage.getTargetName()));
                    }
                    if (!TextUtils.isEmpty(enquiryMessage.getContent())) {
                        helper.setText(R.id.m_details, enquiryMessage.getContent());
                    }
                }
            }
            break;
            // Order messages use the order layout with the same four fields and the same
            // empty-value rules as system messages.
            case RongMessageBeanItem.THREE_ORDER: {
                MyCustomSysOrderMessage enquiryMessage = (MyCustomSysOrderMessage) item.getMessage();
                helper.setText(R.id.m_date, "").setText(R.id.m_title, "").setText(R.id.m_name, "").setText(R.id.m_details, "");
                if (enquiryMessage != null) {
                    helper.setText(R.id.m_date, DateUtils.formatDate(enquiryMessage.getSendTime(), "yyyy年MM月dd日 HH时mm分ss秒"));
                    if (!TextUtils.isEmpty(enquiryMessage.getTitle())) {
                        helper.setText(R.id.m_title, enquiryMessage.getTitle());
                    }
                    if (!TextUtils.isEmpty(enquiryMessage.getTargetName())) {
                        helper.setText(R.id.m_name, String.format("%s 亲：", enquiryMessage.getTargetName()));
                    }
                    if (!TextUtils.isEmpty(enquiryMessage.getContent())) {
                        helper.setText(R.id.m_details, enquiryMessage.getContent());
                    }
                }
            }
            break;
            // Product inquiry rows: the number and company are filled through string resources
            // used as format patterns with one placeholder, and the detail text falls back to "无"
            // when empty.
            case RongMessageBeanItem.FOUR_ORDER: {
                //产品询价消息
                MyCustomInquiryMessage inquiryMessage = (MyCustomInquiryMessage) item.getMessage();
                helper.setText(R.id.m_date, "").setText(R.id.m_title, "").setText(R.id.message_order_number, "").setText(R.id.message_order_company, "").setText(R.id.message_order_car, "");
                if (inquiryMessage != null) {
                    helper.setText(R.id.m_date, DateUtils.formatDate(inquiryMessage.getSendTime(), "yyyy年MM月dd日 HH时mm分ss秒"));
                    if (!TextUtils.isEmpty(inquiryMessage.getTitle())) {
                        helper.setText(R.id.m_title, inquiryMessage.getTitle());
                    }
                    if (!TextUtils.isEmpty(inquiryMessage.getInquiryCode())) {
                        helper.setText(R.id.message_order_number, String.format(mContext.getString(R.string.message_order_number), inquiryMessage.getInquiryCode()));
                    }
                    if (!TextUtils.isEmpty(inquiryMessage.getCompanyName())) {
                        helper.setText(R.id.message_order_company, String.format(mContext.getString(R.string.message_order_company), inquiryMessage.getCompanyName()));
                    }
                    if (!TextUtils.isEmpty(inquiryMessage.getInquiryCar())) {
                        helper.setText(R.id.message_order_car, inquiryMessage.getInquiryCar());
                    }
                    if (!TextUtils.isEmpty(inquiryMessage.getInquiryDetail())) {
                        helper.setText(R.id.message_order_content, inquiryMessage.getInquiryDetail());
                    }else {
                        helper.setText(R.id.message_order_content, "无");
                    }

                    // The image box is rebuilt from the comma-separated image list. With no images
                    // it is emptied, so a recycled row shows none from a previous item.
                    LinearLayout m_boxs = helper.getView(R.id.message_order_box);
                    if (!TextUtils.isEmpty(inquiryMessage.getInquiryImage())) {
                        // E.g. "a.jpg,b.jpg,c.jpg,d.jpg" splits into four URLs, of which addView
                        // shows the first three.
                        List<String> inquiryImage = Arrays.asList(inquiryMessage.getInquiryImage().split(","));
                        addView(m_boxs, inquiryImage);
                    } else {
                        m_boxs.removeAllViews();
                    }
                }
            }
            break;
            default: {
            }
        }
    }

    /**
     * Replaces the box's children with one 60dp square, center-cropped ImageView per URL, loaded
     * through GlideUtils, for the first three entries only (indices 0 to 2); later entries are
     * skipped. Clearing first keeps a recycled box from piling up images across binds.
     */
    private void addView(LinearLayout boxs, List<String> imgs) {
        boxs.removeAllViews();
        for (int i = 0; i < imgs.size(); i++) {
            if (i <= 2) {
                ImageView image = new ImageView(mContext);
                LinearLayout.LayoutParams layoutP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutP.width = ArmsUtils.dip2px(mContext, 60);
                layoutP.height = ArmsUtils.dip2px(mContext, 60);
                // The left margin is 10 raw pixels, not converted from dp like the width and
                // height.
                layoutP.setMargins(10, 0, 0, 0);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideUtils.loadOnlineImage(mContext,imgs.get(i),image);
                image.setLayoutParams(layoutP);
                boxs.addView(image);
            }
        }
    }
}
