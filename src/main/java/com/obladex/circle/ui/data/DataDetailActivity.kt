/*
 * Shows one technical-data post as a web page placed inside the header of a paged comment list,
 * with likes, replies, deletion and sharing. After the page first finishes loading, a delayed call
 * asks the view model for the post detail, comments and replies. Results come back through
 * observed view-model events that update the list, the like icon and count, and the reply popup.
 * Before each like, delete or reply call, the click handlers set view-model fields (type, isPopup,
 * reqZanHandle) and clickPosition; the observers read those same fields to pick which row or popup
 * to update, so they must be set before the call.
 */
package com.obladex.circle.ui.data

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.jakewharton.rxbinding3.view.clicks
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.WebScanEntity
import com.obladex.base.event.Event
import com.obladex.base.ext._post
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.ext.showKnowDialog
import com.obladex.base.ext.sp
import com.obladex.base.http.HttpConstants
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.circle.BR
import com.obladex.circle.R
import com.obladex.circle.databinding.ActivityDataDetailBinding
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

/**
 * The adapter carries a header view at adapter position 0, so a comment at data index i sits at
 * adapter position i + 1 in every notify call below.
 */
class DataDetailActivity : BaseActivity<ActivityDataDetailBinding, DataDetailViewModel>() {

    /**
     * Data index of the last tapped comment. The zan and delete observers read it again when the
     * network result arrives, so it names the row those results change.
     */
    private var clickPosition: Int = 0
    lateinit var mCommentAdapter: CircleDetailCommentAdapter
    private var layoutManager: LinearLayoutManager? = null
    private var etPopup: EditTextPopup? = null
    private var reportPopup: ReportPopup? = null
    private lateinit var wv: ProgressWebView
    private lateinit var flContent: FrameLayout
    private lateinit var tvCount: TextView
    private lateinit var tvNoComment: TextView
    /**
     * Holds the single delayed fetch posted once the page has loaded; onDestroy clears it.
     */
    private val loadHandler = Handler()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_data_detail
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun onDestroy() {
        // Dropping pending posts keeps the delayed fetch from touching the view model after the
        // screen is gone; the web view is then destroyed before super.
        loadHandler.removeCallbacksAndMessages(null)
        wv.destroy()
        super.onDestroy()
    }

    override fun initView() {
        // The web view is built in code before super.initView() runs, and is later added to the
        // list header's fl_content rather than to the activity layout.
        wv = ProgressWebView(this)
        wv.isFocusable = false
        wv.isFocusableInTouchMode = false
        super.initView()
        findViewById<CustomerErrorView>(R.id.cev).setTvError("当前内容已被删除")
        val head = initHeader()
        flContent.addView(wv)
        // The page URL carries the post id and the saved token; the log line below cuts the string
        // at "&token=" so only the part before the token is logged.
        val url = HttpConstants.API_WEB_TEST + "/h5/tech-info?id=" + viewModel.id + "&token=" + sp().getString("my_token")
        wv.loadContentUrl(url)
        LogUtils.dTag("test444", url.substringBefore("&token="))
        // Guards the first finished load: later finishes still dismiss the dialog and set the
        // header again, but return before fetching a second time.
        var flag = false
        wv.setProgressCallBack(object : ProgressWebView.ProgressCallBack {
            override fun showLoading(result: Boolean) {
                if (result) viewModel?.showDialog() else {
                    viewModel?.dismissDialog()
                    mCommentAdapter.setHeaderView(head)
                    LogUtils.d("test85", "dfajdkal")
                    if (flag) { return }
                    flag = true
                    // Waits 1000 ms after loading ends, then requests the detail, the current
                    // comment page and the reply list keyed by viewModel.id.
                    loadHandler.postDelayed({
                        viewModel?.bolgDetail()
                        viewModel?.comment()
                        viewModel?.replyList(
                            ReqReply().apply { commentId = viewModel?.id }
                        )
                    }, 1000)
                }
            }
        })
        // The page hands over a JSON string; a blank string is ignored, otherwise its filePath is
        // opened in WebPDFActivity.
        wv.setPdfCallBack {
            //方法中传递的是json字符串
            if (it.isNullOrBlank()) { return@setPdfCallBack }
            val entity = GsonUtils.fromJson(it, WebScanEntity::class.java)
            val intent = Intent(this@DataDetailActivity, WebPDFActivity::class.java)
            intent.putExtra("url", entity.filePath)
            startActivity(intent)
        }
    }

    /**
     * Inflates the list header and binds flContent, tvCount and tvNoComment, which initView and
     * the observers write to. The caller adds the web view into flContent and hands the header to
     * the adapter.
     */
    private fun initHeader(): View {
        val head = LayoutInflater.from(this).inflate(R.layout.layout_data_detail_head, null)
        flContent = head.findViewById(R.id.fl_content)
        tvCount = head.findViewById(R.id.tv_count)
        tvNoComment = head.findViewById(R.id.tv_no_comment)
        return head
    }

    private fun initPopup() {
        val statusBarHeight = StatusBarUtils().statusBarHeight(this)
        // Popup height offset is the status bar plus the navigation bar, or the status bar alone
        // when no navigation bar shows; for example 24 + 48 gives 72.
        val bottomHeight = if (StatusBarUtils().isNavigationBarShow(this)) StatusBarUtils().bottomNavigationBarHeight(this) else 0
        // Every popup callback sets isPopup = 1 before calling the view model, so zanEvent and
        // deleteEvent route their results back to the popup instead of the list.
        reportPopup = ReportPopup(this, statusBarHeight + bottomHeight, { id, status ->
            viewModel?.apply {
                // type 1 marks a like on the comment shown at the top of the popup.
                type = 1
                isPopup = 1
                reqZanHandle?.apply {
                    this.type = 1
                    this.typeId = id
                    this.status = status
                }
                zanHandle(status)
            }
        }, { id, status, type ->
            viewModel?.apply {
                isPopup = 1
                // Here the popup passes its own type, which sends the zanEvent result to the reply
                // branch unless it is 1.
                this.type = type
                reqZanHandle?.apply {
                    this.type = type
                    this.typeId = id
                    this.status = status
                }
                zanHandle(status)
            }
        }, { id, position, type ->
            showBasicDialog(title = "温馨提示", content = "确定要删除此条回复吗？") {
                viewModel?.apply {
                    isPopup = 1
                    deleteReport(id)
                }
            }
        }, {commentId, replyId, replyType, content ->
            viewModel?.apply {
                addReport(
                    ReqAddReport().apply {
                        this.commentId = commentId
                        // A replyId of 0 from the popup is sent as null.
                        this.replyId = if (replyId == 0L) null else replyId
                        this.replyType = replyType
                        this.content = content
                    }
                )
            }
        }, { data -> viewModel?.replyList(data) }, {
            val bundle = Bundle()
            bundle.putLong("id", it)
            val intent = Intent(this, UserInfoActivity::class.java)
            intent.putExtra("bundle", bundle)
            this.startActivity(intent)
        })

        // Typed text becomes the comment body; publishEvent handles the success and dismisses this
        // popup.
        etPopup = EditTextPopup(this) {
            viewModel?.reqComment?.content = it
            viewModel?.addComment()
        }
    }

    override fun initData() {
        initPopup()
        val bundle = intent.getBundleExtra("bundle")
        bundle?.let {
            // A missing id falls back to 0. The id is copied into both the add-comment and
            // comment-list requests so posting and paging target the same post.
            viewModel?.id = it.getLong("id", 0)
            viewModel?.reqComment?.blogId = viewModel?.id
            viewModel?.reqCommentList?.blogId = viewModel?.id
        }
    }

    override fun initAdapter() {
        mCommentAdapter = CircleDetailCommentAdapter(ArrayList())
        findViewById<RecyclerView>(R.id.rv_comment)?.apply {
            this@DataDetailActivity.layoutManager = LinearLayoutManager(this@DataDetailActivity)
            layoutManager = this@DataDetailActivity.layoutManager
            setHasFixedSize(true)
            // With a zero change duration, rows refreshed after a like redraw without a change
            // animation.
            itemAnimator?.changeDuration = 0
            adapter = mCommentAdapter
        }
        mCommentAdapter.setLoadMoreView(CustomLoadMoreView())
        // Each load-more asks for reqCommentList.currentPage, which the commentListEvent observer
        // advances after every non-empty page.
        mCommentAdapter.setOnLoadMoreListener({
            viewModel?.comment()
        }, findViewById(R.id.rv_comment))

        mCommentAdapter.setOnItemChildClickListener { adapter, view, position ->
            clickPosition = position
            // isPopup 0 marks every action started from the list, so results update list rows.
            viewModel?.isPopup = 0
            when (view.id) {
                R.id.tv_name, R.id.iv_head -> {
                    val bundle = Bundle()
                    // A comment without createBy opens the user page with id 0.
                    bundle.putLong("id", mCommentAdapter.data[clickPosition].createBy ?: 0)
                    val intent = Intent(this, UserInfoActivity::class.java)
                    intent.putExtra("bundle", bundle)
                    this.startActivity(intent)
                }
                R.id.iv_close -> {
                    showBasicDialog(title = "温馨提示", content = "确定要删除此条评论吗？") {
                        viewModel?.apply {
                            deleteComment(mCommentAdapter.data[position].id!!)
                        }
                    }
                }
                R.id.iv_zan -> {
                    viewModel?.type = 1
                    viewModel?.isPopup = 0
                    val zan = mCommentAdapter.data[clickPosition].isZan
                    // Toggle: a comment with isZan 1 sends status 0 (unlike); any other value,
                    // including null, sends status 1.
                    if (zan != null && zan == 1) {
                        viewModel?.reqZanHandle?.apply {
                            typeId = mCommentAdapter.data[clickPosition].id
                            status = 0
                            type = 1
                        }
                        viewModel?.zanHandle(0)
                    } else {
                        viewModel?.reqZanHandle?.apply {
                            typeId = mCommentAdapter.data[clickPosition].id
                            status = 1
                            type = 1
                        }
                        viewModel?.zanHandle(1)
                    }
                }
                // Loads the first 20 replies of the tapped comment, then fills and opens the
                // popup; listEvent and countEvent fill it when the replies arrive.
                R.id.tv_content, R.id.tv_more, R.id.tv_report -> {
                    viewModel?.run {
                        replyList(ReqReply().apply {
                            currentPage = 1
                            pageSize = 20
                            commentId = mCommentAdapter.data[clickPosition]?.id
                        })
                    }
                    reportPopup?.setData(mCommentAdapter.data[clickPosition])
                    reportPopup?.showPopupWindow()
                }
            }
        }
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_share).setOnClickListener {
            // The chat title adds the post title in brackets before the sentence; a blank or null
            // imgUrl is passed as null so shareWINXIN uses the app icon as thumbnail.
            this.shareWINXIN(viewModel.title,
                "【${viewModel.title}】我发现了一个不错的汽车配件技术资料，快来查看吧",
                "我发现了一个不错的汽车配件技术资料，快来查看吧",
                "${HttpConstants.API_WEB_TEST}/h5/tech-info?id=${viewModel.id}",
                viewModel.imgUrl?.let { url ->  if (url.isBlank()) null else url})
        }

        val iv_zan = findViewById<ImageView>(R.id.iv_zan)
        // throttleFirst lets one click through and drops further clicks for 3 seconds, so a quick
        // double tap sends one like request.
        iv_zan.clicks().throttleFirst(3, TimeUnit.SECONDS).subscribe {
            // type 3 marks a like on the post itself; the zanEvent observer checks it to update
            // the bottom icon and zanNum.
            viewModel.type = 3
            viewModel.isPopup = 0
            if (viewModel.isZan == 1) {
                viewModel.reqZanHandle.apply {
                    typeId = viewModel.id
                    status = 0
                    type = 3
                }
                viewModel.zanHandle(0)
            } else {
                viewModel.reqZanHandle.apply {
                    typeId = viewModel.id
                    status = 1
                    type = 3
                }
                viewModel.zanHandle(1)
            }
        }

        findViewById<TextView>(R.id.et_content).setOnClickListener {
            etPopup?.showType(0, "")
            etPopup?.showPopupWindow()
        }

    }

    override fun initViewObservable() {
        viewModel?.commentListEvent?.observe(this, Observer {
            it?.let {
                // when(true) picks the first true condition: an empty page changes nothing, the
                // first page replaces the data, later pages are appended; both non-empty cases
                // move currentPage forward by one.
                when (true) {
                    (it.size == 0) -> {
                    }
                    (viewModel?.reqCommentList!!.currentPage == 1) -> {
                        // Example: the first page arrives with currentPage 1; data is replaced and
                        // the next load-more asks for page 2.
                        viewModel?.reqCommentList!!.currentPage++
                        mCommentAdapter.setNewData(it)
                    }
                    (viewModel?.reqCommentList?.currentPage != 1) -> {
                        viewModel?.reqCommentList?.apply {
                            currentPage = viewModel?.reqCommentList?.currentPage!!.plus(1)
                        }
                        mCommentAdapter.addData(it)
                    }
                    else -> {}
                }

                when (true) {
                    (it.size < 20) -> {
                        // A page shorter than 20 ends paging. The flag is true when only one page
                        // was ever loaded (currentPage is now 2), e.g. a first page of 7 comments.
                        mCommentAdapter.loadMoreEnd(viewModel?.reqCommentList?.currentPage == 2)
                    }
                    else -> {
                        mCommentAdapter.loadMoreComplete()
                    }
                }
            }
        })


        viewModel?.detailEvent?.observe(this, Observer { bean ->
            tvCount.text = "${bean.blog?.commentNum}"
            if (bean.blog?.isZan == 1) {
                findViewById<ImageView>(R.id.iv_zan).setImageResource(R.mipmap.ic_zan_select)
            } else {
                findViewById<ImageView>(R.id.iv_zan).setImageResource(R.mipmap.ic_zan_normal)
            }
        })

        viewModel?.zanEvent?.observe(this, Observer {
            //详情详情的点赞
            if (viewModel.isPopup == 0) {
                if (viewModel.type === 3) {
                    // zanNum is stored as text: "12" with it == 0 becomes "11", with 1 becomes
                    // "13"; missing counts start at "0".
                    val zanNum = viewModel.zanNum.get() ?: "0"
                    if (it == 0){
                        viewModel.zanNum.set((zanNum.toInt() - 1).toString() )
                        findViewById<ImageView>(R.id.iv_zan).setImageResource(R.mipmap.ic_zan_normal)
                    } else {
                        viewModel.zanNum.set((zanNum.toInt() + 1).toString() )
                        findViewById<ImageView>(R.id.iv_zan).setImageResource(R.mipmap.ic_zan_select)
                    }
                } else {
                    // it is the new like status; the row's isZan and zanNum are set to match
                    // before redrawing its adapter position.
                    mCommentAdapter.data[clickPosition].run {
                        this.isZan = it
                        this.zanNum = if (it == 0) this.zanNum!!.minus(1) else this.zanNum!!.plus(1)
                    }
                    mCommentAdapter.notifyItemChanged(clickPosition+1)
                }
            } else {//弹窗内容的点赞
                if (viewModel?.type == 1) {
                    mCommentAdapter.data[clickPosition].run {
                        this.isZan = it
                        this.zanNum = if (it == 0) this.zanNum!!.minus(1) else this.zanNum!!.plus(1)
                    }
                    mCommentAdapter.notifyItemChanged(clickPosition+1)
                    // A popup like on the comment also updates the popup header and posts
                    // UpdateInfoEvent with success set.
                    reportPopup?.updateZan(it!!)
                    _post(Event.UpdateInfoEvent().apply { this.success = true })
                } else {
                    // Any other popup type is a reply like, handled inside the popup.
                    reportPopup?.updateItemZan(it!!)
                }
            }
        })

        viewModel?.publishEvent?.observe(this, Observer {
            // A new comment reloads the list from page 1 so it appears, then the input popup
            // closes.
            viewModel.reqCommentList.currentPage = 1
            viewModel.comment()
            viewModel.showZan.set(true)
            etPopup?.dismiss()
            _post(Event.UpdateInfoEvent().apply { this.success = true })
            // Position 1 is the first comment, just below the header.
            findViewById<RecyclerView>(R.id.rv_comment).scrollToPosition(1)
        })

        viewModel?.deleteEvent?.observe(this, Observer {
            if (viewModel.isPopup == 0) {
                // Removes the row at clickPosition; adapter position is one higher because of the
                // header.
                mCommentAdapter.data.removeAt(clickPosition)
                mCommentAdapter.notifyItemRemoved(clickPosition+1)
                // Emptying the list posts true so the no-comment label shows.
                viewModel?.showNoCommentEvent?.value = mCommentAdapter.data.isEmpty()
            } else {
                reportPopup?.updateItem()
            }
        })

        viewModel?.errorEvent?.observe(this, Observer {
            showKnowDialog(msg = it)
        })

        viewModel?.reportEvent?.observe(this, Observer {
            // After a reply is added, the popup refreshes and the comment list reloads from page
            // 1.
            reportPopup?.updateItem()
            viewModel.reqCommentList?.currentPage = 1
            viewModel.comment()
        })

        viewModel?.listEvent?.observe(this, Observer { reportPopup?.updateAdapter(it) })

        viewModel?.countEvent?.observe(this, Observer { reportPopup?.setCountData(it) })

        viewModel?.deleteReportEvent?.observe(this, Observer { reportPopup?.removeItem() })

        viewModel?.showNoCommentEvent?.observe(this, Observer {
            // Shows the no-comment label on true and hides it on false.
            if (it!!){
                tvNoComment.visibility = View.VISIBLE
            } else {
                tvNoComment.visibility = View.GONE
            }
        })

        viewModel?.commentNumEvent?.observe(this, Observer { tvCount.text = it.toString() })

        viewModel?.noDataEvent?.observe(this, Observer { etPopup?.dismiss() })
    }

    /**
     * Builds one web share object and opens a board limited to WeChat chat and Moments; the title
     * is set only once a platform is picked.
     */
    private fun shareWINXIN(title1: String, title2: String, desc: String, mediaUrl: String, imgUrl: String?) {
        val shareAction = ShareAction(this)
        //创建网页对象
        val web = UMWeb(mediaUrl)
        web.description = desc

        // A blank or null image URL falls back to the app's share icon as thumbnail.
        if (imgUrl.isNullOrBlank()){
            web.setThumb(UMImage(this, R.mipmap.ic_launcher_share))
        } else {
            val thumb = UMImage(this, imgUrl)
            web.setThumb(thumb)
        }

        shareAction.withMedia(web)
        val dis = shareAction.withText(desc)
        dis.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
            .setShareboardclickCallback { snsPlatform, share_media ->
                //分享的时候打开面板，点击分享到哪个平台
                if (share_media == SHARE_MEDIA.WEIXIN) {
                    //微信
                    web.title = title1
                    // The chat share uses title1; any other pick, here Moments, uses title2 on the
                    // same web object before sharing.
                    dis.setPlatform(SHARE_MEDIA.WEIXIN).share()
                } else {
                    //朋友圈
                    web.title = title2
                    dis.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share()
                }
            }
            .setCallback(object : UMShareListener {
                override fun onStart(platform: SHARE_MEDIA) {}

                override fun onResult(platform: SHARE_MEDIA) {}

                override fun onError(platform: SHARE_MEDIA, t: Throwable) {}

                override fun onCancel(platform: SHARE_MEDIA) {}
            })
            .open()
    }

}
