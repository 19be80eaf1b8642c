/*
 * Binds each enquiry detail row: a zero-padded index, a product name with OEM and count or else a
 * brand-only count, an optional price, a voice clip, a remark, an image thumbnail and a nested
 * list of quoted items. The adapter-level status and stopTime are read on every bind to decide
 * whether the action buttons show, and they are copied into each nested adapter. One MediaPlayer
 * and the stopPlayingRow callback are shared by all rows, so starting a voice clears the row that
 * played before. Cancel and edit taps in a nested list are passed to listener with the outer and
 * inner positions.
 */
package com.obladex.seller.enquiry.ui.enquiry

import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.ext.getDuration
import com.obladex.base.ext.setUrl
import com.obladex.res.widget.dialog.image.YImagesDialog
import com.obladex.res.widget.round.RoundedImageView
import com.obladex.seller.enquiry.R
import com.obladex.seller.enquiry.entity.InquirySellerDetail
import kotlin.concurrent.thread

class EnquiryDetailAdapter : BaseQuickAdapter<InquirySellerDetail, BaseViewHolder> {

    /**
     * Receives the nested adapter, an action code (0 for cancel, 1 for edit), the outer row
     * position and the child position.
     */
    var listener : (ItemEnquiryDetailAdapter,state:Int, pos: Int, child: Int) -> Unit

    /**
     * Only the values 2 and 3 are tested: both show the action buttons while stopTime lies ahead,
     * and 3 alone shows the empty-list view.
     */
    var status = 0

    /**
     * Compared with System.currentTimeMillis(), so it holds epoch milliseconds; the buttons hide
     * once that moment has passed.
     */
    var stopTime = 0L

    var isInvoice = 0

    constructor( data: MutableList<InquirySellerDetail>, listener : (ItemEnquiryDetailAdapter,state:Int, pos: Int, child: Int) -> Unit) :super(R.layout.item_enquiry_detail,data){
        this.listener = listener
    }

    /**
     * One player for the whole adapter, so only one voice clip plays at a time.
     */
    var mp: MediaPlayer? = null

    /**
     * Clears the row whose voice is playing: its isPlay flag, its animation and its icon.
     */
    private var stopPlayingRow: (() -> Unit)? = null
    override fun convert(helper: BaseViewHolder, item: InquirySellerDetail) {

        // The index is padded to two digits: position 0 shows "01", position 8 shows "09" and
        // position 9 shows "10".
        helper.setText(
            R.id.tv_num,
            if (helper.layoutPosition < 9) "0" + (helper.layoutPosition + 1) else "${helper.layoutPosition + 1}"
            )
            .addOnClickListener(R.id.tv_report,R.id.tv_product)

        // A blank productInfo marks a brand-only row, which hides the name and count views and
        // shows the quantity in tv_b_num instead.
        if (item.productInfo.isNullOrBlank()) {
            //brand
            helper.setGone(R.id.tv_name, false)
                .setGone(R.id.tv_oem,false)
                .setGone(R.id.tv_count,false)
                .setGone(R.id.tv_b_num, true)
                .setText(R.id.tv_b_num, "x" + item.num)
        }else{
            // The OEM is appended after a space only when it is not blank, so "Filter" with OEM
            // "A123" shows "Filter A123".
            var nameText = ""

            if (!item.productInfo.isNullOrBlank()){
                nameText += item.productInfo
            }
            if (!item.oem.isNullOrBlank()){
                nameText += " " + item.oem
            }
            helper.setText(R.id.tv_name, nameText).setText(R.id.tv_count, "x" + item.num)
                .setGone(R.id.tv_name,true)
                .setGone(R.id.tv_count,true)
                .setGone(R.id.tv_b_num,false)
        }

        // The price shows only when it is above zero, with two decimals: 12.5 shows as "¥12.50". A
        // null or zero price hides both the label and the value.
        if (item.price != null){
            if (item.price!! > 0.0) {
                helper.setGone(R.id.tv_h_price, true)
                    .setGone(R.id.tv_price, true)
                    .setText(R.id.tv_price, String.format("¥%.2f", item.price))
            } else {
                helper.setGone(R.id.tv_h_price, false)
                    .setGone(R.id.tv_price, false)
            }
        }else{
            helper.setGone(R.id.tv_h_price, false)
                .setGone(R.id.tv_price, false)
        }

        if (item.voice.isNullOrBlank()){
            helper.setGone(R.id.rl_voice,false)
        }else{
            helper.setGone(R.id.rl_voice,true)

            // The duration is computed on every bind from the clip's full address, and two single
            // quotes are appended to it.
            var duration = getDuration("http://files.example" + item.voice)
            helper.setText(R.id.tv_voice, duration.toString()+"''")


            var voice = helper.getView<LinearLayoutCompat>(R.id.rl_voice)
            var img = helper.getView<ImageView>(R.id.inquiry_voice)

            // A new animation is made on each bind, so the click handler and stopPlayingRow
            // control only this row's instance.
            var voiceAnimation = mContext.resources.getDrawable(R.drawable.rc_an_voice_receive) as AnimationDrawable

            voice.setOnClickListener {
                try {
                    if (mp == null) {
                        mp = MediaPlayer()
                    }
                    var playing = false
                    try {
                        // isPlaying throws on a player that has been released, and the catch
                        // replaces it with a fresh one.
                        playing = mp?.isPlaying ?: false
                    } catch (e: Exception) {
                        mp = null
                        mp = MediaPlayer()
                        playing = false
                    }
                    // A voice that is already playing is stopped and the player is replaced. The
                    // handler returns only when the tapped row was the one playing, so tapping a
                    // different row goes on to start that row.
                    if (playing) {
                        // Tapping the voice that is playing only stops it.
                        val tappedIsPlaying = item.isPlay
                        item.isPlay = false
                        voiceAnimation.stop()
                        img.setBackgroundResource(R.drawable.rc_voice_receive_play3)
                        mp?.stop()
                        mp?.release()
                        mp = MediaPlayer()
                        if (tappedIsPlaying) return@setOnClickListener
                    }
                    // Completion clears isPlay, stops the animation and restores the icon, so the
                    // next tap starts playback again.
                    mp?.setOnCompletionListener {
                        item.isPlay = false
                        voiceAnimation.stop()
                        img.setBackgroundResource(R.drawable.rc_voice_receive_play3)
                    }
                    if (!item.isPlay) {
                        // prepare() blocks while the clip loads, so loading and starting run off
                        // the main thread. Any failure there is ignored and leaves isPlay true.
                        thread {
                            try {
                                mp?.reset()
                                mp?.setDataSource("http://files.example" + item.voice)
                                mp?.prepare()
                                mp?.start()
                            } catch (e: java.lang.Exception) {
                            }
                        }
                        // The row that played before is cleared first. isPlay and the animation
                        // are set at once, without waiting for preparation to finish.
                        stopPlayingRow?.invoke()
                        item.isPlay = true
                        helper.setImageDrawable(R.id.inquiry_voice, voiceAnimation) // 背景音频动画
                        voiceAnimation.start()
                        // The callback captures this row's item, animation and icon, so the next
                        // row that starts can reset them.
                        stopPlayingRow = {
                            item.isPlay = false
                            voiceAnimation.stop()
                            img.setBackgroundResource(R.drawable.rc_voice_receive_play3)
                        }
                    } else {
                        // This branch is reached when isPlay is true but the player is not
                        // playing, for example while it is still preparing. The player is released
                        // here, and the next tap replaces it through the catch around isPlaying.
                        voiceAnimation.stop()
                        mp?.stop()
                        mp?.reset()
                        mp?.release()
                        item.isPlay = false
                        img.setBackgroundResource(R.drawable.rc_voice_receive_play3)
                    }
                }catch (e : Exception){

                }

            }
        }

        if (item.remark.isNullOrBlank()){
            helper.setGone(R.id.tv_remark,false)
        }else{
            // The remark is shown after a fixed label prefix.
            helper.setGone(R.id.tv_remark,true).setText(R.id.tv_remark,"备注："+item.remark)
        }

        if (item.images.isNullOrBlank()){
            helper.setGone(R.id.ll_img,false)
        }else{
            helper.setGone(R.id.ll_img,true)
            // Images are stored comma-separated: "a.jpg,b.jpg" gives a count of 2, which makes the
            // count badge show. The thumbnail always shows the first image.
            var images=item.images!!.split(",")

            helper.setText(R.id.inquiry_img_count,images.size.toString())
                .setGone(R.id.inquiry_img_count,images.size >1 )
                .setGone(R.id.inquiry_img_count_bg,images.size >1 )
            var img = helper.getView<RoundedImageView>(R.id.inquiry_img)
            img.setUrl(images[0])
            img.setOnClickListener {
                var imgs = images.mapIndexed { _,img-> "http://files.example" + img }
                // The dialog receives every image with the address prefix added and opens at index
                // 0.
                YImagesDialog(mContext,imgs,0).show()
            }
        }
        if ((status ==2 || status == 3) && (stopTime > System.currentTimeMillis())){
            helper.setGone(R.id.tv_report,true)
                .setGone(R.id.tv_product,true)
        }else{
            helper.setGone(R.id.tv_report,false)
                .setGone(R.id.tv_product,false)
        }

        if (!item.inquirySellerDetails.isNullOrEmpty()){
            helper.setGone(R.id.recycler,true)
                .setGone(R.id.ll_no,false)

            var recycler = helper.getView<RecyclerView>(R.id.recycler)
            //因为每个位置都需要进行独自添加，所以需要每次都新建一个，再来赋值
            var tempAdapter =
                ItemEnquiryDetailAdapter(item.inquirySellerDetails ?: ArrayList())

            recycler.layoutManager = LinearLayoutManager(recycler.context)
            recycler.setHasFixedSize(true)
            recycler.itemAnimator?.changeDuration = 0
            recycler.adapter = tempAdapter

            tempAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.iv_cancel -> {
                        // Cancel is reported as code 0 and edit as code 1. helper.layoutPosition
                        // is read at tap time, so it gives the row's position when the tap
                        // happens.
                        listener.invoke(tempAdapter,0,helper.layoutPosition, position)
                    }
                    R.id.iv_edit->{
                        UMENGEvent(mContext, "Quote-productEdit")

                        listener.invoke(tempAdapter,1,helper.layoutPosition, position)
                    }
                }
            }
            tempAdapter.status = status

            // isInvoice in the nested adapter is always set to 0, whatever this adapter's own
            // isInvoice holds.
            tempAdapter.isInvoice = 0

            tempAdapter.stopTime = stopTime
        }else{

            // With no nested items, the empty view shows only when status is 3.
            if (status ==3) {
                helper.setGone(R.id.ll_no, true)
            }else{
                helper.setGone(R.id.ll_no, false)
            }
            helper.setGone(R.id.recycler,false)
        }

    }
}
