/*
 * Lists part types, each row showing the part name and a check box that mirrors the item's checked
 * flag.
 */
package zp.com.mvp.ui.adapter;

import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import zp.com.R;
import zp.com.mvp.model.api.bean.EPCPartsType;

/**
 * 理赔配件信息适配器
 */
public class EPCPartsInfoAdapter extends BaseQuickAdapter<EPCPartsType, BaseViewHolder> {

    public EPCPartsInfoAdapter(@Nullable List<EPCPartsType> data) {
        super(R.layout.item_epcparts_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EPCPartsType item) {
        // The name is set when it is present, otherwise the view is cleared.
        if (!TextUtils.isEmpty(item.getPartsName())) {
            helper.setText(R.id.tv_epc_part_name, item.getPartsName());
        } else {
            helper.setText(R.id.tv_epc_part_name, "");
        }
        // The check box is set from the item only; this adapter adds no listener, so taps on it
        // are not written back to the item here.
        CheckBox checkBox = helper.getView(R.id.cb_check);
        checkBox.setOnCheckedChangeListener(null); // 首先清除上次的 listener
        checkBox.setChecked(item.isChecked()); // 然后设置新的值
    }
}
