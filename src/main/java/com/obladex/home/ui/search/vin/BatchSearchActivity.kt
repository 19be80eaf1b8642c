/*
 * Runs a batch search screen where the user types several part names or numbers, split by lines or
 * commas, and sends them through the view model as one query. initData copies intent extras and
 * the stored location into the view model's request object and picks store or general mode from
 * batchSearchType. initView then calls initBatchSearchType, which reads those same fields, so
 * initData must already have run. It chooses the visible input, sets searchType, type and seller
 * id, and for some types fills the demand text from the passed oem and searches at once. The
 * search button checks showNoSearch, logs an event and calls search, which splits the text, caps
 * it at twenty entries and calls batchsearch.
 */
package com.obladex.home.ui.search.vin

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext.StringUtils
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.ext.gson
import com.obladex.base.ext.setUrl
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.ext.sp
import com.obladex.base.widget.MyEditText
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.ActivityBatchSearchBinding
import java.util.concurrent.TimeUnit

class BatchSearchActivity : BaseActivity<ActivityBatchSearchBinding, BatchSearchViewModel>() {
    /**
     * Set in initView from the toolbar title, then overwritten per type in initBatchSearchType;
     * being lateinit, reading it before initView throws.
     */
    lateinit var titleTextView: TextView
    lateinit var tvNum: TextView
    lateinit var tvName: TextView

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_batch_search
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        //获取intent传递的值
        intent?.apply {
            // A missing extra gives 0, which matches none of the type branches, so the screen
            // falls into general mode and initBatchSearchType sets no searchType or field
            // visibility.
            viewModel.batchSearchType = getIntExtra("batch_search_type", 0)
            LogUtils.dTag("batchSearchType", viewModel.batchSearchType)
            viewModel.vin = getStringExtra("VIN")
            // -1 marks a missing TID and is filtered out before it reaches the request.
            viewModel.tid = getLongExtra("TID", -1)
            viewModel.name = getStringExtra("name")
            viewModel.oem = getStringExtra("oem")

        }
        // Only non-blank values are copied, so a blank extra leaves the request's existing value
        // untouched.
        if (!viewModel.vin.isNullOrBlank()) {
            viewModel.reqBatchSearch.vinCode = viewModel.vin
        }
        if (!viewModel.name.isNullOrBlank()) {
            viewModel.reqBatchSearch.carModelName = viewModel.name
        }
        // The location is stored as JSON for SpLocation and only its cityCode is used, turned into
        // a string; a null cityCode leaves locationCode null.
        val location = sp().getString("location")

        if (!location.isNullOrBlank()) {
            val spLocation = gson().fromJson(location, SpLocation::class.java)
            viewModel.reqBatchSearch.locationCode = spLocation.cityCode?.toString()
        }
        val type = viewModel.batchSearchType
        //店铺页查询
        if (type == 5 || type == 4 || type == 11 || type == 6 || type == 7) {
            LogUtils.e("BatchSearchActivity", "viewModel.isStorePage = 1")
            viewModel.reqBatchSearch.type = 2
            viewModel.isStorePage = 1
            viewModel.showStoreRight.set(true)
            viewModel.showRight.set(false)
        } else {
            viewModel.isStorePage = 0
            viewModel.reqBatchSearch.type = 1
            viewModel.showStoreRight.set(false)
            viewModel.showRight.set(true)
        }
        if (type == 2 || type == 4 || type == 11 || type == 5 || type == 3 || type == 6 || type == 7) {
            viewModel.tid = viewModel.tid
        }
        // Only a real TID goes into the request, so the -1 default never does.
        if (viewModel.tid != null && viewModel.tid != -1L) {
            viewModel.reqBatchSearch.tId = viewModel.tid
        }
    }

    override fun initBarColor() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_white), true)
    }

    override fun initView() {
        super.initView()
        titleTextView = binding.root.findViewById<TextView>(R.id.tv_toolbar_title)
        // The toolbar's confirm text becomes a delete-all button that empties both the bound input
        // text and the request's current demand list.
        binding.root.findViewById<TextView>(R.id.tv_confirm).let {
            it.text = getString(R.string.delete_all)
            it.visibility = View.VISIBLE
            it.setOnClickListener {
                viewModel.demand.set("")
                viewModel.reqBatchSearch.demandList?.clear()
            }
        }
        // Must come after titleTextView is found, because the type setup writes the title.
        initBatchSearchType()
    }

    /**
     * Each new search restarts with sort type 1 and clears the quality and store filter strings,
     * so filters from earlier results do not carry over.
     */
    fun reset() {
        viewModel.reqBatchSearch.batchSortType = 1
        viewModel.qualityNameStr = null
        viewModel.storeStr = null
    }

    fun search() {
        reset()
        KeyboardUtils.hideSoftInput(this)
        // The pattern lists newline, ASCII comma and full-width comma as separators, and blank
        // pieces are dropped, so "A1,B2\n\nC3，" yields the three entries A1, B2 and C3; a null
        // demand is treated as empty text.
        viewModel.reqBatchSearch.demandList = StringUtils.split(viewModel.demand.get() ?: "", "\n|,|，")
            ?.toMutableList()?.filter { !it.isNullOrBlank() }
            ?.toMutableList()
        val size = viewModel.reqBatchSearch.demandList?.size ?: 0
        // With more than 20 entries the search runs only from the dialog's confirm callback, which
        // keeps the first 20; for example 25 entries are cut to 20 and the last five are never
        // sent.
        if (size > 20) {
            showBasicDialog(
                "确定",
                title = "温馨提示",
                content = "最多支持20条，继续查询则仅查询前20条数据？"
            ) {
                viewModel.reqBatchSearch.demandList =
                    viewModel.reqBatchSearch.demandList?.take(20)?.toMutableList()
                viewModel.batchsearch(this@BatchSearchActivity)
            }
        } else {
            viewModel.batchsearch(this@BatchSearchActivity)

        }

    }

    override fun initListener() {
        // Both watchers drive the same showNoSearch flag, so whichever field was edited last
        // decides it; the type setup shows one field at a time to keep them from conflicting.
        findViewById<MyEditText>(R.id.et_content).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }


            // Blank text, including whitespace only, marks the input as not searchable.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                //值为空是不能点击
                if (p0.toString().isBlank()) {
                    viewModel.showNoSearch.set(true)
                } else {
                    viewModel.showNoSearch.set(false)
                }
            }

        })
        findViewById<MyEditText>(R.id.et_content_oem).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }


            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                //值为空是不能点击
                if (p0.toString().isBlank()) {
                    viewModel.showNoSearch.set(true)
                } else {
                    viewModel.showNoSearch.set(false)
                }
            }

        })
        // throttleFirst keeps the first click and drops any other within two seconds of it, so
        // quick repeat taps send one request.
        findViewById<Button>(R.id.bt_search).clicks()
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                // Empty input puts an error hint on whichever field is visible and stops here
                // without searching.
                if (viewModel.showNoSearch.get()) {
                    if (binding.etContent.isVisible) {
                        binding.etContent.error = getString(R.string.home_search_batch_name_tip)
                    }
                    if (binding.etContentOem.isVisible) {
                        binding.etContentOem.error = getString(R.string.home_search_batch_number_tip)
                    }
                    return@subscribe
                }
                // Types outside both groups, such as 0, log no event but still go on to search.
                when (viewModel.batchSearchType) {
                    1, 8 -> UMENGEvent(
                        context,
                        "Search-OEMSearch"
                    )
                    2, 3, 4, 11, 5, 7, 6 -> UMENGEvent(
                        context,
                        "Search-VINCarSearch"
                    )
                }
                search()
            }
    }

    fun initBatchSearchType() {
        viewModel.loadEpcDTO()
        binding.carImg.setUrl(viewModel.carImage.get())
        val type = viewModel.batchSearchType
        // Type 6 is a store type yet uses the number field, while store types 5 and 7 use the name
        // field.
        if (type == 8 || type == 1 || type == 6) {
            findViewById<TextView>(R.id.tv_h_content).text =
                getString(R.string.home_search_batch)
            titleTextView.text = getString(R.string.home_search_number)
            binding.etContentOem.isVisible = true
            binding.etContent.isVisible = false
            KeyboardUtils.showSoftInput(binding.etContentOem)
        }
        if (type == 2 || type == 3 || type == 4 || type == 11|| type == 7 ||type == 5) {
            findViewById<TextView>(R.id.tv_h_content).text =
                getString(R.string.home_search_batch_product)
            titleTextView.text = getString(R.string.home_search_vin)
            binding.etContentOem.isVisible = false
            binding.etContent.isVisible = true
            KeyboardUtils.showSoftInput(binding.etContent)
        }


        // Types 8, 1, 4, 11 and 6 set searchType 2 and, when an oem was passed, put it in the
        // demand text and search right away; types 2, 3, 5 and 7 set searchType 1 and wait for the
        // user.
        if (type == 8) {
            viewModel.reqBatchSearch.searchType = 2
            viewModel.reqBatchSearch.type = 1
            if (!viewModel.oem.isNullOrBlank()) {
                viewModel.demand.set(viewModel.oem)
                search()
            }

        } else if (type == 1) {
            // For type 1 the vehicle row starts hidden and shows again only when both an oem and a
            // vin were passed.
            binding.llVinName.isVisible = false
            viewModel.reqBatchSearch.searchType = 2
            viewModel.reqBatchSearch.type = 1
            if (!viewModel.oem.isNullOrBlank()) {
                findViewById<RelativeLayout>(R.id.ll_vin_name).isVisible =
                    !viewModel.vin.isNullOrBlank()
                viewModel.demand.set(viewModel.oem)
                search()
            }
        } else if (type == 2) {
            viewModel.reqBatchSearch.searchType = 1
            binding.llVinName.isVisible = true
            // The divider under the VIN appears only when a VIN exists, while the row itself stays
            // visible.
            binding.vinLine.isVisible = !viewModel.vin.isNullOrBlank()
            binding.vinText.text = viewModel.vin
        } else if (type == 3) {
            viewModel.reqBatchSearch.searchType = 1
            findViewById<RelativeLayout>(R.id.ll_vin_name).isVisible = true
            binding.vinLine.isVisible = !viewModel.vin.isNullOrBlank()
            binding.vinText.text = viewModel.vin
            findViewById<TextView>(R.id.tv_vin_car).text = viewModel.name.toString()
        } else if (type == 4 || type == 11) {
            // Types 4 and 11, and type 5 below, take the seller id from the seller_user_id
            // preference; types 6 and 7 use PROPRIETARY_STORE_ID.
            viewModel.reqBatchSearch.sellerUserId = sp().getLong("seller_user_id")
            findViewById<RelativeLayout>(R.id.ll_vin_name).isVisible = true
            viewModel.reqBatchSearch.searchType = 2
            viewModel.reqBatchSearch.type = 1
            if (!viewModel.oem.isNullOrBlank()) {
                if (!viewModel.vin.isNullOrBlank()) {
                    findViewById<RelativeLayout>(R.id.ll_vin_name).isVisible = true
                } else {
                    findViewById<RelativeLayout>(R.id.ll_vin_name).isVisible = false
                    // Without a VIN the vehicle row is hidden and the toolbar shows the passed
                    // name in place of the search title set above.
                    titleTextView.text = viewModel.name.toString()
                }
                viewModel.demand.set(viewModel.oem)
                search()
            }
        }else if (type == 6) {
            viewModel.reqBatchSearch.sellerUserId = sp().getLong("PROPRIETARY_STORE_ID")
            findViewById<RelativeLayout>(R.id.ll_vin_name).isVisible = false
            viewModel.reqBatchSearch.searchType = 2
            viewModel.reqBatchSearch.type = 1
            if (!viewModel.oem.isNullOrBlank()) {
                if (!viewModel.vin.isNullOrBlank()) {
                    findViewById<RelativeLayout>(R.id.ll_vin_name).isVisible = true
                    // Only type 6 fills the VIN and vehicle name texts itself before showing the
                    // row.
                    findViewById<TextView>(R.id.tv_vin_name).text = viewModel.vin.toString()
                    findViewById<TextView>(R.id.tv_vin_car).text = viewModel.name.toString()
                } else {
                    findViewById<RelativeLayout>(R.id.ll_vin_name).isVisible = false
                    titleTextView.text = viewModel.name.toString()
                }
                viewModel.demand.set(viewModel.oem)
                search()
            }

        }  else if (type == 7) {
            viewModel.reqBatchSearch.sellerUserId = sp().getLong("PROPRIETARY_STORE_ID")
            // Types 7 and 5 only set the seller and searchType and start no search, so the user
            // must enter the demand text.
            viewModel.reqBatchSearch.searchType = 1
            findViewById<RelativeLayout>(R.id.ll_vin_name).isVisible = true
        } else if (type == 5) {
            viewModel.reqBatchSearch.sellerUserId = sp().getLong("seller_user_id")
            viewModel.reqBatchSearch.searchType = 1
            findViewById<RelativeLayout>(R.id.ll_vin_name).isVisible = true
        }


    }

}
