/*
 * Shows product search results for an enquiry and lets the seller choose a stock position for each
 * product and add products to the enquiry. initData reads the launch bundle and starts the search,
 * and the listEvent observer fills the adapter with the results. Tapping add marks the chosen
 * position, asks the view model for a history price and posts a SelectProductEvent straight away.
 * When historyPriceEntityEvent arrives, its observer posts another event for the same row, this
 * time carrying the history price. The row is found through clickPosition, which the click
 * listener sets before the request goes out.
 */
package com.obladex.seller.enquiry.ui.enquiry

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext._post
import com.obladex.res.widget.CustomerErrorView
import com.obladex.seller.enquiry.BR
import com.obladex.seller.enquiry.R
import com.obladex.seller.enquiry.databinding.ActivityEnquiryResultBinding
import com.obladex.seller.enquiry.entity.EnquirySellerDetail
import com.obladex.seller.enquiry.event.Event
import com.obladex.seller.enquiry.ui.popup.SelectProductPositionPopup

class EnquiryResultActivity : BaseActivity<ActivityEnquiryResultBinding, EnquiryResultViewModel>() {

    /**
     * Set on every item child click; the history price observer reads it to know which row the
     * returned price belongs to.
     */
    private var clickPosition = -1//选中的商品列表索引

    /**
     * Defaults to 4 unless the bundle carries "type"; the value reaches the adapter only when
     * initAdapter copies it.
     */
    private var userType = 4

    lateinit var mAdapter: EnquiryResultAdapter

    private lateinit var errorView: CustomerErrorView

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_enquiry_result
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // The extras are nested under the key "bundle"; when it is missing, no fields are set and
        // the search below runs with the view model's current key.
        val bundle = intent.getBundleExtra("bundle")
        bundle?.let {
            val key = it.getString("search_key")
            viewModel?.inquiryBuyerId = it.getLong("id")
            userType = it.getInt("type", 4)
            viewModel?.key?.set(key)
        }
        // Runs on every launch, whether or not a bundle was present.
        viewModel?.findinquiryproduct()
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_finish).setOnClickListener {//返回
            // Hides the keyboard before finishing so it does not stay open over the previous
            // screen.
            KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.et_search))
            finish()
        }

        findViewById<ImageView>(R.id.iv_cancel).setOnClickListener {//清空
            // Only clears the search key; no new search is started until the user submits.
            viewModel?.key?.set("")
        }

        // Only the search action is consumed; returning false for other actions leaves them to the
        // default editor handling.
        findViewById<EditText>(R.id.et_search).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {//搜索
                KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.et_search))
                viewModel?.findinquiryproduct()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    override fun initAdapter() {
        // One error view instance is built here and reused as the empty view for every empty
        // result.
        errorView = CustomerErrorView(this).apply { setTvError("未查询到相关商品信息~") }

        mAdapter = EnquiryResultAdapter(mutableListOf())
        findViewById<RecyclerView>(R.id.recycler).run {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(false)
            adapter = mAdapter
        }

        // clickPosition is recorded before the branch so later async callbacks can find this row.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            clickPosition = position
            when (view.id) {
                R.id.ll_position -> {
                    //商品位置选择
                    SelectProductPositionPopup(this) { p, _ ->
                        //刷新数据
                        if (mAdapter.data[position].position != p) {
                            // When a different position is picked, the add mark is cleared on the
                            // old one; e.g. old index 0 with isAdd 1 and pick 2 gives entry 0
                            // isAdd 0, then position 2.
                            val isAdd = mAdapter.data[position].listProductPositions?.get(mAdapter.data[position].position)?.isAdd == 1
                            if (isAdd) mAdapter.data[position].listProductPositions?.get(mAdapter.data[position].position)?.isAdd = 0
                            mAdapter.data[position].position = p
                        }
                        // The row is redrawn even when the same position was picked again.
                        mAdapter.notifyItemChanged(position)
                    }
                            .apply { setData(mAdapter.data[position].listProductPositions ?: mutableListOf()) }.showPopupWindow()
                }
                R.id.bt_add -> {
                    //添加
                    val pos = mAdapter.data[position].position
                    // Uses the seller product id of the currently selected position, or 0 when the
                    // list or the id is null.
                    viewModel?.findhistoryprice(mAdapter.data[position].listProductPositions?.get(pos)?.sellerProductId
                            ?: 0L)
                    // The row is marked as added at once, without waiting for the price response.
                    mAdapter.data[position].listProductPositions?.get(pos)?.isAdd = 1
                    mAdapter.notifyItemChanged(position)
                    // This event has no history price fields; those are only filled by the
                    // observer below.
                    _post(Event.SelectProductEvent().apply {
                        val item = mAdapter.data[position]
                        product = EnquirySellerDetail()
                                .apply {
                                    inquiryBuyerDetailId = null//询价详情ID
                                    partsNo = item.oems//配件oem
                                    productName = item.name//商品名称
                                    brandId = item.brand?.id//品牌id
                                    brandName = item.brand?.name//品牌名
                                    qualityId = item.brand?.quality?.id//配件质量id
                                    qualityName = item.brand?.quality?.name//配件质量名
                                    noTaxPrice = item.price//不含税价
                                    // Both the tax and no-tax prices take the single list price.
                                    taxPrice = item.price//含税价
                                    num = 1//数量
                                    nailingFee = null//钉子费
                                    sellerPositionsName = item.listProductPositions?.get(item.position)?.sellerPositions?.cityName//商品位置城市
                                    sellerPositionsId = item.listProductPositions?.get(item.position)?.sellerPositionsId//商品位置ID
                                    sellerProductId = item.id//商品ID
                                    isManual = 1//是否人为添加
                                    remark = null
                                }
                    })
                }
            }
        }

        // Copied once; any later change to userType does not reach the adapter.
        mAdapter.userType = userType


    }

    override fun initViewObservable() {
        viewModel?.run {
            listEvent?.observe(this@EnquiryResultActivity, Observer {
                // The empty view is attached only for a null or empty list, and setNewData still
                // runs with that value.
                if (it == null || it.isEmpty()) {
                    mAdapter.setEmptyView(errorView)
                }
                mAdapter.setNewData(it)
            })

            historyPriceEntityEvent?.observe(this@EnquiryResultActivity, Observer {
                // Relies on clickPosition from the last child click to pick the row.
                val pos = mAdapter.data[clickPosition].position
                mAdapter.data[clickPosition].listProductPositions?.get(pos)?.isAdd = 1
                mAdapter.notifyItemChanged(clickPosition)
                _post(Event.SelectProductEvent().apply {
                    val item = mAdapter.data[clickPosition]
                    product = EnquirySellerDetail()
                            .apply {
                                inquiryBuyerDetailId = null//询价详情ID
                                partsNo = item.oems//配件oem
                                productName = item.name//商品名称
                                brandId = item.brand?.id//品牌id
                                brandName = item.brand?.name//品牌名
                                qualityId = item.brand?.quality?.id//配件质量id
                                qualityName = item.brand?.quality?.name//配件质量名
                                noTaxPrice = item.price//不含税价
                                taxPrice = item.price//含税价
                                num = 1//数量
                                nailingFee = null//钉子费
                                // isTax 1 takes the tax-inclusive price; any other value, such as
                                // 0, takes the no-tax price.
                                historyPrice = when (it.isTax){
                                    1->it.taxPrice//历史报价
                                    else->it.noTaxPrice
                                }
                                historyPriceIsTax = it.isTax//是否含税
                                sellerPositionsName = item.listProductPositions?.get(item.position)?.sellerPositions?.cityName//商品位置城市
                                sellerPositionsId = item.listProductPositions?.get(item.position)?.sellerPositionsId//商品位置ID
                                sellerProductId = item.id//商品ID
                                isManual = 1//是否人为添加
                                remark = null
                            }
                })
            })
        }
    }
}
