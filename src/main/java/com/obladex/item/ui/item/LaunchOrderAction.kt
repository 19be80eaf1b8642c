/*
 * Builds a one-item GoodsIdNum list from the view model's ids and the activity's currentNum and
 * launches the order screen with it.
 */
package com.obladex.item.ui.item

import com.obladex.base.entity.GoodsIdNum
import com.obladex.base.module.arouter.ArouterCenter

/**
 * 跳转下单页面
 */
internal class LaunchOrderAction(private val activity: ItemDetailV4Activity) : Function0<Unit> {
  override fun invoke() {
    launchOrder()
  }

  private fun launchOrder() {
    activity.run {
      // sellerProductId is passed in two argument positions; any id is null when viewModel is
      // null.
      val list = arrayListOf(GoodsIdNum(viewModel?.sellerPositionsId, viewModel?.sellerProductId, null, viewModel?.sellerProductId, currentNum, null))
      // transactionType falls back to -1 when viewModel or its transactionTypeEnum is null.
      ArouterCenter.launchOrder(list, 1, transactionType = viewModel?.transactionTypeEnum ?: -1)
    }
  }
}
