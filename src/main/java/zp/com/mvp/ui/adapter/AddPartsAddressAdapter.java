/*
 * Binds each Address_AreaBean to a dialog_item_address_lis row and shows only its name in
 * adr_name. The data list goes straight to BaseQuickAdapter.
 */
package zp.com.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import zp.com.R;
import zp.com.mvp.model.api.bean.Address_AreaBean;

/**
 * 手动添加配件 选择地址对话框 适配器
 */
public class AddPartsAddressAdapter extends BaseQuickAdapter<Address_AreaBean, BaseViewHolder> {


    public AddPartsAddressAdapter(@Nullable List<Address_AreaBean> data) {
        super(R.layout.dialog_item_address_lis, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Address_AreaBean item) {
        helper.setText(R.id.adr_name, item.getName());
    }
}
