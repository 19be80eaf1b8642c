/*
 * Shows one purchase order's details and lets the user stop it. The order id comes from the
 * launching intent, and findbyid asks the view model to load the order. When purchaseDetailEvent
 * fires, the toolbar title, status stamp, factory list and image grid are filled in. The confirm
 * button leads through a dialog to stopPurchaseId, and stopEvent then switches the screen to
 * status 4. Tapping a factory row opens a private chat with that seller.
 */
package com.obladex.manufacture.ui.purchase

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.showCustomButtonDialog
import com.obladex.manufacture.BR
import com.obladex.manufacture.R
import com.obladex.manufacture.databinding.MfPurchaseOrderDetailActivityBinding
import com.obladex.res.widget.dialog.image.YImagesDialog
import io.rong.imkit.RongIM

class PurchaseOrderDetailActivity : BaseActivity<MfPurchaseOrderDetailActivityBinding, PurchaseOrderDetailViewModel>() {

    /**
     * Starts with an empty list, and setNewData replaces its contents each time a detail arrives.
     */
    private var factoryAdapter: PurchaseOrderFactoryAdapter? = null
    /**
     * A new adapter is built on every purchaseImg call from that call's list of URLs.
     */
    private var imgAdapter: PurchaseImageAdapter? = null

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.mf_purchase_order_detail_activity

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        intent?.apply {
            // If the caller passed no "id" extra, -1 is handed to the view model as it is.
            viewModel.purchaseOrderId = getLongExtra("id", -1)
        }
    }

    override fun initAdapter() {
        super.initAdapter()

        factoryAdapter = PurchaseOrderFactoryAdapter(arrayListOf(), { id, sellerNem ->
            RongIM.getInstance().startPrivateChat(this, "$id", sellerNem)
        })
        binding.factoryRecycler.adapter = factoryAdapter
    }

    override fun initView() {
        super.initView()
        binding.root.findViewById<TextView>(R.id.tv_confirm).let {
            it.text = "终止求购"
            it.setOnClickListener {
                // Only the confirm callback stops the purchase, and the trailing lambda does
                // nothing.
                showCustomButtonDialog(getString(R.string.mf_purchase_stop), getString(R.string.mf_purchase_stop_content), confirmCallback = {
                    viewModel.stopPurchaseId()
                }) {}
            }
        }
        viewModel.findbyid()
    }

    override fun initListener() {
        super.initListener()

        binding.expendText.setOnClickListener {
            // Text on a single line expands to unlimited lines, and text on any other line count
            // collapses back to one.
            binding.purchaseOemText.maxLines = if (binding.purchaseOemText.lineCount == 1) Int.MAX_VALUE else 1
        }
        binding.purchaseOemText.setOnEllipsisListener { isEllipsis, lineCount ->
            binding.expendText.setText(if (isEllipsis) R.string.expand_open else R.string.expand_close)
            // The toggle is hidden only when the text fits on one line with no ellipsis, so there
            // is nothing to expand.
            binding.expendText.visibility = if (binding.purchaseOemText.lineCount == 1 && !isEllipsis) View.GONE else View.VISIBLE
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.stopEvent.observe(this) {
            // The button is hidden so the order cannot be stopped twice, and 4 is the stopped
            // status for both the title and the stamp.
            binding.tvConfirm.visibility = View.GONE
            toolBarTitle(4)
            setImgStatus(4)

        }

        viewModel.purchaseDetailEvent.observe(this) {
            it.let {
                // When demandStatus is null, the title and stamp keep their previous values.
                it.demandStatus?.let { status ->
                    toolBarTitle(status)
                }
                binding.detail = it
                it.demandStatus?.let { status ->
                    setImgStatus(status)
                }
                it.negotiateOrderList?.let { list ->
                    if (list.isNotEmpty())
                        // The first negotiation entry is marked expanded before the list goes to
                        // the adapter, so that row shows open.
                        list[0]?.expend = true
                }
                factoryAdapter?.setNewData(it.negotiateOrderList)
                // For a null or empty picture string, the image grid is left as it was.
                if (!it.productPicture.isNullOrEmpty())
                    purchaseImg(it.productPicture ?: "")
            }
        }
    }

    private fun toolBarTitle(status: Int) {
        setToolbarTitle(
                when (status) {
                    1 -> "接单中"
                    2 -> "洽谈中"
                    3 -> "已过期"
                    else -> "已终止"
                }
        )
    }

    private fun purchaseImg(purchaseImgs: String) {
        val httpImgList = mutableListOf<String>()
        // For example, "a.jpg,b.jpg" splits into two paths, and each one gets the same base
        // address in front of it.
        val imgsArray = purchaseImgs.split(",").toMutableList()
        imgsArray.forEach {
            LogUtils.e("ImagePath", "ImagePath = $it")
            val httpPath = String.format("%s%s", "http://images.example", it)
            httpImgList.add(httpPath)
        }
        binding.imgRecycler.visibility = (if (httpImgList.isNullOrEmpty()) View.GONE else View.VISIBLE)

        // A tap on an image opens YImagesDialog with the whole list and the value that the click
        // reports.
        imgAdapter = PurchaseImageAdapter(httpImgList, 9, {}, {}, {
            YImagesDialog(this@PurchaseOrderDetailActivity, httpImgList, it).show()
        }, true)
        binding.imgRecycler.apply {
            // The grid has four columns.
            layoutManager = GridLayoutManager(this@PurchaseOrderDetailActivity, 4)
            adapter = imgAdapter
        }
    }

    private fun setImgStatus(status: Int) {
        //2:洽谈中 3:已过期 4:已终止
        binding.orderStatusImg.setImageResource(
                when (status) {
                    3 -> R.mipmap.bq_yiguoqi_tuzhang_qiugoudanxiangqing_nor
                    4 -> R.mipmap.bq_yizhongzhi_tuzhang_qiugoudanxiangqing_nor
                    else -> R.mipmap.bq_yizhongzhi_tuzhang_qiugoudanxiangqing_nor
                }
        )

        // The stamp is visible only for status 3 or 4.
        binding.orderStatusImg.visibility = (if (status == 3 || status == 4) View.VISIBLE else View.GONE)
    }

}
