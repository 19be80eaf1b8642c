/*
 * Records the new quantity on the activity, clears the view model's check flag, and then calls
 * getcheckiventorynum.
 */
package com.obladex.item.ui.item

/**
 * 更新数量
 */
internal class UpdateNumAction(private val activity: ItemDetailV4Activity) : Function1<Int, Unit> {
  override fun invoke(num: Int) {
    activity.updateNum = num
    activity.viewModel?.check = false
    activity.viewModel?.getcheckiventorynum()
  }
}
