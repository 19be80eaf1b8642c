/*
 * Shows each PayBankCarBean as a row in the item_pay_bank layout and fills only the bank name text
 * view.
 */
package zp.com.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import zp.com.R;
import zp.com.mvp.model.api.bean.PayBankCarBean;

public class PayBankCarAdapter extends BaseQuickAdapter<PayBankCarBean, BaseViewHolder> {

    public PayBankCarAdapter(@Nullable List<PayBankCarBean> data) {
        super(R.layout.item_pay_bank, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayBankCarBean item) {
        helper.setText(R.id.pay_BankName, item.getBankName());

    }
}
