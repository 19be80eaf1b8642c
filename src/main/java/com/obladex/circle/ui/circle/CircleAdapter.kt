/*
 * The adapter binds a mixed list in which each `MultiCircle` row is one piece of a post: a head,
 * text, images or a bottom bar. Each row's item type chooses a layout registered in init.
 * `convert` first registers child-click ids for the host and then fills only the views that the
 * type's layout uses. The text expand state lives on the item itself, so rebinding after
 * `notifyDataSetChanged` restores it. Image rows ask for a 200-wide resized image through the URL
 * query, and the six-image row hands its list to a nested three-column grid.
 */
package com.obladex.circle.ui.circle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setRoundUrlMemoryCache
import com.obladex.base.ext.setUrl
import com.obladex.base.ext.sp
import com.obladex.base.utils.emoji.EmojiUtils
import com.obladex.circle.R
import com.obladex.circle.entity.MultiCircle
import com.obladex.circle.ui.popup.SelectCirclePopup

class CircleAdapter(
    var context: Context,
    data: MutableList<MultiCircle>
) :
    BaseMultiItemQuickAdapter<MultiCircle, BaseViewHolder>(data) {

    /**
     * A new popup is created on every options tap. This field always points at the newest one, and
     * the select listener reads the field back to dismiss it.
     */
    private lateinit var selectCirclePopup: SelectCirclePopup

    /**
     * Each type constant is paired with the layout inflated for rows of that type.
     */
    init {
        addItemType(MultiCircle.TYPE_BOTTOM,R.layout.item_circle_bottom)
        addItemType(MultiCircle.TYPE_HEAD,R.layout.item_circle_head)
        addItemType(MultiCircle.TYPE_TEXT, R.layout.item_circle_text)
        addItemType(MultiCircle.TYPE_IMG_1, R.layout.item_circle_img_type_1)
        addItemType(MultiCircle.TYPE_IMG_2, R.layout.item_circle_img_type_2)
        addItemType(MultiCircle.TYPE_IMG_3, R.layout.item_circle_img_type_3)
        addItemType(MultiCircle.TYPE_IMG_4, R.layout.item_circle_img_type_4)
        addItemType(MultiCircle.TYPE_IMG_6, R.layout.item_circle_img_type_6)
    }

    override fun convert(helper: BaseViewHolder, item: MultiCircle) {
        // Taps on these ids go to the host's item-child click listener, which tells them apart by
        // view id. The ids are registered for every row type.
        helper.addOnClickListener(R.id.iv_logo,R.id.rl_head_root,R.id.iv_head,R.id.tv_nc,R.id.tv_company,R.id.img_root)
        when (helper.itemViewType) {
            MultiCircle.TYPE_HEAD -> {
                val img = helper.getView<ImageView>(R.id.iv_head)
                img.setUrl(item.headImgurl)
                // In this library's `setGone`, true means visible. A non-null company name
                // therefore shows both the company and the auth badge. `isTop` equal to 1 shows
                // the top marker, while null or any other value hides it.
                helper.setText(R.id.tv_nc,item.userNickname?:"")
                    .setText(R.id.tv_company,item.userCompanyName)
                    .setGone(R.id.tv_company,item.userCompanyName!=null)
                    .setGone(R.id.circle_auth,item.userCompanyName!=null)
                    .setGone(R.id.iv_top,item.isTop?.let { it == 1 }?:false)
                helper.getView<ImageView>(R.id.circle_option_img).setOnClickListener {
                    selectCirclePopup = SelectCirclePopup(context)
                    selectCirclePopup.setOnSelectedListener {
                        selectCirclePopup.dismiss()
                        val bundle = Bundle()
                        // `item.id!!` throws when the item has no id, but only at the moment a
                        // menu option is selected.
                        bundle.putLong("id",item.id!!)
                        val intent = Intent(context,ComplainActivity::class.java)
                        intent.putExtra("bundle",bundle)
                        context.startActivity(intent)
                    }
                    // The stored user id is compared with `createBy`. A post whose `createBy` is
                    // null always gets menu type 1.
                    val uid = sp().getLong("user_id")
                    // Menu type 0 for the author's own posts, 1 for others
                    selectCirclePopup.setMenuType(if(item.createBy!=null&&item.createBy==uid)0 else 1)
                    selectCirclePopup.setUserName(item.userNickname)
                    selectCirclePopup.showPopupWindow()
                }
            }
            MultiCircle.TYPE_TEXT -> {
                val tv = helper.getView<TextView>(R.id.tv_content)
                val more = helper.getView<TextView>(R.id.tv_more)
                val emojiUtils = EmojiUtils(mContext)
                tv.setText(emojiUtils.getEmojiText(item.content?:""), TextView.BufferType.NORMAL)
                // Collapsed text is capped at 5 lines, and expanded text has no cap. The label
                // switches between the collapse text and the full-text text to match the state.
                tv.maxLines = if (item.infoExpendState) Int.MAX_VALUE else 5
                more.text = if (item.infoExpendState) "收起" else "全文"
                // `lineCount` is only known after layout, so the check is posted. Because of the
                // 5-line cap, a collapsed post that reaches 5 lines shows the toggle. A 3-line
                // post hides it.
                tv.post {
                    if (tv.lineCount >= 5) {
                        helper.setGone(R.id.tv_more, true)
                    } else {
                        helper.setGone(R.id.tv_more, false)
                    }
                }
                // `isNullOrBlank` already covers null, so the text block is hidden for null, empty
                // or whitespace-only content.
                helper.setGone(R.id.ll_text,item.content!=null&&!item.content.isNullOrBlank())
                    .addOnClickListener(R.id.tv_more,R.id.tv_content,R.id.ll_text)
                more.setOnClickListener {
                    // The flipped state is stored on the item. A full `notifyDataSetChanged` then
                    // rebinds this row with the new `maxLines` and label.
                    item.infoExpendState = !item.infoExpendState
                    notifyDataSetChanged()
                }
            }
            MultiCircle.TYPE_IMG_1 -> {
                val img = helper.getView<ImageView>(R.id.iv_logo)
                // Rows of types 1, 2 and 3 all load the single `img` URL into `iv_logo`, asking
                // for a 200-wide resized copy.
                img.setRoundUrlMemoryCache("${item.img}?x-oss-process=image/resize,w_200")
                helper.addOnClickListener(R.id.iv_logo)
            }
            MultiCircle.TYPE_IMG_2 -> {
                val  img = helper.getView<ImageView>(R.id.iv_logo)
                img.setRoundUrlMemoryCache("${item.img}?x-oss-process=image/resize,w_200")
                helper.addOnClickListener(R.id.iv_logo)
            }
            MultiCircle.TYPE_IMG_3 -> {
                val  img = helper.getView<ImageView>(R.id.iv_logo)
                img.setRoundUrlMemoryCache("${item.img}?x-oss-process=image/resize,w_200")
                helper.addOnClickListener(R.id.iv_logo)
            }
            MultiCircle.TYPE_IMG_4 -> {
                // Indexes 0 to 3 require at least four entries in `imgList`. A null list leaves
                // the four image views as they were.
                if (item.imgList != null) {
                    LogUtils.e("imageSize","imageSize = ${item.imgList?.size}")
                    val img1 = helper.getView<ImageView>(R.id.iv_logo1)
                    img1.setRoundUrlMemoryCache("${item.imgList!![0]}?x-oss-process=image/resize,w_200")
                    val img2 = helper.getView<ImageView>(R.id.iv_logo2)
                    img2.setRoundUrlMemoryCache("${item.imgList!![1]}?x-oss-process=image/resize,w_200")
                    val img3 = helper.getView<ImageView>(R.id.iv_logo3)
                    img3.setRoundUrlMemoryCache("${item.imgList!![2]}?x-oss-process=image/resize,w_200")
                    val img4 = helper.getView<ImageView>(R.id.iv_logo4)
                    img4.setRoundUrlMemoryCache("${item.imgList!![3]}?x-oss-process=image/resize,w_200")

                    helper.addOnClickListener(R.id.iv_logo1)
                    helper.addOnClickListener(R.id.iv_logo2)
                    helper.addOnClickListener(R.id.iv_logo3)
                    helper.addOnClickListener(R.id.iv_logo4)
                }
            }
            MultiCircle.TYPE_IMG_6 -> {
                if (item.imgList != null) {
                    // Each bind builds a new adapter and a three-column grid. For example, six
                    // images lay out as two rows of three. A null list leaves the recycler
                    // untouched.
                    val imgAdapter = CircleImgAdapter(item.imgList as ArrayList<String>?)
                    val mImgRecycler = helper.getView<RecyclerView>(R.id.img_recycler)
                    mImgRecycler.layoutManager = GridLayoutManager(mImgRecycler.context,3)
                    mImgRecycler.adapter = imgAdapter
                }
            }
            MultiCircle.TYPE_BOTTOM -> {
                // Missing comment and like counts show as "0". Only `isZan == 1` picks the
                // selected like icon, and null or any other value shows the normal icon.
                helper.setText(R.id.tv_time,item.createTimeStr?:"")
                    .setText(R.id.tv_count,"${item.commentNum?:0}")
                    .setText(R.id.tv_zan,"${item.zanNum?:0}")
                    .setImageResource(R.id.iv_zan,if(item.isZan==1)R.mipmap.icon_dianzan_24_sel else R.mipmap.icon_dianzan_24_nor)
                    .addOnClickListener(R.id.ll_zan,R.id.ll_count)
            }
        }
    }

}
