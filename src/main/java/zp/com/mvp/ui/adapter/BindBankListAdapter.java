/*
 * Fills each dialog_item_bankdesc row from a BindBankBean, showing bank name, account type and
 * account number. The values are set exactly as the bean holds them, with no formatting.
 */
package zp.com.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import zp.com.R;
import zp.com.mvp.model.api.bean.BindBankBean;

/**
 * 绑定银行对话框 适配器
 */
public class BindBankListAdapter extends BaseQuickAdapter<BindBankBean, BaseViewHolder> {


    public BindBankListAdapter(@Nullable List<BindBankBean> data) {
        super(R.layout.dialog_item_bankdesc, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BindBankBean item) {
        helper.setText(R.id.cardName, item.getBankname());
        helper.setText(R.id.cardType, item.getAccttype());
        helper.setText(R.id.cardID, item.getAcctno());
    }
}
