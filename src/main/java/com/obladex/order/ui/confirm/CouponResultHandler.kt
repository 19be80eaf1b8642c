/*
 * Applies the coupon picked in the coupon popup to the order item at activity.clickPosition. It
 * first records the popup's hideZp as selectCoupon. If a result came back, it sets hideZp on the
 * products of every item in the adapter, not only the clicked one. It then records whether a
 * coupon is used (couponId -1 means none) and stores the result. Every path ends by clearing
 * adapterItemView and recomputing that item's price.
 */
package com.obladex.order.ui.confirm

import com.blankj.utilcode.util.LogUtils
import com.obladex.base.entity.CouponResult

/**
 * 优惠券选择结果回调:
 * 根据当前子单的勾选状态与发票类型,写入优惠券结果或税票优惠券结果,
 * 同步各商品的 hideZp 后重新计算该条目的价格。
 */
internal class CouponResultHandler(
    private val activity: OrderV2Activity,
) : (CouponResult?) -> Unit {
    override fun invoke(result: CouponResult?) {
        // This runs even when result is null; with no popup it falls back to true.
        activity.viewModel!!.selectCoupon = activity.couponPopup?.hideZp ?: true
        result?.let {
            // 当前子单是否被勾选
            val selected = activity.mAdapter.data[activity.clickPosition].selected
            LogUtils.dTag("test555", selected)
            // Unselected items, and selected items with invoiceType 1, use isUseCoupon and
            // couponResult. Selected items with any other invoiceType use isTaxUseCoupon and
            // taxCouponResult.
            if (selected) {
                if (activity.mAdapter.data[activity.clickPosition].invoiceType == 1) {
                    // 维修发票
                    if (it.type == 1) {
                        // Coupon type 1 shows gifts on all items' products; any other type hides
                        // them.
                        for (entity1 in activity.mAdapter.data) {
                            entity1.productDetailsList?.forEach {
                                it.hideZp = false
                            }
                        }
                    } else {
                        for (entity1 in activity.mAdapter.data) {
                            entity1.productDetailsList?.forEach {
                                it.hideZp = true
                            }
                        }
                    }
                    // When couponId is -1, the flag becomes false and couponResult is not
                    // overwritten, so it keeps whatever it already held.
                    activity.mAdapter.data[activity.clickPosition].isUseCoupon =
                        it.couponId != -1L
                    if (activity.mAdapter.data[activity.clickPosition].isUseCoupon)
                        activity.mAdapter.data[activity.clickPosition].couponResult = it
                    // This is cleared first, so updateItemPrice always receives a null view from
                    // this handler.
                    activity.adapterItemView = null
                    LogUtils.e("updateItemPrice", "updateItemPrice#null")
                    activity.updateItemPrice(
                        activity.clickPosition,
                        selected, activity.adapterItemView
                    )
                } else {
                    // 不使用优惠时一律隐藏赠品
                    if (it.couponId != -1L && it.type == 1) {
                        // Unlike the other branches, a type-1 result with couponId -1 still hides
                        // gifts here.
                        for (entity1 in activity.mAdapter.data) {
                            entity1.productDetailsList?.forEach {
                                it.hideZp = false
                            }
                        }
                    } else {
                        for (entity1 in activity.mAdapter.data) {
                            entity1.productDetailsList?.forEach {
                                it.hideZp = true
                            }
                        }
                    }
                    activity.mAdapter.data[activity.clickPosition].isTaxUseCoupon =
                        it.couponId != -1L
                    if (activity.mAdapter.data[activity.clickPosition].isTaxUseCoupon)
                        activity.mAdapter.data[activity.clickPosition].taxCouponResult = it
                    activity.adapterItemView = null
                    LogUtils.e("updateItemPrice", "updateItemPrice#null")
                    activity.updateItemPrice(
                        activity.clickPosition,
                        selected, activity.adapterItemView
                    )
                }

            } else {
                if (it.type == 1) {
                    for (entity1 in activity.mAdapter.data) {
                        entity1.productDetailsList?.forEach {
                            it.hideZp = false
                        }
                    }
                } else {
                    for (entity1 in activity.mAdapter.data) {
                        entity1.productDetailsList?.forEach {
                            it.hideZp = true
                        }
                    }
                }
                // This has the same rule as the invoiceType-1 branch: -1 clears the flag and
                // leaves the stored couponResult untouched.
                activity.mAdapter.data[activity.clickPosition].isUseCoupon =
                    it.couponId != -1L
                if (activity.mAdapter.data[activity.clickPosition].isUseCoupon)
                    activity.mAdapter.data[activity.clickPosition].couponResult = it

                activity.adapterItemView = null
                LogUtils.e("updateItemPrice", "updateItemPrice#null")
                activity.updateItemPrice(
                    activity.clickPosition,
                    selected, activity.adapterItemView
                )
            }
        }

    }
}
