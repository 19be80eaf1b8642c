/*
 * Binds one part line of a basket entry, showing its name, OEM numbers, quantity and price.
 */
package zp.com.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.library.utils.CharacterUtils;

import java.util.List;

import zp.com.R;
import zp.com.mvp.model.api.bean.EPCBasket_List_Bean;

public class PartsBasketDetailsAdapter extends BaseQuickAdapter<EPCBasket_List_Bean, BaseViewHolder> {


    public PartsBasketDetailsAdapter(@Nullable List<EPCBasket_List_Bean> data) {
        super(R.layout.item_parts_totals_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EPCBasket_List_Bean item) {
        helper.setText(R.id.parts_name, item.getProductName());
        helper.setText(R.id.parts_name_oem, item.getOems());
        // Concatenation makes the count a String, so setText receives text.
        helper.setText(R.id.parts_num, item.getNum() + "");

        double price = item.getFoursPrice();
        // A price of exactly zero is treated as unknown and shows "--" instead of an amount. Any
        // other value is rounded by CharacterUtils.doubleRound and prefixed with ¥.
        if (price == 0) {
            helper.setText(R.id.parts_price, "--");
        } else {
            helper.setText(R.id.parts_price, String.format("¥ %s", CharacterUtils.doubleRound(item.getFoursPrice())));
        }
    }


}
