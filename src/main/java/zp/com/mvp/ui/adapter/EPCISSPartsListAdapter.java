/*
 * Lists parts with picture sequence, per-use count, name, code, price and an add/delete toggle.
 * The toggle's icon and label follow the item's isAdd flag. Taps on epc_add_btn go to
 * BaseQuickAdapter's child-click listener, and the caller flips the flag with changDelete, which
 * redraws every row.
 */
package zp.com.mvp.ui.adapter;

import androidx.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import zp.com.R;
import zp.com.mvp.model.api.bean.EPCSinglePartsList;

public class EPCISSPartsListAdapter extends BaseQuickAdapter<EPCSinglePartsList, BaseViewHolder> {

    public EPCISSPartsListAdapter(@Nullable List<EPCSinglePartsList> data) {
        super(R.layout.item_epc_issparts, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EPCSinglePartsList item) {
        helper.setText(R.id.sin_Serialnumber, item.getPicSequence());
        helper.setText(R.id.sin_num, item.getPerUseNum());
        helper.setText(R.id.sin_name, item.getKpsName());
        helper.setText(R.id.sin_oem, item.getKpsCode());
        // An empty or null price shows "--" instead of a blank.
        if (TextUtils.isEmpty(item.getPrice())) {
            helper.setText(R.id.sin_price, "--");
        } else {
            helper.setText(R.id.sin_price, item.getPrice());
        }
        // isAdd true shows the basket icon with "添加"; false shows the delete icon with "删除".
        if (item.isAdd()) {
            helper.setImageResource(R.id.epc_addordlete_img, R.mipmap.icon_basekt);
            helper.setText(R.id.epc_addordlete_name, "添加");
        } else {
            helper.setImageResource(R.id.epc_addordlete_img, R.mipmap.icon_basekt_delete);
            helper.setText(R.id.epc_addordlete_name, "删除");
        }
        helper.addOnClickListener(R.id.epc_add_btn);
    }

    /**
     * Inverts the isAdd flag of the item at pos, then redraws all rows. A pos outside 0 to size-1
     * matches no index and changes nothing, but still redraws.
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
