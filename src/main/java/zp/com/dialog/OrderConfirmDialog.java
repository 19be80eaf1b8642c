/*
 * Provides two full-screen pickers: a logistics choice reported as the code 3 or 1, and a
 * payment-type choice reported as the chosen entry's title. Each show method writes to shared
 * fields from convert and its listeners, and the ok button reads them back, mState for logistics
 * and typeStr for payment. The payment list always holds three entries: an account-period entry
 * whose title carries the balance state, followed by two entries with fixed titles. Each entry's
 * flag equals its position in the list.
 */
package zp.com.dialog;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.library.utils.CharacterUtils;
import com.library.widget.dialog.CommonDialog;
import com.library.widget.dialog.DialogViewHolder;

import java.util.ArrayList;
import java.util.List;

import zp.com.R;
import zp.com.mvp.model.api.assemble.PayTypeDialogBean;

public class OrderConfirmDialog {

    /**
     * The dialog currently open, cleared after ok so a closed picker is not kept.
     */
    private CommonDialog commonDialog;
    private RecyclerView rcyCompanyList;
    private PayAdapter payAdapter;
    /**
     * Logistics code sent on ok: 3 for the first radio button and 1 for the second.
     */
    private int mState;
    private RadioGroup radioGroup;
    private String typeStr;
    private boolean isShow = true;

    /**
     * listener must be non-null. A state of 3 or 1 preselects the matching button. Any other value
     * leaves the layout's default check and leaves mState at its last value, which is 0 on a new
     * object.
     */
    public void showLogisticsView(Context context, int state, onClickListener listener) {
        commonDialog = new CommonDialog(context, R.layout.dialog_logistics) {
            @Override
            public void convert(DialogViewHolder holder) {
                radioGroup = holder.getView(R.id.dialog_logistics_box);
                RadioButton logistics1 = holder.getView(R.id.default_logistics1);
                RadioButton logistics2 = holder.getView(R.id.default_logistics2);
                if (state == 3) {
                    mState = 3;
                    logistics1.setChecked(true);
                    logistics2.setChecked(false);
                } else if (state == 1) {
                    mState = 1;
                    logistics1.setChecked(false);
                    logistics2.setChecked(true);
                }
                // Keeps mState in step with the user's choice, so the ok button does not need to
                // inspect the group.
                radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        switch (checkedId) {
                            case R.id.default_logistics1:
                                mState = 3;
                                break;
                            case R.id.default_logistics2:
                                mState = 1;
                                break;
                        }
                    }
                });
                holder.getView(R.id.select_ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.callBackState(mState);
                        commonDialog.dismiss();
                        commonDialog = null;

                    }
                });
            }
        }.fullScreen().fromBottomToMiddle().setCanceledOnTouchOutside(true).showDialog();
    }

    /**
     * Builds the payment list, then shows it with the entry at index payflag preselected. With a
     * balance of 200 against an amount of 150 the title shows the balance. With 100 against 150 it
     * adds the insufficient-balance suffix. A balance of exactly 0 gives the bare "账期支付" title,
     * which shows no mark and cannot be picked. A payflag outside 0 to 2 preselects nothing.
     */
    public void showAccountPayView(Context context, int payflag, double payAmount, double accounPeriod, OnSelectClickListener listener) {
        List<PayTypeDialogBean> list = new ArrayList<>();
        PayTypeDialogBean accountBean = new PayTypeDialogBean();
        accountBean.setFlag(0);
        String account = "";
        // Only an exact zero counts as having no balance. A negative balance still gets a label
        // and, when it is below payAmount, the insufficient suffix.
        if (accounPeriod != 0) {
            if (accounPeriod >= payAmount) {
                account = String.format("账期支付(余额:¥%s)", CharacterUtils.doubleRound(accounPeriod));
            } else if (accounPeriod < payAmount) {
                isShow = false;
                account = String.format("账期支付(余额:¥%s)，余额不足", CharacterUtils.doubleRound(accounPeriod));
            }
        } else {
            account = "账期支付";
            isShow = false;
        }
        accountBean.setPayTitle(account);
        list.add(accountBean);
        PayTypeDialogBean wcBean = new PayTypeDialogBean();
        wcBean.setFlag(1);
        wcBean.setPayTitle("微信支付");
        list.add(wcBean);

        PayTypeDialogBean quickBean = new PayTypeDialogBean();
        quickBean.setFlag(2);
        quickBean.setPayTitle("快捷支付");
        list.add(quickBean);

        commonDialog = new CommonDialog(context, R.layout.dialog_account_pay_type) {
            @Override
            public void convert(DialogViewHolder holder) {
                // Preselection sets the marks and takes the preselected title as typeStr, unless it
                // is the plain account-period entry, which shows no mark and cannot be selected.
                typeStr = null;
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelectType(false);
                    if (i == payflag) {
                        list.get(i).setSelectType(true);
                        typeStr = list.get(i).getPayTitle().equals("账期支付") ? null : list.get(i).getPayTitle();
                    }
                }
                rcyCompanyList = holder.getView(R.id.rcy_payList);
                payAdapter = new PayAdapter(list);
                ArmsUtils.configRecyclerView(rcyCompanyList, new LinearLayoutManager(context));
                rcyCompanyList.setAdapter(payAdapter);

                payAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Resetting first means a tap on the blocked entry leaves nothing selected
                        // and typeStr null.
                        typeStr = null;
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSelectType(false);
                            // the plain account-period entry (no balance) cannot be selected
                            if (i == position && !list.get(i).getPayTitle().equals("账期支付")) {
                                list.get(i).setSelectType(true);
                                typeStr = list.get(i).getPayTitle();
                            }
                        }
                        // The whole list is redrawn because the previous selection may be on any
                        // row.
                        payAdapter.notifyDataSetChanged();
                    }
                });

                holder.getView(R.id.select_ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sends the title of the selected entry, not its flag. If nothing is
                        // selected, this is null.
                        listener.callBackType(typeStr);
                        commonDialog.dismiss();
                        commonDialog = null;
                    }
                });
            }
        }.fullScreen().fromBottomToMiddle().setCanceledOnTouchOutside(true).showDialog();
    }

    /**
     * Receives 3 or 1, or the unchanged mState when the user never changes the radio group.
     */
    public interface onClickListener {
        void callBackState(int state);
    }

    /**
     * Receives the selected entry's display title, which for the account-period entry includes the
     * formatted balance, or null when nothing is selected.
     */
    public interface OnSelectClickListener {
        void callBackType(String typeStr);
    }

    public class PayAdapter extends BaseQuickAdapter<PayTypeDialogBean, BaseViewHolder> {

        public PayAdapter(@Nullable List<PayTypeDialogBean> data) {
            super(R.layout.dialog_select_pay_type, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PayTypeDialogBean item) {
            helper.setText(R.id.item_payType, item.getPayTitle());
            // Only the exact bare title hides the mark. Titles that carry a balance keep the mark
            // visible and stay selectable.
            if (item.getPayTitle().equals("账期支付")) {
                helper.getView(R.id.item_payType_select).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.item_payType_select).setVisibility(View.VISIBLE);
            }

            if (item.isSelectType()) {
                helper.setImageResource(R.id.item_payType_select, R.mipmap.icon_orderparts_check);
            } else {
                helper.setImageResource(R.id.item_payType_select, R.mipmap.icon_orderparts_normal);
            }
        }
    }
}
