/*
 * Toggles an order item's selection, sends the supplied load request through oneorderformload, and
 * redraws that row.
 */
package com.obladex.order.ui.confirm

import com.obladex.base.entity.LoadOrderEntity
import com.obladex.base.entity.ReqLoadOrder

/**
 * 订单项选中切换:
 * 1. 取反当前实体的 selected 状态
 * 2. 调用 oneorderformload 重新加载该订单
 * 3. 局部刷新本条目
 */
internal class SelectItemAction(
    private val entity: LoadOrderEntity,
    private val activity: OrderV2Activity,
    private val loadOrder: ReqLoadOrder,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        // The flag is flipped before the request and the redraw. The request sent is the one
        // passed in, not one built from entity.
        entity.selected = !entity.selected
        activity.viewModel?.oneorderformload(loadOrder)
        activity.mAdapter.notifyItemChanged(position)
    }
}
