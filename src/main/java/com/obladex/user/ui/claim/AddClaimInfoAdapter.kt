/*
 * Binds each claim return line item to a row of item_add_claim_info, building a goods title from
 * whichever of brand, name, code and OEM are present. Child view clicks go to the adapter's child
 * click handling, while the nested horizontal image list reports through the constructor's
 * listener with the row's position.
 */
package com.obladex.user.ui.claim

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.res.widget.dialog.image.YImagesDialog
import com.obladex.user.R
import com.obladex.user.entity.ClaimApplyReturnDetail

@SuppressLint("SetTextI18n")
class AddClaimInfoAdapter(data: List<ClaimApplyReturnDetail>, listener: (pos: Int) -> Unit)
    : BaseQuickAdapter<ClaimApplyReturnDetail, BaseViewHolder>(R.layout.item_add_claim_info, data) {

    /**
     * Held as a var so it can be replaced after construction; the image list below calls it with
     * helper.layoutPosition.
     */
    var listener: (pos: Int) -> Unit = listener

    override fun convert(helper: BaseViewHolder, item: ClaimApplyReturnDetail) {
        // Each present part gets two trailing spaces, so brand "A", a blank name, code "C1" and a
        // blank OEM give the title "A  C1  ".
        val name = if(item.goodsBrand.isNullOrBlank()) "" else item.goodsBrand+"  "
        val name2 = if(item.goodsName.isNullOrBlank()) name else name + item.goodsName +"  "
        val name3 = if(item.goodsCode.isNullOrBlank()) name2 else name2 + item.goodsCode +"  "
        val name4 = if(item.goodsOem.isNullOrBlank()) name3 else name3 + item.goodsOem +"  "
        helper.setText(R.id.tv_name, name4)
                .setText(R.id.tv_price, "¥%.2f".format(item.goodsPrice?: 0.00))
                .setText(R.id.tv_num, "X"+(item.returnNumber?:0))
                .setText(R.id.tv_car, item.vehicleType?:"")
                .setText(R.id.tv_type, if(item.isReturn == 1) "返货" else "不返货")
                .setText(R.id.tv_time, if(item.time.isNullOrBlank()) "请选择" else item.time)
                .setText(R.id.tv_count, "${item.count}/200")
                .setText(R.id.tv_remark, if(item.remark.isNullOrBlank()) "" else item.remark)
                .addOnClickListener(R.id.ll_car, R.id.tv_remark, R.id.ll_return, R.id.ll_time,
                        R.id.iv_img, R.id.iv_info)

        val recycler = helper.getView<RecyclerView>(R.id.recycler)
        // A new ImageAdapter is built on every bind over selectImgs; its second callback removes
        // that index from upImgs and its third opens YImagesDialog over selectImgs at that index.
        val imgAdapter = ImageAdapter(item.selectImgs?: arrayListOf(), 3, { listener(helper.layoutPosition) }, {
            item.upImgs?.removeAt(it)
        }, {
            YImagesDialog(mContext, item.selectImgs, it).show()
        })
        recycler?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
            adapter = imgAdapter
        }
    }
}
