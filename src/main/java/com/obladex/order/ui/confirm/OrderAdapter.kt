/*
 * Binds each store's block on the order confirmation list: the coupon row, header, delivery
 * method, invoice tags, credit balance, a nested product list, and the freight and total lines.
 * All of it happens in convert, which writes to the view holder in a fixed sequence. Later writes
 * overwrite earlier ones on the same view; the coupon label, for instance, is set from the coupon,
 * then may be replaced by full-gift wording, then by the no-coupon text. Products go to a new
 * ItemOrderAdapter on each bind, together with source, and clicks on five child views are
 * registered as item-child clicks of this adapter.
 */
package com.obladex.order.ui.confirm

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.LoadOrderEntity
import com.obladex.order.R

/**
 * source is not read here except to pass it on to every nested ItemOrderAdapter; data is the
 * backing list the base adapter renders with R.layout.item_order.
 */
class OrderAdapter(val source :Int,data: MutableList<LoadOrderEntity>):BaseQuickAdapter<LoadOrderEntity, BaseViewHolder>(
    R.layout.item_order,data) {

    /**
     * Only the coupon block handles a null item, by hiding ll_2; the !! on selected below makes
     * item non-null for the rest of the method.
     */
    override fun convert(helper: BaseViewHolder, item: LoadOrderEntity?) {
        LogUtils.e("coupon","===coupon=== ${item?.couponResult}",item?.taxCouponResult)
        var coupon = ""
        // ll_2 is the coupon row; it is hidden when neither the plain nor the tax coupon result
        // exists.
        if(item == null || (item.couponResult == null && item.taxCouponResult == null)){
            helper.setGone(R.id.ll_2,false)
        }else{
            LogUtils.e("coupon","===invoiceType = ${item.invoiceType}")
            // invoiceType 1 and 2 read couponResult and discountPrice; type 3 picks between the
            // tax and plain results using item.selected.
            if(item.invoiceType != null && (item.invoiceType!! == 1 || item.invoiceType!! == 2)){
                if(item.couponResult != null){
                    // couponType 1 to 5 each select a fixed label; any other value leaves coupon
                    // empty, so tv_yh shows the coupon name followed by a bare semicolon.
                    when(item.couponResult!!.couponType){
                        1 -> {
                            coupon = "新人券"
                        }
                        2 -> {
                            coupon = "首单券"
                        }
                        3 -> {
                            coupon = "店铺券"
                        }
                        4 -> {
                            coupon = "商品券"
                        }
                        5 -> {
                            coupon = "品牌券"
                        }
                    }

                    // Two-decimal negative amount, e.g. discountPrice 12.5 gives -¥12.50; a null
                    // price leaves tv_yh_price blank.
                    val money = if(item.couponResult?.discountPrice != null)
                        String.format("-¥%.2f",item.couponResult!!.discountPrice) else ""
                    helper.setGone(R.id.ll_2,true).setText(R.id.tv_yh,"${item.couponResult?.couponName};$coupon").setText(R.id.tv_yh_price,money)
                }

                // Type 1 results are full-gift promotions: the label set above is replaced, with
                // combined wording when isAllMz is true, else with the coupon name.
                if(item.couponResult != null && item.couponResult!!.type == 1){
                    if(item.isAllMz){
                        helper.setText(R.id.tv_yh,"满赠活动：组合优惠")
                    }else{
                        helper.setText(R.id.tv_yh,"满赠活动：${item.couponResult?.couponName}")
                    }

                }

                // Last write on this path: a declined coupon wins over both labels above and
                // empties the price.
                if(!item.isUseCoupon){
                    helper.setText(R.id.tv_yh_price,"").setText(R.id.tv_yh,"不使用优惠")
                }
            }else if(item.invoiceType != null && item.invoiceType!! == 3){
                LogUtils.e("coupon","====result====","${item.taxCouponResult}")
                // selected is the same flag that checks cb below; when it is set, the tax coupon
                // and discountTaxPrice are shown, otherwise the plain coupon and discountPrice, in
                // the same format as above.
                if(item.selected){
                    LogUtils.e("coupon","====1====","${item.taxCouponResult}",item.couponResults?.size)
                    if(item.taxCouponResult != null){
                        when(item.taxCouponResult!!.couponType){
                            1 -> {
                                coupon = "新人券"
                            }
                            2 -> {
                                coupon = "首单券"
                            }
                            3 -> {
                                coupon = "店铺券"
                            }
                            4 -> {
                                coupon = "商品券"
                            }
                            5 -> {
                                coupon = "品牌券"
                            }
                        }
                        val money = if(item.taxCouponResult?.discountTaxPrice != null)
                            String.format("-¥%.2f",item.taxCouponResult!!.discountTaxPrice) else ""
                        LogUtils.e("coupon","====1=1===")
                        helper.setGone(R.id.ll_2,true).setText(R.id.tv_yh,"${item.taxCouponResult?.couponName};$coupon").setText(R.id.tv_yh_price,money)
                    }else{
                        // The row is hidden even if couponResult exists, since only the tax result
                        // counts while selected is set.
                        helper.setGone(R.id.ll_2,false)
                    }
                }else{
                    LogUtils.e("coupon","====2====")
                    if(item.couponResult != null){
                        when(item.couponResult!!.couponType){
                            1 -> {
                                coupon = "新人券"
                            }
                            2 -> {
                                coupon = "首单券"
                            }
                            3 -> {
                                coupon = "店铺券"
                            }
                            4 -> {
                                coupon = "商品券"
                            }
                            5 -> {
                                coupon = "品牌券"
                            }
                        }
                        helper.setGone(R.id.ll_2,true).setText(R.id.tv_yh,"${item.couponResult?.couponName};$coupon")
                        if(item.couponResult?.discountPrice  == null ){
                            helper.setText(R.id.tv_yh_price,"")
                        }else{
                            helper.setText(R.id.tv_yh_price,String.format("-¥%.2f",item.couponResult!!.discountPrice))
                        }

                    }else{
                        helper.setGone(R.id.ll_2,false)
                    }
                }
                // Same full-gift override as for types 1 and 2, reading whichever result matches
                // selected.
                if(item.selected){
                    LogUtils.e("coupon","====3====")
                    if(item.taxCouponResult != null && item.taxCouponResult!!.type == 1){
                        if(item.isAllMz){
                            helper.setText(R.id.tv_yh,"满赠活动：组合优惠")
                        }else{
                            helper.setText(R.id.tv_yh,"满赠活动：${item.taxCouponResult?.couponName}")
                        }

                    }
                }else{
                    LogUtils.e("coupon","====4====")
                    if(item.couponResult != null && item.couponResult!!.type == 1){
                        if(item.isAllMz){
                            helper.setText(R.id.tv_yh,"满赠活动：组合优惠")
                        }else{
                            helper.setText(R.id.tv_yh,"满赠活动：${item.couponResult?.couponName}")
                        }

                    }
                }

                // The decline flag also follows selected: isTaxUseCoupon goes with the tax result,
                // isUseCoupon otherwise.
                if(item.selected){
                    if(!item.isTaxUseCoupon)
                        helper.setText(R.id.tv_yh_price,"").setText(R.id.tv_yh,"不使用优惠")
                }else{
                    if(!item.isUseCoupon)
                        helper.setText(R.id.tv_yh_price,"").setText(R.id.tv_yh,"不使用优惠")
                }
            }
        }

        // freight_text is visible only when transport is 1; INVISIBLE rather than GONE keeps its
        // space. The same rule is reapplied after each later write to it.
        val tv = helper.getView<TextView>(R.id.freight_text)
        // countNum goes into order_total_count as text; setGone with true shows a view and false
        // removes it, so tv_money and iv_logo appear only when their flag is 1.
        helper.setText(R.id.tv_shop_name,item?.sellerName)
            .setText(R.id.tv_count,String.format(mContext.getString(R.string.order_total_count,item?.countNum.toString())))
            .setChecked(R.id.cb,item?.selected!!)
            .setText(R.id.tv_msg,if(item.postscript.isNullOrBlank()) "" else item.postscript)
            .setGone(R.id.tv_money,item.isSupportZpCoin == 1)
            .setGone(R.id.iv_logo,item.isProprietaryZone == 1)
            .addOnClickListener(R.id.ll_1,R.id.ll_need,R.id.tv_msg,R.id.tv_invoice,R.id.ll_2)
        tv.visibility = if(item.transport == 1) View.VISIBLE else View.INVISIBLE
        // transport 1 is shown as logistics with tv_h_info visible; any other value is shown as
        // self pickup with tv_h_info gone, though its text is still set below.
        if(item.transport == 1){
            helper.setText(R.id.tv_logistics,"物流").setGone(R.id.tv_h_info,true)
        }else{
            helper.setText(R.id.tv_logistics,"上门自提").setGone(R.id.tv_h_info,false)
        }


        // Invoice views: 1 shows the tag and icon without ll_need; 2 shows only the tag; 3 shows
        // ll_need and the icon without the tag.
        when(item.invoiceType){
            1 ->{
                helper.setGone(R.id.tv_tag,true).setText(R.id.tv_tag,"仅支持含税")
                    .setGone(R.id.ll_need,false).setGone(R.id.iv_invoice,true)
                // supportInvoiceType 1, 2 and 3 each pick an icon; other values set no image.
                when(item.supportInvoiceType){
                    1 -> {
                        helper.setImageResource(R.id.iv_invoice,R.mipmap.ic_pp)
                    }
                    2 -> {
                        helper.setImageResource(R.id.iv_invoice,R.mipmap.ic_zp)
                    }
                    3 -> {
                        helper.setImageResource(R.id.iv_invoice,R.mipmap.ic_pp_zp)
                    }
                }
            }
            2->{
                helper.setGone(R.id.tv_tag,true).setGone(R.id.ll_need,false)
                    .setGone(R.id.iv_invoice,false)
                    .setText(R.id.tv_tag,"仅支持不含税价")
            }
            3 ->{
                helper.setGone(R.id.tv_tag,false).setGone(R.id.ll_need,true)
                    .setGone(R.id.iv_invoice,true)
                when(item.supportInvoiceType){
                    1 -> {
                        helper.setImageResource(R.id.iv_invoice,R.mipmap.ic_pp)
                    }
                    2 -> {
                        helper.setImageResource(R.id.iv_invoice,R.mipmap.ic_zp)
                    }
                    3 -> {
                        helper.setImageResource(R.id.iv_invoice,R.mipmap.ic_pp_zp)
                    }
                }
            }
        }

        // Comparing with true also treats a null isHave as false; e.g. availableAmount 300.0 shows
        // ¥300.00 after the balance label.
        if(item.isHave == true){
            helper.setGone(R.id.tv_account,true).setText(R.id.tv_account,String.format("账期余额：¥%.2f",item.availableAmount))
        }else{
            helper.getView<TextView>(R.id.tv_account).visibility = View.INVISIBLE
        }

        val rv = helper.getView<RecyclerView>(R.id.recycler)
        // A new adapter is built on every bind; productDetailsList must be non-null, and
        // toMutableList hands the nested adapter a new list rather than the entity's own.
        val adapter = ItemOrderAdapter(source,item.productDetailsList!!.toMutableList())
        rv?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            this.adapter = adapter
            // A zero change duration makes item-change updates redraw without the default
            // cross-fade.
            itemAnimator?.changeDuration = 0
        }

        // A zero or null deliveryAmount clears freight_text.
        if(item.deliveryAmount != null && item.deliveryAmount != 0.0){
            // e.g. deliveryAmount 8.0 shows ¥8.00 in freight_text, with the freight suffix in
            // tv_h_info.
            helper.setText(R.id.tv_h_info," · 运费")
                .setText(R.id.freight_text,String.format("¥%.2f",item.deliveryAmount))
            tv.visibility = if(item.transport == 1) View.VISIBLE else View.INVISIBLE
        }else{
            helper.setText(R.id.tv_h_info," · 运费需要您在收货时支付哦")
                .setText(R.id.freight_text,"")
        }
        // This check runs after the freight block and overwrites tv_h_info: unless isFreeSend is
        // 1, the seller-contact text replaces it while freight_text keeps whatever was written
        // above.
        if(item.isFreeSend == null || item.isFreeSend != 1){
            helper.setText(R.id.tv_h_info," · 邮费默认到付，具体请和卖家联系")
        }else{
            // A null threshold means the store ships free outright; otherwise item.count is
            // compared with it, e.g. count 120.0 against 100.0 is free, while 80.0 falls back to
            // the seller-contact text.
            if(item.freeSendMoney == null){
                helper.setText(R.id.tv_h_info,"已满足店铺包邮条件")
                    .setText(R.id.freight_text,"免运费")
                tv.visibility = if(item.transport == 1) View.VISIBLE else View.INVISIBLE
            }else{
                if(item.count >= (item.freeSendMoney ?: 0.0) ){
                    helper.setText(R.id.tv_h_info," · 已满足店铺包邮条件")
                        .setText(R.id.freight_text,"免运费")
                    tv.visibility = if(item.transport == 1) View.VISIBLE else View.INVISIBLE
                }else{
                    helper.setText(R.id.tv_h_info," · 邮费默认到付，具体请和卖家联系")
                }
            }

        }
        // item.count is both the displayed total and the value tested against freeSendMoney.
        helper.setText(R.id.tv_all_price,String.format("¥%.2f",item.count))
    }
}
