/*
 * Shows the user's parts baskets as a paged, pull-to-refresh list in which each basket row holds
 * its own nested list of parts, and starts deletes, part lookups, batch searches and inquiries for
 * them. Taps and the nested adapter's callback only send requests to the view model. The list
 * changes happen later in the observers set up in initViewObservable, which find the affected rows
 * through deleteTid and itemClickPosition, saved when each request was sent. Before opening
 * another screen, each navigation stores an EpcDTO built from the basket row in the cache under
 * "epc_dto".
 */
package com.obladex.epc.ui.basket

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseActivity
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.entity.EpcDTO
import com.obladex.base.entity.EpcEntity
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.ext._cache
import com.obladex.base.ext.showBasicNoTitleDialog
import com.obladex.base.ext.toast
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.epc.BR
import com.obladex.epc.R
import com.obladex.epc.databinding.ActivityPartsBasketBinding
import com.obladex.epc.entity.PartInfoEntity
import com.obladex.epc.entity.PartsBasket
import com.obladex.epc.ui.car.CarStep4Activity
import com.obladex.res.widget.CustomerErrorView
import io.rong.imkit.RongIM

class PartsBasketActivity : BaseActivity<ActivityPartsBasketBinding, PartsBasketViewModel>() {
    /**
     * Outer adapter with one PartsBasket per row; every handler reads its row from mAdapter.data
     * by position.
     */
    lateinit var mAdapter: PartsBasketAdapter
    /**
     * Child adapter of the row whose part was deleted last. It is assigned only in the isItem == 0
     * branch of the adapter callback, so a deleteKpsCodeEvent needs such a delete to have run
     * first.
     */
    private lateinit var mItemAdapter: ItemPartsBasketAdapter
    // Tid of the row whose delete request was sent last; the delete results find that row by it.
    private var deleteTid: Long? = null
    /**
     * Position of the deleted part inside mItemAdapter, read back by the deleteKpsCodeEvent
     * observer.
     */
    private var itemClickPosition: Int = 0
    private lateinit var errorView: CustomerErrorView
    override var title: String = "配件篮"

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_parts_basket
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.tv_confirm).apply {
            text = "清空"
            visibility = View.VISIBLE
            // The toolbar text view serves as a clear-all button. With no rows it only shows a
            // toast; otherwise it asks for confirmation before deleteall, and the deleteAllEvent
            // observer clears the rows.
            setOnClickListener {
                if(mAdapter.data.size==0){
                    toast("暂无配件信息")
                }else{
                    this@PartsBasketActivity.showBasicNoTitleDialog(msg = "您确定要删除全部配件信息吗？"){
                        viewModel?.deleteall()
                    }
                }
            }
        }
    }
    override fun initRefresh() {
     //自动刷新一次
        findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0,100,1F,false)
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            onRefresh()
        }

    }
    /**
     * Resets paging before page 1 is fetched again. Setting refreshing makes the list observer
     * replace the rows instead of appending, and loadMoreComplete ends any pending load-more state
     * of the footer.
     */
    private fun onRefresh() {
        mAdapter.loadMoreComplete()
        viewModel?.refreshing = true
        viewModel?.currentPage = 1
        viewModel?.findall()
    }
    override fun onResume() {
        super.onResume()
        viewModel?.init()
    }
    override fun initAdapter() {
        // The callback's first argument picks the action: 0 deletes one part from the basket at
        // position, and any other value opens that part. itemPosition indexes the nested adapter
        // passed in as adapter.
        mAdapter = PartsBasketAdapter(ArrayList()) { isItem, adapter, position, itemPosition,oemBrand,Tid ->
            if (isItem == 0) {
                // These values are saved so the deleteKpsCodeEvent observer can remove the right
                // child row and then check its parent basket.
                mItemAdapter = adapter
                deleteTid = mAdapter.data[position].tid
                itemClickPosition = itemPosition
                viewModel?.deleteKpsCode(Tid, mItemAdapter.data[itemPosition].kpsCode,oemBrand)
            } else {
                val detail = adapter.data[itemPosition]
                // A part opens only when both its picture path and picture number are set.
                // Otherwise a toast is shown, and nothing is cached or started.
                if (detail.picPath.isNullOrBlank() || detail.picNum.isNullOrBlank()) {
                    toast("该车型数据处理中，敬请期待")
                    return@PartsBasketAdapter
                }
                val details = EpcDTO().apply {
                    this.vin = mAdapter.data[position].vin
                    this.car = mAdapter.data[position].timerModelName
                    title = mAdapter.data[position].timerModelName
                    // This assignment replaces the vin set above, so the DTO carries the VIN in
                    // upper case while epcEntity keeps it as stored.
                    vin = mAdapter.data[position].vin?.toUpperCase()
                    epcEntity = EpcEntity().apply {
                    tid=mAdapter.data[position].tid
                    this.oemBrand=mAdapter.data[position].oemBrand
                    timerModelName=mAdapter.data[position].timerModelName
                    isSupportEpc=mAdapter.data[position].brandInfo?.isSupportEpc
                    vin=mAdapter.data[position].vin
                    carName=mAdapter.data[position].timerModelName
                }}
                // The intent carries only the part in its bundle; the car details go into this
                // cache entry, which is written before the screen starts.
                _cache().put("epc_dto", details)
                val bundle = Bundle()
                bundle.putBoolean("FromPart",true)
                // A null price stays null, while id, perUseNum and kpsCode go through toString,
                // which turns a null into the text "null".
                val part= PartInfoEntity(
                    detail.id.toString(), detail.picPath, detail.perUseNum.toString(),
                    detail.picSequence, detail.kpsCode.toString(),
                    detail.price?.toString(), detail.picNum, detail.kpsName, "")

                bundle.putSerializable("single_epc",part)
                startActivity(Intent(context, CarStep4Activity::class.java).apply {
                    putExtra("bundle", bundle)
                })
            }
        }
        // One error view instance serves as the empty view for every empty, failed or fully
        // deleted state.
        errorView = CustomerErrorView(context)
        // 加载更多
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        // 分页
        mAdapter.setOnLoadMoreListener({
            // Load more calls the same findall as a refresh but keeps currentPage, so the next
            // page is requested.
            viewModel?.findall()
        }, findViewById(R.id.recycler))
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val entity = mAdapter.data[position]
            when (view.id) {
                // The whole basket is deleted by its tid, and the deleteEvent observer later
                // removes the row that matches deleteTid.
                R.id.iv_clear -> {//删除
                    this.showBasicNoTitleDialog(msg = "您确定要删除${mAdapter.data[position].oemBrand}配件信息吗？"
                    ){
                        // deleteTid!! throws if the row has no tid.
                        deleteTid = mAdapter.data[position].tid
                        viewModel?.delete(deleteTid!!,null)
                    }
                }
                R.id.bt_sell -> {
                    val details = EpcDTO().apply {
                        this.vin = mAdapter.data[position].vin
                        this.car = mAdapter.data[position].timerModelName
                        title = mAdapter.data[position].timerModelName
                        epcEntity = EpcEntity().apply {
                            tid=mAdapter.data[position].tid
                            oemBrand=mAdapter.data[position].oemBrand
                            seriesName=mAdapter.data[position].seriesName
                            timerModelName= if(mAdapter.data[position].timerModelName?.startsWith(mAdapter.data[position].seriesName ?: "")==true){
                                "${mAdapter.data[position].timerModelName?.substring(0,mAdapter.data[position].timerModelName!!.length)}"
                            }else mAdapter.data[position].timerModelName
                            isSupportEpc=mAdapter.data[position].brandInfo?.isSupportEpc
                            vin=mAdapter.data[position].vin
                            carName=mAdapter.data[position].timerModelName
                            img=mAdapter.data[position].brandInfo?.logo?:""
                        }
                    }
                    _cache().put("epc_dto",details)
                    // Collects the basket's part codes and skips null and blank ones; for example,
                    // the codes A, blank, null and B give "A,B".
                    val list = arrayListOf<String>()
                    mAdapter.data[position].detailList?.forEach {
                        if (!it.kpsCode.isNullOrBlank()) {
                            list.add(it.kpsCode!!)
                        }
                    }
                    // A missing vin is passed as an empty string and a missing tid as -1L. The
                    // label joins brand and model with one space.
                    ArouterCenter.launchBatchSearch(
                            -1L,
                            mAdapter.data[position].vin ?: "",
                            mAdapter.data[position].tid ?: -1L,
                            "${mAdapter.data[position].oemBrand} ${mAdapter.data[position].timerModelName}",
                            8,
                            list.joinToString(",")
                    )
                }
                R.id.bt_inquiry -> {
                    val dialogUtil=ApplyStatusDialogUtil()
                    // The inquiry stops here when showInquiryDialog returns false, before the
                    // event is logged or anything is cached.
                    if(!dialogUtil.showInquiryDialog (this)){
                        return@setOnItemChildClickListener
                    }
                    UMENGEvent(context,"basket_enquiry")
                    val details = EpcDTO().apply {
                        this.vin = mAdapter.data[position].vin
                        this.car = mAdapter.data[position].timerModelName
                        title = mAdapter.data[position].timerModelName
                        vin = mAdapter.data[position].vin
                        epcEntity = EpcEntity().apply{
                        this.tid=mAdapter.data[position].tid
                        oemBrand=mAdapter.data[position].oemBrand
                        timerModelName=mAdapter.data[position].timerModelName
                        isSupportEpc=mAdapter.data[position].brandInfo?.isSupportEpc
                        vin=mAdapter.data[position].vin
                        carName=mAdapter.data[position].timerModelName
                        this.seriesName=mAdapter.data[position].seriesName
                        }

                    }
                    _cache().put("epc_dto", details)
                    // The id comes from the row captured before the when, and -1L stands in when
                    // it is null.
                    ArouterCenter.launchInquiryAddPart(1,1,id=entity.id ?: -1L)
                }
            }
        }
    }

    override fun initViewObservable() {
        // The target id is turned into a string to open a private chat through RongIM.
        viewModel?.targetIdEvent?.observe(this, Observer {
            RongIM.getInstance().startPrivateChat(context, it.toString(), null)
        })
        viewModel?.listEvent?.observe(this, Observer {
            if (it != null) {
                if (it.size == 0) {
                    // An empty page clears the rows only when it is page 1; on later pages the
                    // loaded rows stay.
                    if (viewModel?.currentPage == 1) {
                        mAdapter.setNewData(ArrayList<PartsBasket>())
                    }
                    mAdapter.setEmptyView(errorView)
                } else {
                    // 刷新列表
                    if (viewModel!!.refreshing) {
                        // currentPage moves on by one after each non-empty page, whether that page
                        // replaced or extended the list. A refresh sets it to 1, and a first page
                        // with rows moves it to 2.
                        viewModel!!.currentPage = viewModel!!.currentPage + 1
                        mAdapter.setNewData(it)
                    } else if (!viewModel!!.refreshing) {
                        // 加载更多
                        viewModel!!.currentPage = viewModel!!.currentPage + 1
                        mAdapter.addData(it)
                    }
                }

                // A short page ends paging. With a page size of 10, a page of 7 rows calls
                // loadMoreEnd, while a full page of 10 lets the footer ask for more; an empty page
                // also counts as short.
                if (it.size < viewModel!!.pageSize) {
                    mAdapter.loadMoreEnd(viewModel!!.refreshing)
                } else {
                    mAdapter.loadMoreComplete()
                }
            }
            // A null list only shows the error view and leaves the rows and the page counter as
            // they are.
            if (it==null){
                mAdapter.setEmptyView(errorView)
            }
        })
        viewModel?.deleteEvent?.observe(this, Observer {
            // Removes the row whose tid the delete request was sent for.
            val index = mAdapter.data.indexOfFirst { item -> item.tid == deleteTid }
            // When no row has that tid, nothing is removed, but the empty check below still runs.
            if (index >= 0) {
                mAdapter.data.removeAt(index)
                mAdapter.notifyItemRemoved(index)
            }
            if (mAdapter.data.size == 0) {
                mAdapter.setEmptyView(errorView)
            }
        })
        viewModel?.deleteKpsCodeEvent?.observe(this, Observer {
            // The child row is removed at itemClickPosition from the nested adapter saved with the
            // request.
            mItemAdapter.data.removeAt(itemClickPosition)
            mItemAdapter.notifyItemRemoved(itemClickPosition)
            val index = mAdapter.data.indexOfFirst { item -> item.tid == deleteTid }
            // The parent basket is removed as well only when its detailList is null or empty at
            // this point.
            if (index >= 0 && (null==mAdapter.data[index].detailList || mAdapter.data[index].detailList!!.isEmpty())) {
                mAdapter.data.removeAt(index)
                mAdapter.notifyItemRemoved(index)
                if (mAdapter.data.size == 0) {
                    mAdapter.setEmptyView(errorView)
                }
            }
            // The full notify after the targeted removals redraws every row, including the
            // parent's nested list.
            mAdapter.notifyDataSetChanged()
        })
        viewModel?.finishTaskEvent?.observe(this, Observer {
            // This event only stops the pull-to-refresh animation; list contents come through
            // listEvent.
            findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        })
        viewModel?.deleteAllEvent?.observe(this, Observer {
            // Clear-all empties the local rows at once without fetching again, and shows the error
            // view as the empty state.
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
            mAdapter.setEmptyView(errorView)
        })
    }
}
