/*
 * Shows the parts list for one vehicle model and lets the user search it, open a part's detail
 * screen, or add and remove parts from an inquiry. initData loads epcDTO for the title, then uses
 * the optional launch bundle to start a keyword search or a lookup by timer ids. The view model's
 * listEvent then replaces the adapter's rows. Add and cancel taps change the view model's count,
 * post an AddPartInfoEpcEvent for other screens, and flip the row's selected flag so the adapter
 * swaps its buttons.
 */
package com.obladex.epc.ui.car.inquiry

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.InquiryDetail
import com.obladex.base.event.Event
import com.obladex.base.ext._post
import com.obladex.base.ext.toast
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.epc.BR
import com.obladex.epc.R
import com.obladex.epc.databinding.ActivityCarStep3InquiryBinding
import com.obladex.epc.entity.PartInfoEntity

class CarStep3InquiryActivity : BaseActivity<ActivityCarStep3InquiryBinding, CarStep3InquiryViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_car_step_3_inquiry

    override fun initVariableId() = BR.viewModel

    private lateinit var mAdapter: CarStep3InquiryAdapter

    private var clickPosition = 0//存储点击位置

    override fun initListener() {

        // Handles only the keyboard search action; returning false for other actions, or for a
        // blank key, leaves the event unconsumed.
        findViewById<EditText>(R.id.et_search).setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    if (viewModel?.key?.get().isNullOrBlank()) {
                        toast("检索条件不能为空")
                        false
                    } else {
                        // The keyboard is hidden only when the search actually runs.
                        KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.et_search))
                        viewModel?.search()
                        true
                    }
                }
                else -> false
            }
        }

        findViewById<Button>(R.id.bt_inquiry).setOnClickListener {
            ArouterCenter.launchInquiryAddPart(1, 1)
        }
    }

    override fun initData() {
        // loadEpcDto runs first because the title is read from epcDTO; a null epcDTO or title
        // shows 未知.
        viewModel?.loadEpcDto()
        val title = viewModel?.epcDTO?.title ?: "未知"
        setTitle(title)
        // Without a bundle, no search or id lookup runs and type is left unchanged, but loadCount
        // still runs.
        intent.getBundleExtra("bundle")?.run {
            getString("search_epc_key")?.let {
                if (!it.isNullOrBlank()) {
                    viewModel?.key?.set(it)
                    viewModel?.search()
                }
            }

            // An empty or missing id array is ignored; if both a key and ids are given, both
            // search and partslistbyids are started.
            getLongArray("timer_ids")?.let {
                if (it.isNotEmpty()) {
                    viewModel?.timerIds = it.toMutableList()
                    viewModel?.partslistbyids()
                }

            }

            // Bundle.getInt returns 0 when the type key is absent.
            viewModel?.type = getInt("type")
        }
        viewModel?.loadCount()
    }

    override fun initAdapter() {

        // Starts empty; rows only arrive through listEvent.
        mAdapter = CarStep3InquiryAdapter(arrayListOf())
        findViewById<RecyclerView>(R.id.recycler)?.run {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->

            clickPosition = position

            when (view.id) {
                R.id.tv_search -> {
                    // For title A and kpsName Filter this gives A|Filter; with no title it becomes
                    // |Filter.
                    val trackTitle = "${viewModel.epcDTO?.title ?: ""}|${mAdapter.getData()[position].kpsName}"

                    LogUtils.e("SensorsDataAPI", "trackTitle = $trackTitle")

                    startActivity(Intent(getContext(), CarStep4InquiryActivity::class.java).apply {
                        putExtra("bundle", Bundle().apply {
                            // The whole PartInfoEntity travels as a Serializable extra, so changes
                            // made on the next screen do not reach this row.
                            putSerializable("single_epc", mAdapter.getData()[position])
                            putString("trackExtras", trackTitle)
                        })
                    })
                }

                R.id.tv_add -> {
                    viewModel?.setCount(true)
                    _post(Event.AddPartInfoEpcEvent().apply {
                        inquiryDetail = InquiryDetail().apply {
                            // kpsCode falls back to an empty string here, while oem keeps a null
                            // kpsCode.
                            kpsCode = mAdapter.getData()[position].kpsCode ?: ""
                            // A blank perUseNum defaults to a quantity of 1. Any other value is
                            // parsed as a Long, and a non-numeric one also gives 1.
                            num = if (mAdapter.getData()[position].perUseNum.isNullOrBlank())
                                1
                            else
                                mAdapter.getData()[position].perUseNum?.toLongOrNull() ?: 1
                            productInfo = mAdapter.getData()[position].kpsName
                            price = if (mAdapter.getData()[position].price.isNullOrBlank())
                                null
                            else
                                mAdapter.getData()[position].price?.toDouble()
                            oem = mAdapter.getData()[position].kpsCode
                            picPath = mAdapter.getData()[position].picPath
                            picSequence = mAdapter.getData()[position].picSequence
                            kpsName = mAdapter.getData()[position].kpsName
                            picName = mAdapter.getData()[position].picName
                            // isEpc is true whenever picNum is non-blank.
                            isEpc = !(mAdapter.getData()[position].picNum.isNullOrBlank())
                            picNum = mAdapter.getData()[position].picNum
                        }
                        isAdd = true
                    })
                    // The selected flag drives which of tv_add and tv_cancel the adapter shows;
                    // notifyItemChanged rebinds just this row.
                    mAdapter.getData()[position].selected = true
                    mAdapter.notifyItemChanged(position)
                }

                R.id.tv_cancel -> {
                    viewModel?.setCount(false)
                    // The removal event carries only the identifying code, name and picture
                    // fields, with no quantity or price.
                    _post(Event.AddPartInfoEpcEvent().apply {
                        inquiryDetail = InquiryDetail().apply {
                            kpsCode = mAdapter.getData()[position].kpsCode
                            picPath = mAdapter.getData()[position].picPath
                            picSequence = mAdapter.getData()[position].picSequence
                            kpsName = mAdapter.getData()[position].kpsName
                            picName = mAdapter.getData()[position].picName
                        }
                        isAdd = false
                    })
                    mAdapter.getData()[position].selected = false
                    mAdapter.notifyItemChanged(position)
                }
            }
        }
    }

    override fun initViewObservable() {
        // setNewData replaces all rows, so each row's selected state comes from the new entities.
        viewModel?.listEvent?.observe(this, Observer<List<PartInfoEntity>> { list ->

            mAdapter.setNewData(list)

        })
    }

}
