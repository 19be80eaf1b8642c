/*
 * Shows a centred, screen-wide popup with a price, an optional tax label, a look button and a
 * paged list of group-buy rows. Paging is driven from outside: when the list needs more,
 * loadListener receives the shared reqList. The caller then fetches the rows and hands them back
 * through updateAdapter, which advances the page and decides whether more pages exist. Taps on the
 * look button and on a row's join button go to openListener and joinListener.
 */
package com.obladex.item.ui.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obladex.base.entity.AssembleInfoContentContent
import com.obladex.base.entity.ReqAssembleInfo
import com.obladex.item.R
import io.rong.imkit.utils.RongUtils
import razerdp.basepopup.BasePopupWindow

/**
 * des:拼团信息
 */
class AssembleInfoPopup(var context: Context, var price: Double, var isTax: Int, var openListener: () -> Unit, var joinListener: (id: Long, need: Int, time: Long) -> Unit, var loadListener: (ReqAssembleInfo) -> Unit) : BasePopupWindow(context) {

    private var mAdapter: AssembleInfoAdapter? = null

    private var recycler: RecyclerView? = null

    /**
     * This is the shared page request. currentPage holds the next page to ask for, because
     * updateAdapter advances it after each page it accepts.
     */
    var reqList = ReqAssembleInfo().apply {
        isLookAll = 1
    }


    init {
        // The content must be set before initView runs, because its findViewById calls look up
        // views in this layout.
        setContentView(R.layout.popup_assemble_info)
        popupGravity = Gravity.CENTER
        width = RongUtils.screenWidth

        initView()

    }


    private lateinit var tvTax: TextView
    private lateinit var btLook: Button
    private lateinit var tvPrice: TextView

    private fun initView() {
        recycler = findViewById(R.id.recycler)
        tvTax = findViewById(R.id.tv_tax)
        btLook = findViewById(R.id.bt_look)
        tvPrice = findViewById(R.id.tv_price)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        // Example: a price of 12.5 is shown as ¥12.50.
        tvPrice.text = String.format("¥%.2f", price)
        tvTax.visibility = if (isTax == 1) View.VISIBLE else View.GONE

        btLook.setOnClickListener {
            openListener.invoke()
        }

        initAdapter()


    }


    private fun initAdapter() {
        mAdapter = AssembleInfoAdapter(context, mutableListOf()) { id, need, time ->
            joinListener.invoke(id, need, time)
        }
        recycler?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            itemAnimator?.changeDuration = 0
            adapter = mAdapter
        }

        mAdapter?.apply {
            setOnLoadMoreListener({
                loadListener.invoke(reqList)
            }, recycler)

        }


    }

    fun updateAdapter(rows: List<AssembleInfoContentContent>?) {
        // An empty list on page one clears the rows, and an empty later page keeps what is shown.
        // A null list takes the else branch, and on page one it still advances the page.
        if (rows != null && rows.isEmpty()) {
            //数据为空
            if (reqList.currentPage == 1) {
                mAdapter?.setNewData(mutableListOf())
            }
        } else {
            //数据不为空

            if (reqList.currentPage == 1) {
                //第一页
                val isStatus2 = rows?.get(0)?.bpellgroupStatus == 2 //是否是拼团中
                // Only the first row's status is checked. Status 2 hides the button, price and
                // tax. Any other status shows only the button, leaving price and tax as initView
                // set them.
                if (isStatus2) {
                    btLook.visibility = View.GONE
                    tvPrice.visibility = View.GONE
                    tvTax.visibility = View.GONE
                } else {
                    btLook.visibility = View.VISIBLE
                }

                // currentPage must be non-null here, or the !! throws.
                reqList.currentPage = reqList.currentPage!! + 1

                mAdapter?.setNewData(rows)
            } else if (rows != null) {
                //加载更多
                reqList.currentPage = reqList.currentPage!! + 1

                mAdapter?.addData(rows)
            }
        }
        // 20 is treated as the page size. For example, 7 rows or a null list end loading and hide
        // the footer, while 20 rows allow another load.
        if ((rows?.size ?: 0) < 20)
            mAdapter?.loadMoreEnd(true)
        else
            mAdapter?.loadMoreComplete()


    }


}
