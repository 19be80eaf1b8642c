/*
 * Renders the product-recommendation chat message as a row with image, title and price, and opens
 * the product detail screen on tap. newView inflates the row and tags it with a ViewHolder.
 * bindView reads that tag back and fills it from the message, and getContentSummary returns fixed
 * text as the message summary.
 */
package zp.com.rong;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.utils.ArmsUtils;
import com.library.utils.CharacterUtils;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import zp.com.R;
import zp.com.app.utils.GlideUtils;
import zp.com.mvp.ui.activity.ProductDeatilsActivity;

@ProviderTag(messageContent = ConversationProductMessage.class,
        centerInHorizontal = false, showPortrait = true)
public class ConversationProductMessageProvider extends IContainerItemProvider.MessageProvider<ConversationProductMessage> {

    private Context mContext;

    public ConversationProductMessageProvider(Context context) {
        mContext = context;
    }

    @Override
    public void bindView(View v, int position, ConversationProductMessage content, UIMessage message) {
        // The tag must be the ViewHolder placed by newView.
        ViewHolder viewHolder = ( ViewHolder) v.getTag();

        if (content != null){
            GlideUtils.loadImage(mContext,content.getProductImage(),viewHolder.pImg);
            viewHolder.pName.setText(content.getProductTitle());
            // A price of 0 shows the not-yet-priced label; otherwise the value goes through
            // CharacterUtils.doubleRound and gets a yen-sign prefix. The outer format only wraps
            // whichever string was chosen.
            viewHolder.pPrice.setText(String.format("%s", content.getProductPrice() == 0d?"暂未定价":String.format("¥ %s",
                    CharacterUtils.doubleRound(content.getProductPrice()))));
        }
     }

    @Override
    public Spannable getContentSummary(ConversationProductMessage data) {
        return new SpannableString("【商品消息】");
    }

    @Override
    public void onItemClick(View view, int position, ConversationProductMessage content, UIMessage message) {
          // The Long ID is passed to the detail screen as an int extra under product_id.
          int productId = content.getProductId().intValue();
          Intent i =new Intent(mContext, ProductDeatilsActivity.class);
          i.putExtra("product_id",productId);
          ArmsUtils.startActivity(i);
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // Inflated without a parent, like the order row.
        View view = LayoutInflater.from(context).inflate(R.layout.message_con_item_product,null);
        ViewHolder holder = new ViewHolder(view);
        view.setTag(holder);
        return view;
    }
    static class ViewHolder {
        @BindView(R.id.p_img)
        ImageView pImg;
        @BindView(R.id.p_name)
        TextView  pName;
        @BindView(R.id.p_price)
        TextView  pPrice;
        @BindView(R.id.rc_layout)
        LinearLayout mLayout;
        ViewHolder(View view) {
            // Fills all four fields from view.
            ButterKnife.bind(this, view);
        }
    }
}
