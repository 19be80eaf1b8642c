/*
 * Shows one circle post with its author header, image grid and paged comment list, and handles
 * liking, commenting, replying, deleting and complaining. Each click handler first writes request
 * fields and routing flags on the view model (type, isPopup, reqZanHandle,
 * reqCommentList.currentPage) and then calls an action. The LiveData observers in
 * initViewObservable read those same flags, plus clickPosition and reportPopDeletePosition, to
 * decide whether a result updates the post header, a comment row or the ReportPopup. The header
 * views are inflated once and added as the comment adapter's header, so comment data index i sits
 * at adapter position i + 1.
 */
package com.obladex.circle.ui.circle

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseActivity
import com.obladex.base.event.Event
import com.obladex.base.ext._post
import com.obladex.base.ext.setUrl
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.ext.showKnowDialog
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.utils.emoji.EmojiUtils
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.circle.BR
import com.obladex.circle.R
import com.obladex.circle.databinding.ActivityCircleDetailBinding
import com.obladex.circle.entity.ReqAddReport
import com.obladex.circle.entity.ReqReply
import com.obladex.circle.ui.popup.EditTextPopup
import com.obladex.circle.ui.popup.ReportPopup
import com.obladex.circle.ui.popup.SelectCirclePopup
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.dialog.image.YImagesDialog
import java.util.concurrent.TimeUnit

/**
 * 圈子详情界面
 */
class CircleDetailActivity : BaseActivity<ActivityCircleDetailBinding, CircleDetailViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_circle_detail

    /**
     * Binds the layout's viewModel variable to this activity's CircleDetailViewModel.
     */
    override fun initVariableId(): Int = BR.viewModel

    /**
     * Builds the menu popup and inflates the post header, then caches its views in lateinit
     * fields. The detailEvent, showNoCommentEvent and commentNumEvent observers write to those
     * fields, so they throw if they fire before this has run.
     */
    private fun initHeader(): View {
        selectCirclePopup = SelectCirclePopup(this)
        selectCirclePopup.setOnSelectedListener {
            selectCirclePopup.dismiss()
            // A menuType of 0 treats the menu pick as deleting the post, after a confirmation
            // dialog; any other value opens ComplainActivity for this post.
            if (viewModel?.menuType == 0) {
                showBasicDialog(
                        title = "温馨提示",
                        content = "确定要删除此条圈子吗？",
                        callback = {
                            viewModel?.deleteCircle()
                        })
            } else {
                // Ids travel as a nested Bundle under the key "bundle", the same shape initData
                // reads from its own intent.
                val bundle = Bundle()
                bundle.putLong("id", viewModel.id)
                val intent = Intent(this, ComplainActivity::class.java)
                intent.putExtra("bundle", bundle)
                startActivity(intent)
            }
        }
        val inflater = LayoutInflater.from(this)
        // Inflated without a parent because initAdapter attaches it as the comment adapter's
        // header.
        val headView = inflater.inflate(R.layout.layout_circle_detail_head, null)
        ivHead = headView.findViewById(R.id.iv_head)
        tvNc = headView.findViewById(R.id.tv_nc)
        tvCompany = headView.findViewById(R.id.tv_company)
        imgCompany = headView.findViewById(R.id.circle_auth)
        tvTime = headView.findViewById(R.id.tv_time)
        tvContent = headView.findViewById(R.id.tv_content)
        rvImg = headView.findViewById(R.id.rv_img)
        tvContent = headView.findViewById(R.id.tv_content)
        tvCommentCount = headView.findViewById(R.id.tv_comment)
        tvNoComment = headView.findViewById(R.id.tv_no_comment)
        ivHead.setOnClickListener {
            val bundle = Bundle()
            // Falls back to 0 when the view model or createBy is null.
            bundle.putLong("id", viewModel?.createBy ?: 0L)
            val intent = Intent(this, UserInfoActivity::class.java)
            intent.putExtra("bundle", bundle)
            startActivity(intent)
        }
        return headView
    }

    override fun initView() {
        super.initView()
        findViewById<CustomerErrorView>(R.id.cev).setTvError("圈子不存在")
        // Loads the current user's avatar from preferences into the input bar.
        binding.userHeadImg.setUrl(sp().getString("user_head_img"))
        LogUtils.e("USER_HEAD_IMAGE", "http://assets.example" + sp().getString("user_head_img"))
    }

    private fun initPopup() {
        // The offset handed to ReportPopup is the status bar height, plus the bottom navigation
        // bar height when that bar is showing.
        val statusBarHeight =
                if (StatusBarUtils().isNavigationBarShow(this)) StatusBarUtils().statusBarHeight(this) + StatusBarUtils().bottomNavigationBarHeight(this)
                else StatusBarUtils().statusBarHeight(this)
        // Six callbacks, in order: like the popup's comment, like a reply, delete a reply, send a
        // reply, load a reply page, open a user profile. Callbacks that hit the view model set
        // isPopup to 1, so the zanEvent and deleteEvent observers send results back to the popup.
        reportPopup = ReportPopup(
                this, statusBarHeight, { typeId, status ->
            viewModel?.type = 1
            viewModel?.isPopup = 1
            viewModel?.reqZanHandle?.type = 1
            viewModel?.reqZanHandle?.typeId = typeId
            viewModel?.reqZanHandle?.status = status
            viewModel?.zanHandle(status)

        }, { typeId, status, type ->
            viewModel?.isPopup = 1
            // The popup supplies the type; for any value other than 1, the zanEvent observer only
            // calls updateItemZan.
            viewModel?.type = type
            viewModel?.reqZanHandle?.type = type
            viewModel?.reqZanHandle?.typeId = typeId
            viewModel?.reqZanHandle?.status = status
            viewModel?.zanHandle(status)
        }, { id, position, type ->
            showBasicDialog(
                    title = "温馨提示",
                    content = "确定要删除此条回复吗？",
                    callback = {
                        if (type == 2) {
                            // reportPopDeletePosition steers deleteReportEvent: 0 reloads comments
                            // from page 1, -1 leaves the list alone, and any other value
                            // decrements the clicked row's replyList.pages.
                            this.reportPopDeletePosition = position
                        } else {
                            this.reportPopDeletePosition = -1
                        }
                        viewModel?.isPopup = 1
                        viewModel?.deleteReport(id)
                    }
            )
        }, {commentId,replyId,replyType,content->
            if (viewModel != null) {
                val req = ReqAddReport()
                req.commentId = commentId
                // A replyId of 0 means the reply targets the comment itself, so it is sent as
                // null.
                req.replyId = if (replyId == 0L) null else replyId
                req.replyType = replyType
                req.content = content
                viewModel?.addReport(req)
            }
        }, {
            viewModel?.replyList(it)
        }, {
            val bundle = Bundle()
            bundle.putLong("id", it)
            val intent = Intent(this, UserInfoActivity::class.java)
            intent.putExtra("bundle", bundle)
            startActivity(intent)
        }
        )

        // Posts the typed text as a comment on this post; publishEvent then reloads the list and
        // closes the popup.
        etPopup = EditTextPopup(this) {
            viewModel?.reqComment?.content = it
            viewModel?.addComment()
        }
    }

    /**
     * Reads the post id, defaulting to 0 when the extra is absent, and copies it into reqComment
     * and reqCommentList. Later addComment and comment calls then target this post. It then
     * requests the comments, the post detail and the replies.
     */
    override fun initData() {
        initPopup()
        intent.getBundleExtra("bundle")?.let {
            viewModel?.id = it.getLong("id", 0L)
            viewModel?.reqComment?.blogId = viewModel?.id
            viewModel?.reqCommentList?.blogId = viewModel?.id
        }
        viewModel?.comment()
        viewModel?.bolgDetail()
        if (viewModel != null) {
            val req = ReqReply()
            // The post id is also used as the commentId for this reply request.
            req.commentId = viewModel?.id
            viewModel?.replyList(req)
        }
    }

    override fun initAdapter() {
        mAdapter = CircleDetailImageAdapter(ArrayList())

        val view = initHeader()

        // Six-column grid where each item's spanSize sets its width. For example, spanSize 2 gives
        // three images per row and 6 gives one; a null spanSize counts as 1.
        rvImg.layoutManager = GridLayoutManager(rvImg.context, 6)
        rvImg.setHasFixedSize(true)
        rvImg.itemAnimator?.changeDuration = 0L
        rvImg.adapter = mAdapter
        mAdapter.setSpanSizeLookup { gridLayoutManager, position -> mAdapter.data[position].spanSize ?: 1 }
        //单击事件监听
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_logo -> {
                    // Opens the viewer on the item's full imgList, starting at that item's
                    // position.
                    YImagesDialog(this, mAdapter.data[position].imgList, mAdapter.data[position].position).show()
                }
            }
        }

        //init评论adapter
        mCommentAdapter = CircleDetailCommentAdapter(ArrayList())
        // The header takes adapter position 0, which is why the notify calls below add 1 to data
        // indices.
        mCommentAdapter.setHeaderView(view)
        mCommentAdapter.setLoadMoreView(CustomLoadMoreView())
        val commentRecycler = findViewById<RecyclerView>(R.id.rv_comment)
        commentRecycler?.let {
            it.layoutManager = LinearLayoutManager(this)
            it.setHasFixedSize(true)
            it.itemAnimator?.changeDuration = 0L
            it.adapter = mCommentAdapter
        }

        //加载更多监听
        mCommentAdapter.setOnLoadMoreListener({ viewModel?.comment() }, (findViewById<RecyclerView>(R.id.rv_comment)))

        // clickPosition is a data index and is overwritten on every row click. The async observers
        // use it to find the row a result belongs to. isPopup 0 sends those results to the list.
        mCommentAdapter.setOnItemChildClickListener { _, view, position ->
            clickPosition = position
            viewModel?.isPopup = 0
            when (view.id) {
                R.id.tv_name,R.id.tv_company_name,R.id.iv_head -> {
                    val bundle = Bundle()
                    bundle.putLong("id", mCommentAdapter.data[clickPosition].createBy ?: 0L)
                    val intent = Intent(this, UserInfoActivity::class.java)
                    intent.putExtra("bundle", bundle)
                    startActivity(intent)
                }
                R.id.iv_close -> {
                    showBasicDialog(
                            title = "温馨提示",
                            content = "确定要删除此条评论吗？",
                            callback = {
                                if (viewModel != null) {
                                    viewModel?.deleteComment(mCommentAdapter.data[position].id!!)
                                }
                            }
                    )
                }
                R.id.iv_zan, R.id.tv_zan -> {
                    viewModel?.type = 1
                    viewModel?.isPopup = 0
                    val isZan = mCommentAdapter.data[clickPosition].isZan
                    // Any isZan other than 1, null included, counts as not liked. Not liked sends
                    // status 1 (like); liked sends 0 (unlike).
                    if (isZan == null || isZan != 1) {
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
                R.id.comment_layout -> {
                    if (viewModel != null) {
                        val req = ReqReply()
                        // Requests the first 20 replies of the tapped comment. The popup opens at
                        // once with the row data, and the replies arrive later through listEvent
                        // and countEvent.
                        req.currentPage = 1
                        req.pageSize = 20
                        req.commentId = mCommentAdapter.data[clickPosition]?.id
                        viewModel?.replyList(req)
                    }
                    reportPopup?.setData(mCommentAdapter.data[clickPosition])
                    reportPopup?.showPopupWindow()
                }
            }
        }
    }

    override fun initListener() {
        // throttleFirst drops further taps for 3 seconds after the first. type 3 marks a like on
        // the post itself.
        findViewById<ImageView>(R.id.iv_zan).clicks().throttleFirst(3, TimeUnit.SECONDS).subscribe {
            viewModel?.type = 3
            viewModel?.isPopup = 0
            // An isZan of 1 means already liked, so this tap unlikes.
            val isZan: Boolean = viewModel?.isZan == 1
            if (isZan) {
                viewModel?.reqZanHandle?.typeId = viewModel?.id
                viewModel?.reqZanHandle?.status = 0
                viewModel?.reqZanHandle?.type = 3
                viewModel?.zanHandle(0)
            } else {
                viewModel?.reqZanHandle?.typeId = viewModel?.id
                viewModel?.reqZanHandle?.status = 1
                viewModel?.reqZanHandle?.type = 3
                viewModel?.zanHandle(1)
            }
        }
        findViewById<TextView>(R.id.et_content).setOnClickListener {
            // showType(0, "") opens the input for a top-level comment on the post.
            etPopup?.showType(0, "")
            etPopup?.showPopupWindow()
        }
        findViewById<ImageView>(R.id.iv_menu).clicks().throttleFirst(3, TimeUnit.SECONDS).subscribe {
            // Passes the current menuType, or 0 when it is null, before the popup shows.
            selectCirclePopup.setMenuType(viewModel?.menuType ?: 0)
            selectCirclePopup.showPopupWindow()
        }
    }

    /**
     * Data index of the last tapped comment row, shared by click handlers and observers.
     */
    private var clickPosition: Int = 0
    /**
     * Kept at -1 unless a delete confirmed from the popup stored a position.
     */
    var reportPopDeletePosition = -1

    override fun initViewObservable() {
        // currentPage holds the next page to request. A non-empty page received while currentPage
        // is 1 replaces the list; any later page appends. Either way, currentPage then goes up by
        // 1. A page shorter than 20 ends load-more. For example, a first page of 15 items sets the
        // data, moves currentPage to 2, and calls loadMoreEnd(true).
        viewModel?.commentListEvent?.observe(this, Observer {
            if (it != null) {
                if (it.size == 0) {
                    viewModel?.reqCommentList?.currentPage
                } else {
                    if (viewModel?.reqCommentList?.currentPage == 1) {
                        viewModel?.reqCommentList?.currentPage = (viewModel?.reqCommentList?.currentPage)!! + 1
                        mCommentAdapter.setNewData(it)
                    } else if (viewModel?.reqCommentList?.currentPage != 1) {
                        viewModel?.reqCommentList?.currentPage = (viewModel?.reqCommentList?.currentPage)!! + 1
                        mCommentAdapter.addData(it)
                    }
                }
                if (it.size < 20) {
                    //数据全部加载完毕
                    mCommentAdapter.loadMoreEnd(viewModel?.reqCommentList?.currentPage == 2)
                } else {
                    //成功获取更多数据
                    mCommentAdapter.loadMoreComplete()
                }
            }
        })

        viewModel?.imageListEvent?.observe(this, Observer {
            mAdapter.setNewData(it)
        })

        viewModel?.detailEvent?.observe(this, Observer {
            // Content and avatar are only overwritten when non-blank, so earlier values stay
            // otherwise.
            if (it.blog?.content?.isNotBlank() == true) {
                tvContent.text = EmojiUtils(this).getEmojiText(it.blog?.content ?: "")
            }
            if (it.blog?.headImgurl?.isNotBlank() == true) {
                ivHead.setUrl(it.blog?.headImgurl)
            }
            tvNc.text = it.blog?.userNickname ?: ""
            tvCompany.text = it.blog?.userCompanyName ?: ""
            tvTime.text = it.blog?.createTimeStr ?: ""
            tvCommentCount.text = "共有" + it.blog?.commentNum + "条评论"
            // The company name and the auth icon are shown only when the name is non-blank.
            tvCompany.visibility = if (it.blog?.userCompanyName?.isNotBlank() == true) View.VISIBLE else View.GONE
            imgCompany.visibility = if (it.blog?.userCompanyName?.isNotBlank() == true) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.iv_zan)
                    .setImageResource(
                            if (it.blog?.isZan == 1) R.mipmap.icon_dianzan_24_sel else R.mipmap.icon_dianzan_24_nor
                    )
        })
        // A value that is null or non-zero counts as liked. isPopup 0 with type 3 updates the
        // post's count and icon; isPopup 0 with another type updates the clicked row. isPopup 1
        // with type 1 updates the row and the popup header; otherwise only the popup item changes.
        viewModel?.zanEvent?.observe(this, Observer {
            if (viewModel?.isPopup == 0) {
                if (viewModel?.type == 3) {
                    // zanNum is a string field; null counts as "0". For example, "5" with a like
                    // becomes "6", and with an unlike becomes "4".
                    viewModel?.zanNum?.set(
                            if (it == null || it != 0) {
                                (viewModel?.zanNum?.get() ?: "0").toInt() + 1
                            } else {
                                (viewModel?.zanNum?.get() ?: "0").toInt() - 1
                            }.toString())
                    findViewById<ImageView>(R.id.iv_zan)
                            .setImageResource(
                                    if (it == null || it != 0) R.mipmap.icon_dianzan_24_sel else R.mipmap.icon_dianzan_24_nor
                            )
                    // Posts an UpdateBlogEvent with success set to true after the post's like
                    // changes.
                    _post(Event.UpdateBlogEvent().apply { success = true })
                } else {
                    mCommentAdapter.data[clickPosition].isZan = it
                    if (it == null || it != 0) {
                        mCommentAdapter.data[clickPosition].zanNum = mCommentAdapter.data[clickPosition].zanNum!! + 1
                    } else {
                        mCommentAdapter.data[clickPosition].zanNum = mCommentAdapter.data[clickPosition].zanNum!! - 1
                    }
                    // The + 1 skips the header view.
                    mCommentAdapter.notifyItemChanged(clickPosition + 1)
                }
            } else {
                if (viewModel?.type == 1) {
                    mCommentAdapter.data[clickPosition].isZan = it
                    if (it == null || it != 0) {
                        mCommentAdapter.data[clickPosition].zanNum = mCommentAdapter.data[clickPosition].zanNum!! + 1
                    } else {
                        mCommentAdapter.data[clickPosition].zanNum = mCommentAdapter.data[clickPosition].zanNum!! - 1
                    }
                    mCommentAdapter.notifyItemChanged(clickPosition + 1)
                    reportPopup?.updateZan(it)
                    _post(Event.UpdateBlogEvent().apply { success = true })
                } else {
                    reportPopup?.updateItemZan(it)
                }
            }
        })

        // After a new comment, reloads from page 1, sets showZan, closes the input popup and posts
        // an UpdateBlogEvent.
        viewModel?.publishEvent?.observe(this, Observer {
            viewModel?.reqCommentList?.currentPage = 1
            viewModel?.comment()
            viewModel?.showZan?.set(true)
            etPopup?.dismiss()
            _post(Event.UpdateBlogEvent().apply { success = true })
        })
        // For a list delete, removes the row at clickPosition (adapter position + 1) and shows the
        // no-comment text when no rows remain; popup deletes only refresh the popup.
        viewModel?.deleteEvent?.observe(this, Observer {
            if (viewModel?.isPopup == 0) {
                mCommentAdapter.data.removeAt(clickPosition)
                mCommentAdapter.notifyItemRemoved(clickPosition + 1)
                viewModel?.showNoCommentEvent?.value = mCommentAdapter.data.isNullOrEmpty()
            } else {
                reportPopup?.updateItem()
            }
        })
        viewModel?.errorEvent?.observe(this, Observer {
            showKnowDialog(msg = it ?: "")
        })
        // After a reply is added, the popup refreshes and the comment list reloads from page 1.
        viewModel?.reportEvent?.observe(this, Observer {
            reportPopup?.updateItem()
            viewModel?.reqCommentList?.currentPage = 1
            viewModel?.comment()
        })
        viewModel?.listEvent?.observe(this, Observer {
            reportPopup?.updateAdapter(it)
        })
        viewModel?.countEvent?.observe(this, Observer {
            reportPopup?.setCountData(it)
        })

        // Removes the reply from the popup, then acts on the reportPopDeletePosition stored by the
        // delete callback.
        viewModel?.deleteReportEvent?.observe(this, Observer {
            reportPopup?.removeItem()
            toast("删除全部回复中的评论")
            LogUtils.e("deleteReportEvent", ("reportPopDeletePosition = " + reportPopDeletePosition))
            if (reportPopDeletePosition == 0) {
                viewModel?.reqCommentList?.currentPage = 1
                viewModel?.comment()
            } else if (reportPopDeletePosition != -1) {
                mCommentAdapter.data[clickPosition].replyList?.pages =
                        (mCommentAdapter.data[clickPosition].replyList?.pages?.minus(1))
                mCommentAdapter.notifyItemChanged(clickPosition)
                mCommentAdapter.notifyDataSetChanged()
            }
        })

        // True shows the no-comment hint and false hides it.
        viewModel?.showNoCommentEvent?.observe(this, Observer {
            tvNoComment.visibility = if (it) View.VISIBLE else View.GONE
        })
        viewModel?.commentNumEvent?.observe(this, Observer {
            tvCommentCount.text = "共有" + it + "条评论"
        })
        // noDataEvent closes the input popup.
        viewModel?.noDataEvent?.observe(this, Observer {
            etPopup?.dismiss()
        })
    }

    /**
     * The comment adapter, created in initAdapter; the observers and click handlers index into its
     * data.
     */
    lateinit var mCommentAdapter: CircleDetailCommentAdapter

    private lateinit var imgCompany: ImageView
    private lateinit var ivHead: ImageView
    private lateinit var tvNc: TextView
    private lateinit var tvCompany: TextView
    private lateinit var tvTime: TextView
    private lateinit var tvContent: TextView
    private lateinit var tvCommentCount: TextView
    private lateinit var tvNoComment: TextView
    private lateinit var mAdapter: CircleDetailImageAdapter
    private lateinit var rvImg: RecyclerView
    /**
     * Created in initPopup, so every use goes through a null-safe call.
     */
    private var reportPopup: ReportPopup? = null
    private var etPopup: EditTextPopup? = null
    /**
     * Created in initHeader and used by the menu click in initListener.
     */
    private lateinit var selectCirclePopup: SelectCirclePopup
}
