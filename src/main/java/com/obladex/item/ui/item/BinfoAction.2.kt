package com.obladex.item.ui.item

/**
 * 查看拼团详情
 */
internal class BinfoAction(
    private val activity: ItemDetailV4Activity,
) : () -> Unit {
    override fun invoke() {
        // Does nothing while viewModel is null.
        activity.viewModel?.binfo()
    }
}
