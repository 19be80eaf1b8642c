/*
 * A bottom popup that shows one comment with its like state and a paged list of its replies, while
 * the host does all requests through the constructor callbacks. setData fills the header and
 * resets paging. The host answers loadListener with updateAdapter and setCountData, and after a
 * like, delete or reply succeeds it calls updateZan, updateItemZan, removeItem or updateItem. Item
 * clicks store clickPosition, and updateItemZan and removeItem act on that row, so they must
 * follow the click that started them. reqList is shared with the host, and its currentPage is the
 * next page to ask for.
 */
package com.obladex.circle.ui.popup

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.obladex.base.ext.setUrl
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.utils.emoji.EmojiUtils
import com.obladex.circle.R
import com.obladex.circle.databinding.PopupReportBinding
import com.obladex.circle.entity.CommentContentContent
import com.obladex.circle.entity.ReplyContentContent
import com.obladex.circle.entity.ReqReply
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * The popup is as wide as the screen, and its height is the screen height minus marginTop. Each
 * listener hands a request to the caller and changes nothing here; the views update only when the
 * caller calls back one of the update methods.
 */
class ReportPopup(
    val mContext: Context,
    marginTop: Int,
    var zanListener: ((id: Long, status: Int) -> Unit),
    var itemZanListener: ((id: Long, status: Int, position: Int) -> Unit),
    var cancelListener: ((id: Long, position: Int, type: Int) -> Unit),
    var reportListener: ((commentId: Long, replayId: Long, replyType: Int, com: String) -> Unit),
    var loadListener: ((req: ReqReply) -> Unit),
    var createByListener: ((uid: Long) -> Unit),
) :
    BasePopupWindow(mContext) {
    private lateinit var binding: PopupReportBinding
    private var content: CommentContentContent? = null
    private var ivZan: ImageView? = null
    private var ivZanBottom: ImageView? = null
    private var tvZan: TextView? = null
    private var ivHead: ImageView? = null
    private var tvName: TextView? = null
    private var tvContent: TextView? = null
    private var etPopup: EditTextPopup? = null
    private var recycler: RecyclerView? = null
    private var tvNo: TextView? = null
    private var tvCount: TextView? = null
    /**
     * Written on every item child click and read later by updateItemZan and removeItem as the row
     * to change.
     */
    private var clickPosition: Int = 0
    private var mAdapter: ReportAdapter? = null
    /**
     * Passed whole to loadListener. currentPage goes back to 1 in setData, updateItem and just
     * before dismiss, and updateAdapter moves it up after each page that has rows.
     */
    var reqList = ReqReply()
    /**
     * Set when a reply is started. When the reply is sent, a null replyId goes out as 0 and a null
     * replyType as 1.
     */
    var replyId: Long? = null
    var replyType: Int? = null
    /**
     * The commented user's nickname, handed to the reply box when replying to the comment itself.
     */
    var nc: String = ""
    var createBy = 0L

    init {
        contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_report, null)
        setWidth(ScreenUtils.getScreenWidth())
        setHeight(ScreenUtils.getScreenHeight() - marginTop)
        popupGravity = Gravity.BOTTOM
        // Bound to the same inflated view, so data-bound fields and the views found below live in
        // one layout.
        binding = DataBindingUtil.bind<ViewDataBinding>(contentView) as PopupReportBinding
        initView()
    }

    fun initView() {
        val etContent = findViewById<TextView>(R.id.et_content)
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        ivZanBottom = findViewById(R.id.iv_zan_bottom)
        ivHead = findViewById(R.id.iv_head)
        tvName = findViewById(R.id.tv_name)

        ivZan = findViewById(R.id.iv_zan)
        tvZan = findViewById(R.id.tv_zan)
        tvContent = findViewById(R.id.tv_content)
        // Sends the opposite of the current isZan. The icon only changes when the caller calls
        // updateZan. content is unwrapped with !!, so setData must run before any click.
        ivZan?.setOnClickListener {
            if (content?.isZan == 1) {
                zanListener.invoke(content?.id!!, 0)
            } else {
                zanListener.invoke(content?.id!!, 1)
            }
        }
        ivZanBottom?.setOnClickListener {
            if (content?.isZan == 1) {
                zanListener.invoke(content?.id!!, 0)
            } else {
                zanListener.invoke(content?.id!!, 1)
            }
        }
        ivHead?.setOnClickListener {
            createByListener.invoke(createBy)
        }
        tvName?.setOnClickListener {
            createByListener.invoke(createBy)
        }

        recycler = findViewById(R.id.recycler)
        tvNo = findViewById(R.id.tv_no)
        tvCount = findViewById(R.id.tv_count)
        // The reply input is its own popup, so it is closed first.
        ivClose.setOnClickListener {
            etPopup?.dismiss()
            dismiss()
        }

        // Gets the typed text and sends it with the current reply target.
        etPopup = EditTextPopup(context) {
            reportListener.invoke(content?.id!!, replyId ?: 0L, replyType ?: 1, it)
        }

        //评论
        etContent.setOnClickListener {
            replyId = null
            replyType = 1
            etPopup?.showPopupWindow()
            etPopup?.showType(0, nc)
        }

        initAdapter()

        setOnDismissListener(object : OnDismissListener() {
            override fun onDismiss() {
            }

            // Resets paging so the next showing loads from page 1. Returning true lets the dismiss
            // go on.
            override fun onBeforeDismiss(): Boolean {
                reqList.currentPage = 1
                return true
            }
        })
    }

    private fun initAdapter() {
        mAdapter = ReportAdapter(ArrayList<ReplyContentContent>())
        recycler?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            itemAnimator?.changeDuration = 0
            adapter = mAdapter
        }
        // Each scroll-driven load sends the shared reqList, and its page number is the one
        // updateAdapter last moved to.
        mAdapter?.setOnLoadMoreListener({
            loadListener.invoke(reqList)
        }, recycler)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            clickPosition = position
            when (view.id) {
                R.id.iv_close -> {//删除评论
                    LogUtils.e("ReportPopup", "删除评论")
                    // The delete goes out only if the row's creator equals the stored user_id. If
                    // they differ, the click does nothing.
                    if (mAdapter?.data!![position].createBy!! == sp().getLong("user_id")) {
                        cancelListener.invoke(mAdapter?.data!![position].id!!, position, 2)
                    }
                }
                R.id.iv_zan -> {
                    // Sends the row id and the opposite of its isZan. The row itself changes only
                    // in updateItemZan.
                    itemZanListener.invoke(
                        mAdapter?.data!![position].id!!,
                        if (mAdapter?.data!![position].isZan == 1) 0 else 1,
                        2
                    )
                }
                // A reply to a row uses that row's id with type 2, and the row's nickname is shown
                // in the input.
                R.id.rl_root,R.id.report_img -> {//评论
                    replyId = mAdapter?.data!![position].id
                    replyType = 2
                    etPopup?.showPopupWindow()
                    val replyWhom = mAdapter?.data!![position].userNickname ?: ""
                    etPopup?.showType(0,
                        replyWhom, mAdapter?.data!![position].userNickname ?: "")
                }
                R.id.tv_name, R.id.iv_head, R.id.tv_company -> {
                    createByListener.invoke(mAdapter?.data!![position].createBy!!)
                }

            }
        }
    }

    /**
     * Fills the header from the comment and points paging at its replies, starting again from page
     * 1.
     */
    fun setData(contentInfo: CommentContentContent) {
        content = contentInfo
        binding.info = contentInfo
        binding.zanFlag = contentInfo.zanFlag()

        binding.ivHeadUser.setUrl(sp().getString("user_head_img"))
        tvContent?.text =
            EmojiUtils(mContext).getEmojiText(contentInfo.content ?: "")
        ivHead?.setUrl(contentInfo.headImgurl)

        ivZan?.setImageResource(
            if (contentInfo.isZan == 1)
                R.mipmap.icon_xiaodianzan_pinglun_28_red
            else R.mipmap.icon_xiaodianzan_pinglun_28_dark
        )
        ivZanBottom?.setImageResource(
            if (contentInfo.isZan == 1)
                R.mipmap.icon_dianzan_24_sel
            else R.mipmap.icon_dianzan_24_nor
        )
        reqList.commentId = contentInfo.id
        reqList.currentPage = 1
        nc = contentInfo.userNickname ?: ""
        createBy = contentInfo.createBy ?: 0L
    }

    /**
     * Only the icons and the bound flag switch. The count text is read from content.zanNum as it
     * is, and this method does not change it.
     */
    fun updateZan(zanHandle: Int) {
        if (zanHandle == 0) {
            tvZan?.text = "${content?.zanNum.toString()}"
            binding.zanFlag = false
            ivZan?.setImageResource(R.mipmap.icon_xiaodianzan_pinglun_28_dark)
            ivZanBottom?.setImageResource(R.mipmap.icon_dianzan_24_nor)
        } else {
            tvZan?.text = "${content?.zanNum.toString()}"
            binding.zanFlag = true
            ivZan?.setImageResource(R.mipmap.icon_xiaodianzan_pinglun_28_red)
            ivZanBottom?.setImageResource(R.mipmap.icon_dianzan_24_sel)
        }
    }

    fun updateItemZan(zanHandle: Int) {

        if (zanHandle == 0) {
            // Changes the row at clickPosition in place. For example, zanNum 5 with zanHandle 0
            // becomes 4 with isZan 0, and then only that row is redrawn.
            mAdapter?.data!![clickPosition]?.zanNum = mAdapter?.data!![clickPosition]?.zanNum!! - 1
            mAdapter?.data!![clickPosition]?.isZan = 0
        } else {
            mAdapter?.data!![clickPosition]?.zanNum = mAdapter?.data!![clickPosition]?.zanNum!! + 1
            mAdapter?.data!![clickPosition]?.isZan = 1
        }
        mAdapter?.notifyItemChanged(clickPosition)
    }

    /**
     * Called after a reply is posted. It reloads the list from page 1, then clears and closes the
     * input.
     */
    fun updateItem() {
        reqList.currentPage = 1
        loadListener.invoke(reqList)
        etPopup?.reset()
        etPopup?.dismiss()
    }

    fun removeItem() {
        // Removes the row that was clicked last. The count drops by one, so a bound "7" becomes
        // "6".
        mAdapter?.data?.removeAt(clickPosition)
        mAdapter?.notifyItemRemoved(clickPosition)
        updateCommentNumber("${binding.commentNumber?.toInt()?.minus(1)}")
    }

    /**
     * A count of 0 hides the list, shows the empty text and clears the adapter so old rows don't
     * show again later.
     */
    fun setCountData(count: Int) {
        tvCount?.text = count.toString()
        binding.commentNumber = count.toString()
        if (count > 0) {
            tvNo?.visibility = View.GONE
            recycler?.visibility = View.VISIBLE
        } else {
            tvNo?.visibility = View.VISIBLE
            recycler?.visibility = View.GONE
            mAdapter?.setNewData(ArrayList<ReplyContentContent>())
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Example: currentPage 1 gets 20 rows, so it moves to 2, the list is replaced, and loading may
     * go on. Next, page 2 gets 5 rows, so it moves to 3, the rows are appended, and loading ends.
     * An empty answer for page 1 clears the list and shows the empty text.
     */
    fun updateAdapter(it: List<ReplyContentContent>?) {
        tvNo?.visibility = View.GONE
        if (it.isNullOrEmpty()) {
            if (reqList.currentPage == 1) {
                mAdapter?.setNewData(ArrayList<ReplyContentContent>())
            }
            tvNo?.visibility = View.VISIBLE
        } else {
            reqList.currentPage = reqList.currentPage!! + 1
            if (reqList.currentPage == 2) {
                mAdapter?.setNewData(it)
            } else {
                mAdapter?.addData(it!!)
            }
        }
        // A page with fewer than 20 rows, or none, is taken as the last page, and load-more stops.
        if ((it?.size ?: 0) < 20) {
            mAdapter?.loadMoreEnd(true)
        } else {
            mAdapter?.loadMoreComplete()
        }
        if (it == null) {
            tvNo?.visibility = View.VISIBLE
        }
    }

    /**
     * Sets the bound comment count and shows a toast each time.
     */
    fun updateCommentNumber(commentNumber: String) {
        toast("更新评论数")
        binding?.let { it.commentNumber = commentNumber }
    }

    /**
     * The popup slides up from the bottom when shown and slides back down when dismissed.
     */
    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }
}
