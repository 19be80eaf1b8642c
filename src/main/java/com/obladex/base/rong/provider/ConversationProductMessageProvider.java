/*
 * Renders product cards in a conversation and opens the product detail page on tap. After
 * isMessageViewType accepts ConversationProductMessage content, a holder is created from the
 * product layout. bind sets the bubble by direction, loads the product image with Glide, and shows
 * the name and a formatted price. onItemClick parses the seller product id to open the item
 * detail, and getSummarySpannable returns the push text as the preview.
 */
package com.obladex.base.rong.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obladex.base.R;
import com.obladex.base.module.arouter.ArouterCenter;
import com.obladex.base.rong.entity.ConversationProductMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class ConversationProductMessageProvider extends BaseMessageItemProvider<ConversationProductMessage> {

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int i) {
        // Inflated without a parent; the holder keeps the four views it looks up.
        View view = LayoutInflater.from(group.getContext()).inflate(R.layout.item_product_msg, null);
        return new ConversationProductMessageProvider.ConversationProductViewHolder(group.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, ConversationProductMessage productMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        ConversationProductViewHolder viewHolder = (ConversationProductViewHolder) holder;
        // Sent messages get the right white bubble, and all others get the left one.
        if (uiMessage.getMessageDirection() == Message.MessageDirection.SEND) {
            viewHolder.rlRoot.setBackgroundResource(R.drawable.rc_ic_bubble_right_white);
        } else {
            viewHolder.rlRoot.setBackgroundResource(R.drawable.rc_ic_bubble_left);
        }

        // A non-null image path is appended to a fixed host prefix and loaded with memory caching
        // on and automatic disk caching. The same placeholder shows while loading and on failure.
        // A null path shows a different placeholder and makes no request.
        if (productMessage.getImage() != null) {
            Glide
                    .with(holder.itemView.getContext())
                    .load("http://files.example" + productMessage.getImage())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.ic_no_data_picture_1)
                            .error(R.mipmap.ic_no_data_picture_1)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .into(viewHolder.ivLogo);
        } else {
            viewHolder.ivLogo.setImageResource(R.mipmap.ic_no_data_picture_3);
        }
        viewHolder.tvProductName.setText(productMessage.getText());
        String price = productMessage.getPrice();
        // Null, or a zero written as "0", "0.0" or "0.00", shows "暂未定价". Anything else gets a "¥"
        // prefix, so "19.9" becomes "¥19.9".
        if (price == null || price.equals("0.0") || price.equals("0") || price.equals("0.00")) {
            price = "暂未定价";
        } else {
            price = "¥" + price;
        }
        viewHolder.tvPrice.setText(price);
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, ConversationProductMessage productMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        try {
            // The id arrives as a string. A null or empty id skips the launch. A non-numeric id
            // throws NumberFormatException, which is caught and printed. In both cases the method
            // falls through to false, so true means the detail page was launched.
            String productId = productMessage.getSellerProductId();
            if (!TextUtils.isEmpty(productId)) {
                long pId = Long.parseLong(productId);
                ArouterCenter.INSTANCE.launchItemDetail(pId, -1L, -1L, -1L, -1);
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent content) {
        // The kit routes a message here only when its content is a ConversationProductMessage.
        return content instanceof ConversationProductMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, ConversationProductMessage productMessage) {
        // Logs the message at error level each time, then uses the push text as the preview.
        LogUtils.e("ConversationProductMessage", productMessage.toString());
        return new SpannableString(productMessage.getAppPushText());
    }


    /**
     * Caches the image, name, price and root views that bind fills on each reuse.
     */
    class ConversationProductViewHolder extends ViewHolder {


        ImageView ivLogo;
        TextView tvProductName;
        TextView tvPrice;
        RelativeLayout rlRoot;


        public ConversationProductViewHolder(Context context, View itemView) {
            super(context, itemView);
            ivLogo = itemView.findViewById(R.id.iv_logo);
            tvProductName = itemView.findViewById(R.id.tv_product_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
            rlRoot = itemView.findViewById(R.id.rl_root);
        }
    }
}
