/*
 * Lists chat users; each message_chat_item_user row shows the login name and the head image.
 */
package zp.com.mvp.ui.adapter;

import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import zp.com.R;
import zp.com.app.utils.GlideUtils;
import zp.com.mvp.model.api.bean.Chat_UserBean;

/**
 * Description：<聊天用户的列表Adapter><br>
 * 消息的发起方
 */
public class ChatUserAdapter extends BaseQuickAdapter<Chat_UserBean, BaseViewHolder> {


    public ChatUserAdapter(@Nullable List<Chat_UserBean> data) {
        super(R.layout.message_chat_item_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Chat_UserBean item) {
        helper.setText(R.id.c_Name, item.getLoginName());
        // mContext is the context kept by BaseQuickAdapter; fetching and showing the image is left
        // to GlideUtils.
        GlideUtils.loadImage(mContext, item.getHeadImage(), (ImageView) helper.getView(R.id.c_Header));
    }
}
