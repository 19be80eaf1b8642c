/*
 * Shows one information article with its like count and a paged comment list, and lets the user
 * like, comment, reply, report, delete and share. The view model issues the network requests and
 * reports back through LiveData events. The observers in initViewObservable apply those results to
 * the header views, the comment adapter and the two popups. Before a like or delete request is
 * fired, the click handlers record the row in clickPosition, set isPopup to 0 for the page or 1
 * for a popup, and set type to 3 for the article or 1 for a comment. The observers read these
 * fields to decide which view gets updated.
 */
package com.obladex.circle.ui.info

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.obladex.base.base.BaseActivity
import com.obladex.base.event.Event
import com.obladex.base.ext._post
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.ext.showKnowDialog
import com.obladex.base.ext.StringUtils
import com.obladex.base.http.HttpConstants
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.circle.BR
import com.obladex.circle.R
import com.obladex.circle.databinding.ActivityInfoDetailBinding
import com.obladex.circle.entity.ReqAddReport
import com.obladex.circle.entity.ReqReply
import com.obladex.circle.ui.circle.CircleDetailCommentAdapter
import com.obladex.circle.ui.circle.UserInfoActivity
import com.obladex.circle.ui.popup.EditTextPopup
import com.obladex.circle.ui.popup.ReportPopup
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.ProgressWebView
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class InfoDetailActivity : BaseActivity<ActivityInfoDetailBinding, InfoDetailViewModel>() {


    /**
     * Holds only comment rows; the header from initHeader sits at adapter position 0, so each
     * notify call uses the data index plus one.
     */
    lateinit var mCommentAdapter: CircleDetailCommentAdapter


    private lateinit var tvTitle: TextView
    private lateinit var tvEditor: TextView
    private lateinit var tvTime: TextView
    private lateinit var tvLook: TextView
    private lateinit var flContent: FrameLayout
    private lateinit var wv: ProgressWebView
    private lateinit var tvCount: TextView
    private lateinit var tvNoComment: TextView
    /**
     * Bottom input popup for a new top-level comment; its text goes to reqComment.content and then
     * addComment().
     */
    private var etPopup: EditTextPopup? = null
    /**
     * Index into mCommentAdapter.data of the last clicked row, not counting the header; zanEvent
     * and deleteEvent read it after the request returns.
     */
    private var clickPosition = 0
    /**
     * Runs the delayed comment load; onDestroy clears its queue so comment() is not called after
     * the screen is gone.
     */
    private val loadHandler = Handler()


    /**
     * 举报弹窗
     */
    private var reportPopup: ReportPopup? = null


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_info_detail
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        // The web view is created here rather than when content arrives, so detailEvent can reuse
        // it and onDestroy can always call destroy() on the lateinit field.
        wv = ProgressWebView(this)
        super.initView()
        findViewById<CustomerErrorView>(R.id.cev).setTvError("当前内容已被删除")

    }

    private fun initHeader(): View {
        // The inflated header holds the article title, meta fields, the web content container and
        // the comment count; these fields exist only after initAdapter has called this.
        val headView = LayoutInflater.from(this).inflate(R.layout.layout_info_detail_head, null)
        tvTitle = headView.findViewById(R.id.tv_title)
        tvEditor = headView.findViewById(R.id.tv_editor)
        tvTime = headView.findViewById(R.id.tv_time)
        tvLook = headView.findViewById(R.id.tv_look)
        flContent = headView.findViewById(R.id.fl_content)
        tvCount = headView.findViewById(R.id.tv_count)
        tvNoComment = headView.findViewById(R.id.tv_no_comment)
        return headView
    }

    private fun initPopup() {
        val statusBarUtils = StatusBarUtils()
        // Gives the popup a vertical margin equal to the status bar height, plus the navigation
        // bar height when one is shown; for example 24 and 48 give 72.
        var marginY = statusBarUtils.statusBarHeight(this)
        if (StatusBarUtils().isNavigationBarShow(this)) {
            val navigationBarHeight = StatusBarUtils().bottomNavigationBarHeight(this)
            marginY += navigationBarHeight
        }

        // The six callbacks handle, in order: liking a comment, liking an item of a given type,
        // deleting a reply after confirmation, posting a reply, loading a reply page, and opening
        // a user's profile. Every action path sets isPopup to 1 so the result observers update the
        // popup.
        reportPopup = ReportPopup(this, marginY,
                { commentId: Long, status: Int ->
                    viewModel?.type = 1
                    viewModel?.isPopup = 1
                    viewModel?.reqZanHandle?.type = 1
                    viewModel?.reqZanHandle?.typeId = commentId
                    viewModel?.reqZanHandle?.status = status
                    viewModel?.zanHandle(status)

                }, { typeId: Long, status: Int, type: Int ->
            //评论主题点赞
            viewModel?.isPopup = 1
            viewModel?.type = type
            viewModel?.reqZanHandle?.type = type
            viewModel?.reqZanHandle?.typeId = typeId
            viewModel?.reqZanHandle?.status = status
            viewModel?.zanHandle(status)
        }, { typeId: Long, status: Int, type: Int ->
            //删除回复
            showBasicDialog(title = "温馨提示", content = "确定要删除此条回复吗？", callback = {
                viewModel?.isPopup = 1
                viewModel?.deleteReport(typeId)
            })
        }, { commentId: Long, replyId: Long, replayType: Int, content: String ->
            //添加回复
            viewModel?.addReport(ReqAddReport().apply {
                this.commentId = commentId
                // A replyId of 0 is sent as null.
                this.replyId = if (replyId == 0L) null else replyId
                this.replyType = replayType
                this.content = content
            })

        }, { reqReply -> viewModel?.replyList(reqReply) }, { id ->
            val bundle = Bundle()
            bundle.putLong("id", id)
            val intent = Intent(this, UserInfoActivity::class.java)
            intent.putExtra("bundle", bundle)
            startActivity(intent)
        })

        etPopup = EditTextPopup(this) {
            viewModel?.reqComment?.content = it
            viewModel?.addComment()
        }
    }


    override fun initData() {
        // The popups are built before any request is issued, so the events that feed them have a
        // target.
        initPopup()
        val bundle = intent.getBundleExtra("bundle")
        // Without a bundle the id fields are left as they are, but both requests below are still
        // sent.
        if (bundle != null) {
            viewModel?.id = bundle.getLong("id", 0)
            viewModel?.reqComment?.blogId = viewModel?.id
            viewModel?.reqCommentList?.blogId = viewModel?.id
        }
        viewModel?.bolgDetail()
        viewModel?.replyList(ReqReply().apply { commentId = viewModel?.id })
    }


    override fun initAdapter() {
        mCommentAdapter =
                CircleDetailCommentAdapter(ArrayList())
        val headerView = initHeader()
        val commentList: RecyclerView? = findViewById(R.id.rv_comment)
        commentList?.run {
            layoutManager = LinearLayoutManager(this@InfoDetailActivity)
            setHasFixedSize(true)
            // A zero change duration stops like-count updates from cross-fading the row.
            itemAnimator?.changeDuration = 0
            adapter = mCommentAdapter
        }
        //设置上拉加载更多
        mCommentAdapter.setLoadMoreView(CustomLoadMoreView())
        // With the header added, comment row i is at adapter position i + 1.
        mCommentAdapter.setHeaderView(headerView)
        //设置加载更多监听，并传递列表
        mCommentAdapter.setOnLoadMoreListener(
                {
                    viewModel?.comment()
                }, findViewById(R.id.rv_comment))
        mCommentAdapter.setOnItemChildClickListener { _, view, position ->
            clickPosition = position
            viewModel?.isPopup = 0
            when (view.id) {
                R.id.tv_name, R.id.iv_head -> {
                    val bundle = Bundle()
                    // A missing author id is sent as 0.
                    bundle.putLong("id", mCommentAdapter.data[clickPosition].createBy ?: 0)
                    val intent = Intent(this, UserInfoActivity::class.java)
                    intent.putExtra("bundle", bundle)
                    startActivity(intent)
                }
                R.id.iv_close -> {
                    showBasicDialog(title = "温馨提示", content = "确定要删除此条评论吗？", callback = {
                        viewModel?.deleteComment(mCommentAdapter.data[position].id!!)
                    })
                }
                R.id.iv_zan -> {
                    viewModel?.type = 1
                    viewModel?.isPopup = 0
                    // Toggles the like: a row whose isZan is not 1 sends status 1, and a liked row
                    // sends status 0. The observer then changes the row's count by one.
                    if (mCommentAdapter.data[clickPosition]
                                    .isZan != 1) {
                        viewModel?.reqZanHandle?.typeId = mCommentAdapter.data[clickPosition].id
                        viewModel?.reqZanHandle?.status = 1
                        viewModel?.reqZanHandle?.type = 1
                        viewModel?.zanHandle(1)
                    } else {
                        viewModel?.reqZanHandle?.typeId = mCommentAdapter.data[clickPosition].id
                        viewModel?.reqZanHandle?.status = 0
                        viewModel?.reqZanHandle?.type = 1
                        viewModel?.zanHandle(0)
                    }
                }
                R.id.tv_content, R.id.tv_more, R.id.tv_report -> {
                    // 回复
                    viewModel?.replyList(ReqReply().apply {
                        currentPage = 1
                        pageSize = 20
                        commentId = mCommentAdapter.data[clickPosition]?.id
                    })
                    this.reportPopup?.setData(mCommentAdapter.data[clickPosition])
                    this.reportPopup?.showPopupWindow()
                }
            }

        }
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_share).setOnClickListener {
            // Uses the article title for a chat share and a prefixed title for a moments share.
            // The article id goes into the share link, and a blank image URL becomes null so the
            // default thumbnail is used.
            shareWINXIN(tvTitle.text.toString(), "【示例商城】每日精选：${tvTitle.text}",
                    StringUtils.stripHtml(viewModel?.content), "${HttpConstants.API_WEB_TEST}/h5/share-infomation?id=${viewModel.id}",
                    viewModel?.imgUrl.takeIf { !it.isNullOrBlank() })
        }
        findViewById<ImageView>(R.id.iv_zan).run {
            // throttleFirst passes the first tap and ignores further taps for the next 3 seconds;
            // taps at 0s, 1s and 3.5s send two requests.
            clicks().throttleFirst(3, TimeUnit.SECONDS).subscribe({
                val type: Int = 3
                viewModel?.type = type
                viewModel?.isPopup = 0
                // Type 3 marks an article like; the current isZan decides whether this tap is an
                // unlike (0) or a like (1).
                if (viewModel?.isZan == 1) {
                    viewModel?.reqZanHandle?.type = type
                    viewModel?.reqZanHandle?.typeId = viewModel?.id
                    viewModel?.reqZanHandle?.status = 0
                    viewModel?.zanHandle(0)
                } else {
                    viewModel?.reqZanHandle?.typeId = viewModel?.id
                    viewModel?.reqZanHandle?.status = 1
                    viewModel?.reqZanHandle?.type = type
                    viewModel?.zanHandle(1)
                }
            })
        }
        findViewById<TextView>(R.id.et_content).setOnClickListener {
            etPopup?.showType(0, "")
            etPopup?.showPopupWindow()
        }
    }

    private fun shareWINXIN(title1: String, title2: String, desc: String, mediaUrl: String, imgUrl: String?) {

        // 分享到微信
        val action = ShareAction(this)
        val web = UMWeb(mediaUrl)
        web.setDescription(desc)
        if (imgUrl.isNullOrBlank()) {
            // Falls back to the bundled launcher icon when no article image exists.
            web.setThumb(UMImage(this, R.mipmap.ic_launcher_share))
        } else {
            web.setThumb(UMImage(this, imgUrl))
        }
        action.withMedia(web)
        // The same UMWeb object is shared by both targets; its title is set only when the user
        // picks a target on the share board, just before share() runs.
        action.withText(desc).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback { snsPlatform, share_media ->
                    if (share_media === SHARE_MEDIA.WEIXIN) {
                        web.setTitle(title1)
                        action.setPlatform(SHARE_MEDIA.WEIXIN).share()
                    } else {
                        web.setTitle(title2)
                        action.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share()
                    }
                }
                .setCallback(object : UMShareListener {
                    override fun onStart(platform: SHARE_MEDIA) {

                    }

                    override fun onResult(platform: SHARE_MEDIA) {
                    }

                    override fun onError(platform: SHARE_MEDIA, t: Throwable) {
                    }

                    override fun onCancel(platform: SHARE_MEDIA) {

                    }

                }).open()
    }

    override fun initViewObservable() {

        viewModel?.commentListEvent?.observe(this, Observer {
            if (it != null) {
                // Paging: each non-empty page moves currentPage forward by one. Page 1 replaces
                // the list and later pages append. An empty result changes neither the page nor
                // the data.
                if (it.size == 0) {
                } else if (viewModel?.reqCommentList?.currentPage == 1) {
                    viewModel?.reqCommentList?.apply { currentPage = viewModel?.reqCommentList?.currentPage!! + 1 }
                    mCommentAdapter.setNewData(it)
                } else if (viewModel?.reqCommentList?.currentPage != 1) {
                    viewModel?.reqCommentList?.apply { currentPage = viewModel?.reqCommentList?.currentPage!! + 1 }
                    mCommentAdapter.addData(it)

                }
                // Fewer than 20 rows means the last page. For example, a first page of 7 rows
                // moves currentPage from 1 to 2, so loadMoreEnd(true) hides the end view. A later
                // short page ends loading with the end view shown.
                if (it.size < 20) {
                    //如果不够一页,显示没有更多数据布局
                    mCommentAdapter.loadMoreEnd(viewModel?.reqCommentList?.currentPage == 2)
                } else {
                    mCommentAdapter.loadMoreComplete()
                }
            }
        })
        viewModel?.detailEvent?.observe(this, Observer {
            if (it.blog?.content.isNullOrBlank().not()) {
                // The web view may still be attached from an earlier event; Android throws if a
                // view that already has a parent is added again.
                flContent?.removeAllViews()
                wv?.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                //是否可以获取焦点
                wv?.isFocusable = false
                wv?.isFocusableInTouchMode = false
                flContent?.addView(wv)
                wv?.loadDataWithBaseURL(it?.blog?.content
                        ?: "")
            }

            tvTitle?.text = it.blog?.title ?: ""
            tvEditor?.text = it.blog?.source ?: ""
            tvTime?.text = it.blog?.createTimeStr ?: ""
            tvCount?.text = it.blog?.commentNum.toString()
            tvLook?.text = it.blog?.rBrowseNum.toString()
            if (it.blog?.isZan == 1) {
                findViewById<ImageView>(R.id.iv_zan).setImageResource(R.mipmap.ic_zan_select)
            } else {
                findViewById<ImageView>(R.id.iv_zan).setImageResource(R.mipmap.ic_zan_normal)
            }
            // 延迟一秒加载评论
            loadHandler.postDelayed({ viewModel?.comment() }, 1000L)

        })

        viewModel?.zanEvent?.observe(this, Observer {
            // The event value is the new like state, 0 or 1. The handler uses isPopup and type,
            // set before the request, to choose the target view.
            if (viewModel?.isPopup == 0) {
                if (viewModel?.type == 3) {
                    if (it == 0) {
                        // An article count of "5" becomes "4" on unlike and "6" on like; a null
                        // count is read as "0".
                        viewModel?.zanNum?.set(((viewModel?.zanNum?.get() ?: "0").toInt() - 1).toString())
                        findViewById<ImageView>(R.id.iv_zan).setImageResource(R.mipmap.ic_zan_normal)
                    } else {
                        viewModel?.zanNum?.set(((viewModel?.zanNum?.get() ?: "0").toInt() + 1).toString())
                        findViewById<ImageView>(R.id.iv_zan).setImageResource(R.mipmap.ic_zan_select)
                    }
                } else {
                    mCommentAdapter.data[clickPosition].run {
                        isZan = it
                        zanNum = if (it == 0) {
                            mCommentAdapter.data[clickPosition].zanNum!!.minus(1)
                        } else {
                            mCommentAdapter.data[clickPosition].zanNum!!.plus(1)
                        }
                    }
                    // The +1 skips the header.
                    mCommentAdapter.notifyItemChanged(clickPosition + 1)
                }
            } else {
                // A comment liked inside the popup also updates the matching page row, changes the
                // popup's own like state, and posts UpdateInfoEvent.
                if (viewModel?.type == 1) {
                    mCommentAdapter.data[clickPosition].run {
                        isZan = it
                        zanNum = if (it == 0) {
                            mCommentAdapter.data[clickPosition].zanNum!!.minus(1)
                        } else {
                            mCommentAdapter.data[clickPosition].zanNum!!.plus(1)
                        }
                    }
                    mCommentAdapter.notifyItemChanged(clickPosition + 1)
                    reportPopup?.updateZan(it)
                    _post(Event.UpdateInfoEvent().apply { this.success = true })

                } else {
                    // Any other type liked in the popup is a reply, so only the popup item
                    // changes.
                    reportPopup?.updateItemZan(it)
                }
            }
        })

        viewModel?.publishEvent?.observe(this, Observer {
            // After a new comment is posted, the list reloads from page 1. The input popup closes,
            // and the view scrolls to position 1, the first comment below the header.
            viewModel?.reqCommentList?.currentPage = 1
            viewModel?.comment()
            viewModel?.showZan?.set(true)
            etPopup?.dismiss()
            _post(Event.UpdateInfoEvent().apply { this.success = true })
            findViewById<RecyclerView>(R.id.rv_comment).scrollToPosition(1)
        })

        viewModel?.deleteEvent?.observe(this, Observer {
            if (viewModel?.isPopup == 0) {
                // Only page deletions remove a row here; a deletion from the popup lets the popup
                // update its own item.
                mCommentAdapter.data.removeAt(clickPosition)
                mCommentAdapter.notifyItemRemoved(clickPosition + 1)
                // Emptying the list shows the no-comment label through the observer below.
                viewModel?.showNoCommentEvent?.value = mCommentAdapter.data.isEmpty()
            } else {
                reportPopup?.updateItem()
            }
        })

        viewModel?.errorEvent?.observe(this, Observer {
            showKnowDialog(msg = it)
        })

        viewModel?.reportEvent?.observe(this, Observer {
            reportPopup?.updateItem()
            // After a reply or report is added, the comment list is reloaded from page 1.
            viewModel?.reqCommentList?.currentPage = 1
            viewModel?.comment()
        })
        viewModel?.listEvent?.observe(this, Observer {
            reportPopup?.updateAdapter(it)
        })
        viewModel?.countEvent?.observe(this, Observer {
            reportPopup?.setCountData(it)
        })

        viewModel?.deleteReportEvent?.observe(this, Observer {
            reportPopup?.removeItem()
        })

        viewModel?.showNoCommentEvent?.observe(this, Observer {
            if (it) tvNoComment.visibility = View.VISIBLE else tvNoComment.visibility = View.GONE
        })
        viewModel?.commentNumEvent?.observe(this, Observer {
            tvCount.text = it.toString()
        })

        viewModel?.noDataEvent?.observe(this, Observer {
            this.etPopup?.dismiss()
        })
    }

    override fun onDestroy() {
        // Drops the pending delayed comment() before the web view is destroyed.
        loadHandler.removeCallbacksAndMessages(null)
        wv.destroy()
        super.onDestroy()
    }

}
