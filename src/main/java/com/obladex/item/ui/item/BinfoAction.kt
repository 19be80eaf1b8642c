/*
 * Forwards a no-argument callback to the view model's binfo, if viewModel exists.
 */
package com.obladex.item.ui.item

/**
 * 查看拼团详情
 */
internal class BinfoAction(private val activity: ItemDetailV4Activity) : Function0<Unit> {
  override fun invoke() {
    activity.viewModel?.binfo()
  }
}
