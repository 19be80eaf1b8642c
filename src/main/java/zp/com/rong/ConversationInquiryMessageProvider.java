/*
 * Renders inquiry messages in the chat list. newView inflates the item layout and stores a
 * ViewHolder in the view's tag, and bindView reads that holder back to fill the order code, car
 * type and product names, then rebuilds the image strip through addView. getContentSummary returns
 * the same fixed summary text for every inquiry message.
 */
package zp.com.rong;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.utils.ArmsUtils;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import java.util.Arrays;
import java.util.List;

import zp.com.R;
import zp.com.app.utils.GlideUtils;

/**
 * 消息提供者
 */
@ProviderTag(messageContent = ConversationInquiryMessage.class, showPortrait = true, centerInHorizontal = false)
public class ConversationInquiryMessageProvider extends IContainerItemProvider.MessageProvider<ConversationInquiryMessage> {
    /**
     * Context used to create the product ImageViews, load their images and convert dip sizes in
     * addView.
     */
    private Context mContext;


    public ConversationInquiryMessageProvider(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void bindView(View v, int position, ConversationInquiryMessage content, UIMessage message) {
        // Relies on v coming from newView, where the tag is set to a ViewHolder.
        ViewHolder holder = (ViewHolder) v.getTag();
        if (content != null) {
            holder.iOrderNumber.setText(String.format("询盘单号：%s", content.getInquiryCode()));
            // Only the car line swaps in 无 for null; the code and product names go to %s as they
            // are.
            holder.iCarType.setText(String.format("车型：%s", (content.getInquiryCar() == null ? "无" : content.getInquiryCar())));
            holder.iProduct.setText(String.format("询盘商品：%s", content.getInquiryProductNames()));
            if (!TextUtils.isEmpty(content.getInquiryProductImages())) {
                // Image URLs arrive as one comma-separated string; for example "a,b,c,d" gives
                // four entries, of which addView shows the first three.
                List<String> images = Arrays.asList(content.getInquiryProductImages().split(","));
                addView(holder.iProductBox,images);
            } else {
                // Clears images left from a previous message when this view is reused for one
                // without images.
                holder.iProductBox.removeAllViews();
            }
        }
    }

    @Override
    public void onItemClick(View view, int i, ConversationInquiryMessage inquiryMessage, UIMessage uiMessage) {

    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // Inflated without a parent, so the layout parameters of the XML root are not applied
        // here.
        View view = LayoutInflater.from(context).inflate(R.layout.message_con_item_inquiry, null);
        ViewHolder holder = new ViewHolder(view);
        view.setTag(holder);
        return view;
    }

    @Override
    public Spannable getContentSummary(ConversationInquiryMessage inquiryMessage) {
        // Returns the same text for every inquiry message, whatever its content.
        return new SpannableString("【询盘消息】");
    }

    static class ViewHolder {
        @BindView(R.id.i_orderNumber)
        TextView iOrderNumber;
        @BindView(R.id.i_carType)
        TextView iCarType;
        @BindView(R.id.i_product)
        TextView iProduct;
        @BindView(R.id.rc_layout)
        LinearLayout rcLayout;
        @BindView(R.id.i_product_box)
        LinearLayout iProductBox;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 产品详情图片动态添加
     */
    private void addView(LinearLayout productBox, List<String> list) {
        // Cleared first so that repeated binds of a reused view do not stack images.
        productBox.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            // Only indices 0 to 2 pass, so at most three thumbnails appear; later entries are
            // iterated but skipped.
            if (i <= 2) {
                ImageView imageView = new ImageView(mContext);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // A 60 dip square is converted to pixels for the device density, while the left
                // margin of 10 below is in raw pixels.
                lp.width = ArmsUtils.dip2px(mContext, 60);
                lp.height = ArmsUtils.dip2px(mContext, 60);
                lp.setMargins(10, 0, 0, 0);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideUtils.loadOnlineImage(mContext, list.get(i), imageView);
                imageView.setLayoutParams(lp);
                productBox.addView(imageView);
            }
        }
    }
}
