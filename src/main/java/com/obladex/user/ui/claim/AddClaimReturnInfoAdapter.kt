/*
 * Renders each return-claim line item as one row: a name built from brand, name, code and OEM,
 * plus price, quantity and remark. Taps on the remark area go to the adapter's child-click
 * listener.
 */
package com.obladex.user.ui.claim

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.user.R
import com.obladex.user.entity.ClaimApplyReturnDetail

class AddClaimReturnInfoAdapter(data: MutableList<ClaimApplyReturnDetail>) :
    BaseQuickAdapter<ClaimApplyReturnDetail, BaseViewHolder>(R.layout.item_add_return_claim_info, data) {

    override fun convert(helper: BaseViewHolder, item: ClaimApplyReturnDetail) {
        // Each non-blank part is appended with two trailing spaces, so brand "A" and name "B" with
        // blank code and OEM give "A  B  ". If all four are blank, the name stays empty.
        var name = ""
        if (!item.goodsBrand.isNullOrBlank()) {
            name = "${item.goodsBrand}  "
        }
        if (!item.goodsName.isNullOrBlank()) {
            name = "$name${item.goodsName}  "
        }
        if (!item.goodsCode.isNullOrBlank()) {
            name = "$name${item.goodsCode}  "
        }
        if (!item.goodsOem.isNullOrBlank()) {
            name = "$name${item.goodsOem}  "
        }
        // A null price shows ¥0.00, and 12.5 shows ¥12.50. The quantity is prefixed with X.
        helper.setText(R.id.tv_name, name)
            .setText(R.id.tv_price, String.format("¥%.2f", item.goodsPrice ?: 0.0))
            .setText(R.id.tv_num, "X${item.returnNumber}")
            .setText(R.id.tv_remark, if (item.remark.isNullOrBlank()) "" else item.remark)
            .addOnClickListener(R.id.ll_remark)
    }
}
