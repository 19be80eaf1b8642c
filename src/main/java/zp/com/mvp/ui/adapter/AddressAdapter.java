/*
 * Shows saved addresses, one item_address row per ManagerAddressBean, with name, phone, a one-line
 * address and a default badge. Taps on the edit button are reported through BaseQuickAdapter's
 * child-click listener rather than handled here.
 */
package zp.com.mvp.ui.adapter;

import androidx.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import zp.com.R;
import zp.com.mvp.model.api.bean.ManagerAddressBean;

public class AddressAdapter extends BaseQuickAdapter<ManagerAddressBean, BaseViewHolder> {

    public AddressAdapter(@Nullable List<ManagerAddressBean> data) {
        super(R.layout.item_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ManagerAddressBean item) {
        helper.setText(R.id.address_name, item.getName());
        helper.setText(R.id.address_phone, item.getPhone());
        // Joins province, city, area and address line with single spaces. For example, P, C, A and
        // L give "P C A L".
        helper.setText(R.id.address_desc, item.getProvinceName() + " " + item.getCityName() + " " + item.getAreaName() + " " + item.getAdressLine());
        // The badge is shown or hidden on every bind, so a reused row never keeps the previous
        // item's badge.
        if (item.isDefaulted()) helper.getView(R.id.address_default).setVisibility(View.VISIBLE);
        else helper.getView(R.id.address_default).setVisibility(View.GONE);
        helper.addOnClickListener(R.id.address_edit);
    }
}
