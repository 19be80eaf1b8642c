/*
 * Shows each InquiryCarBean as one line of text made from its brand, style, year style and name.
 */
package zp.com.mvp.ui.adapter;

import androidx.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import zp.com.R;
import zp.com.mvp.model.api.bean.InquiryCarBean;

public class CarListAdapter extends BaseQuickAdapter<InquiryCarBean, BaseViewHolder> {


    public CarListAdapter(@Nullable List<InquiryCarBean> data) {
        super(R.layout.item_car, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InquiryCarBean item) {
        // Each non-empty part is followed by one space and empty parts are skipped. For example,
        // brand A, empty style, year style Y and name N give "A Y N " with a trailing space.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(TextUtils.isEmpty(item.getCarBrandName())?"": item.getCarBrandName()+" ");
        stringBuffer.append(TextUtils.isEmpty(item.getCarStyleName())?"": item.getCarStyleName()+" ");
        stringBuffer.append(TextUtils.isEmpty(item.getYearStyle())?"":  item.getYearStyle()+" ");
        stringBuffer.append(TextUtils.isEmpty(item.getName())?"":  item.getName()+" ");
        helper.setText(R.id.iss_car,stringBuffer.toString());
    }
}
