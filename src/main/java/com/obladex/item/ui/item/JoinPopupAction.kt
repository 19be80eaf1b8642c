/*
 * Joins an existing group: closes the popup, sets assembleType to 1, copies the id, head count and
 * time into the view model and activity, then validates.
 */
package com.obladex.item.ui.item

/**
 * 关闭弹窗并参团
 */
internal class JoinPopupAction(
    private val activity: ItemDetailV4Activity,
) : (Long, Int, Long) -> Unit {

    override fun invoke(id: Long, beNeedPeopleSum: Int, time: Long) {
        activity.assembleInfoPopup?.dismiss()

        activity.viewModel?.assembleType = 1

        activity.viewModel?.reqJoinAssemble?.bpellgroupInfoId = id

        // The same id, as text.
        activity.viewModel?.handleId = id.toString()

        activity.viewModel?.needPeopleSum = beNeedPeopleSum

        activity.time = time

        activity.viewModel?.validateJoin(0)
    }
}
