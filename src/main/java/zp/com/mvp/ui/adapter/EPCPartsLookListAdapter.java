/*
 * Lists parts with name, code, a 4S price and an add/delete toggle driven by the item's isAdd
 * flag. Taps on the picture icon and on the add button are reported through BaseQuickAdapter's
 * child-click listener. changDelete flips one item's flag and redraws every row.
 */
package zp.com.mvp.ui.adapter;

import androidx.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import zp.com.R;
import zp.com.mvp.model.api.bean.EPCPartsList;

/**
 * 查看配件典件列表
 */
public class EPCPartsLookListAdapter extends BaseQuickAdapter<EPCPartsList, BaseViewHolder> {


    public EPCPartsLookListAdapter(@Nullable List<EPCPartsList> data) {
        super(R.layout.item_epc_parts_list_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EPCPartsList item) {
        helper.setText(R.id.epc_name, item.getKpsName());
        helper.setText(R.id.epc_oem, item.getKpsCode());
        // Without a price, the label shows "4S价：--" and the price view is cleared. With price 120,
        // the label is "4S价：" and the price view is "¥ 120".
        if (TextUtils.isEmpty(item.getPrice())) {
            helper.setText(R.id.epc_default_details, "4S价：" + "--");
            helper.setText(R.id.epc_default_price, "");
        } else {
            helper.setText(R.id.epc_default_details, "4S价：");
            helper.setText(R.id.epc_default_price, "¥ " + item.getPrice());
        }
        if (item.isAdd()) {
            helper.setImageResource(R.id.epc_addordlete_img, R.mipmap.icon_basekt);
            helper.setText(R.id.epc_addordlete_name, "添加");
        } else {
            helper.setImageResource(R.id.epc_addordlete_img, R.mipmap.icon_basekt_delete);
            helper.setText(R.id.epc_addordlete_name, "删除");
        }
        // Both child views report through the same listener, so the caller tells the two apart by
        // view id.
        helper.addOnClickListener(R.id.icon_framework_img);
        helper.addOnClickListener(R.id.epc_add_btn);
    }

    /**
     * Inverts isAdd for the item at pos and redraws all rows. An out-of-range pos changes no item.
     */
    public void changDelete(int pos) {
        for (int i = 0; i < mData.size(); i++) {
            if (i == pos) {
                mData.get(i).setAdd(!mData.get(i).isAdd());
            }
        }
        notifyDataSetChanged();
    }
}
