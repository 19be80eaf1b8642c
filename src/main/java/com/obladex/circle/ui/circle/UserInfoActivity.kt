/*
 * Shows one user's profile screen: a blurred header, an avatar and a grid of that user's posts
 * loaded page by page. The user id comes from the intent's "bundle" extra and is copied into the
 * view model and its index request before the first load. Clicks and scrolling call view model
 * methods (index, zanHandle, active), and LiveData observers react by filling the adapter, ending
 * the refresh or opening a private chat. clickPosition ties a like click to the later zanEvent
 * that updates that row.
 */
package com.obladex.circle.ui.circle

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.setUrl
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.circle.BR
import com.obladex.circle.R
import com.obladex.circle.databinding.ActivityUserInfoBinding
import com.obladex.res.widget.CircleImageView
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.dialog.image.YImagesDialog

import io.rong.imkit.RongIM

import jp.wasabeef.glide.transformations.BlurTransformation

class UserInfoActivity : BaseActivity<ActivityUserInfoBinding, UserInfoViewModel>() {
    /**
     * Created in initAdapter; the observers in initViewObservable read it, and a lateinit read
     * before that assignment throws.
     */
    private lateinit var mAdapter: CircleAdapter
    private lateinit var errorView: CustomerErrorView
    /**
     * Row index of the last child click; zanEvent later applies its like result to whichever row
     * this holds.
     */
    private var clickPosition = 0

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_user_info
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        viewModel?.apply {
            // A missing bundle or a missing "id" key both give 0L.
            userId = intent.getBundleExtra("bundle")?.getLong("id", 0) ?: 0L
        }

        // Copies the id into the index request so index() loads this user's posts.
        viewModel?.reqIndex?.createBy = viewModel?.userId

    }

    override fun initRefresh() {
        // Pure scroll mode keeps only the over-scroll bounce, so the first load is started here by
        // hand.
        findViewById<SmartRefreshLayout>(R.id.refresh).setEnablePureScrollMode(true)
        onRefresh()
    }

    override fun initBarColor() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent), true)
    }

    private fun onRefresh() {
        // refreshing = true tells the list observer to replace the adapter data instead of
        // appending to it.
        viewModel?.refreshing = true
        viewModel?.reqIndex?.currentPage = 1
        viewModel?.index()
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_back_1).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.iv_message).setOnClickListener {
            // Compared with the logged-in id kept in preferences; messaging yourself shows a toast
            // and stops here.
            if (viewModel?.userId == sp().getLong("user_id")) {
                "不能给自己发信息".toast()
                return@setOnClickListener
            }
            // A shop id that is non-null and non-zero uses active() with no arguments; otherwise
            // active(userId) is called. The results come back through acticeEvent or
            // targetIdEvent, whose observers open the chat.
            if (viewModel != null && (viewModel?.shopId != null && viewModel?.shopId != 0L)) {
                viewModel?.active()
            } else {
                if (viewModel?.userId == sp().getLong("user_id")) {
                    RongIM.getInstance().startPrivateChat(context, viewModel?.userId.toString(), null)
                } else {
                    viewModel?.active(viewModel?.userId!!)
                }
            }
        }
        findViewById<ImageView>(R.id.iv_store).setOnClickListener {
            // A missing shop id is passed as 0.
            ArouterCenter.launchStoreCenter(viewModel?.shopId ?: 0, 1)
        }
    }

    override fun initAdapter() {
        mAdapter = CircleAdapter(this, ArrayList())
        errorView = CustomerErrorView(context)
        errorView.setTvError("还未发布过任何信息哦~")
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        val view = findViewById<RecyclerView>(R.id.recycler)
        view?.apply {
            // Six spans per row; the lookup below gives each item its spanSize. For example,
            // spanSize 2 fits three items in a row, and a missing value counts as 1.
            layoutManager = GridLayoutManager(context, 6)
            setHasFixedSize(true)
            // With no change animation, notifyItemChanged after a like redraws the row without a
            // crossfade.
            itemAnimator?.changeDuration = 0
            adapter = mAdapter
        }
        mAdapter.setOnLoadMoreListener({
            // Loads the next page with the page counter left as it is.
            viewModel?.index()
        }, findViewById(R.id.recycler))
        mAdapter.setOnItemChildClickListener { adapter, v, position ->
            // 设置监听
            clickPosition = position
            val viewId = v.id
            if (viewId == R.id.iv_logo) {
                // Opens the post's images starting at its stored position; imgList is asserted
                // non-null.
                YImagesDialog(this, mAdapter.data[position].imgList!!, mAdapter.data[position].position).show()
            } else if (viewId == R.id.ll_zan) {
                // isZan 1 means already liked, so a click sends status 0 to undo it; any other
                // value sends status 1. Both use type 3.
                if (mAdapter.data[position].isZan != 1) {
                    viewModel?.reqZanHandle?.typeId = mAdapter.data[position].id
                    viewModel?.reqZanHandle?.status = 1
                    viewModel?.reqZanHandle?.type = 3
                    viewModel?.zanHandle(1)
                } else {
                    viewModel?.reqZanHandle?.typeId = mAdapter.data[position].id
                    viewModel?.reqZanHandle?.status = 0
                    viewModel?.reqZanHandle?.type = 3
                    viewModel?.zanHandle(0)
                }
            } else if (viewId == R.id.ll_count) {
                // ll_count, tv_more and tv_content all open the detail screen with the post id in
                // a "bundle" extra, the same shape initData reads here.
                val bundle = Bundle()
                bundle.putLong("id", mAdapter.data[position].id ?: 0)
                Intent(this, CircleDetailActivity::class.java).also {
                    it.putExtra("bundle", bundle)
                    startActivity(it)
                }
            } else if (viewId==R.id.tv_more){
                val bundle = Bundle()
                bundle.putLong("id", mAdapter.data[position].id ?: 0)
                Intent(this, CircleDetailActivity::class.java).also {
                    it.putExtra("bundle", bundle)
                    startActivity(it)
                }
            } else if (viewId==R.id.tv_content){
                val bundle = Bundle()
                bundle.putLong("id", mAdapter.data[position].id ?: 0)
                Intent(this, CircleDetailActivity::class.java).also {
                    it.putExtra("bundle", bundle)
                    startActivity(it)
                }
            }

        }
        mAdapter.setSpanSizeLookup { gridLayoutManager, position -> mAdapter.data[position].spanSize ?: 1 }
    }

    override fun initViewObservable() {
        viewModel?.listEvent?.observe(this, Observer { list ->
            if (list.size == 0) {
                if (viewModel?.reqList?.currentPage == 1) {
                    mAdapter.setNewData(ArrayList())
                }
                mAdapter.setEmptyView(errorView)
            } else {
                if (viewModel?.refreshing!!) {
                    viewModel?.reqList?.apply {
                        currentPage = viewModel?.reqList?.currentPage!! + 1
                    }
                    mAdapter.setNewData(list)

                } else if (!viewModel?.refreshing!!) {
                    viewModel?.reqList?.apply {
                        currentPage = viewModel?.reqList?.currentPage!! + 1
                    }
                    mAdapter.addData(list)
                }
            }
            // A size below pageSize means the last page. For example, pageSize 10 with size 4 ends
            // load-more, and a null size counts as 0.
            if ((viewModel?.size ?: 0) < viewModel?.reqList?.pageSize!!) {
                mAdapter.loadMoreEnd(viewModel?.refreshing!!)
            } else {
                mAdapter.loadMoreComplete()
            }
            if (list == null) {
                mAdapter.setEmptyView(errorView)
            }

        })
        viewModel?.finishTaskEvent?.observe(this, Observer {
            findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        })
        viewModel?.zanEvent?.observe(this, Observer {
            // Stores the new like state on row clickPosition. A 0 lowers zanNum and anything else
            // raises it, so 5 becomes 6 after a like. Then only that row is redrawn.
            mAdapter.data[clickPosition].isZan = it
            if (it == 0) {
                mAdapter.data[clickPosition].zanNum = mAdapter.data[clickPosition].zanNum!! - 1
            } else {
                mAdapter.data[clickPosition].zanNum = mAdapter.data[clickPosition].zanNum!! + 1
            }
            mAdapter.notifyItemChanged(clickPosition)
        })
        viewModel?.refreshEvent?.observe(this, Observer {
            // Reloads from page 1 with refreshing set.
            onRefresh()

        })
        viewModel?.apply {
            acticeEvent?.observe(this@UserInfoActivity, Observer {
                // Opens a chat with the profile user's id.
                RongIM.getInstance().startPrivateChat(this@UserInfoActivity.context, viewModel?.userId.toString(), null)
            })
            targetIdEvent?.observe(this@UserInfoActivity, Observer { targetId ->
                RongIM.getInstance().startPrivateChat(this@UserInfoActivity.context, targetId.toString(), null)

            })
            headImgurl?.observe(this@UserInfoActivity, Observer {
                // A null or blank path leaves the header unchanged. Otherwise the path is appended
                // to a fixed host and blurred with radius 25 and sampling 8 for the background.
                // The avatar gets the raw value through setUrl.
                if (!it.isNullOrBlank()) {
                    Glide.with(this@UserInfoActivity)
                            .load("http://files.example" + it)
                            .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 8)))
                            .into(findViewById<ImageView>(R.id.iv_head_bg))
                    findViewById<CircleImageView>(R.id.iv_head).setUrl(it)
                }
            })

        }
    }
}
