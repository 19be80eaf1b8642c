/*
 * Binds SelectPayEntity items to rows with a title, check box, right-arrow view and logo. It also
 * records a starting position in the public position field.
 */
package com.obladex.base.widget.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obladex.base.R;
import com.obladex.base.entity.SelectPayEntity;

import java.util.List;

public class SelectPayAdapter extends BaseQuickAdapter<SelectPayEntity, BaseViewHolder> {

    public int position;

    public SelectPayAdapter(List<SelectPayEntity> data) {
        super(R.layout.item_select_pay,data);
        // Only the first item is inspected: position is 0 when it is enabled, otherwise 1.
        if (getData().get(0).enable){
            position = 0;
        }else{
            position = 1;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectPayEntity item) {
        // The check box shows the item's selected flag. Its visibility follows the enable flag,
        // and the arrow's visibility follows the right flag.
        helper.setText(R.id.tv_type,item.title)
                .setChecked(R.id.cb,item.selected)
                .setGone(R.id.cb,item.enable)
                .setGone(R.id.iv_right,item.right);
        // Type codes 1, 2, 3 and 1000 each get their own logo, and any other code gets the default
        // one.
        switch (item.type){
            case 1:
                helper.setImageResource(R.id.iv_logo, R.mipmap.icon_zhangqi_zhifu_48_nor);
                break;
            case 2:
                helper.setImageResource(R.id.iv_logo, R.mipmap.icon_zhifubao_zhifu_48_nor);
                break;
            case 3:
                helper.setImageResource(R.id.iv_logo, R.mipmap.icon_weixinzhifu_zhifu_48_nor);
                break;
            case 1000:
                helper.setImageResource(R.id.iv_logo, R.mipmap.ic_offline_pay);
                break;
            default:
                helper.setImageResource(R.id.iv_logo, R.mipmap.icon_yinhangka_zhifu_48_nor);
                break;
        }
    }
}
