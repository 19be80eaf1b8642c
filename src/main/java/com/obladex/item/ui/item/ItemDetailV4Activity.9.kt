package com.obladex.item.ui.item

import android.view.View
import com.google.gson.Gson
import com.obladex.base.base.BaseActivity
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.entity.GoodsIdNum
import com.obladex.base.entity.ReqOrderSumbitData
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.item.R
import com.obladex.item.databinding.ItemDetailBottomNavigationBinding
import com.obladex.item.databinding.ItemDetailBottomNavigationGroupBinding
import com.obladex.item.databinding.ItemDetailV4ActivityBinding
import com.obladex.res.widget.popup.PopupApplyV2
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackAddCartEntity
import zp.com.sensors.track.entity.TrackBuyEntity

class ItemDetailV4Activity : BaseActivity<ItemDetailV4ActivityBinding, ItemDetailV3ViewModel>(), View.OnClickListener {

    /**
     * Quantity used for order data and goods entries. It starts at 1.
     */
    var currentNum = 1
    override fun onClick(v: View) {
        when {
            v.id == R.id.item_server
                    || v.id == R.id.item_server_arrive
                    || v.id == R.id.item_server_group
                    || v.id == R.id.item_server_inquiry -> {
                //跳转客服
                linkKeFu()
            }
            v.id == R.id.item_shop
                    || v.id == R.id.item_shop_arrive
                    || v.id == R.id.item_shop_group
                    || v.id == R.id.item_shop_inquiry -> {
                //跳转商铺
                ArouterCenter.launchStoreCenter(viewModel.shopId, 1)
            }
            v.id == R.id.item_inquiry -> {
                //询价
                if (viewModel.transactionTypeEnum == 1) {
                    linkKeFu()
                } else {
                    val inquiryDialogUtil = ApplyStatusDialogUtil()
                    // The inquiry is saved only when the dialog reports it may proceed.
                    if (inquiryDialogUtil.showInquiryDialog(this)) {
                        viewModel.saveinquirybysellerproductid()
                    }
                }
            }
            v.id == R.id.item_arrive -> {
                //到货通知
                viewModel?.notice()
            }
            v.id == R.id.item_add -> {
                //加入购物车
                val storeName = sp().getString("store_name")
                // Cleared before adding so the tracking JSON holds only the item from this tap,
                // never items from earlier taps.
                viewModel.orderDataList.clear()
                viewModel.orderDataList.add(
                    ReqOrderSumbitData(
                        viewModel.sellerProductId,
                        viewModel.sellerPositionsId,
                        currentNum,
                        viewModel.price
                    )
                )
                // Blocks adding items from the user's own store by comparing the saved store name
                // with this item's shop name. The list is filled first so the tracking event can
                // record the rejected item with status 0.
                if (storeName == viewModel?.shopName?.get()) {
                    SensorsDataAPI.getInstance().addToCart(
                        TrackAddCartEntity(
                            "加入购物车",
                            Gson().toJson(viewModel.orderDataList),
                            0,
                            "自己店铺的商品不能加入购物车~"
                        )
                    )
                    toast("自己店铺的商品不能加入购物车~")
                    return
                }
                viewModel?.reqAdd?.sellerProductId = viewModel?.sellerProductId
                viewModel?.reqAdd?.positionsId = viewModel?.sellerPositionsId
                viewModel?.reqAdd?.let {
                    // The cart request takes its quantity from viewModel.num, falling back to 1
                    // when that is null. The tracking list above uses currentNum instead.
                    it.num = viewModel?.num?.get() ?: 1
                }
                viewModel?.add("加入购物车")
            }
            v.id == R.id.item_buy_alone -> {
                //单独购买
                if (!ApplyStatusDialogUtil().showAddCartDialog(this)) {
                    return
                }
                viewModel?.aloneBuy = 1
                // In the single-buy branch handle_type is set before the own-store check, so it
                // stays 0 even when that check rejects the purchase.
                sp().put("handle_type", 0)
                viewModel.orderDataList.clear()
                viewModel.orderDataList.add(
                    ReqOrderSumbitData(
                        viewModel.sellerProductId,
                        viewModel.sellerPositionsId,
                        currentNum,
                        viewModel.price
                    )
                )
                val storeName = sp().getString("store_name")
                if (storeName == viewModel?.shopName?.get()) {
                    toast("不能购买自己店铺的商品哦~")
                    SensorsDataAPI.getInstance().buy(
                        TrackBuyEntity(
                            navGroupBinding?.itemBuyAloneText?.text.toString(),
                            Gson().toJson(viewModel.orderDataList),
                            0,
                            "不能购买自己店铺的商品哦~"
                        )
                    )
                    return
                }
                // Single buy records the chosen quantity as buyAssembleNum before loading the
                // order.
                viewModel?.buyAssembleNum = currentNum
                viewModel?.reqLoadOrder?.let {
                    it.goodsIdNum = arrayListOf(
                        GoodsIdNum(
                            viewModel?.sellerPositionsId,
                            viewModel?.sellerProductId,
                            null,
                            viewModel?.sellerProductId,                   //商品id
                            currentNum,              //数量
                            viewModel?.activeId
                        )
                    )
                }
                viewModel?.reqLoadOrder?.transactionType = viewModel?.transactionTypeEnum
                // Both buy paths send source 1 along with the item's transaction type.
                viewModel?.reqLoadOrder?.source = 1
                viewModel?.settlecheck(navGroupBinding?.itemPromotePriceAlong?.text.toString())
            }
            v.id == R.id.item_buy_send
                    || v.id == R.id.item_buy_send_alone -> {
                //立即拼团
                if (!ApplyStatusDialogUtil().showAddCartDialog(this)) {
                    return
                }
                val storeName = sp().getString("store_name")
                if (storeName == viewModel.shopName.get()) {
                    toast("不能购买自己店铺的商品哦~")
                    return
                }
                viewModel.aloneBuy = 0
                // Group buying goes through validate(0) rather than settlecheck. Its own-store
                // rejection is not tracked.
                sp().put("handle_type", 1)
                viewModel.validate(0)
            }
            v.id == R.id.item_buy
                    || v.id == R.id.item_buy_new -> {
                //立即购买
                if (!ApplyStatusDialogUtil().showAddCartDialog(this)) {
                    return
                }
                var activityName = ""
                // The tapped button's label becomes the activity name. It is used in every
                // tracking event and passed to settlecheck.
                if (v.id == R.id.item_buy) {
                    activityName = navBinding?.itemBuy?.text.toString()
                }
                if (v.id == R.id.item_buy_new) {
                    activityName = navBinding?.itemBuyNew?.text.toString()
                }
                // The login check runs after the cart dialog. When logged out, nothing is tracked
                // and the login screen opens.
                if (!sp().getBoolean("is_login")) {
                    ArouterCenter.launchLogin()
                    return
                }
                viewModel.orderDataList.clear()
                viewModel.orderDataList.add(
                    ReqOrderSumbitData(
                        viewModel.sellerProductId,
                        viewModel.sellerPositionsId,
                        currentNum,
                        viewModel.price
                    )
                )
                // New-user items are gated in this order: the approval checks first, then the
                // previous-order check. The first matching case records a status-0 event and
                // stops.
                if (viewModel.newType == 1) {
                    // Personal (userType 5) or temporary accounts with approveStatus 1 are shown
                    // the upgrade popup instead of buying.
                    if ((viewModel.userType == 5 || viewModel.isTemporary == 1) && viewModel.approveStatus == 1) {
                        SensorsDataAPI.getInstance().buy(
                            TrackBuyEntity(
                                activityName,
                                Gson().toJson(viewModel.orderDataList),
                                0,
                                "升级为企业用户弹框"
                            )
                        )
                        PopupApplyV2(this, 1) { }.showPopupWindow()
                        return
                    } else if (viewModel?.approveStatus == 2) {
                        toast("企业认证审核中，审核通过后才可购买哦~")
                        SensorsDataAPI.getInstance().buy(
                            TrackBuyEntity(
                                activityName,
                                Gson().toJson(viewModel.orderDataList),
                                0,
                                "企业认证审核中，审核通过后才可购买哦~"
                            )
                        )
                        return
                    } else if (viewModel?.approveStatus == 3) {
                        SensorsDataAPI.getInstance().buy(
                            TrackBuyEntity(
                                activityName,
                                Gson().toJson(viewModel.orderDataList),
                                0,
                                "企业认证失败"
                            )
                        )
                        ArouterCenter.launchApplyFail(1)
                        return
                    }
                    // Any earlier order (order_count above 0) rules out new-user items, even when
                    // approval passed.
                    if (sp().getInt("order_count") > 0) {
                        toast("您已下过单，不能再购买新人专享商品")
                        SensorsDataAPI.getInstance().buy(
                            TrackBuyEntity(
                                activityName,
                                Gson().toJson(viewModel.orderDataList),
                                0,
                                "您已下过单，不能再购买新人专享商品"
                            )
                        )
                        return
                    }
                }
                // A userType 5 buyer of a newType 1 item who passed every check above still gets
                // the upgrade popup here. Such a buyer never reaches order loading.
                if (viewModel?.userType == 5 && viewModel?.newType == 1) {
                    SensorsDataAPI.getInstance().buy(
                        TrackBuyEntity(
                            activityName,
                            Gson().toJson(viewModel.orderDataList),
                            0,
                            "升级为企业用户弹框"
                        )
                    )
                    PopupApplyV2(this, 1) { }.showPopupWindow()
                    return
                }
                val storeName = sp().getString("store_name")
                if (storeName == viewModel?.shopName?.get()) {
                    toast("不能购买自己店铺的商品哦~")
                    SensorsDataAPI.getInstance().buy(
                        TrackBuyEntity(
                            activityName,
                            Gson().toJson(viewModel.orderDataList),
                            0,
                            "不能购买自己店铺的商品哦~"
                        )
                    )
                    return
                }
                // handle_type is 0 for direct and single purchases and 1 for group purchases. It
                // is written only after all checks pass in this branch.
                sp().put("handle_type", 0)
                viewModel?.reqLoadOrder?.let {
                    // The order carries exactly one goods entry with quantity currentNum. The
                    // product id fills both the second and fourth fields, and the third is null.
                    it.goodsIdNum = arrayListOf(
                        GoodsIdNum(
                            viewModel?.sellerPositionsId,
                            viewModel?.sellerProductId,
                            null,
                            viewModel?.sellerProductId,                   //商品id
                            currentNum,              //数量
                            viewModel?.activeId
                        )
                    )
                }
                viewModel?.reqLoadOrder?.transactionType = viewModel?.transactionTypeEnum
                viewModel?.reqLoadOrder?.source = 1
                viewModel?.settlecheck(activityName)
            }
        }
    }

    private var navBinding: ItemDetailBottomNavigationBinding? = null                   //底部导航
    private var navGroupBinding: ItemDetailBottomNavigationGroupBinding? = null         //底部导航，拼团

    enum class State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }
}
