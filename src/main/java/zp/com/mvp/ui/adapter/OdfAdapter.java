/*
 * Binds one shop row of the order confirmation list: shop name, payment mode, invoice option,
 * product list, delivery mode, invoice title and remark. Each bind recomputes the shop's product
 * total from its order details and writes it back to the item as price and pay price. It then
 * reports that total through onOrderListener, so the listener must be set with setEditListener
 * before the list first binds. User choices are written into the bound item and forwarded to the
 * same listener; these are payment, invoice toggle, delivery, remark, and quantity changes in the
 * nested OdfProductDescAdapter. Invoice type and title are shared by all rows and set through
 * setIsvouceId.
 */
package zp.com.mvp.ui.adapter;

import android.content.Intent;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.library.utils.CharacterUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import zp.com.R;
import zp.com.dialog.OrderConfirmDialog;
import zp.com.mvp.model.api.bean.InquiryToOrderProductBean;
import zp.com.mvp.model.api.bean.OderTaxBean;
import zp.com.mvp.model.api.bean.ShopCarFactoryCommpanyBean;
import zp.com.mvp.ui.activity.InvoiceActivity;
import zp.com.mvp.ui.heleper.ProductDetailsHelper;

public class OdfAdapter extends
        BaseQuickAdapter<ShopCarFactoryCommpanyBean, BaseViewHolder> {

    /**
     * Running total rebuilt in the nested quantity callback by summing price times quantity over a
     * shop's details; shared by all rows, so it holds whichever shop was recomputed last.
     */
    private double mTotalPrice;
    /**
     * Available account-period balance shared by all rows; written during bind and again on each
     * payment click before it is passed to the dialog.
     */
    private double accountPrice;
    /**
     * Replaced by a new dialog on every bind; the payment click handler reads this field at click
     * time, so it uses the instance from the most recent bind.
     */
    private OrderConfirmDialog dialog;
    /**
     * Invoice type shared by every row: 0 shows a special invoice, 1 a normal invoice, and any
     * other value (including the initial -1) blanks both type and title.
     */
    private int invoiceType = -1;
    private String invoiceTile;
    /**
     * Nested adapter from the latest bind whose shop had details; stays null until such a bind
     * happens.
     */
    private OdfProductDescAdapter productDescAdapter;
    /**
     * When true, product rows show +/- controls and each detail's stock is normalized before
     * binding; when false they show a read-only quantity.
     */
    private boolean showControl = true;

    public OdfAdapter(@Nullable List<ShopCarFactoryCommpanyBean> data) {
        super(R.layout.item_order_confirm_group, data);
    }

    /**
     * Affects only rows bound afterwards; it does not refresh the list itself.
     */
    public void setShowControl(boolean showControl) {
        this.showControl = showControl;
    }

    /**
     * Runs for each visible row and again after every notifyDataSetChanged. Each run reports the
     * shop total via OnChangePriceListener and builds a new nested adapter, so a rebind always
     * triggers listener calls.
     */
    @Override
    protected void convert(BaseViewHolder helper, ShopCarFactoryCommpanyBean item) {
        dialog = new OrderConfirmDialog();
        // The mData index is one less than the adapter position, so the row at adapter position 1
        // reads mData.get(0); the click handlers below capture this value at bind time.
        final int position = helper.getAdapterPosition() - 1;
        //商铺信息
        helper.setText(R.id.odf_shopName, item.getMerchantName());
        //账期支付信息
        // Account period pay applies only when a period id is present and positive and payflag is
        // 0. Payflag 1 is WeChat pay and 2 is quick pay.
        if (item.getPeriodId() != null && (double) item.getPeriodId() > 0) {
            if (item.getPayflag() == 0) {
                // The balance from getCurrentPrice is kept in the shared accountPrice field and
                // shown rounded by doubleRound.
                accountPrice = ProductDetailsHelper.getSingleton().getCurrentPrice(item.getCpAvailableAmount());
                helper.setText(R.id.odf_payAccountType, "账期支付");
                helper.setText(R.id.odf_payAccountPrice, String.format("余额：¥ %s", CharacterUtils.doubleRound(accountPrice)));
            }
        }
        if (item.getPayflag() == 2) {
            helper.setText(R.id.odf_payAccountType, "快捷支付");
            helper.setText(R.id.odf_payAccountPrice, "快捷支付");
        }
        if (item.getPayflag() == 1) {
            helper.setText(R.id.odf_payAccountType, "微信支付");
            helper.setText(R.id.odf_payAccountPrice, "微信支付");
        }
        helper.getView(R.id.odf_accountpay_box).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reset to 0 on each click, so a shop without a positive period id passes
                        // a zero balance to the dialog rather than a value left over from another
                        // row.
                        accountPrice = 0;
                        // By the time of the click, bind has already set item price to the shop's
                        // computed product total.
                        double accountOrderPrice = item.getPrice();
                        if (item.getPeriodId() != null && (double) item.getPeriodId() > 0) {
                            accountPrice = ProductDetailsHelper.getSingleton().getCurrentPrice(item.getCpAvailableAmount());
                        }
                        dialog.showAccountPayView(mContext, item.getPayflag(), accountOrderPrice, accountPrice, new OrderConfirmDialog.OnSelectClickListener() {
                            @Override
                            public void callBackType(String type) {
                                // A null type changes nothing. Text containing 账期支付 maps to
                                // payflag 0 and code 1990, exactly 微信支付 to payflag 1 and 1991, and
                                // exactly 快捷支付 to payflag 2 and 1992. Any other non-null text
                                // leaves the labels and payflag alone but still reports code 0.
                                if (type != null) {
                                    int payType = 0;
                                    if (type.contains("账期支付")) {
                                        helper.setText(R.id.odf_payAccountType, "账期支付");
                                        helper.setText(R.id.odf_payAccountPrice, type);
                                        payType = 1990;
                                        item.setPayflag(0);
                                    } else if (type.equals("微信支付")) {
                                        helper.setText(R.id.odf_payAccountType, "微信支付");
                                        helper.setText(R.id.odf_payAccountPrice, type);
                                        payType = 1991;
                                        item.setPayflag(1);
                                    } else if (type.equals("快捷支付")) {
                                        helper.setText(R.id.odf_payAccountType, "快捷支付");
                                        helper.setText(R.id.odf_payAccountPrice, type);
                                        payType = 1992;
                                        item.setPayflag(2);
                                    }
                                    // Reports the raw adapter position, not the offset position
                                    // used by most other shop callbacks.
                                    listener.OnChangAccountPayListener(helper.getAdapterPosition(), payType);
                                }
                            }
                        });
                    }
                }
        );

        //发票信息
        if (item.getInvoiceConfig() != null) {
            // openInvoice 1 and 2 fix the invoice rule and hide the checkbox. Any other value lets
            // the user toggle it, and the invoice box's visibility then follows the item's task
            // flag.
            if (item.getInvoiceConfig().getOpenInvoice() == 1) {//仅支持含税
                helper.getView(R.id.odf_invoicie).setVisibility(View.GONE);
                helper.setImageResource(R.id.odf_invoicie, R.mipmap.icon_orderparts_check);
                helper.setText(R.id.odf_invoicieText, "仅支持含税价");
                helper.getView(R.id.odf_invoicie_box).setVisibility(View.VISIBLE);
            } else if (item.getInvoiceConfig().getOpenInvoice() == 2) {//不支持含税
                helper.getView(R.id.odf_invoicie).setVisibility(View.GONE);
                helper.setImageResource(R.id.odf_invoicie, R.mipmap.icon_orderparts_normal);
                helper.setText(R.id.odf_invoicieText, "不支持含税价");
                helper.getView(R.id.odf_invoicie_box).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.odf_invoicie).setVisibility(View.VISIBLE);
                helper.setText(R.id.odf_invoicieText, "需要发票");

                // 判断当前商铺发票状态
                if (item.isTask()) {
                    // 需要发票
                    helper.setImageResource(R.id.odf_invoicie, R.mipmap.icon_orderparts_check);
                    helper.getView(R.id.odf_invoicie_box).setVisibility(View.VISIBLE);
                } else {
                    // 不需要发票
                    helper.setImageResource(R.id.odf_invoicie, R.mipmap.icon_orderparts_normal);
                    helper.getView(R.id.odf_invoicie_box).setVisibility(View.GONE);
                }

                // 监听对应商铺是否需要发票
                helper.getView(R.id.odf_invoicie_select_box).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Flips the task flag on the captured mData entry and reports it with the
                        // merchant id. It then rebinds every row, so all boxes and totals are
                        // redrawn.
                        mData.get(position).setTask(!mData.get(position).isTask());
                        Log.d("需要发票：", mData.get(position).isTask() + "");
                        // 暴露监听
                        listener.OnChangSelectInvoiceListener(position, mData.get(position).isTask(), mData.get(position).getMerchantId());
                        notifyDataSetChanged();
                    }
                });
            }
        } else {
            // Without an invoice config, the tax rule comes from the offer's tax flag, or from the
            // first order detail's isTax when that flag is null. A value of 0 means no
            // tax-inclusive price and anything else means tax-inclusive only; the fallback reads
            // index 0, so the details must not be empty here.
            if (item.getOfferIsTax() == null) {
                if (item.getOrderDetails().get(0).getIsTax() == 0) {
                    //不支持
                    helper.getView(R.id.odf_invoicie).setVisibility(View.GONE);
                    helper.setImageResource(R.id.odf_invoicie, R.mipmap.icon_orderparts_normal);
                    helper.setText(R.id.odf_invoicieText, "不支持含税价");
                    helper.getView(R.id.odf_invoicie_box).setVisibility(View.GONE);
                } else {
                    //仅含税价
                    helper.getView(R.id.odf_invoicie).setVisibility(View.GONE);
                    helper.setImageResource(R.id.odf_invoicie, R.mipmap.icon_orderparts_check);
                    helper.setText(R.id.odf_invoicieText, "仅支持含税价");
                    helper.getView(R.id.odf_invoicie_box).setVisibility(View.VISIBLE);
                }
            } else {
                if ((double) item.getOfferIsTax() == 0) {
                    //不支持
                    helper.getView(R.id.odf_invoicie).setVisibility(View.GONE);
                    helper.setImageResource(R.id.odf_invoicie, R.mipmap.icon_orderparts_normal);
                    helper.setText(R.id.odf_invoicieText, "不支持含税价");
                    helper.getView(R.id.odf_invoicie_box).setVisibility(View.GONE);
                } else {
                    //仅含税价
                    helper.getView(R.id.odf_invoicie).setVisibility(View.GONE);
                    helper.setImageResource(R.id.odf_invoicie, R.mipmap.icon_orderparts_check);
                    helper.setText(R.id.odf_invoicieText, "仅支持含税价");
                    helper.getView(R.id.odf_invoicie_box).setVisibility(View.VISIBLE);
                }
            }
        }
        //商品信息
        helper.setText(R.id.odf_productNum, String.valueOf(item.getOrderDetails().size()));
        // Example: details priced 10.0×2 and 5.5×4 give totalNum 6 and totalPrice 42.0. The loop
        // reads mData.get(position) rather than item, so it relies on position pointing at this
        // same item.
        double totalPrice = 0;
        int totalNum = 0;
        for (int i = 0; i < mData.get(position).getOrderDetails().size(); i++) {
            InquiryToOrderProductBean bean = mData.get(position).getOrderDetails().get(i);
            totalNum = totalNum + bean.getGoodsNum();
            totalPrice = totalPrice + bean.getGoodsPrice() * bean.getGoodsNum();
        }

        // Both fields are overwritten on every bind, replacing any earlier value on the item.
        item.setPrice(totalPrice);
        item.setPayPrice(totalPrice);

        // The same sum goes into the pay price, the total price and the last double slot, with the
        // quantity sum as the count.
        listener.OnChangePriceListener(position, totalPrice, totalNum, totalPrice, totalPrice);

        //总商品价
        helper.setText(R.id.odf_totalPrice, String.format("¥ %s", CharacterUtils.doubleRound(item.getPrice())));
        //商品详情信息
        if (item.getOrderDetails() != null && item.getOrderDetails().size() > 0) {
            // With controls shown, each detail's stock is normalized first so the + button has a
            // usable cap. The new list holds the same bean objects, so these edits change the
            // item's details in place.
            if (showControl) {
                List<InquiryToOrderProductBean> alterList = new ArrayList<>();
                for (int i = 0; i < item.getOrderDetails().size(); i++) {
                    InquiryToOrderProductBean bean = item.getOrderDetails().get(i);
                    int stockNum;
                    if (bean.getStock() != null) {
                        // Stock may arrive as a Double or as another boxed integer; null counts as
                        // 0.
                        if (bean.getStock() instanceof Double) {
                            stockNum = ((Double) bean.getStock()).intValue();
                        } else {
                            stockNum = (int) bean.getStock();
                        }
                    } else {
                        stockNum = 0;
                    }
                    if (bean.getGoodsId() != null) {
                        // A known stock below the chosen quantity is raised to that quantity, so
                        // stock 3 with quantity 5 becomes 5 and the quantity stays within the +
                        // cap.
                        if (stockNum != 0 && bean.getGoodsNum() > stockNum) {
                            bean.setStock(bean.getGoodsNum());
                        }
                    } else {
                        // A detail with neither goods id nor stock gets stock 1.0 and quantity 1,
                        // which limits it to a single unit.
                        if (stockNum == 0) {
                            bean.setStock(1.0);
                            bean.setGoodsNum(1);
                        }
                    }
                    alterList.add(bean);
                }
                productDescAdapter = new OdfProductDescAdapter(alterList);
            } else {
                // Read-only mode binds the original detail list untouched.
                productDescAdapter = new OdfProductDescAdapter(item.getOrderDetails());
            }
            ArmsUtils.configRecyclerView(helper.getView(R.id.rcy_odfProductList), new LinearLayoutManager(mContext));
            ((RecyclerView) helper.getView(R.id.rcy_odfProductList)).setAdapter(productDescAdapter);
            productDescAdapter.setShowControl(showControl);//显示控制
            // The nested callback fires after the new quantity has been written to its bean, so
            // the sum below already sees it.
            productDescAdapter.setOnChangeListener(
                    new OdfProductDescAdapter.OnChangeListener() {
                        @Override
                        public void currentChangNumListener(int currentPosition, int currentNum) {
                            // Sums price times quantity over all details, counting a 0 quantity as
                            // 1: 10.0×2 plus 5.0×0 gives 25.0. Only this row's total label
                            // changes; item price is not updated here, and the listener gets the
                            // shop index, changed row and quantity rather than the total.
                            mTotalPrice = 0;
                            //有变化更新总金额
                            for (int i = 0; i < item.getOrderDetails().size(); i++) {
                                if (i == helper.getAdapterPosition()) {
                                    mTotalPrice = mTotalPrice + item.getOrderDetails().get(i).getGoodsPrice() * (item.getOrderDetails().get(i).getGoodsNum() == 0 ? 1 : item.getOrderDetails().get(i).getGoodsNum());
                                } else {
                                    mTotalPrice = mTotalPrice + item.getOrderDetails().get(i).getGoodsPrice() * (item.getOrderDetails().get(i).getGoodsNum() == 0 ? 1 : item.getOrderDetails().get(i).getGoodsNum());
                                }
                            }
                            helper.setText(R.id.odf_totalPrice, String.format("¥ %s", CharacterUtils.doubleRound(mTotalPrice)));
                            listener.currentTotalPrice(position, currentPosition, currentNum);
                        }
                    }
            );
        }
        //物流配送方式
        helper.getView(R.id.odf_logisticsDesc).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A new local dialog shadows the field and is seeded with the item's
                        // current distribution type.
                        OrderConfirmDialog dialog = new OrderConfirmDialog();
                        dialog.showLogisticsView(mContext, item.getDistributionType(), new OrderConfirmDialog.onClickListener() {
                            @Override
                            public void callBackState(int state) {
                                // The listener receives the new state before the item is updated.
                                // State 3 shows logistics with freight paid on delivery, and every
                                // other state shows self pickup; notifyDataSetChanged then rebinds
                                // every row.
                                listener.callBackDistributionType(position, state);
                                if (state == 3) {
                                    helper.setText(R.id.odf_logisticsType, "物流");
                                    helper.setText(R.id.odf_logisticsDesc, "运费需要您在收货时支付");
                                } else {
                                    helper.setText(R.id.odf_logisticsType, "");
                                    helper.setText(R.id.odf_logisticsDesc, "上门自取");
                                }
                                item.setDistributionType(state);
                                notifyDataSetChanged();
                            }
                        });

                    }
                }
        );
        //发票抬头
        helper.getView(R.id.odf_invoicieName).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the invoice screen; the chosen type and title reach rows only
                        // through setIsvouceId.
                        ArmsUtils.startActivity(new Intent(mContext, InvoiceActivity.class));
                    }
                }
        );
        //附加发票类型
        if (invoiceType == 0) {
            helper.setText(R.id.odf_invoicieType, "专用发票");
            helper.setText(R.id.odf_invoicieName, invoiceTile);
        } else if (invoiceType == 1) {
            helper.setText(R.id.odf_invoicieType, "普通发票");
            helper.setText(R.id.odf_invoicieName, invoiceTile);
        } else {
            helper.setText(R.id.odf_invoicieType, "");
            helper.setText(R.id.odf_invoicieName, "");
        }
        //备注
        EditText leavingMessage = (EditText) helper.getView(R.id.odf_LeavingMessage);
        // The watcher from an earlier bind is stored as a view tag and removed first; otherwise a
        // recycled EditText would keep reporting text under rows it no longer shows.
        Object oldWatcher = leavingMessage.getTag(R.id.odf_LeavingMessage);
        if (oldWatcher instanceof TextWatcher) {
            leavingMessage.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher remarkWatcher =
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // Empty text sends nothing, so clearing the remark produces no callback;
                        // the raw adapter position is reported.
                        if (charSequence.toString().length() > 0) {
                            listener.callBackText(helper.getAdapterPosition(), charSequence.toString());
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                    }
                };
        leavingMessage.addTextChangedListener(remarkWatcher);
        leavingMessage.setTag(R.id.odf_LeavingMessage, remarkWatcher);
    }

    /**
     * 设置发票类型及抬头
     *
     * @param invoiceType
     * @param invoiceTile
     */
    public void setIsvouceId(int invoiceType, String invoiceTile) {
        // Applies to every shop row at once and rebinds them all, which re-runs each row's total
        // report.
        this.invoiceType = invoiceType;
        this.invoiceTile = invoiceTile;
        notifyDataSetChanged();
    }

    /**
     * Called without null checks in both bind and click paths, so it must be set before the list
     * first binds.
     */
    private OdfAdapter.onOrderListener listener;

    public void setEditListener(OdfAdapter.onOrderListener listener) {
        this.listener = listener;
    }

    /**
     * Only logs the tax list size next to the shop's detail count, once per detail; it changes
     * neither the data nor the view.
     */
    public void setTaxPrice(List<OderTaxBean> oderTaxBeans, int position) {
        for (int i = 0; i < mData.get(position).getOrderDetails().size(); i++) {
            Timber.e("当前是：" + oderTaxBeans.size() + "个 数组：" + mData.get(position).getOrderDetails().size());
        }
    }

    /**
     * Most callbacks receive the shop position offset by one from the adapter position;
     * OnChangAccountPayListener and callBackText receive the raw adapter position.
     */
    public interface onOrderListener {
        void currentTotalPrice(int shopPosition, int currentPosition, int currentNum);

        void OnChangePriceListener(int position, double payPrice, int payNum, double toatalPrice, double toatalNum);

        void callBackDistributionType(int position, int type);

        void OnChangAccountPayListener(int position, int paytype);

        void OnChangSelectInvoiceListener(int position, boolean isTask, int merchantId);

        /**
         * 备注回调
         *
         * @param position
         * @param text
         */
        void callBackText(int position, String text);

    }

    /**
     * Returns the nested adapter of the most recently bound shop that had details, or null before
     * any such bind.
     */
    public OdfProductDescAdapter getProductDescAdapter() {
        return productDescAdapter;
    }
}
