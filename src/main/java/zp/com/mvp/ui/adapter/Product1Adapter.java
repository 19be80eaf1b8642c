/*
 * Shows one vehicle label per ServiceLabelListBean in a single text view.
 */
package zp.com.mvp.ui.adapter;

import androidx.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import zp.com.R;
import zp.com.mvp.model.api.bean.ServiceLabelListBean;

public class Product1Adapter extends BaseQuickAdapter<ServiceLabelListBean, BaseViewHolder> {

    public Product1Adapter(@Nullable List<ServiceLabelListBean> data) {
        super(R.layout.item_car, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceLabelListBean item) {

        // Without a model name only the brand is shown. With one, brand, style, year and name are
        // joined with a space after each, so the text ends in a space: brand A, style B, year Y
        // and name C give "A B Y C ".
        if (TextUtils.isEmpty(item.getName())) {
            helper.setText(R.id.iss_car, item.getCarBrandName());
        } else {
            helper.setText(R.id.iss_car,
                    new StringBuffer()
                            .append(item.getCarBrandName() + " ")
                            .append(item.getCarStyleName() + " ")
                            .append(item.getYearStyle() + " ")
                            .append(item.getName() + " ")
                            .toString());
        }

    }
}
