/*
 * Shows one comment with a header (author, content, link to its parent post), a paged list of
 * replies below it, a like button and a popup for writing replies. initData reads the id from the
 * "bundle" extra and asks the view model for the comment detail. Results come back through the
 * LiveData events observed in initViewObservable, which fill the header, the list, the reply count
 * and the like state. Paging lives in reqCommentDetail.currentPage: the list observer advances it
 * after each non-empty page, and a posted reply resets it to 1. Before zanHandle is called, like
 * taps set viewModel.type (1 for the comment, 2 for a reply row) and clickPosition, so that the
 * zanEvent observer knows which target to update.
 */
package com.obladex.circle.ui.circle

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.setUrl
import com.obladex.base.utils.emoji.EmojiUtils
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.circle.BR
import com.obladex.circle.R
import com.obladex.circle.databinding.ActivityReplyBinding
import com.obladex.circle.ui.info.InfoDetailActivity
import com.obladex.circle.ui.popup.EditTextPopup
import com.obladex.res.widget.CustomerErrorView
import java.util.concurrent.TimeUnit

class ReplyActivity : BaseActivity<ActivityReplyBinding, ReplyViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_reply
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Inflates the list header and caches its views in the lateinit fields below. The observers
     * write to these fields, so this must run, through initAdapter, before any event arrives.
     */
    private fun initHeader(): View {
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.layout_reply_head, null)
        ivHead = view.findViewById(R.id.iv_head)
        tvNc = view.findViewById(R.id.tv_nc)
        tvCompany = view.findViewById(R.id.tv_company)
        tvTime = view.findViewById(R.id.tv_time)
        tvContent = view.findViewById(R.id.tv_content)
        rvImg = view.findViewById(R.id.rv_img)
        tvContent = view.findViewById(R.id.tv_content)
        tvLook = view.findViewById(R.id.tv_look)
        tvNoComment = view.findViewById(R.id.tv_no_comment)

        // Both the avatar and the ll_1 row open the author's profile with createBy, and send 0
        // when the view model or its value is null.
        ivHead.setOnClickListener {
            val bundle = Bundle()
            bundle.putLong("id", viewModel?.createBy ?: 0)
            val intent = Intent(this, UserInfoActivity::class.java)
            intent.putExtra("bundle", bundle)
            startActivity(intent)
        }

        view.findViewById<LinearLayout>(R.id.ll_1).setOnClickListener {
            val bundle = Bundle()
            bundle.putLong("id", viewModel?.createBy ?: 0)
            val intent = Intent(this, UserInfoActivity::class.java)
            intent.putExtra("bundle", bundle)
            startActivity(intent)
        }

        // A blogType of 1 opens the circle post. Any other value, including a null view model,
        // opens the news detail. Both get blobId as "id".
        tvLook.setOnClickListener {
            if (viewModel != null && viewModel!!.blogType == 1){
                val bundle = Bundle()
                bundle.putLong("id", viewModel?.blobId ?: 0)
                val intent = Intent(this, CircleDetailActivity::class.java)
                intent.putExtra("bundle", bundle)
                startActivity(intent)
            } else {
                val bundle = Bundle()
                bundle.putLong("id", viewModel?.blobId ?: 0)
                val intent = Intent(this, InfoDetailActivity::class.java)
                intent.putExtra("bundle", bundle)
                startActivity(intent)
            }
        }

        return view
    }


    /** 头像 **/
    private lateinit var ivHead:ImageView
    /** 昵称 **/
    private lateinit var tvNc:TextView
    /** 信息 **/
    private lateinit var tvCompany: TextView
    /** 发布时间 **/
    private lateinit var tvTime:TextView
    /** 内容 **/
    private lateinit var tvContent:TextView
    /** 图片列表 **/
    private lateinit var rvImg:RecyclerView
    /** 查看圈子/资讯 **/
    private lateinit var tvLook:TextView
    /** 暂无评论 **/
    private lateinit var tvNoComment:TextView

    override fun initView() {
        super.initView()
        val iv = findViewById<CustomerErrorView>(R.id.cev)
        iv.setTvError("当前内容已被删除")
    }

    private var etPopup:EditTextPopup?=null

    /**
     * The popup only supplies the text. replyId and replyType must already be set in reqAddReport
     * by the tap that opened it (iv_count or et_content).
     */
    private fun initPopup() {
        etPopup = EditTextPopup(this
        ) {
            viewModel?.reqAddReport?.content = it
            viewModel?.addReport()
        }
    }

    /**
     * With no bundle, the id is left unchanged, but commentDetail is still requested. A missing
     * "id" key yields 0.
     */
    override fun initData() {
        initPopup()
        val bundle = intent.getBundleExtra("bundle")
        if (bundle != null) {
            viewModel?.let {
                it.id = bundle.getLong("id", 0)
                it.reqCommentDetail?.replyId = it.id
            }
        }
        viewModel?.commentDetail()
    }

    private lateinit var mAdapter:ReplyAdapter

    override fun initAdapter() {
        val view = initHeader()
        mAdapter = ReplyAdapter(ArrayList())
        mAdapter.setHeaderView(view)
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        val rv = findViewById<RecyclerView>(R.id.rv_comment)
        if (rv != null) {
            rv.layoutManager = LinearLayoutManager(this)
            rv.setHasFixedSize(true)
            val itemAnimator = rv.itemAnimator
            if (itemAnimator != null) {
                // A zero change duration makes notifyItemChanged after a like swap the row at once
                // instead of cross-fading it.
                itemAnimator.changeDuration = 0
            }
            rv.adapter = mAdapter
        }

        // Load-more asks for the page held in reqCommentDetail.currentPage, which the list
        // observer has already advanced.
        mAdapter.setOnLoadMoreListener({
            viewModel?.commentDetail()
        }, findViewById<View>(R.id.rv_comment) as RecyclerView)

        mAdapter.setOnItemChildClickListener { _, view, position ->
            when(view.id) {
                // Replying to a reply: replyType 2 with that row's id as replyId. The popup is
                // prefilled with the row's nickname, or an empty string if it is null.
                R.id.iv_count -> {
                    viewModel?.reqAddReport?.replyId = mAdapter.data[position].id
                    viewModel?.reqAddReport?.replyType = 2
                    etPopup?.showPopupWindow()
                    etPopup?.showType(0,mAdapter.data[position].nc?:"")
                }

                R.id.iv_head,R.id.tv_name -> {
                    val bundle = Bundle()
                    bundle.putLong("id", mAdapter.data[position].createBy ?: 0)
                    val intent = Intent(this, UserInfoActivity::class.java)
                    intent.putExtra("bundle", bundle)
                    startActivity(intent)
                }

                // A null or non-1 isZan counts as not liked, so the tap sends status 1. For
                // example, isZan 1 sends status 0 through zanHandle(0).
                R.id.iv_zan -> {
                    clickPosition = position
                    viewModel?.type = 2
                    if (mAdapter.data[position].isZan == null || mAdapter.data[position].isZan != 1) {
                        viewModel?.reqZanHandle?.let {
                            it.typeId = mAdapter.data[position].id
                            it.status = 1
                            it.type = 2
                        }
                        viewModel?.zanHandle(1)
                    } else {
                        viewModel?.reqZanHandle?.let {
                            it.typeId = mAdapter.data[position].id
                            it.status = 0
                            it.type = 2
                        }
                        viewModel?.zanHandle(0)
                    }
                }
            }
        }
    }

    private var clickPosition = 0

    /**
     * throttleFirst lets through only the first click in each 3-second window. For example, taps
     * at 0 s and 2 s send one request, and a tap at 3.5 s sends another.
     */
    override fun initListener() {
        val view = findViewById<ImageView>(R.id.iv_zan)
        view.clicks().throttleFirst(3, TimeUnit.SECONDS)
            .subscribe {
                viewModel?.type = 1
                // isZan 1 means the comment is already liked, so the tap unlikes it with status 0.
                // Any other value, including null, likes it.
                if (viewModel?.isZan == 1) {
                    viewModel?.reqZanHandle?.let {
                        it.typeId = viewModel?.commentId
                        it.status = 0
                        it.type = 1
                    }
                    viewModel?.zanHandle(0)
                } else {
                    viewModel?.reqZanHandle?.let {
                        it.typeId = viewModel?.commentId
                        it.status = 1
                        it.type = 1
                    }
                    viewModel?.zanHandle(1)
                }
            }

        // Tapping the input bar replies to the comment itself: replyType 1 with a null replyId
        // clears any row target left by an earlier iv_count tap.
        findViewById<TextView>(R.id.et_content).setOnClickListener {
            viewModel?.reqAddReport?.replyType = 1
            viewModel?.reqAddReport?.replyId = null
            etPopup?.showType(0, "")
            etPopup?.showPopupWindow()
        }
    }

    override fun initViewObservable() {
        viewModel?.let {
            it.replyListEvent?.observe(this, androidx.lifecycle.Observer { list ->
                tvNoComment.visibility = View.GONE
                var isRefresh = false
                // currentPage 1 marks a refresh, so the list is replaced rather than appended to.
                if (viewModel?.reqCommentDetail?.currentPage == 1) {
                    isRefresh = true
                }
                // An empty later page leaves the rows in place and only ends load-more below. An
                // empty first page clears the list and shows the no-comment label.
                if (list.isNullOrEmpty()) {
                    if (isRefresh) {
                        mAdapter.setNewData(ArrayList())
                        tvNoComment.visibility = View.VISIBLE
                    }
                } else {
                    // The page advances only after rows arrive. For example, page 1 with 20 rows
                    // gives setNewData, currentPage 2 and loadMoreComplete. A page 2 with 5 rows
                    // gives addData, currentPage 3 and loadMoreEnd.
                    if (isRefresh) {
                        viewModel?.reqCommentDetail?.let { detail ->
                            detail.currentPage = detail.currentPage!! + 1
                        }
                        mAdapter.setNewData(list)
                    } else {
                        viewModel?.reqCommentDetail?.let { detail ->
                            detail.currentPage = detail.currentPage!! + 1
                        }
                        mAdapter.addData(list!!)
                    }
                }
                // a short page means there is nothing more to load
                if ((list?.size ?: 0) < 20) {
                    mAdapter.loadMoreEnd(true)
                } else {
                    mAdapter.loadMoreComplete()
                }
                // A null list shows the no-comment label even on a later page, while the rows
                // already loaded stay.
                if (list == null) {
                    tvNoComment.visibility = View.VISIBLE
                }
            })

            // Fills the header from the detail. The avatar and content are set only when
            // non-blank, so a blank value keeps whatever the view already shows.
            it.detailEvent?.observe(this, Observer { detEntity ->
                if (!detEntity?.headImgurl.isNullOrBlank()) {
                    ivHead.setUrl(detEntity?.headImgurl)
                }
                if (!detEntity.content.isNullOrBlank()) {
                    val emojiUtils = EmojiUtils(this)
                    tvContent.text = emojiUtils.getEmojiText(detEntity?.content?:"")
                }
                tvNc.text = detEntity?.userNickname ?: ""
                tvCompany.text = detEntity?.userCompanyName ?: ""
                tvTime.text = detEntity?.createTimeStr ?: ""
                // The company line is hidden when it is blank, so no empty gap is left in the
                // header.
                tvCompany.visibility = if(detEntity?.userCompanyName.isNullOrBlank()){
                    View.GONE
                } else {
                    View.VISIBLE
                }
                if (detEntity?.blogType == 1) {
                    tvLook.text = "查看圈子"
                } else {
                    tvLook.text = "查看资讯"
                }

                // Sets the initial like icon, which the zanEvent observer later toggles.
                if (detEntity?.isZan == 1) {
                    findViewById<ImageView>(R.id.iv_zan).setImageResource(R.mipmap.ic_zan_select)
                } else {
                    findViewById<ImageView>(R.id.iv_zan).setImageResource(R.mipmap.ic_zan_normal)
                }
            })

            // type 1 updates the comment's counter, which zanNum keeps as a string. isZan 0 turns
            // "5" into "4", and any other result, null included, turns "5" into "6". A null
            // counter is read as "0".
            it.zanEvent?.observe(this, Observer { isZan ->
                if (viewModel?.type == 1) {
                    if (isZan!=null && isZan == 0) {
                        viewModel?.zanNum?.set((viewModel?.zanNum?.get() ?: "0").toInt().minus(1).toString())
                        findViewById<ImageView>(R.id.iv_zan).setImageResource(R.mipmap.ic_zan_normal)
                    } else {
                        viewModel?.zanNum?.set((viewModel?.zanNum?.get() ?: "0").toInt().plus(1).toString())
                        findViewById<ImageView>(R.id.iv_zan).setImageResource(R.mipmap.ic_zan_select)
                    }
                } else {
                    // clickPosition is set by the last like tap on a reply row, so a like result
                    // updates the row whose like was tapped most recently.
                    mAdapter.data[clickPosition].isZan = isZan
                    // Same rule for a row: 0 subtracts one, and any other result adds one to
                    // zanNum.
                    if (isZan!=null && isZan == 0) {
                        mAdapter.data[clickPosition].zanNum = mAdapter.data[clickPosition].zanNum!! - 1
                    } else {
                        mAdapter.data[clickPosition].zanNum = mAdapter.data[clickPosition].zanNum!! + 1
                    }
                    // +1 skips the header view
                    mAdapter.notifyItemChanged(clickPosition + 1)
                }
            })

            // A no-data event closes the reply popup.
            it.noDataEvent?.observe(this, Observer {
                etPopup?.dismiss()
            })

            // A null total is shown as a count of 0.
            it.totalEvent?.observe(this, Observer { total ->
                findViewById<TextView>(R.id.tv_count).text = if(total == null) {
                    "0条回复"
                } else {
                    "${total}条回复"
                }
            })

            // After a reply is posted, the list reloads from page 1. Scrolling to position 1 shows
            // the first reply just below the header.
            it.reportEvent?.observe(this, Observer {
                etPopup?.dismiss()
                viewModel?.reqCommentDetail?.currentPage = 1
                viewModel?.commentDetail()
                findViewById<RecyclerView>(R.id.rv_comment).scrollToPosition(1)
            })
        }
    }
}
