/*
 * Binds each row of an order list. convert picks a status label, decides which of four action
 * buttons show and sets their captions, using the order's status and its return and claim flags,
 * then fills in shop, buyer, date, count and price. Up to three products go into a nested
 * ItemOrderListAdapter, and tapping one passes the whole order to listener. Every button, the row
 * itself and the chat icon report through clickListener with the view id and the row's layout
 * position, so the host decides what each tap does. A final block for source 5 orders can replace
 * the status text and show bt_5.
 */
package com.obladex.order.ui.list

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.entity.ProductDetails
import com.obladex.base.ext.setUrl
import com.obladex.order.R
import com.obladex.order.entity.Content
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * listener receives the order whose nested product list was tapped. clickListener receives (view
 * id, layout position) for the buttons, the row, iv_im and the "more" area.
 */
class OrderListAdapter(
    data: MutableList<Content>,
    var listener: ((Content) -> Unit),
    var clickListener: ((Int, Int) -> Unit)
) : BaseQuickAdapter<Content, BaseViewHolder>(R.layout.item_order_list, data) {
    /**
     * setGone here takes true to show a view and false to hide it, as status 1 shows bt_1 with the
     * cancel caption. Rows are recycled, so a view left untouched by a branch keeps whatever state
     * the previously bound order gave it.
     */
    override fun convert(helper: BaseViewHolder, item: Content) {
        when {
            // Status 1 is awaiting confirmation. Only cancel (bt_1) shows, and tv_type labels the
            // price as the amount payable.
            item?.status == 1 -> {
                helper.setText(R.id.tv_state, "待确认")
                    .setGone(R.id.bt_1, true)
                    .setGone(R.id.bt_2, false)
                    .setGone(R.id.bt_3, false)
                    .setGone(R.id.bt_4, false)
                    .setText(R.id.bt_1, "取消订单")
                helper.setText(R.id.tv_type, "应付金额：")
            }
            item?.status == 2 -> {
                // checkStatus 0 and 3 both read awaiting payment with a pay button. Value 1 adds
                // an under-review note and offers a refund instead. Any other value sets no views
                // in this branch.
                when (item.checkStatus) {
                    0 -> {
                        helper.setText(R.id.tv_state, "待支付")
                            .setGone(R.id.bt_1, item?.source != 4)
                            .setGone(R.id.bt_2, false)
                            .setGone(R.id.bt_3, false)
                            .setGone(R.id.bt_4, true)
                            .setText(R.id.bt_1, "取消订单")
                            .setText(R.id.bt_4, "立即支付")
                        helper.setText(R.id.tv_type, "应付金额：")
                    }
                    1 -> {
                        helper.setText(R.id.tv_state, "待支付(审核中)")
                            .setGone(R.id.bt_1, false)
                            .setGone(R.id.bt_2, false)
                            .setGone(R.id.bt_3, false)
                            .setGone(R.id.bt_4, true)
                            .setText(R.id.bt_4, "申请退款")
                        helper.setText(R.id.tv_type, "实付金额：")
                    }
                    3 -> {
                        helper.setText(R.id.tv_state, "待支付")
                            .setGone(R.id.bt_1, false)
                            .setGone(R.id.bt_2, false)
                            .setGone(R.id.bt_3, false)
                            .setGone(R.id.bt_4, true)
                            .setText(R.id.bt_4, "立即支付")
                        helper.setText(R.id.tv_type, "应付金额：")
                    }
                }
            }
            item?.status == 3 -> {
                // For orders awaiting shipment, bt_1 (apply for refund) and bt_4 (view refund)
                // each follow their own Q-prefixed flag, so both, one or neither may show.
                helper.setText(R.id.tv_state, "待发货")
                    .setGone(R.id.bt_1, item?.orderDoReturnedStatus?.ableApplyQReturned == 1)
                    .setGone(R.id.bt_2, false)
                    .setGone(R.id.bt_3, false)
                    .setGone(R.id.bt_4, item?.orderDoReturnedStatus?.ableLookQReturned == 1)
                    .setText(R.id.bt_1, "申请退款")
                    .setText(R.id.bt_4, "查看退款")
                helper.setText(R.id.tv_type, "实付金额：")
            }
            item?.status == 4 -> {
                // For orders awaiting receipt, bt_2 (view after-sales) shows only when viewing is
                // allowed and applying is not, so it never appears beside bt_1. bt_3 (delay
                // receipt) needs delay 0 and either an unbatched order (batchesType 0) or a
                // batched one that is fully sent. For example, batchesType 1 with isAllSend 0
                // hides it. bt_4 (confirm receipt) always shows.
                helper.setText(R.id.tv_state, "待收货")
                    .setGone(R.id.bt_1, item?.orderDoReturnedStatus?.ableApplyReturned == 1)
                    .setGone(R.id.bt_2, item?.orderDoReturnedStatus?.ableLookReturned == 1 && item?.orderDoReturnedStatus?.ableApplyReturned != 1)
                    .setGone(
                        R.id.bt_3,
                        item?.delay == 0 && ((item?.batchesType == 1 && item?.isAllSend == 1) || item?.batchesType == 0)
                    )
                    .setGone(R.id.bt_4, true)
                    .setText(R.id.bt_1, "申请售后")
                    .setText(R.id.bt_2, "查看售后")
                    .setText(R.id.bt_3, "延迟收货")
                    .setText(R.id.bt_4, "确认收货")
                helper.setText(R.id.tv_type, "实付金额：")
            }
            item?.status == 5 -> {
                // For received orders, applying for and viewing after-sales map to bt_1 and bt_4,
                // each by its own flag.
                helper.setText(R.id.tv_state, "已收货")
                    .setGone(
                        R.id.bt_1,
                        item.orderDoReturnedStatus?.ableApplyReturned == 1
                    )
                    .setGone(R.id.bt_2, false)
                    .setGone(R.id.bt_3, false)
                    .setGone(R.id.bt_4, item.orderDoReturnedStatus?.ableLookReturned == 1)
                    .setText(R.id.bt_1, "申请售后")
                    .setText(R.id.bt_4, "查看售后")
                helper.setText(R.id.tv_type, "实付金额：")
            }
            item?.status == 6 -> {
                // For completed orders, the claim buttons follow claimOrderStatus: bt_3 views an
                // existing claim and bt_4 applies for one.
                helper.setText(R.id.tv_state, "交易完成")
                    .setGone(R.id.bt_1, false)
                    .setGone(R.id.bt_2, false)
                    .setGone(R.id.bt_3, item.claimOrderStatus?.isHaveCliam == 1)
                    .setText(R.id.bt_3, "查看索赔")
                    .setGone(R.id.bt_4, item.claimOrderStatus?.isCanCliam == 1)
                    .setText(R.id.bt_4, "申请索赔")
                helper.setText(R.id.tv_type, "实付金额：")
            }
            item?.status == 7 -> {
                // For closed orders, bt_1 views a refund and bt_4 views after-sales, each by its
                // own flag.
                helper.setText(R.id.tv_state, "交易关闭")
                    .setGone(
                        R.id.bt_1,
                        item.orderDoReturnedStatus?.ableLookQReturned == 1
                    )
                    .setGone(R.id.bt_4, item.orderDoReturnedStatus?.ableLookReturned == 1)
                    .setGone(R.id.bt_2, false)
                    .setGone(R.id.bt_3, false)
                    .setText(R.id.bt_1, "查看退款")
                    .setText(R.id.bt_4, "查看售后")
                helper.setText(R.id.tv_type, "实付金额：")
            }
        }
        (helper.getView(R.id.iv_logo) as ImageView).setUrl("" + item.storeLogo)
        // iv_send marks a batched order that is not yet fully sent, the same case that hides the
        // delay button for status 4.
        helper.setGone(R.id.iv_send, item.batchesType == 1 && item.isAllSend == 0)
            .setText(R.id.tv_shop_name, item.sellerName)
            .setText(R.id.tv_name, "" + (item.purchasingName ?: ""))
            .setText(R.id.tv_time, TimeUtils.millis2String(item.createTime ?: 0L, "yyyy-MM-dd"))
            .setText(R.id.tv_count, (item.totalProductNum ?: 0).toString())
            .setText(R.id.tv_price, String.format("¥%.2f", item.actuallyPrice))
        var list = ArrayList<ProductDetails>()
        // Only the first three products are shown inline; the rest are behind "more"
        if (item.productDetailsList?.size ?: 0 > 3) {
            // This click subscription is made only when ll_more is shown.
            helper.getView<View>(R.id.ll_more).clicks().throttleFirst(3, TimeUnit.SECONDS)
                .subscribe {
                    clickListener(R.id.ll_more, helper.layoutPosition)
                }
            helper.setGone(R.id.ll_more, true)
            list.addAll(item.productDetailsList!!.take(3))
        } else {
            list.addAll(item.productDetailsList ?: emptyList())
            helper.setGone(R.id.ll_more, false)
        }
        // A new nested adapter is built on every bind and holds at most three products.
        val recycler = helper.getView<RecyclerView>(R.id.recycler)
        val adapter = ItemOrderListAdapter(list)
        recycler?.adapter = adapter
        recycler?.setHasFixedSize(true)
        recycler?.layoutManager = LinearLayoutManager(recycler?.context)
        // A zero change duration turns off item change animations in the nested list.
        recycler?.itemAnimator?.changeDuration = 0
        // A tap on any product reports the whole order, not the product.
        adapter.setOnItemClickListener { _, _, _ ->
            listener?.invoke(item)
        }
        // layoutPosition is read when the click fires, so it gives the row's position at that
        // moment rather than at bind time.
        helper.getView<View>(R.id.bt_1).clicks().subscribe {
            clickListener(R.id.bt_1, helper.layoutPosition)
        }
        // throttleFirst passes the first click and drops any further clicks for three seconds.
        helper.getView<View>(R.id.bt_2).clicks().throttleFirst(3, TimeUnit.SECONDS).subscribe {
            clickListener(R.id.bt_2, helper.layoutPosition)
        }
        helper.getView<View>(R.id.bt_3).clicks().throttleFirst(3, TimeUnit.SECONDS).subscribe {
            clickListener(R.id.bt_3, helper.layoutPosition)
        }
        helper.getView<View>(R.id.bt_4).clicks().throttleFirst(3, TimeUnit.SECONDS)
            .subscribe {
                clickListener(R.id.bt_4, helper.layoutPosition)
            }
        helper.getView<View>(R.id.ll_root).clicks().throttleFirst(3, TimeUnit.SECONDS)
            .subscribe {
                clickListener(R.id.ll_root, helper.layoutPosition)
            }
        helper.getView<View>(R.id.iv_im).clicks().throttleFirst(3, TimeUnit.SECONDS).subscribe {
            clickListener(R.id.iv_im, helper.layoutPosition)
        }
        // This block runs after the status branch, so it can replace the state text and colour set
        // there.
        if (item?.source != 5) {
            helper.setGone(R.id.iv_assemble, false)
                .setGone(R.id.bt_5, false)
                .setTextColor(R.id.tv_state, ColorUtils.getColor(R.color.cl_font_6CABFA))

        } else {
            helper.setGone(R.id.iv_assemble, true)
            // For source 5 orders whose assembleType is not 1, status 3 shows bt_5 and relabels
            // the state from awaiting shipment to awaiting share, in the theme colour.
            if (item?.assembleType != 1) {
                if (item?.status != 3) {
                    helper.setGone(R.id.bt_5, false)
                } else {
                    helper.setGone(R.id.bt_5, true)
                        .setText(R.id.tv_state, "待分享")
                        .setTextColor(R.id.tv_state, ColorUtils.getColor(R.color.cl_theme_primary))
                }
            } else {
                helper.setGone(R.id.bt_5, false)
                    .setTextColor(R.id.tv_state, ColorUtils.getColor(R.color.cl_font_6CABFA))

            }
        }
        // bt_5 is subscribed whether or not the block above shows it.
        helper.getView<View>(R.id.bt_5).clicks().throttleFirst(3, TimeUnit.SECONDS)
            .subscribe { clickListener(R.id.bt_5, helper.layoutPosition) }
    }

}
