/*
 * Binds claim list rows: the numeric claim status chooses a label and which action buttons are
 * visible, then the claim number, company, type, amount and apply time are filled in, with
 * fallbacks for missing values. Stop, edit and the whole row are registered as click targets, so
 * the list owner handles these taps through the adapter's child-click listener.
 */
package com.obladex.user.ui.claim

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.user.R
import com.obladex.user.entity.ClaimContent

class ClaimAdapter(data: MutableList<ClaimContent>) :
    BaseQuickAdapter<ClaimContent, BaseViewHolder>(R.layout.item_claim, data) {
    override fun convert(helper: BaseViewHolder, item: ClaimContent) {
        // Known statuses set their own label and buttons. Any other value shows 未知 with both
        // buttons hidden. setGone(id, true) shows the view, so stop appears for 0 and
        // 4 and edit only for 4.
        when (item.claimStatus) {
            0 -> {
                helper.setText(R.id.tv_state, "待处理")
                    .setGone(R.id.bt_stop, true)
                    .setGone(R.id.bt_edit, false)
            }
            // Statuses 2, 6, 8, 9 and 10 hide both buttons, as do unlisted values such as 1, 3, 5
            // or 7.
            2 -> {
                helper.setText(R.id.tv_state, "拒绝请求")
                    .setGone(R.id.bt_stop, false)
                    .setGone(R.id.bt_edit, false)
            }
            4 -> {
                helper.setText(R.id.tv_state, "待退货")
                    .setGone(R.id.bt_stop, true)
                    .setGone(R.id.bt_edit, true)
            }
            6 -> {
                helper.setText(R.id.tv_state, "待卖家验货")
                    .setGone(R.id.bt_stop, false)
                    .setGone(R.id.bt_edit, false)
            }
            8 -> {
                helper.setText(R.id.tv_state, "拒绝收货")
                    .setGone(R.id.bt_stop, false)
                    .setGone(R.id.bt_edit, false)
            }
            9 -> {
                helper.setText(R.id.tv_state, "索赔取消")
                    .setGone(R.id.bt_stop, false)
                    .setGone(R.id.bt_edit, false)
            }
            10 -> {
                helper.setText(R.id.tv_state, "索赔完成")
                    .setGone(R.id.bt_stop, false)
                    .setGone(R.id.bt_edit, false)
            }
            else -> {
                helper.setText(R.id.tv_state, "未知")
                    .setGone(R.id.bt_stop, false)
                    .setGone(R.id.bt_edit, false)
            }
        }
        // A blank claim number or company name shows 未知. claimType 1 shows 退货换货, and any other
        // value, including null, shows 理赔. A null claimMoney shows ¥0.00. A null applyTime is
        // formatted as millisecond 0, so the row shows the epoch instant in the device time zone
        // instead of a blank.
        helper.setText(
            R.id.tv_code,
            if (item.claimNo.isNullOrBlank()) "未知" else item.claimNo
        )
            .setText(
                R.id.tv_company,
                if (item.claimedUser?.companyName.isNullOrBlank()) "未知" else item.claimedUser?.companyName
            )
            .setText(R.id.tv_type, if (item.claimType == 1) "退货换货" else "理赔")
            .setText(R.id.tv_price, String.format("¥%.2f", item.claimMoney ?: 0.0))
            .setText(
                R.id.tv_time,
                TimeUtils.millis2String(
                    item.applyTime
                        ?: 0L, "yyyy-MM-dd HH:mm:ss"
                )
            )
            .addOnClickListener(R.id.bt_stop, R.id.bt_edit, R.id.rl_root)
    }


}
