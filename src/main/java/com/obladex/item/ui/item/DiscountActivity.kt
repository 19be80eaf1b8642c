/*
 * Shows a paged list of discounted products for the market message id passed in the intent, along
 * with a cart icon that carries a count badge. Taps on a row open its detail page, add it to the
 * cart with a fly-in animation, request a restock reminder, or open an inquiry dialog. Requests go
 * through the view model, and results come back through its LiveData observers, which replace or
 * append rows and advance reqDiscount.currentPage. The tapped row index and view are kept in
 * fields so later callbacks can act on the right row.
 */
package com.obladex.item.ui.item

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseActivity
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.behavior.CartAnimatorListener
import com.obladex.base.ui.behavior.CartAnimatorUtil
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.item.BR
import com.obladex.item.R
import com.obladex.item.databinding.ActivityDiscountBinding
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.badge.QBadgeView

class DiscountActivity : BaseActivity<ActivityDiscountBinding, DiscountViewModel>(),CartAnimatorListener {

    /**
     * Holds the tapped add button until drawCountText animates it toward the cart icon.
     */
    private var startImg:View? = null

    private lateinit var mAdapter: DiscountAdapter
    private lateinit var errorView: CustomerErrorView

    private lateinit var qbv: QBadgeView
    private lateinit var ivCount: ImageView
    private lateinit var cartAnimatorUtil: CartAnimatorUtil

    /**
     * Read again by the noticeEvent observer, so the reminder flag is set on the row that was
     * tapped last.
     */
    private var clickPosition = 0//点击的哪个

    override var title="优惠商品"

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_discount
    }


    /**
     * Binds the badge to the cart icon and sets up the animation inside root_layout, flying toward
     * that icon.
     */
    private fun initCount(){
        ivCount = findViewById<View>(R.id.iv_count) as ImageView
        ivCount.setImageResource(R.mipmap.ic_white_carts)

        qbv = QBadgeView(context)
        qbv.bindTarget(ivCount)
        qbv.setBadgeGravity(Gravity.END or Gravity.TOP)

        ivCount.setOnClickListener {
            //购物车
            ArouterCenter.launchCart()
        }

        cartAnimatorUtil = CartAnimatorUtil(this,
            findViewById<View>(R.id.root_layout) as RelativeLayout, ivCount, this)

        // Lets the view model call drawCountText once an add has gone through.
        viewModel.cartAnimatorListener=this//购物车动画监听

    }

    override fun initView() {
        // The cart views are set up before the base setup runs.
        initCount()
        super.initView()

    }

    override fun initAdapter() {
        mAdapter= DiscountAdapter(mutableListOf())
        errorView= CustomerErrorView(context)
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        findViewById<RecyclerView>(R.id.recycler)?.run {
            layoutManager= LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter=mAdapter
        }

        // Load-more requests the page stored in reqDiscount.currentPage, which the list observer
        // has already advanced.
        mAdapter.setOnLoadMoreListener({
            viewModel?.findproductbymsgid()
        },findViewById(R.id.recycler))

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            clickPosition=position//点击记录
            when(view.id){
                R.id.rl_root->{
                    ArouterCenter.launchItemDetail(mAdapter.data[clickPosition].id!!)
                }
                R.id.iv_add->{
                    // A row with a nonzero price is added to the cart when in stock, or gets a
                    // restock reminder when out of stock. Rows without a price fall through to the
                    // reminder or the inquiry path below.
                    if (mAdapter.data[clickPosition]!=null&&mAdapter.data[clickPosition].price!=null&&mAdapter.data[clickPosition].price!=0.0){
                        if (mAdapter.data[clickPosition].positions?.isHave==1){
                            //加入购物车动画需要的view
                            startImg=view
                            //加入购物车业务
                            viewModel?.reqAdd?.positionsId=mAdapter.data[clickPosition].positions?.sellerPositionsId
                            viewModel?.reqAdd?.sellerProductId=mAdapter.data[clickPosition].id//商品id
                            viewModel?.reqAdd?.num=1//默认一件
                            // When typeEnum is null, 5 is sent instead.
                            viewModel?.add(mAdapter.data[clickPosition].typeEnum?:5)//添加到购物车
                        }

                        if (mAdapter.data[clickPosition].positions?.isHave==0){
                            //如果没库存，提车通知业务
                            if (mAdapter.data[clickPosition].isRemind!=0)return@setOnItemChildClickListener//已通知，避免重复通知
                            viewModel?.notice(mAdapter.data[clickPosition].id!!,mAdapter.data[clickPosition].positions!!.sellerPositionsId!!)
                        }
                        return@setOnItemChildClickListener
                    }

                    if (mAdapter.data[clickPosition]?.positions?.isHave==0){
                        //如果没库存，提车通知业务
                        if (mAdapter.data[clickPosition].isRemind==0){
                            viewModel?.notice(mAdapter.data[clickPosition].id!!,mAdapter.data[clickPosition].positions!!.sellerPositionsId!!)
                        }
                    }else{
                        //报价领取
                        val dialog=ApplyStatusDialogUtil()
                        // The inquiry is saved only when the dialog returns true.
                        if (dialog.showInquiryDialog(this)){//提车申请弹窗
                            viewModel?.saveinquirybysellerproductid(mAdapter.data[clickPosition].id!!)
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        // Falls back to -1 when the intent has no market_msg_id.
        viewModel?.reqDiscount?.marketMsgId=intent.getLongExtra("market_msg_id",-1)
        viewModel?.count()
    }

    override fun initRefresh() {
        findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0,100,1f,false)
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            onRefresh()
        }
    }

    //刷新
    private fun onRefresh() {
        // Ends any pending load-more before page 1 is requested again.
        mAdapter.loadMoreComplete()
        viewModel?.refreshing=true
        viewModel?.reqDiscount?.currentPage=1//页码回到第一页
        viewModel?.findproductbymsgid()
    }

    override fun initViewObservable() {
        //列表
        viewModel?.listEvent?.observe(this@DiscountActivity, Observer {
            it?.run {
                // An empty first page clears the old rows. An empty later page keeps them, and
                // both cases set the error view as the empty view.
                if (size == 0)  {
                    if (viewModel?.reqDiscount?.currentPage==1)mAdapter.setNewData(mutableListOf())//清空历史
                    mAdapter.emptyView = errorView
                }else{
                    if (viewModel?.refreshing!!) {//刷新
                        // After a non-empty load the page number points to the next page to fetch.
                        // For example, a refresh sets it to 1, page 1 returns rows, and it becomes
                        // 2 for the next load-more.
                        viewModel?.reqDiscount?.currentPage = viewModel?.reqDiscount?.currentPage!! + 1//页码+1
                        mAdapter.setNewData(this)
                    } else if (!viewModel?.refreshing!!) {//加载更多
                        viewModel?.reqDiscount?.currentPage = viewModel?.reqDiscount?.currentPage!! + 1//页码+1
                        mAdapter.addData(this)
                    }
                }

                when {
                    // A short page marks the end of the list; with pageSize 10, a page of 7 rows
                    // (or of 0) stops load-more. The refreshing flag is passed as loadMoreEnd's
                    // argument.
                    this.size < viewModel?.reqDiscount?.pageSize!! -> mAdapter.loadMoreEnd(viewModel?.refreshing!!)
                    else -> mAdapter.loadMoreComplete()
                }
            }
            // A null result shows the error view instead of the list.
            if (it == null) mAdapter.emptyView = errorView
        })

        viewModel?.finishTaskEvent?.observe(this@DiscountActivity, Observer {
            // Stops the pull-to-refresh spinner when the view model reports its task finished.
            findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        })

        viewModel?.countEvent?.observe(this@DiscountActivity, Observer {
            qbv.setBadgeNumber(it)
        })

        viewModel?.noticeEvent?.observe(this@DiscountActivity, Observer {
            if (it){
                 // Marks the row as reminded and redraws it, so tapping it again sends no second
                 // reminder.
                 mAdapter.data[clickPosition].isRemind = 1
                 mAdapter.notifyItemChanged(clickPosition)
            }
        })
    }


    /**计入购物车动画完成回调*/
    override fun drawCountText(valueOf: String) {
        // Copied into a local so the mutable field can be smart-cast to non-null.
        val startImg = this.startImg
        if (startImg!=null){
            //添加飞入购物车动画
            cartAnimatorUtil.addCartAnimator(startImg)
        }
    }


    override fun outOffCart(outOff: Boolean) {
    }
}
