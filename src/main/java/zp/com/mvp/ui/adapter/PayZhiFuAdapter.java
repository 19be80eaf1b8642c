/*
 * Lists payment options with an icon, a title and a checked or unchecked mark taken from each
 * bean's statu flag. singleSelect makes one option the only checked one and redraws the list.
 */
package zp.com.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import zp.com.R;
import zp.com.mvp.model.api.assemble.PayZhiFuBean;

public class PayZhiFuAdapter extends BaseQuickAdapter<PayZhiFuBean, BaseViewHolder> {

    /**
     * Holds the list passed to the constructor, so singleSelect changes the same beans the adapter
     * draws.
     */
    List<PayZhiFuBean> list = null;

    public PayZhiFuAdapter(@Nullable List<PayZhiFuBean> data) {
        super(R.layout.item_pay_type, data);
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, PayZhiFuBean item) {
        helper.setImageResource(R.id.pay_Img, item.getTitlesImg());
        helper.setText(R.id.pay_selectName, item.getTitles());

        if (item.isStatu()) {
            helper.setImageResource(R.id.pay_selectImg, R.mipmap.icon_orderparts_check);
        } else {
            helper.setImageResource(R.id.pay_selectImg, R.mipmap.icon_orderparts_normal);
        }
    }

    public void singleSelect(int position) {
        // Every flag is cleared and only the entry at position is set. For example, position 1 of
        // three options leaves only the second checked, and a position outside the list leaves
        // none checked.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setStatu(false);
            if (i == position) {
                list.get(i).setStatu(true);
            }
        }
        notifyDataSetChanged();
    }

}
