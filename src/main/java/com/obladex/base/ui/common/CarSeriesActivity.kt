/*
 * Shows the car series of one brand as a list with a letter index beside it, and opens a search
 * screen or a model screen from it. initData copies the brand from the "bundle" extra into the
 * view model and asks it for the ordered series. initViewObservable then feeds letterList to sb,
 * and itemsEvent to both sortUtil and the adapter. Scroll events and letter picks both go through
 * sortUtil. Each screen launched from here receives its arguments as a Bundle stored under the
 * "bundle" extra.
 */
package com.obladex.base.ui.common

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.obladex.base.BR
import com.obladex.base.R
import com.obladex.base.base.BaseActivity
import com.obladex.base.databinding.ActivityCarSeriesBinding
import com.obladex.base.entity.CarSeriesItem
import com.obladex.base.ui.adapter.CarSeriesAdapter
import com.obladex.base.ui.viewmodel.CarSeriesViewModel
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.side.SortUtil
import kotlinx.android.synthetic.main.activity_car_series.*

class CarSeriesActivity : BaseActivity<ActivityCarSeriesBinding, CarSeriesViewModel>() {

    // Null until initView looks it up; it is passed to sortUtil.onScrolled on every scroll.
    private var tvLetter : TextView? = null

    private var sortUtil = SortUtil()

    private lateinit var mAdapter : CarSeriesAdapter
    private lateinit var errorView : CustomerErrorView

    // Read from the incoming bundle in initData and forwarded unchanged to CarNameActivity.
    private var isFromLovelyCar = false

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_car_series
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initListener() {
        // The action is consumed only for the IME search action with non-blank text. Any other
        // action, or blank text, returns false so the editor keeps its default handling.
        et_search.setOnEditorActionListener { _, actionId, _ ->
            if ( actionId == EditorInfo.IME_ACTION_SEARCH ) {
                val carSeriesKey = et_search.text.toString()
                if (! carSeriesKey.isBlank()) {
                    KeyboardUtils.hideSoftInput(et_search)
                    // run makes the Bundle the receiver and returns the Intent built last. So
                    // startActivity gets the Intent, while this@run is the Bundle put into it
                    // under "bundle".
                    startActivity(Bundle().run {
                        putString("search_car_series_key",carSeriesKey)
                        // title is this activity's title, which initData set to the brand name.
                        putString("brand_name",title)
                        // -1 is sent when viewModel is null.
                        putLong("brand_id",viewModel?.carBrandId ?: -1L)
                        Intent(this@CarSeriesActivity, CarSeriesSearchActivity::class.java).apply {
                            putExtra("bundle", this@run)
                        }
                    })
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }
    }

    override fun initView() {
        tvLetter = findViewById(R.id.tv_letter)
        super.initView()
    }

    override fun initAdapter() {
        mAdapter = CarSeriesAdapter(this, mutableListOf())
        errorView = CustomerErrorView(getContext())
        recycler?.let{
            it.layoutManager = LinearLayoutManager(it.context)
            it.setHasFixedSize(true)
            it.adapter = mAdapter
        }
        /*  配合SortUtil实现右侧字母索引与列表滚动联动  */
        recycler?.let {
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    sortUtil.onScrolled(recyclerView, ll_tin, tvLetter)
                }
            })
        }

        mAdapter.setOnItemChildClickListener { _, _, position ->
            val lastPosition = mAdapter.position
            mAdapter.position = position
            if (lastPosition != -1) {
                mAdapter.notifyItemChanged(lastPosition)
            }
            mAdapter.notifyItemChanged(position)

            // A null seriesName is sent as an empty string for series_name, but becomes the text
            // "null" inside trackExtras through the string template.
            val seriesName = (mAdapter.getData()[position] as CarSeriesItem)
                .carSeriesNameInfo?.seriesName

            startActivity(Bundle().run {
                putString("series_name",seriesName ?: "")
                putLong("brand_id",viewModel?.carBrandId ?: -1L)
                putString("brand_name",title)
                putString("img_url",viewModel?.img)
                putString("trackExtras","$title $seriesName")
                putBoolean("isFromLovelyCar",isFromLovelyCar)
                Intent(this@CarSeriesActivity,CarNameActivity::class.java).apply {
                    putExtra("bundle",this@run)
                }
            })
        }
    }

    override fun initData() {
        intent.getBundleExtra("bundle")?.let {
            // getLong returns 0 when brand_id is absent from the bundle.
            val brandId = it.getLong("brand_id")
            val brandName = it.getString("brand_name")
            isFromLovelyCar = it.getBoolean("isFromLovelyCar",false)
            viewModel?.img = it.getString("img_url")
            viewModel?.carBrandId = brandId
            // A missing brand name falls back to "未知". The series request below runs only when the
            // bundle exists.
            title = brandName ?: "未知"
            /*   初始化Adapter的数据   */
            viewModel?.findSeriesNameOrder()
        }
    }
    override fun initViewObservable() {
        viewModel?.letterList?.observe(this, {
            // Null or empty letters clear the rows and hide tv_letter. The adapter's empty view is
            // attached only in the non-empty branch.
            if(it.isNullOrEmpty()){//空数据
                mAdapter.setNewData(mutableListOf())
                sb.reset(mutableListOf())
                tv_letter.visibility = View.GONE
            }else{//非空
                sb.reset(it)
                tv_letter.visibility = View.VISIBLE
                // Each letter pick passes its position and letter, together with recycler, to
                // sortUtil.onChange.
                sb.setOnLetterChangedListener { position, letter ->
                    sortUtil.onChange(position, letter, recycler)
                }
                mAdapter.setEmptyView(errorView)
            }
        })
        viewModel?.itemsEvent?.observe(this, {
            // sortUtil and the adapter receive the same sortBeans list, so the positions sortUtil
            // works with refer to adapter rows.
            sortUtil.setDatas(it.sortBeans,it.map)
            mAdapter.setNewData(it.sortBeans)
        })
    }
}
