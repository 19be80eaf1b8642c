package com.obladex.circle.ui.circle

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.KeyboardUtils.OnSoftInputChangedListener
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.setUrl
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.ext.showKnowDialog
import com.obladex.base.ext.toast
import com.obladex.circle.BR
import com.obladex.circle.R
import com.obladex.circle.databinding.ActivityReportBinding
import kotlinx.android.synthetic.main.activity_report.*
import java.util.concurrent.TimeUnit

/**
 *  回复详情页
 */
class ReportActivity : BaseActivity<ActivityReportBinding, ReportViewModel>() {

    /**
     * Row index of the last item-child click; the like and delete observers below use it to find
     * which row to update, so it must still point at that row when the response event arrives.
     */
    var clickPosition: Int = 0

    override fun initContentView(savedInstanceState: Bundle?): Int =
            R.layout.activity_report

    override fun initVariableId(): Int = BR.viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the bottom-in enter animation applies to this activity's
        // opening.
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)//添加切换效果
        super.onCreate(savedInstanceState)
    }

    override fun initBarColor() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_99000000), true)
    }

    override fun finish() {
        super.finish()
        // Set after super.finish so that the slide-out-to-bottom exit animation replaces the
        // default close transition.
        overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out)
    }

    override fun initData() {
        // Nothing is filled or loaded when the "bundle" extra is absent.
        intent.getBundleExtra("bundle")?.let {
            //传递的id
            viewModel?.id = it.getLong("id", 0)
            // A missing "id" falls back to 0, and the same id is copied into both the reply-list
            // request and the add request so they target one comment.
            viewModel?.reqReply?.commentId = viewModel?.id
            viewModel?.reqAddReport?.commentId = viewModel?.id
            //评论昵称
            it.getString("name").let {
                tv_toolbar_title.text = it
            }
            //评论
            it.getString("content").let {
                tv_content.text = it
            }
            //是否是点赞
            val isZan = it.getInt("is_zan")
            // The flag is kept on the view model because the header like toggle reads it to decide
            // between liking and cancelling.
            viewModel?.isZan = isZan
            //点赞数量
            viewModel?.zanNum?.set("${it.getString("zan")}")
            //头像
            val img = it.getString("img_url")
            iv_head.setUrl(img)


            // Only 0 shows the normal icon; any other value shows the selected icon.
            if (isZan == 0) {
                iv_zan.setImageResource(R.mipmap.ic_zan_normal)
            } else {
                iv_zan.setImageResource(R.mipmap.ic_zan_select)
            }


            // Loads the first batch of replies; the load-more listener below calls the same method
            // for later batches.
            viewModel?.replyList()
        }
    }


    lateinit var  mAdapter: ReportAdapter

    override fun initAdapter() {
        mAdapter = ReportAdapter(mutableListOf())
        recycler?.apply {
            layoutManager = LinearLayoutManager(this@ReportActivity)

            setHasFixedSize(true)
            // A zero change duration stops the row from cross-fading when notifyItemChanged
            // redraws it after a like.
            itemAnimator?.changeDuration = 0
            adapter = mAdapter
        }

        //加载更多
        mAdapter.setOnLoadMoreListener({
            viewModel?.replyList()
        }, recycler)

        mAdapter.setOnItemChildClickListener { _, view, position ->
            clickPosition = position
            when (view.id) {
                //更多
                R.id.tv_more -> {

                }
                R.id.iv_close -> {
                    showBasicDialog(title = "温馨提示", content = "确定要删除此条回复吗？") {
                        // Deletes by the row's id; the deleteEvent observer then removes the row
                        // at clickPosition.
                        viewModel?.delete(mAdapter.data[position].id!!)//删除的
                    }

                }
                //点赞
                R.id.iv_zan -> {
                    // Type 2 routes the zanEvent result to the tapped row, not the header.
                    viewModel?.type = 2
                    // Toggles the like: a row already liked (1) sends status 0 to cancel,
                    // otherwise status 1 to like.
                    if (mAdapter.data[position].isZan == 1) {
                        viewModel?.reqZanHandle?.let {
                            it.typeId = mAdapter.data[position].id
                            it.status = 0//0取消，1点赞
                            it.type = 2
                        }
                        viewModel?.zanHandle(0)
                    } else {
                        viewModel?.reqZanHandle?.let {
                            it.typeId = mAdapter.data[position].id
                            it.status = 1//0取消，1点赞
                            it.type = 2
                        }
                        viewModel?.zanHandle(1)
                    }

                }
            }

        }

    }

    override fun initListener() {
        initEmoji()
        //点赞
        iv_zan.clicks().throttleFirst(3, TimeUnit.SECONDS).subscribe {
            // Type 3 makes the zanEvent observer update the header count and icon instead of a
            // list row.
            viewModel?.type = 3
            if (viewModel?.isZan == 1) {
                viewModel?.reqZanHandle?.let {
                    it.typeId = viewModel?.id
                    it.status = 0//0取消，1点赞
                    it.type = 1
                }
                viewModel?.zanHandle(0)
            } else {
                viewModel?.reqZanHandle?.let {
                    it.typeId = viewModel?.id
                    it.status = 1//0取消，1点赞
                    it.type = 1
                }
                viewModel?.zanHandle(1)
            }
        }
        //发送回复前校验内容
        et_content.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEND -> {

                    val text = et_content.text.toString()

                    // A blank text or one longer than 200 characters only shows a toast.
                    when {
                        text.isBlank() -> {
                            toast("内容不能为空")
                        }
                        text.length > 200 -> {
                            toast("内容不能大于200字符")
                        }
                    }

                }
            }
            // Returning true consumes every editor action, not just send.
            true
        }
    }


    private fun initEmoji() {
        //表情按钮
        iv_emoji.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            viewModel?.showEmoji?.set(false)
            ev.showEmojiBoard(et_content)
        }
        //键盘按钮
        iv_key.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            viewModel?.showEmoji?.set(true)
            //隐藏表情键盘
            ev.hideEmojiBoard(et_content)
            //显示软键盘
            ev.showInputKeyBoard(et_content)
        }
        et_content.setEmojiView(ev)
        // Past 200 characters the overflow shows as a negative number, e.g. count 205 gives "-5";
        // at 200 or fewer the label is cleared.
        et_content.setTextCountListener { count ->

            if (count <= 200) {
                tv_pass.text = ""
            } else {
                tv_pass.text = (200 - count).toString()
            }

        }

        //监听键盘的显示与隐藏
        KeyboardUtils.registerSoftInputChangedListener(this, OnSoftInputChangedListener {
            // A keyboard height of 0 or less means the soft keyboard is hidden, so showEmoji is
            // set false; a positive height sets it true.
            if (it <= 0) {
                viewModel?.showEmoji?.set(false)
            } else {
                viewModel?.showEmoji?.set(true)
            }
        })
    }


    override fun initViewObservable() {
        //失败
        viewModel?.errorEvent?.observe(this, Observer {
            // The !! throws if the error event carries null.
            showKnowDialog(msg = it!!)
        })
        //点赞
        viewModel?.zanEvent?.observe(this, Observer {
            // Header like: the count string is parsed, adjusted and stored back, e.g. "12" becomes
            // "11" on cancel; a null count counts as "0".
            if (viewModel?.type == 3) {
                if (it == 0) {
                    //取消点赞
                    viewModel?.zanNum?.set("${(viewModel?.zanNum?.get() ?: "0").toInt() - 1}")
                    iv_zan.setImageResource(R.mipmap.ic_zan_normal)
                } else {
                    viewModel?.zanNum?.set("${(viewModel?.zanNum?.get() ?: "0").toInt() + 1}")
                    iv_zan.setImageResource(R.mipmap.ic_zan_select)
                }
            } else {
                // Row like: the row's flag takes the returned status and its count moves by one,
                // e.g. 4 becomes 5 on like, then only that row is redrawn.
                mAdapter.data[clickPosition].isZan = it
                if (it == 0) {
                    //取消点赞
                    mAdapter.data[clickPosition].zanNum = mAdapter.data[clickPosition].zanNum!! - 1
                } else {
                    mAdapter.data[clickPosition].zanNum = mAdapter.data[clickPosition].zanNum!! + 1
                }
                mAdapter.notifyItemChanged(clickPosition)
            }
        })

        //删除回复
        viewModel?.deleteEvent?.observe(this, Observer {
            // Removes the row at clickPosition, then shows the empty state once the list has no
            // rows left.
            mAdapter.data.removeAt(clickPosition)
            mAdapter.notifyItemRemoved(clickPosition)
            viewModel?.showNoComment?.set(mAdapter.data.isEmpty())
        })

    }

}
