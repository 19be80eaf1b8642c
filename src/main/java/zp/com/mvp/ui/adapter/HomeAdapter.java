/*
 * Renders a recommended-goods card with its image, title, first compatible car type, price, stock
 * presence, shop name and city. A zero price and a zero stock each get fixed fallback text.
 */
package zp.com.mvp.ui.adapter;

import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.library.utils.CharacterUtils;

import java.util.List;

import zp.com.R;
import zp.com.app.utils.GlideUtils;
import zp.com.mvp.model.api.bean.RecommendGoodsBean;

public class HomeAdapter extends BaseQuickAdapter<RecommendGoodsBean, BaseViewHolder> {
    public HomeAdapter(@Nullable List<RecommendGoodsBean> data) {
        super(R.layout.item_search_product_1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendGoodsBean item) {
        GlideUtils.loadOnlineImage(mContext, item.getImage(), (ImageView) helper.getView(R.id.hom_car_img));
        helper.setText(R.id.home_p_name,item.getTitle());
        // Only the first getScList entry is shown. With a null or empty list, the car-type view is
        // cleared.
        if (item.getScList()!=null&&item.getScList().size()>0){
            helper.setText(R.id.sear_carType,item.getScList().get(0).getCarStr());
        } else {
            helper.setText(R.id.sear_carType, "");
        }
        // A price of exactly 0.0 shows the not-yet-priced text. Any other value, such as 12.5,
        // goes through CharacterUtils.doubleRound and is prefixed with "¥ ".
        if (item.getPrice() == 0.0) {
            helper.setText(R.id.home_p_price, "暂未定价");
        } else {
            helper.setText(R.id.home_p_price, String.format("¥ %s", CharacterUtils.doubleRound(item.getPrice())));
        }
        // Stock is shown only as present or absent. Zero gives "无", and any other value, including
        // a negative one, gives "有".
        if (item.getStock() == 0) {
            helper.setText(R.id.sear_stock, String.format("库存：%s", "无"));
        } else {
            helper.setText(R.id.sear_stock, String.format("库存：%s", "有"));
        }
        helper.setText(R.id.sear_company, item.getShopName());
        helper.setText(R.id.sear_address, item.getCityName());
    }




}
