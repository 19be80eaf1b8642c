/*
 * Shows each image-type bean as a tag button labelled with its name. The button's selected state
 * mirrors the bean's isSelected flag. Taps on the button are reported to the adapter's child-click
 * listener.
 */
package zp.com.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import zp.com.R;
import zp.com.mvp.model.api.bean.EPCGetImgAndType_Bean;

public class EPCTagAdapter extends BaseQuickAdapter<EPCGetImgAndType_Bean,BaseViewHolder>{

    public EPCTagAdapter( @Nullable List<EPCGetImgAndType_Bean> data) {
        super(R.layout.item_epc_tag_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EPCGetImgAndType_Bean item) {
        helper.setText(R.id.bt_item_etc_tag,item.getName());
        // Both branches set the state explicitly, because a recycled view would otherwise keep the
        // last item's selection.
        if (item.isSelected()){
            helper.getView(R.id.bt_item_etc_tag).setSelected(true);
        }else {
            helper.getView(R.id.bt_item_etc_tag).setSelected(false);
        }
        helper.addOnClickListener(R.id.bt_item_etc_tag);
    }
}
