/*
 * Shows structure pictures, each row loading the item's image URL through
 * GlideUtils.loadOnlineImage into structure_img. Each row also shows the picture name in
 * structure_name.
 */
package zp.com.mvp.ui.adapter;

import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import zp.com.R;
import zp.com.app.utils.GlideUtils;
import zp.com.mvp.model.api.bean.EPCTotalToTotalImg;

public class EPCStructure2Adapter extends BaseQuickAdapter<EPCTotalToTotalImg, BaseViewHolder> {

    public EPCStructure2Adapter(@Nullable List<EPCTotalToTotalImg> data) {
        super(R.layout.item_structure_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EPCTotalToTotalImg item) {
        GlideUtils.loadOnlineImage(mContext,item.getImageUrl(), (ImageView) helper.getView(R.id.structure_img));
        helper.setText(R.id.structure_name,item.getPicName());
    }
}
