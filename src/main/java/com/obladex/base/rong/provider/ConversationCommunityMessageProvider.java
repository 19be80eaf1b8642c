/*
 * Draws a product card message with its own left or right bubble, a cover image, a title and a
 * price. For transaction type "6" it also shows OEM, vehicle and minimum-order rows. The kit
 * selects it through isMessageViewType, inflates item_im_community_message_layout, and builds a
 * holder that keeps its Glide options. bindMessageContentViewHolder fills the card on each
 * display. onItemClick sends the user to a product or item detail page depending on the
 * transaction type, and getSummarySpannable returns the push text.
 */
package com.obladex.base.rong.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obladex.base.R;
import com.obladex.base.constant.Constants;
import com.obladex.base.module.arouter.ArouterCenter;
import com.obladex.base.rong.entity.ConversationCommunityMessage;
import com.obladex.base.widget.price.PromotePriceMultipleLayout;
import com.obladex.res.widget.round.RoundedImageView;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class ConversationCommunityMessageProvider extends BaseMessageItemProvider<ConversationCommunityMessage> {

    public ConversationCommunityMessageProvider() {
        // The kit's own bubble is turned off because bind sets the bubble drawable itself, chosen
        // by message direction.
        mConfig.showContentBubble = false;
    }

    class ConversationPurchaseViewHolder extends ViewHolder {

        ConstraintLayout llRoot;
        TextView titleText;
        TextView carText;
        TextView oemsText;
        PromotePriceMultipleLayout priceLayout;
        TextView countText;
        RoundedImageView coverImg;

        /**
         * Built once per holder. Skipping both the memory and the disk cache makes every bind load
         * the cover again from its source, with the no-data picture shown while loading and on
         * error.
         */
        RequestOptions options;

        public ConversationPurchaseViewHolder(Context context, View itemView) {
            super(context, itemView);
            llRoot = (ConstraintLayout) itemView.findViewById(R.id.ll_root);
            titleText = (TextView) itemView.findViewById(R.id.rl_title);
            carText = (TextView) itemView.findViewById(R.id.tv_car);
            oemsText = (TextView) itemView.findViewById(R.id.tv_oem);
            priceLayout = (PromotePriceMultipleLayout) itemView.findViewById(R.id.price_layout);
            countText = (TextView) itemView.findViewById(R.id.tv_count);
            coverImg = (RoundedImageView) itemView.findViewById(R.id.iv_logo);
            options = new RequestOptions()
                    .placeholder(R.mipmap.ic_no_data_picture_3)//加载过程中显示的占位图
                    .error(R.mipmap.ic_no_data_picture_3)//加载失败时显示的图片
                    .dontAnimate()//跳过所有动画
                    .skipMemoryCache(true)//跳过内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.NONE);//跳过硬盘缓存
        }
    }


    @Override
    protected boolean isMessageViewType(MessageContent message) {
        return message instanceof ConversationCommunityMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int i) {
        View view = LayoutInflater.from(group.getContext()).inflate(R.layout.item_im_community_message_layout, null);
        return new ConversationPurchaseViewHolder(group.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, ConversationCommunityMessage message, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        ConversationPurchaseViewHolder purchaseViewHolder = (ConversationPurchaseViewHolder) holder;
        // Type "6" is the only value that shows the OEM, car and count rows and marks the price
        // layout as manufacture.
        boolean isManufacture = message.getTransactionType().equals("6");
        //判断消息方向，自己发送的
        if (uiMessage.getMessageDirection() == Message.MessageDirection.SEND) {
            // Outgoing messages get the right-hand white bubble and incoming ones get the left
            // bubble.
            purchaseViewHolder.llRoot.setBackgroundResource(R.drawable.rc_ic_bubble_right_white);
        } else { //别人发送的
            purchaseViewHolder.llRoot.setBackgroundResource(R.drawable.rc_ic_bubble_left);
        }

        // A null title shows placeholder text.
        purchaseViewHolder.titleText.setText(message.getText() == null ? "未知" : message.getText());
        // The image value is appended to a fixed host, so it must be a path. Glide loads it into
        // the rounded cover using the holder's options.
        Glide.with(purchaseViewHolder.itemView.getContext()).load("http://images.example" + message.getImage()).apply(purchaseViewHolder.options).into(purchaseViewHolder.coverImg);
        // Null and empty both fall back to the "none" label; for example, oems "" shows "OEM：暂无~".
        purchaseViewHolder.oemsText.setText(message.getOems() == null||message.getOems().isEmpty() ? "OEM：暂无~" : "OEM：" + message.getOems());
        purchaseViewHolder.carText.setText(message.getCarInfo() == null||message.getCarInfo().isEmpty() ? "适用车型：暂无~" : "适用车型：" + message.getCarInfo());
        // The price string is parsed to a double here. The builder then hides the original price,
        // passes the manufacture flag and the factory-user flag, and hides the price before
        // create() renders it.
        purchaseViewHolder.priceLayout.setPrice(Double.parseDouble(message.getPrice())).setOriginalVisibility(false).setManufacture(isManufacture).setFactory(Constants.USER_TYPE.INSTANCE.isFactory()).hiddenPrice().create();
        // A count of 0 means no minimum order; for example, 50 shows as "起订量≥50".
        if (message.getCount() == 0) {
            purchaseViewHolder.countText.setText("起订量:" + "无");
        } else {
            purchaseViewHolder.countText.setText("起订量≥" + message.getCount());
        }
        // All three visibility calls run on every bind, so a holder recycled from a type "6"
        // message is reset for the other types.
        purchaseViewHolder.oemsText.setVisibility(isManufacture?View.VISIBLE:View.GONE);
        purchaseViewHolder.carText.setVisibility(isManufacture?View.VISIBLE:View.GONE);
        purchaseViewHolder.countText.setVisibility(isManufacture?View.VISIBLE:View.GONE);
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, ConversationCommunityMessage message, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Any failure, such as a non-numeric product id, is caught, and the click is then reported
        // as not handled.
        try {
            String sellerProductId = message.getSellerProductId();
            // A null or empty id returns false without navigating.
            if (!TextUtils.isEmpty(sellerProductId)) {
                long productId = Long.parseLong(sellerProductId);
                LogUtils.e("onItemClick", "type = " + message.getTransactionType());
                // Type "6" opens the product detail with the seller position id and the activity
                // id. Other types open the item detail with -1 for the ids it does not use.
                if (message.getTransactionType().equals("6")){//代工
                    ArouterCenter.INSTANCE.launchProductDetail(productId, message.getSellerPositionsId(), -1L, message.getActiveId(), -1);
                }else{
                    ArouterCenter.INSTANCE.launchItemDetail(productId, -1L, -1L, -1L, -1);
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, ConversationCommunityMessage message) {
        LogUtils.e("ConversationPurchaseMessageProvider", message.toString());
        // The summary is the push text, not the card content.
        String content = message.getAppPushText();
        return new SpannableString(content);
    }
}
