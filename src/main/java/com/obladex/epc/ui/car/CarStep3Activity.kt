/*
 * Lists parts found by a keyword or by ids. For each part the user can open a detail screen, add
 * the part to the basket or remove it, or search by its code. A search starts from the IME search
 * action, the launch bundle or a "name" extra, and each one sets the view model's key and calls
 * search(). listEvent replaces the adapter data, and updateEvent writes its result to the row
 * saved in clickPosition. countEvent drives the badge, and qbv is lateinit, so initCount must have
 * run before that observer fires.
 */
package com.obladex.epc.ui.car

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.EpcDTO
import com.obladex.base.ext._cache
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.epc.BR
import com.obladex.epc.R
import com.obladex.epc.databinding.ActivityCarStep3Binding
import com.obladex.epc.ui.car.inquiry.CarStep4InquiryActivity
import com.obladex.res.widget.badge.QBadgeView

class CarStep3Activity : BaseActivity<ActivityCarStep3Binding, CarStep3ViewModel>() {

    private lateinit var mAdapter: CarStep3Adapter
    private lateinit var qbv: QBadgeView
    /**
     * This is the index of the row whose child view was clicked last. The updateEvent observer
     * writes its result back to this row, so it is set before any view model call.
     */
    private var clickPosition = 0


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_car_step_3
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        super.initView()
        initCount()
    }

    // Badge on the basket icon showing the number of parts added
    private fun initCount() {
        val img = findViewById<ImageView>(R.id.iv_count)
        qbv = QBadgeView(this)
        qbv.bindTarget(img)
        qbv.setBadgeTextSize(10f, true)
        qbv.setBadgeTextColor(ColorUtils.getColor(R.color.cl_white))
        qbv.setBadgeBackgroundColor(ColorUtils.getColor(R.color.colorPrimary))
        qbv.setBadgeGravity(Gravity.END or Gravity.TOP)
        qbv.setBadgePadding(3f, true)
        qbv.setShowShadow(false)
    }

    override fun initListener() {
        // Only a search with a non-blank key returns true and consumes the action. A blank key
        // shows a toast and falls through to false.
        findViewById<EditText>(R.id.et_search).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                when {
                    viewModel?.key?.get().isNullOrBlank() -> {
                        "检索条件不能为空".toast()
                    }
                    else -> {
                        KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.et_search))
                        viewModel?.search()
                        return@setOnEditorActionListener true
                    }
                }

            }
            return@setOnEditorActionListener false
        }

        findViewById<ImageView>(R.id.iv_count).setOnClickListener {
            ArouterCenter.launchPartsBasket()
        }
    }

    override fun initData() {
        viewModel?.count()
        viewModel?.loadEpcDTO()
        // Read after loadEpcDTO() so the title comes from the freshly loaded DTO; falls back when
        // it is null.
        title = viewModel?.epcDTO?.title ?: "未知"
        // The launch bundle may carry a search key, ids, or both, and each non-empty value starts
        // its own request. For example, "abc" plus timer_ids [5, 9] runs search() and then
        // partslistbyids(), with the ids stored on the view model first.
        intent.getBundleExtra("bundle")?.run {
            val name = getString("search_epc_key")
            if (!name.isNullOrBlank()) {
                viewModel?.key?.set(name)
                viewModel?.search()
            }
            getLongArray("timer_ids")?.let {

                if (it.isNotEmpty()) {
                    viewModel?.timerIds = it.toMutableList()
                    viewModel?.partslistbyids()
                }
            }
        }
        // This runs after the bundle is handled. If both carry a key, this value overwrites it and
        // a second search runs.
        intent?.getStringExtra("name")?.let {
            viewModel?.key?.set(it)
            viewModel?.search()
        }

    }

    override fun initAdapter() {
        mAdapter = CarStep3Adapter(ArrayList())
        findViewById<RecyclerView>(R.id.recycler)?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.setHasFixedSize(true)
            it.adapter = mAdapter
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            clickPosition = position
            when (view.id) {
                R.id.tv_search -> {
                    // The cached DTO title and the row's kpsName are joined with a pipe. A missing
                    // title leaves an empty prefix, so kpsName "X" gives "|X".
                    val epc = _cache().getAsObject("epc_dto") as? EpcDTO
                    val trackExtras = "${(epc?.title) ?: ""}|${mAdapter.data[clickPosition].kpsName}"

                    // The stored inquiry type picks the screen: 1 opens CarStep4Activity and 2
                    // opens CarStep4InquiryActivity. Any other value opens nothing.
                    when (sp().getInt("epc_inquiry_type")) {
                        1 -> {
                            val bundle = Bundle()
                            bundle.putSerializable("single_epc", mAdapter.data[clickPosition])
                            bundle.putString("trackExtras", trackExtras)
                            startActivity(Intent(context, CarStep4Activity::class.java).putExtra("bundle", bundle))
                        }
                        2 -> {
                            val bundle = Bundle()
                            bundle.putSerializable("single_epc", mAdapter.data[clickPosition])
                            bundle.putString("trackExtras", trackExtras)
                            startActivity(Intent(context, CarStep4InquiryActivity::class.java).putExtra("bundle", bundle))
                        }
                    }
                }
                // The view model's request object is overwritten field by field from the clicked
                // row. Each add therefore sends this row's values plus the view model's type,
                // which defaults to 0.
                R.id.tv_add -> {
                    viewModel?.reqAdd?.kpsName = mAdapter.data[clickPosition].kpsName
                    viewModel?.reqAdd?.kpsCode = mAdapter.data[clickPosition].kpsCode
                    // A blank or non-numeric perUseNum becomes null, and "2" becomes 2.
                    viewModel?.reqAdd?.perUseNum =
                        if (mAdapter.data[clickPosition].perUseNum.isNullOrBlank()) null else mAdapter.data[clickPosition].perUseNum!!.toIntOrNull()
                    // A blank price becomes null. Any other value is parsed as a Double, so "12.5"
                    // becomes 12.5.
                    viewModel?.reqAdd?.price =
                        if (mAdapter.data[clickPosition].price.isNullOrBlank()) null else mAdapter.data[clickPosition].price!!.toDouble()
                    viewModel?.reqAdd?.picPath = mAdapter.data[clickPosition].picPath
                    viewModel?.reqAdd?.picNum = mAdapter.data[clickPosition].picNum
                    viewModel?.reqAdd?.picSequence = mAdapter.data[clickPosition].picSequence
                    viewModel?.reqAdd?.type = viewModel?.type ?: 0
                    viewModel?.add()
                    // The row is redrawn now, but its selected flag changes only when updateEvent
                    // delivers the result.
                    mAdapter.notifyItemChanged(clickPosition)
                }
                R.id.tv_cancel -> {
                    viewModel?.delete(mAdapter.data[clickPosition].kpsCode)
                    // Unlike add, removal clears the selected flag locally at once.
                    mAdapter.data[clickPosition].selected = false
                    mAdapter.notifyItemChanged(clickPosition)
                }
                R.id.tv_look -> {
                    ArouterCenter.launchMainSearchResult("${mAdapter.data[clickPosition].kpsCode}(2")
                }
            }

        }

    }

    override fun initViewObservable() {
        // Each emission replaces the whole list, so earlier results are discarded.
        viewModel?.listEvent?.observe(this, Observer {
            mAdapter.setNewData(it)
        })
        viewModel?.updateEvent?.observe(this, Observer {
            // The value is applied to the most recently clicked row, not to a row named in the
            // event.
            mAdapter.data[clickPosition].selected = it
            mAdapter.notifyItemChanged(clickPosition)
        })
        viewModel?.countEvent?.observe(this, Observer<Int?> {
            // A null count is ignored, so the badge keeps its previous number.
            qbv.setBadgeNumber(it ?: return@Observer)
        })
    }

}
