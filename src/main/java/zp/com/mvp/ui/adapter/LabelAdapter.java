/*
 * Binds each shop label bean to a row. Its image is loaded through GlideUtils into the label
 * image, its name goes to the title and its detail to the body text.
 */
package zp.com.mvp.ui.adapter;

import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import zp.com.R;
import zp.com.app.utils.GlideUtils;
import zp.com.mvp.model.api.bean.Product_Shop_LableBean;

public class LabelAdapter extends BaseQuickAdapter<Product_Shop_LableBean, BaseViewHolder> {
    public LabelAdapter(@Nullable List<Product_Shop_LableBean> data) {
        super(R.layout.item_label, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Product_Shop_LableBean item) {

        ImageView imgLabel = helper.getView(R.id.label_img);
        GlideUtils.loadOnlineImage(mContext, item.getImage(), imgLabel);
        helper.setText(R.id.label_context, item.getDetail());
        helper.setText(R.id.label_title, item.getName());
    }
}
