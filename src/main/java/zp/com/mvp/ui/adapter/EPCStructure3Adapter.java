/*
 * Binds each parts-list entry of a structure diagram to one row showing sequence, per-use count,
 * name, code and price. Each row also has an add/delete toggle whose icon and label follow the
 * item's isAdd flag. Taps on the toggle button go to the quick adapter's child-click listener.
 * changDelete flips that flag for a given row and redraws the list.
 */
package zp.com.mvp.ui.adapter;

import androidx.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import zp.com.R;
import zp.com.mvp.model.api.bean.EPCSinglePartsList;

public class EPCStructure3Adapter extends BaseQuickAdapter<EPCSinglePartsList, BaseViewHolder> {
    public EPCStructure3Adapter(@Nullable List<EPCSinglePartsList> data) {
        super(R.layout.item_epc_structure3, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EPCSinglePartsList item) {
        helper.setText(R.id.sin_Serialnumber, item.getPicSequence());
        helper.setText(R.id.sin_num, item.getPerUseNum());
        helper.setText(R.id.sin_name, item.getKpsName());
        helper.setText(R.id.sin_oem, item.getKpsCode());
        // A null or empty price shows "--", so the price cell is never blank.
        if (TextUtils.isEmpty(item.getPrice())){
            helper.setText(R.id.sin_price, "--");
        }else {
            helper.setText(R.id.sin_price, item.getPrice());
        }
        // The flag is re-read on every bind, so a recycled row cannot keep the previous item's
        // icon or label.
        if (item.isAdd()){
            helper.setImageResource(R.id.epc_addordlete_img, R.mipmap.icon_basekt);
            helper.setText(R.id.epc_addordlete_name,"添加");

        }else{
            helper.setImageResource(R.id.epc_addordlete_img,R.mipmap.icon_basekt_delete);

            helper.setText(R.id.epc_addordlete_name,"删除");
        }
        helper.addOnClickListener(R.id.epc_add_btn);
    }
    /**
     * Only the index equal to position is flipped; a position outside 0..size-1 matches no index,
     * so nothing changes but the whole list is still redrawn.
     */
    public void changDelete(int position){
        for (int i=0;i<mData.size();i++){
            if (i==position){
                mData.get(i).setAdd(!mData.get(i).isAdd());
            }
        }
        notifyDataSetChanged();
    }
}
