/*
 * Binds a sectioned inquiry list. Each header row shows one inquired part: its number, name,
 * quantity, quoted price, a playable voice note and image thumbnails. Each body row hosts a nested
 * list of seller quotes. Checking a quote updates the running totals, idsMap and the order list,
 * then reports category count, piece count and price through listener. All headers share the
 * single MediaPlayer in mp, and stopPlayingHeader holds the reset action of the header that
 * started last. isInvoice must be set before body rows are bound, because it chooses between tax
 * and non-tax prices and is passed to each nested adapter.
 */
package com.obladex.inquiry.ui.form

import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.obladex.base.entity.ServiceTag
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.ext.getDuration
import com.obladex.base.ext.gson
import com.obladex.base.ext.setUrl
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.inquiry.R
import com.obladex.inquiry.entity.CompanyInfo
import com.obladex.inquiry.entity.InquiryDetailContent
import com.obladex.inquiry.entity.InquiryItem
import com.obladex.inquiry.entity.InquirySellerDetail
import com.obladex.res.widget.dialog.image.YImagesDialog
import com.obladex.res.widget.round.RoundedImageView
import com.obladex.res.widget.stick.FullSpanUtil
import java.math.BigDecimal
import kotlin.math.absoluteValue

/**
 * listener receives (countCategory, countNum, countPrice) after every checkbox toggle on a quote
 * with an id; imListener receives the quote's company id when its shop view is tapped.
 */
class InquiryDetailContentV2Adapter(data: List<InquiryItem>, private val listener:(Int,Int,Double) -> Unit,var imListener:(Long) -> Unit)
    : BaseSectionQuickAdapter<InquiryItem, BaseViewHolder>(R.layout.item_inquiry_detail_body, R.layout.item_inquiry_detail_head, data) {

    /**
     * 1 makes selections count taxPrice and 0 makes them count noTaxPrice; with any other value a
     * checked quote joins list but changes neither the totals nor idsMap.
     */
    var isInvoice = 0
    /**
     * Maps a quote id to its select count minus its deselect count; entries drop to 0 rather than
     * being removed, so getCategory counts only the positive ones.
     */
    var idsMap = mutableMapOf<Long, Int>()

    //要下单的商品
    var list = arrayListOf<InquirySellerDetail>()
    /**
     * These totals are changed only by count and getCategory as quotes are checked, and are never
     * reset here.
     */
    var countPrice = 0.0
    var countNum = 0
    var countCategory = 0

    override fun convertHead(helper: BaseViewHolder, inquiryItem: InquiryItem) {
        val p = inquiryItem.position
        // Pads single digits, so position 7 shows "07" while 12 shows "12".
        helper.setText(R.id.tv_num,if (p < 10) "0$p" else p.toString())

        // Header rows must carry headerContent; the !! throws otherwise.
        val response = inquiryItem.headerContent!!
        //零件名称
        val productInfo = response.productInfo
        // Without a product name, the quantity moves to tv_b_num; otherwise it sits beside the
        // name in tv_title_num.
        if (productInfo.isNullOrBlank()) {
            helper.setGone(R.id.tv_name, false)
                .setGone(R.id.tv_title_num, false)
                .setGone(R.id.tv_b_num, true)
                .setText(R.id.tv_b_num, "x${response.num}")
        } else {
            var infoName = response.productInfo
            val oem = response.oem
            // The OEM is appended only when it differs from the name, so "Filter" with OEM "A12"
            // becomes "Filter A12", while an equal OEM is not repeated.
            if (!oem.isNullOrBlank() && oem != response.productInfo) {
                infoName += " " + response.oem
            }
            helper.setGone(R.id.tv_name, true)
                .setGone(R.id.tv_title_num, true)
                .setText(R.id.tv_name, infoName)
                .setText(R.id.tv_title_num, "x${response.num}")
                .setGone(R.id.tv_b_num, false)
            LogUtils.e("InquiryDetailContentAdapter", "infoName = $infoName","num = ${response.num}")
        }
        //报价
        val price = response.price
        // A null or zero price hides both the label and the value; 12.5 shows as "¥12.50".
        if (price != null && price > 0.0) {
            helper.setGone(R.id.tv_h_price, true)
                .setGone(R.id.tv_price, true)
                .setText(R.id.tv_price, String.format("¥%.2f", response.price))
        } else {
            helper.setGone(R.id.tv_h_price, false)
                .setGone(R.id.tv_price, false)
        }
        //文件语音
        val voice = response.voice
        if (voice.isNullOrBlank()) {
            helper.setGone(R.id.rl_voice, false)
        } else {
            helper.setGone(R.id.rl_voice, true)
            val duration = getDuration("http://files.example" + response.voice)
            // The duration gets two apostrophes as a seconds mark, so 5 shows as 5''.
            helper.setText(R.id.tv_voice, "$duration''")
            val rl_voice = helper.getView<LinearLayoutCompat>(R.id.rl_voice)
            val inquiry_voice = helper.getView<ImageView>(R.id.inquiry_voice)
            val drawable = ContextCompat.getDrawable(mContext, R.drawable.rc_an_voice_receive)
            val draw = drawable as AnimationDrawable
            rl_voice.setOnClickListener {
                try {
                    // MediaPlayer.isPlaying throws IllegalStateException on a released player, so
                    // the catch swaps in a fresh one and treats it as not playing.
                    if (mp == null) {
                        mp = MediaPlayer()
                    }
                    val player =
                        try {
                            mp?.isPlaying ?: false
                        } catch (e: Exception) {
                            mp = null
                            mp = MediaPlayer()
                            false
                        }
                    // Any playback is stopped and the player replaced first; only when the tapped
                    // header owns that playback does the tap end here, otherwise it goes on to
                    // start this header.
                    if (player) {
                        // Tapping the voice that is playing only stops it.
                        val tappedIsPlaying = response.isPlay
                        response.isPlay = false
                        draw.stop()
                        mp?.stop()
                        mp?.release()
                        mp = MediaPlayer()
                        if (tappedIsPlaying) {
                            inquiry_voice.setImageResource(R.mipmap.icon_bofangyuying_you_3_48_dark)
                            return@setOnClickListener
                        }
                    }
                    // Natural end of playback resets this header's flag, animation and icon.
                    mp?.setOnCompletionListener {
                        response.isPlay = false
                        draw.stop()
                        inquiry_voice.setImageResource(R.mipmap.icon_bofangyuying_you_3_48_dark)
                    }
                    if (!response.isPlay) {
                        // prepare() blocks while loading the remote file, so loading uses
                        // prepareAsync on the main thread. Failures are logged, and the flag and the
                        // idle icon are restored. The header that played before is cleared first.
                        stopPlayingHeader?.invoke()
                        response.isPlay = true
                        helper.setImageDrawable(R.id.inquiry_voice, draw)
                        draw.start()
                        // Saved so the next header that starts playing can clear this one's flag
                        // and icon.
                        stopPlayingHeader = {
                            response.isPlay = false
                            draw.stop()
                            inquiry_voice.setImageResource(R.mipmap.icon_bofangyuying_you_3_48_dark)
                        }
                        // reset returns the player to the idle state, in which setDataSource is
                        // accepted.
                        mp?.reset()
                        mp?.setOnErrorListener { _, what, extra ->
                            LogUtils.e("InquiryDetailContentAdapter", what, extra)
                            response.isPlay = false
                            draw.stop()
                            inquiry_voice.setImageResource(R.mipmap.icon_bofangyuying_you_3_48_dark)
                            // Returning true marks the error as handled, so MediaPlayer does not
                            // also call the completion listener.
                            true
                        }
                        mp?.setOnPreparedListener { it.start() }
                        mp?.setDataSource("http://files.example" + response.voice)
                        mp?.prepareAsync()
                    } else {
                        draw.stop()
                        mp?.stop()
                        mp?.reset()
                        mp?.release()
                        response.isPlay = false
                        inquiry_voice.setImageResource(R.mipmap.icon_bofangyuying_you_3_48_dark)
                    }
                } catch (e: Exception) {
                    LogUtils.e("InquiryDetailContentAdapter", e)
                    response.isPlay = false
                    draw.stop()
                    inquiry_voice.setImageResource(R.mipmap.icon_bofangyuying_you_3_48_dark)
                }
            }
        }
        //文件图片
        val images = response.images
        if (images.isNullOrBlank()) {
            helper.setGone(R.id.ll_img, false)
        } else {
            helper.setGone(R.id.ll_img, true)
            // images is a comma-separated path list: the first path is the thumbnail and the count
            // badge appears only with more than one, so "a.jpg,b.jpg" shows 2.
            val newImg = images.split(",")
            helper.setText(R.id.inquiry_img_count, newImg.size.toString())
                .setGone(R.id.inquiry_img_count, newImg.size > 1)
                .setGone(R.id.inquiry_img_count_bg, newImg.size > 1)

            val img: RoundedImageView = helper.getView(R.id.inquiry_img)
            img.setUrl(newImg[0])
            img.setOnClickListener {
                // The dialog receives every path prefixed with the file host and opens at the
                // first image.
                val imgUrl: MutableList<String> = ArrayList()
                for (url in newImg) {
                    imgUrl.add("http://files.example" + url)
                }
                YImagesDialog(mContext, imgUrl, 0).show()
            }
        }

        // The "inquiring" marker shows while the part has no seller quotes.
        if (response.listInquirySellerDetail.isNullOrEmpty()) helper.setGone(R.id.inquiring, true)
        else helper.setGone(R.id.inquiring, false)

        // INVISIBLE rather than GONE keeps the divider's space when there are no quotes.
        helper.getView<View>(R.id.inquiry_break_line).visibility = if(!response.listInquirySellerDetail.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
    }

    override fun convert(helper: BaseViewHolder, item: InquiryItem) {
        val recyclerView = helper.getView<RecyclerView>(R.id.recycler)
        if (item.content?.listInquirySellerDetail.isNullOrEmpty()) {
            helper.setGone(R.id.recycler, false)
        } else {
            helper.setGone(R.id.recycler, true)

            // A new nested adapter and click listener are created on every bind; this branch runs
            // only when the quote list is non-empty.
            val adapter = ItemInquiryDetailContentAdapter(item.content!!.listInquirySellerDetail!!)
            adapter.setInvoice(isInvoice)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.setHasFixedSize(true)
            recyclerView.itemAnimator?.changeDuration = 0L
            recyclerView.adapter = adapter
            adapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.ll_info -> { //进入零件详情
                        val sellerProductId = adapter.data[position].sellerProductId
                        val sellerPositionsId = adapter.data[position].sellerPositionsId
                        // The analytics product text joins the non-blank brand, product name,
                        // parts number and company name with spaces.
                        UMENGEvent(mContext, "Product-details", productDetailsType = "询价单详情"
                        , productInfo = StringBuilder().apply {
                            val data = adapter.data[position]
                            data.also {
                                if (!it.brandName.isNullOrBlank()) this.append("${it.brandName} ")
                                if (!it.productName.isNullOrBlank()) this.append("${it.productName} ")
                                if (!it.partsNo.isNullOrBlank()) this.append("${it.partsNo} ")
                                if (!it.companyInfo?.companyName.isNullOrBlank()) this.append(it.companyInfo?.companyName!!)
                            }
                        }.toString()
                        )
                        // Missing product or position ids are passed as 0.
                        ArouterCenter.launchItemDetail(sellerProductId ?: 0, sellerPositionsId ?: 0)
                    }
                    R.id.tv_shop -> {
                        val companyInfo: CompanyInfo? = adapter.data[position].companyInfo
                        // The company id is required; a missing company or id throws.
                        imListener(companyInfo?.id!!)
                    }
                    R.id.ll_img -> {
                        val img = adapter.data[position].serviceTags
                        if (!img.isNullOrBlank()) {
                            // serviceTags holds a JSON array that Gson parses into a ServiceTag
                            // list.
                            val list = gson().fromJson<List<ServiceTag>>(adapter.data[position].serviceTags,
                                object : TypeToken<List<ServiceTag?>?>() {}.type)
                         ArouterCenter.launchServiceTag(ArrayList(list))
                        }
                    }
                    R.id.cb -> {
                        //处理报价状态
                        val id = adapter.data[position]
                        id.selected = !id.selected //true 代表被选中 false 没被选中
                        // A quote without an id still flips its checkbox, but the totals, idsMap
                        // and list stay untouched and listener is not called.
                        if (id.id != null) {
                            if (id.selected) {//加
                                // Only the price matching isInvoice is counted, and num must be
                                // non-null when that price exists.
                                if (id.taxPrice != null && isInvoice == 1) {
                                    count(true, id.num!!, id.taxPrice!!, id.nailingFee)
                                    setMap(true, id.id!!)
                                }
                                if (id.noTaxPrice != null && isInvoice == 0) {
                                    count(true, id.num!!, id.noTaxPrice!!, id.nailingFee)
                                    setMap(true, id.id!!)
                                }
                                list.add(id)
                            } else {
                                if (id.taxPrice != null && isInvoice == 1) {
                                    count(false, id.num!!, id.taxPrice!!, id.nailingFee)
                                    setMap(false, id.id!!)
                                }
                                if (id.noTaxPrice != null && isInvoice == 0) {
                                    count(false, id.num!!, id.noTaxPrice!!, id.nailingFee)
                                    setMap(false, id.id!!)
                                }
                                // Removal goes by the entity's equality, so the same object added
                                // above is found again.
                                list.remove(id)
                            }
                            countCategory = getCategory()
                            listener(countCategory,countNum,countPrice)
                        }
                        // Redraws the nested list so the checkbox shows the new selected state.
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * @return 件品类数
     */
    private fun getCategory(): Int =
        idsMap.map { it.value }.count { it > 0 }

    /**
     * Decrements only keys already present, so unseen ids never get entries.
     */
    private fun setMap(isAdd:Boolean,key:Long){
        if (isAdd) idsMap[key] = (idsMap[key] ?: 0) + 1
        else if (idsMap.containsKey(key)) idsMap[key] = (idsMap[key] ?: 0) - 1
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // 处理头部是否占满一整行
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 1092)
    }
    override fun onViewAttachedToWindow(viewHolder: BaseViewHolder) {
        FullSpanUtil.onViewAttachedToWindow(viewHolder, this, 1092)
    }

    /**
     * Adds or removes num times price plus the optional nailing fee through BigDecimal, converting
     * back to Double. Adding 2 at 10.5 with fee 3 to 0 gives 24.0, and removing the same quote
     * gives 0.0.
     */
    private fun count(isAdd:Boolean,num:Int,price:Double,nailingFee:Double?){
        if (isAdd){
            countPrice = BigDecimal(countPrice).add(BigDecimal(num.toDouble()).multiply(BigDecimal(price))).add(BigDecimal(nailingFee ?: 0.0)).toDouble()
            countNum += num
        }else{
            // absoluteValue turns a result just below zero back into a non-negative total.
            countPrice = BigDecimal(countPrice).subtract(BigDecimal(num.toDouble()).multiply(BigDecimal(price))).subtract(BigDecimal(nailingFee ?: 0.0)).toDouble().absoluteValue
            countNum -= num
        }
    }
    /**
     * One player serves every header, so starting a voice in one header stops any other.
     */
    var mp: MediaPlayer? = null

    /**
     * Clears the header whose voice is playing: its isPlay flag, its animation and its icon.
     */
    private var stopPlayingHeader: (() -> Unit)? = null

}
