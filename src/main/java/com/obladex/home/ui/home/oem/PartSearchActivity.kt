/*
 * Shows lookup results for one part number: initData copies "search_key" from the "bundle" extra
 * into the view model and starts the query, and the observers turn listEvent and isSaleEvent into
 * the price list, empty view and sale badge. Each result list is also pushed into
 * SelectCarBrandPopup, and that popup's adapter data is later read back by the replace-part button
 * and by the search row's inquiry branch. Inquiry text is built as an optional "id|name|" brand
 * prefix, then the product name, a space and the oem.
 */
package com.obladex.home.ui.home.oem

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseActivity
import com.obladex.base.constant.Constants
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.ActivityPartSearchBinding
import com.obladex.home.entity.Result
import com.obladex.home.ui.popup.SelectCarBrandPopup
import com.obladex.home.ui.search.v2.ProductSearchActivity
import kotlinx.android.synthetic.main.activity_part_search.*
import java.io.Serializable
import java.util.concurrent.TimeUnit

class PartSearchActivity : BaseActivity<ActivityPartSearchBinding, PartSearchViewModel>() {
    private lateinit var mAdapter: PartSearchAdapter
    override var title: String = "配件查询"

    override fun initData() {
        val bundle = intent.getBundleExtra("bundle")
        if (bundle != null) {
            // A missing "search_key" becomes an empty string, while a missing bundle leaves
            // whatever oem the view model already holds.
            viewModel?.oem = bundle.getString("search_key") ?: ""
        }
        // The query runs even without a bundle, so it uses that existing or empty oem.
        viewModel?.findpartnumber()
    }

    override fun initView() {
        StatusBarUtils().initToolBar(this, binding.toolBar)
        // Any stored transaction type other than 6 shows the product section.
        if (sp().getInt("temp_transaction_type") != 6) {
            binding.showProduct = true
        } else {
            binding.showProduct = false
        }
        // The popup callback publishes with type 1, e.g. carBrandId 12, carBrandName "A",
        // productName "Pad", oem "X1" gives "12|A|Pad X1"; the name follows the prefix with no
        // space.
        selectCarBrandPopup = SelectCarBrandPopup(this@PartSearchActivity) {
            var brandName = ""
            brandName += if (it.carBrandId != null) "${it.carBrandId}|" else ""
            brandName += if (it.carBrandName != null) "${it.carBrandName}|" else ""
            val name = viewModel?.productName ?: ""
            val oem = viewModel?.oem ?: ""
            ArouterCenter.launchPublish(1, "$brandName$name $oem")
            selectCarBrandPopup?.dismiss()
        }
        super.initView()
    }

    /**
     * Assigned in initView; every other use goes through ?. so popup steps silently do nothing
     * while it is still null.
     */
    var selectCarBrandPopup: SelectCarBrandPopup? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_part_search
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initBarColor() {
        super.initBarColor()
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent), true)
    }

    override fun initViewObservable() {
        viewModel?.listEvent?.observe(this, Observer {
            // On a null or empty list the adapter keeps its previous rows, but the empty view
            // covers them and the price line is hidden.
            val isValid = (it != null && it.isNotEmpty())
            binding.priceReferenceLine.visibility = if (isValid) View.VISIBLE else View.INVISIBLE
            if (isValid) {
                mAdapter.setNewData(it)
                // The hash set drops results that compare equal, and the popup receives them in
                // set iteration order, not server order.
                val mutableListOf = hashSetOf<Result>()
                mutableListOf.addAll(it!!)
                selectCarBrandPopup?.setData(mutableListOf.toMutableList())
            }
            binding.emptyView.visibility = if (isValid) View.GONE else View.VISIBLE
        })
        viewModel?.isSaleEvent?.observe(this, Observer {
            // Only the value 1 counts as on sale; tv_find appears only when not on sale and the
            // user is not a manufacturer.
            oem_sell_arrow.visibility = if (it == 1) View.VISIBLE else View.GONE
            iv_type.text = if (it == 1) "有售" else "无售"
            tv_find.visibility = if (it != 1) {
                // The badge background is set as a side effect inside the branch that yields the
                // visibility.
                iv_type.setBackgroundResource(R.drawable.home_oem_sell_out)
                if (Constants.USER_TYPE.isManufacture()) View.GONE else View.VISIBLE
            } else {
                iv_type.setBackgroundResource(R.drawable.home_oem_selling)
                View.GONE
            }
        })
    }

    override fun initAdapter() {
        mAdapter = PartSearchAdapter(mutableListOf())
        binding.emptyView.setTvError("暂未获取到4S店参考价~")
        recycler.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(false)
            adapter = mAdapter
        }
        mAdapter.setOnItemChildClickListener { _, _, _ ->
        }
    }

    override fun initListener() {
        //点击查询可售车型
        tv_car.clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            val bundle = Bundle()
            bundle.putString("brand_name", "")
            // Unlike the replace handler, oem and name get no empty-string fallback here.
            bundle.putString("oem", viewModel?.oem)
            bundle.putString("name", viewModel?.productName)
            val intent = Intent(this@PartSearchActivity, AvailableCarActivity::class.java)
            intent.putExtra("bundle", bundle)
            startActivity(intent)
        }

        //点击查询可替换件
        tv_replace.clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            val bundle = Bundle()
            bundle.putString("name", viewModel?.productName ?: "")
            bundle.putString("oem", viewModel?.oem ?: "")
            val mutableListOf = mutableListOf<Result>()
            // Reads the deduplicated list last given to the popup; it stays empty if the popup is
            // null.
            selectCarBrandPopup?.mAdapter?.data?.forEach {
                mutableListOf.add(it)
            }
            // The cast holds because mutableListOf creates an ArrayList, which is Serializable.
            bundle.putSerializable("list", mutableListOf as Serializable)
            val intent = Intent(this@PartSearchActivity, OemReplaceActivity::class.java)
            intent.putExtra("bundle", bundle)
            startActivity(intent)
        }

        //点击查找配件
        rl_1.clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            // Throws if context is null.
            UMENGEvent(context!!, "oem_searchProduct")
            // Any value other than exactly 1, including no value yet, takes the inquiry path.
            val isSale = viewModel?.isSaleEvent?.value == 1
            if (isSale) {
                val bundle = Bundle()
                bundle.putString("search_key", viewModel?.oem)
                bundle.putInt("launch_type", 3)
                val intent = Intent(this@PartSearchActivity, ProductSearchActivity::class.java)
                intent.putExtra("bundle", bundle)
                startActivity(intent)
            } else {
                if(ApplyStatusDialogUtil().showInquiryDialog(this@PartSearchActivity)){
                    val size = selectCarBrandPopup?.mAdapter?.data?.size
                    // A null size (no popup) falls to else, where the null popup shows nothing;
                    // with several brands the user picks one and the popup callback publishes via
                    // launchPublish type 1 instead of launchPublishFast.
                    when (size) {
                        0 -> {
                            val name = viewModel?.productName ?: ""
                            val oem = viewModel?.oem ?: ""
                            ArouterCenter.launchPublishFast(10, "$name $oem")
                        }
                        1 -> {
                            val brand = selectCarBrandPopup?.mAdapter?.data?.get(0)
                            var brandName = ""
                            brandName += if (brand?.carBrandId != null) "${brand?.carBrandId}|" else ""
                            brandName += if (brand?.carBrandName != null) "${brand?.carBrandName}|" else ""
                            val name = viewModel?.productName ?: ""
                            val oem = viewModel?.oem ?: ""
                            ArouterCenter.launchPublishFast(
                                10, "$brandName$name $oem"
                            )
                        }
                        else -> {
                            selectCarBrandPopup?.showPopupWindow()
                        }
                    }
                }
            }

        }
    }
}
