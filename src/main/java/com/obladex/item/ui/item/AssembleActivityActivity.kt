/*
 * Shows the products of one group-buy campaign with pull-to-refresh and paging, the store's
 * countdown and type badge, and a button that shares the campaign to WeChat. initData stores the
 * id from the launching intent on the view model. A refresh resets currentPage to 1, sets
 * refreshing and calls findMarketAssemble; load-more calls the same method. Each page comes back
 * through listEvent, where the refreshing flag decides whether it replaces or extends the adapter
 * data. assembleEvent drives the countdown and the started/starting flags, and finishTaskEvent
 * stops the refresh spinner.
 */
package com.obladex.item.ui.item

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.obladex.base.base.BaseActivity
import com.obladex.base.http.HttpConstants
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.item.BR
import com.obladex.item.R
import com.obladex.item.databinding.ActivityActivityAssembleBinding
import kotlinx.android.synthetic.main.activity_activity_assemble.*

class AssembleActivityActivity : BaseActivity<ActivityActivityAssembleBinding,AssembleActivityViewModel>(){

    private lateinit var mAdapter:AssembleActivityAdapter

    // Records the last tapped row; the row's id then opens the item detail screen.
    private var clickPosition:Int = 0

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_activity_assemble
    }

    override fun initAdapter() {
        mAdapter=AssembleActivityAdapter(
            ArrayList()
        ).also {
            it.setLoadMoreView(CustomLoadMoreView())
        }

        recycler?.apply {
            layoutManager=LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter=mAdapter
        }
        // Calls the same fetch as a refresh, but leaves currentPage and refreshing as they are.
        mAdapter.setOnLoadMoreListener({
            viewModel?.findMarketAssemble()
        },recycler)

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            clickPosition = position
            when (view.id) {
                R.id.rl_root -> {
                    // The row's id must be non-null here, because it is unwrapped with !!.
                    ArouterCenter.launchItemDetail(mAdapter.data[clickPosition].id!!)
                }
            }
        }

    }

    override fun initData() {
        // Stores -1 when the launching intent carries no id.
        viewModel?.assembleId = intent.getLongExtra("id", -1)
    }

    override fun initRefresh() {
        // The arguments are a 0 delay, a 100 ms animation and a drag rate of 1f. Because
        // animationOnly is false, the refresh listener is notified too, so the first page loads
        // through onRefresh.
        refresh.autoRefresh(0,100,1f,false)
        refresh.setOnRefreshListener {
            onRefresh()
        }
    }

    override fun initListener() {
        tv_toolbar_title.text="拼团商品"

        iv_count.setOnClickListener {

            // Sharing happens only once at least one product has loaded.
            if(!mAdapter.data.isNullOrEmpty()){

                val names = arrayListOf<String>()

                mAdapter.data.forEach {
                    names.add("${it.brandName} ${it.name}")
                }

                // Seven products give the first five joined with 、 plus "...". Three products give
                // all three joined.
                val productNames = if(names.size>5){
                    names.take(5).joinToString("、")+"..."
                }else{
                    names.joinToString("、")
                }

                // The arguments are the WeChat chat title, the Moments title with the product list
                // appended, and the description. A blank image URL becomes null, so the launcher
                // share icon is used as the thumbnail.
                shareWINXIN(
                    "[${viewModel?.storeName?.get()}]邀请您参加本店拼团活动",
                    "[${viewModel?.storeName?.get()}]邀请您参加本店拼团活动，拼团活动共${viewModel?.total}款：$productNames",
                    "拼团活动共${viewModel?.total}款：$productNames",
                    "${HttpConstants.API_WEB_TEST}/h5/spell-group-share-list?id=${viewModel?.assembleId}",
                    viewModel?.imgUrl?.get().takeIf { !it.isNullOrBlank() }

                )
            }

        }

        tv_name.setOnClickListener {
            // Falls back to 0L when sellerUserId is null.
            ArouterCenter.launchStoreCenter(viewModel?.sellerUserId?:0L, 1)
        }

        iv_logo.setOnClickListener {
            ArouterCenter.launchStoreCenter(viewModel?.sellerUserId?:0L, 1)
        }

    }

    private fun onRefresh(){
        // Clears any pending load-more state before the list is reloaded from page 1.
        mAdapter.loadMoreComplete()
        viewModel?.refreshing = true
        viewModel?.currentPage = 1
        viewModel?.findMarketAssemble()
    }

    override fun initViewObservable() {
        viewModel?.assembleEvent?.observe(this) {
            // Without store info, the countdown starts from 0.
            cv.start(it.storeInfo?.countDownTime?:0L)

            viewModel?.time?.set("活动结束时间："+ TimeUtils.millis2String(it?.storeInfo?.endTime?:0L,"yyyy-MM-dd"))

            // more than one day (in ms) left on the countdown
            if((it?.storeInfo?.countDownTime?:0L)>(86400000)){
                viewModel?.showStarted?.set(true)
                viewModel?.showStarting?.set(false)
            }else{
                viewModel?.showStarted?.set(false)
                viewModel?.showStarting?.set(true)
            }

            cv.setOnCountdownEndListener {
                viewModel?.showStarted?.set(true)
                viewModel?.showStarting?.set(false)
            }
        }

        viewModel.storeTypeEvent.observe(this) {
            when (it) {
                // Types 2–4 pick drawable levels 1–3. Any other value leaves the badge as it was.
                1 -> iv_type.visibility = View.GONE
                2 -> {
                    iv_type.visibility = View.VISIBLE
                    iv_type.drawable.level = 1
                }
                3 -> {
                    iv_type.visibility = View.VISIBLE
                    iv_type.drawable.level = 2
                }
                4 -> {
                    iv_type.visibility = View.VISIBLE
                    iv_type.drawable.level = 3
                }
            }
        }

        viewModel?.listEvent?.observe(this) {

            it?.let {

                when (it.size) {
                    // An empty first page clears the list. An empty later page keeps the data
                    // already shown.
                    0 -> {
                        if (viewModel?.currentPage == 1) {
                            mAdapter.setNewData(arrayListOf())
                        }
                    }
                    else -> {

                        // Both branches advance currentPage. A refresh replaces the adapter data,
                        // and a load-more appends to it.
                        if (viewModel!!.refreshing!!) {
                            viewModel?.currentPage = viewModel?.currentPage!! + 1
                            mAdapter.setNewData(it)
                        } else if (!viewModel!!.refreshing!!) {
                            viewModel?.currentPage = viewModel?.currentPage!! + 1
                            mAdapter.addData(it)
                        }
                    }
                }

                // A page of fewer than 20 items ends paging. For example, 12 items call
                // loadMoreEnd, which hides the footer when refreshing is true.
                if (it.size < 20) {
                    mAdapter.loadMoreEnd(viewModel!!.refreshing!!)
                } else {
                    mAdapter.loadMoreComplete()
                }
            }

        }

        viewModel?.finishTaskEvent?.observe(this) {
            refresh.finishRefresh()
        }

    }

    // Builds a web link with the description and a thumbnail, then opens a share board limited to
    // WeChat chat and Moments.
    private fun shareWINXIN(title1: String, title2: String, desc: String, mediaUrl: String, imgUrl: String?){
        val shareAction = ShareAction(this)

        val web = UMWeb(mediaUrl)
        web.description = desc

        if (imgUrl.isNullOrBlank()){
            web.setThumb(UMImage(this, R.mipmap.ic_launcher_share))
        }else{
            web.setThumb(
                UMImage(
                    this,
                    imgUrl
                )
            )
        }
        shareAction.withMedia(web)
        shareAction.withText(desc)
        shareAction.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
        // The title is set only after a platform is tapped: WEIXIN gets title1, and any other
        // choice shares to Moments with title2.
        shareAction.setShareboardclickCallback { platform, share_media ->
            if (share_media == SHARE_MEDIA.WEIXIN) {
                web.title = title1
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN)
                shareAction.share()
            } else {
                web.title = title2
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                shareAction.share()

            }

        }.setCallback(object : UMShareListener {
            // Share results, cancels and errors are all ignored.
            override fun onResult(platform: SHARE_MEDIA) {
            }

            override fun onCancel(platform: SHARE_MEDIA) {
            }

            override fun onStart(platform: SHARE_MEDIA) {
            }

            override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            }

        }).open()
    }
}
