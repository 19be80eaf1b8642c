/*
 * Binds product search results into a single-layout list, one row per product: a picture, title,
 * first car type, price, stock flag, shop name and shop city.
 */
package zp.com.mvp.ui.adapter;

import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.library.utils.CharacterUtils;

import java.util.List;

import zp.com.R;
import zp.com.app.utils.GlideUtils;
import zp.com.mvp.model.api.bean.SearchProductDescBean;

public class SearchProductAdapter extends BaseQuickAdapter<SearchProductDescBean,BaseViewHolder>{


    public SearchProductAdapter(@Nullable List<SearchProductDescBean> data) {
        super(R.layout.item_search_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchProductDescBean item) {
        // A product image is shown with the car_door_img marker hidden. Without one, the shop's
        // door photo or a fallback icon is shown with the marker visible. Each path sets the
        // marker explicitly, which matters for recycled rows.
        if (!TextUtils.isEmpty(item.getImage())){
            helper.getView(R.id.car_door_img).setVisibility(View.INVISIBLE);
            GlideUtils.loadOnlineImage(mContext, item.getImage(), (ImageView) helper.getView(R.id.hom_car_img));
        }else {
            if (!TextUtils.isEmpty(item.getShop().getDoorPhoto())) {
                GlideUtils.loadOnlineImage(mContext, item.getShop().getDoorPhoto(), (ImageView) helper.getView(R.id.hom_car_img));
                helper.getView(R.id.car_door_img).setVisibility(View.VISIBLE);
            } else {
                helper.setImageResource(R.id.hom_car_img, R.mipmap.icon_order_car_empty);
                helper.getView(R.id.car_door_img).setVisibility(View.VISIBLE);
            }
        }
        helper.setText(R.id.home_p_name,item.getTitle());
        // Only the first scList entry is shown. An empty string or the literal text "null" shows
        // "无". A null or empty scList also shows "无".
        if (item.getScList()!=null&&item.getScList().size()>0){
            if (!TextUtils.isEmpty(item.getScList().get(0)) && !item.getScList().get(0).equals("null")){
                helper.setText(R.id.sear_carType,item.getScList().get(0));
            }else {
                helper.setText(R.id.sear_carType,"无");
            }
        }else {
            helper.setText(R.id.sear_carType,"无");
        }

        // jxprice may be null, a String or a Double. Null shows "暂未定价", a String is shown as is
        // after "¥ ", and a Double is rounded by CharacterUtils.doubleRound first. Any other type
        // sets nothing, leaving a recycled row's earlier price.
        if (item.getJxprice() == null) {
            helper.setText(R.id.home_p_price, "暂未定价");
        } else {
            if (item.getJxprice() instanceof String) {
                helper.setText(R.id.home_p_price, String.format("¥ %s", (String) item.getJxprice()));
            } else if (item.getJxprice() instanceof Double) {
                helper.setText(R.id.home_p_price, String.format("¥ %s", CharacterUtils.doubleRound(((Double) item.getJxprice()).doubleValue())));
            }
        }

        // Stock is compared as the string "0": exactly "0" shows 库存：无, and any other value shows
        // 库存：有.
        if (item.getStock().equals("0")){
            helper.setText(R.id.sear_stock, String.format("库存：%s", "无"));
        }else {
            helper.setText(R.id.sear_stock, String.format("库存：%s", "有"));
        }

        // The name comes from the nested shop, while the city comes from the item's own city
        // field.
        helper.setText(R.id.sear_company,item.getShop().getName());
        helper.setText(R.id.sear_address,item.getShopCityName());
    }
}
