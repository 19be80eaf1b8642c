/*
 * Binds each inquiry line item to a row that shows its number, its product text or bare quantity,
 * the quoted price, an optional voice clip, attached images and a nested list of seller quotes.
 * Voice rows share one MediaPlayer in mp, so starting a clip stops whatever is playing. Ticking a
 * seller quote's checkbox updates the running totals, the per-line-item tally in idsMap and the
 * chosen-quote list, then reports the category count, quantity and price through listener.
 * isInvoice decides whether taxPrice or noTaxPrice feeds the totals, and each nested adapter
 * copies it when its row binds.
 */
package com.obladex.inquiry.ui.form

import android.media.MediaPlayer
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.obladex.base.entity.ServiceTag
import com.obladex.base.ext.gson
import com.obladex.base.ext.getDuration
import com.obladex.base.ext.setPartImg
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.inquiry.R
import com.obladex.inquiry.entity.InquiryDetailContent
import com.obladex.inquiry.entity.InquirySellerDetail
import com.obladex.res.widget.stick.FullSpanUtil
import java.math.BigDecimal

/**
 * listener receives (category count, total quantity, total price) after each counted tick;
 * imListener receives the company id of a tapped shop.
 */
class InquiryDetailContentAdapter(data: MutableList<InquiryDetailContent>, private val listener: (Int, Int, Double) -> Unit, var imListener: ((Long) -> Unit)) : BaseQuickAdapter<InquiryDetailContent, BaseViewHolder>(R.layout.item_inquiry_detail_content, data) {

    /**
     * Shared by every voice row and created lazily on the first tap; if querying it throws, it is
     * replaced with a new instance.
     */
    var mp: MediaPlayer? = null
    /**
     * A value of 1 prices selections with taxPrice and 0 with noTaxPrice; any other value adds
     * nothing to the totals but still records the quote in list.
     */
    var isInvoice = 0

    var countCategory = 0 // 总品类
    var countNum = 0 // 总数量
    var countPrice = 0.0 // 总价格

    /**
     * Keys are line-item ids and values count the ticked quotes under each item; entries can drop
     * to 0 and stay, so getCategory skips them.
     */
    var idsMap = mutableMapOf<Long, Int>() // 每个品类下有多少勾选
    var list = arrayListOf<InquirySellerDetail>() // 存储所有被勾选的item项

    override fun convert(helper: BaseViewHolder, item: InquiryDetailContent) {
        // layoutPosition is 0-based, so the first row shows 1.
        helper.setText(R.id.tv_num, (helper.layoutPosition + 1).toString())

        // 区分是否填写询单
        if (item.productInfo.isNullOrBlank()) {
            helper.setGone(R.id.tv_name, false)
                .setGone(R.id.tv_title_num, false)
                .setGone(R.id.tv_b_num, true)
                .setText(R.id.tv_b_num, "X" + item.num)
        } else {
            helper.setGone(R.id.tv_name, true)
                .setGone(R.id.tv_title_num, true)
                .setText(R.id.tv_name, item.productInfo + " " + if (item.oem.isNullOrBlank()) "" else item.oem)
                .setText(R.id.tv_title_num, "X" + item.num)
                .setGone(R.id.tv_b_num, false)
        }

        // A price of zero or less is treated like null, and the price views are hidden.
        if (item.price != null) {
            // 已获取报价
            if (item.price!! > 0) {
                helper.setGone(R.id.tv_h_price, true)
                    .setGone(R.id.tv_price, true)
                    .setText(R.id.tv_price, String.format("¥%.2f", item.price))
            } else {
                // 未获取报价
                helper.setGone(R.id.tv_h_price, false)
                    .setGone(R.id.tv_price, false)
            }
        } else {
            // 未获取报价
            helper.setGone(R.id.tv_h_price, false)
                .setGone(R.id.tv_price, false)
        }

        val voice = item.voice
        if (voice.isNullOrBlank()) {
            helper.setGone(R.id.rl_voice, false)
        } else {
            helper.setGone(R.id.rl_voice, true)
            // The duration is computed from the remote clip on every bind and shown with a
            // trailing quote mark, e.g. 12'.
            val duration = getDuration("http://files.example${item.voice}")
            helper.setText(R.id.tv_voice, "$duration'")

            val rl_voice = helper.getView<RelativeLayout>(R.id.rl_voice)
            rl_voice.setOnClickListener {
                try {
                    if (mp == null) mp = MediaPlayer()

                    // isPlaying is guarded because calling it on a released player can throw
                    // IllegalStateException; in that case a fresh player is made and nothing
                    // counts as playing.
                    val isPlaying = try {
                        mp?.isPlaying ?: false
                    } catch (e: Exception) {
                        mp = null
                        mp = MediaPlayer()
                        false
                    }
                    // When a clip is playing, it is stopped and the player is replaced. If the
                    // tapped row was the one playing, the tap ends here; otherwise the flow
                    // continues and starts this row's clip.
                    if (isPlaying) {
                        // Tapping the row that is playing only stops it.
                        val tappedIsPlaying = item.isPlay
                        item.isPlay = false
                        rl_voice.setBackgroundResource(R.mipmap.ic_voice_play)
                        mp?.stop()
                        mp?.reset()
                        mp?.release()
                        mp = MediaPlayer()
                        if (tappedIsPlaying) return@setOnClickListener
                    }
                    // Completion clears the flag and restores the play icon, so the next tap
                    // starts the clip again.
                    mp?.setOnCompletionListener {
                        item.isPlay = false
                        rl_voice.setBackgroundResource(R.mipmap.ic_voice_play)
                    }

                    // isPlay can be true while nothing is playing, e.g. during prepareAsync; a tap
                    // in that state takes the else branch and cancels loading.
                    if (!item.isPlay) {
                        // prepare() blocks on a network source, so loading uses prepareAsync on the
                        // main thread. The icon switches to stop right away, without waiting for
                        // playback to begin.
                        item.isPlay = true
                        rl_voice.setBackgroundResource(R.mipmap.ic_voice_stop)
                        try {
                            mp?.reset()
                            // Returning true marks the error as handled, so MediaPlayer does not
                            // call the completion listener afterwards.
                            mp?.setOnErrorListener { _, _, _ ->
                                item.isPlay = false
                                rl_voice.setBackgroundResource(R.mipmap.ic_voice_play)
                                true
                            }
                            // Playback begins only once the asynchronous prepare finishes.
                            mp?.setOnPreparedListener { it.start() }
                            mp?.setDataSource("http://files.example${item.voice}")
                            mp?.prepareAsync()
                        } catch (e: Exception) {
                            item.isPlay = false
                            rl_voice.setBackgroundResource(R.mipmap.ic_voice_play)
                        }
                    } else {
                        // mp keeps the released instance here; the next tap passes through the
                        // guarded isPlaying query above.
                        mp?.stop()
                        mp?.reset()
                        mp?.release()
                        item.isPlay = false
                        rl_voice.setBackgroundResource(R.mipmap.ic_voice_play)
                    }
                } catch (e: Exception) {
                }
            }
        }

        if (item.images.isNullOrBlank()) {
            helper.setGone(R.id.ll_img, false)
        } else {
            helper.setGone(R.id.ll_img, true)
            val ivll = helper.getView<LinearLayout>(R.id.ll_img)
            // Clearing first keeps a recycled row from stacking images from an earlier bind.
            ivll.removeAllViews()

            // Paths are comma-separated, e.g. "a.jpg,b.jpg" gives two entries.
            val images = item.images!!.split(",")
            mContext.setPartImg(ivll, images.toMutableList())
        }

        val recycler = helper.getView<RecyclerView>(R.id.recycler)
        if (item.listInquirySellerDetail.isNullOrEmpty()) {
            // With no seller quotes, tv_report shows in place of the list.
            helper.setGone(R.id.recycler, false).setGone(R.id.tv_report, true)
        } else {
            helper.setGone(R.id.recycler, true).setGone(R.id.tv_report, false)
            // A new nested adapter is built on each bind with the current isInvoice, so a later
            // change to isInvoice takes effect only after rows rebind.
            val adapter = ItemInquiryDetailContentAdapter(item.listInquirySellerDetail!!)
            adapter.setInvoice(isInvoice)
            recycler.apply {
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
                // With a zero change duration, the notifyDataSetChanged after each tick redraws
                // rows without a change animation.
                itemAnimator?.changeDuration = 0
            }
            recycler.adapter = adapter
            adapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    // 跳转客户聊天页
                    R.id.tv_shop -> {
                        val data = adapter.data[position]
                        imListener.invoke(data.companyInfo?.id!!)
                    }

                    R.id.ll_img -> {
                        if (!adapter.data[position].serviceTags.isNullOrBlank()) {
                            // serviceTags holds a JSON array string, which is parsed into
                            // ServiceTag objects before launching.
                            val serviceTags: List<ServiceTag>? = gson().fromJson(adapter.data[position].serviceTags, object : TypeToken<List<ServiceTag>>() {}.type)
                            ArouterCenter.launchServiceTag(ArrayList(serviceTags!!))
                        }
                    }

                    R.id.cb -> {
                        // 标记item选中
                        adapter.data[position].selected = !adapter.data[position].selected

                        // A quote without an id toggles on screen but leaves the totals, idsMap
                        // and list unchanged.
                        if (adapter.data[position].id != null) {
                            if (adapter.data[position].selected) {

                                // Example: isInvoice 1, num 2, taxPrice 10.5, nailingFee 3 adds
                                // 24.0 to countPrice, 2 to countNum and 1 to this line item's
                                // tally.
                                if (adapter.data[position].taxPrice != null && isInvoice == 1) {
                                    count(true, adapter.data[position].num!!, adapter.data[position].taxPrice!!, adapter.data[position].nailingFee)
                                    // The key is the parent line item's id, read through the outer
                                    // row's position, so idsMap counts quotes per line item and
                                    // not per quote.
                                    setMap(true, data[helper.layoutPosition].id!!)
                                }
                                if (adapter.data[position].noTaxPrice != null && isInvoice == 0) {
                                    count(true, adapter.data[position].num!!, adapter.data[position].noTaxPrice!!, adapter.data[position].nailingFee)
                                    setMap(true, data[helper.layoutPosition].id!!)
                                }
                                list.add(adapter.data[position])
                            } else {
                                if (adapter.data[position].taxPrice != null && isInvoice == 1) {
                                    count(false, adapter.data[position].num!!, adapter.data[position].taxPrice!!, adapter.data[position].nailingFee)
                                    setMap(false, data[helper.layoutPosition].id!!)
                                }
                                if (adapter.data[position].noTaxPrice != null && isInvoice == 0) {
                                    count(false, adapter.data[position].num!!, adapter.data[position].noTaxPrice!!, adapter.data[position].nailingFee)
                                    setMap(false, data[helper.layoutPosition].id!!)
                                }
                                list.remove(adapter.data[position])
                            }

                            // The category count is recomputed from idsMap on every counted tick
                            // and not kept incrementally.
                            countCategory = getCategory()
                            listener.invoke(countCategory, countNum, countPrice)
                        }
                        // The nested list is refreshed so the checkbox redraws in its new state.
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Counts line items that have at least one ticked quote; {5: 2, 7: 0} gives 1.
     */
    private fun getCategory(): Int {
        var count = 0
        idsMap.entries.forEach {
            if (it.value > 0) count++
        }
        return count
    }

    /**
     * Adding starts an unknown id at 1, while removing an unknown id does nothing; decrements can
     * reach 0 and leave the key in place.
     */
    private fun setMap(isAdd: Boolean, id: Long) {
        if (isAdd) {
            if (idsMap.containsKey(id)) {
                idsMap[id] = (idsMap[id] ?: 0) + 1
            } else {
                idsMap[id] = 1
            }
        } else {
            if (idsMap.containsKey(id)) {
                idsMap[id] = (idsMap[id] ?: 0) - 1
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Both attach hooks hand this adapter and TYPE_STICKY_HEAD to FullSpanUtil, once for the
        // list and once for each row that is attached.
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, TYPE_STICKY_HEAD)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        FullSpanUtil.onViewAttachedToWindow(holder, this, TYPE_STICKY_HEAD)
    }

    companion object {
        const val TYPE_STICKY_HEAD = 2
    }

    /**
     * Sums through BigDecimal built from the double values and converts back to double; a null
     * nailingFee counts as 0. Example: num 3, price 2.5, no fee adds 7.5 and 3, and removal
     * subtracts the same amounts.
     */
    private fun count(isAdd: Boolean, num: Int, price: Double, nailingFee: Double?) {
        if (isAdd) {
            countPrice = BigDecimal(countPrice).add((BigDecimal(num.toDouble()).multiply(BigDecimal(price)))).add(BigDecimal(nailingFee ?: 0.0)).toDouble()
            countNum += num
        } else {
            countPrice = BigDecimal(countPrice).subtract((BigDecimal(num.toDouble()).multiply(BigDecimal(price)))).subtract(BigDecimal(nailingFee ?: 0.0)).toDouble()
            countNum -= num
        }
    }
}
