/*
 * Shows the parts of one picture region as a category-filtered, paged list, lets the user toggle
 * parts into a selection, and opens a next-step screen with either the selected part ids or a
 * typed keyword. The target screen depends on the stored inquiry type: 1 opens CarStep3Activity, 2
 * opens CarStep3InquiryActivity, and any other value opens nothing. Paging state is shared through
 * the view model's entity (currentPage, pageSize) and its refreshing flag. onRefresh resets that
 * state, loadData fetches, and the listEvent observer advances the page and fills the adapter.
 * initData must fill the entity's region bounds and part type before any load can use them.
 */
package com.obladex.epc.ui.car

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.EpcDTO
import com.obladex.base.ext._cache
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.epc.BR
import com.obladex.epc.R
import com.obladex.epc.databinding.ActivityCarStep2Binding
import com.obladex.epc.entity.PartCategoryTagVO
import com.obladex.epc.entity.PartsTypeEntity
import com.obladex.epc.entity.RegionParts
import com.obladex.epc.ui.car.inquiry.CarStep3InquiryActivity
import kotlinx.android.synthetic.main.activity_car_step_2.*

class CarStep2Activity : BaseActivity<ActivityCarStep2Binding, CarStep2ViewModel>() {

    // Each row's selected flag lives on its RegionParts item, so the adapter redraws selection
    // straight from the data.
    private lateinit var mAdapter: CarStep2Adapter
    private lateinit var mTagAdapter: CarStep2TagAdapter

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_car_step_2

    override fun initVariableId(): Int = BR.viewModel

    override fun initAdapter() {
        mTagAdapter = CarStep2TagAdapter(arrayListOf())
        mAdapter = CarStep2Adapter(arrayListOf())
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        rv_sort.apply {
            val manager = FlexboxLayoutManager(context)
            manager.flexDirection = FlexDirection.ROW;
            manager.setFlexWrap(FlexWrap.WRAP);
            manager.setJustifyContent(JustifyContent.FLEX_START);
            layoutManager = manager
            adapter = mTagAdapter
        }
        rv_result.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        // mTagAdapter.position holds the index of the selected tag, and tapping that tag again
        // does nothing. The old index is read before position is overwritten, so both rows are
        // redrawn. For example, moving from tag 0 to tag 2 clears 0, marks 2 and stores 2. The
        // category is set before onRefresh so the reload asks for the new category.
        mTagAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (mTagAdapter.position != position) {
                viewModel?.selectCategory = mTagAdapter.data[position].partsCategory
                viewModel?.entity?.partsCategory = mTagAdapter.data[position].partsCategory
                onRefresh()
                mTagAdapter.data[position].selected = true
                mTagAdapter.data[mTagAdapter.position].selected = false
                mTagAdapter.notifyItemChanged(position)
                mTagAdapter.notifyItemChanged(mTagAdapter.position)
                mTagAdapter.position = position
            }
        }
        // Load-more asks for entity.currentPage, which the listEvent observer has already moved
        // past the last page shown.
        mAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            viewModel?.loadData()
        }, rv_result)
        // Each tap flips the flag and keeps both the view model's count and selectList in step:
        // the item is added when it becomes selected and removed when it is cleared.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val entity = adapter.data[position] as RegionParts?
            entity?.let {
                it.selected = !it.selected
                mAdapter.notifyItemChanged(position)
                if (it.selected) {
                    viewModel?.setCount(true)
                    viewModel?.selectList?.add(it)
                } else {
                    viewModel?.setCount(false)
                    viewModel?.selectList?.remove(it)
                }
            }
        }
    }

    override fun initListener() {
        // With an empty selection the button does nothing.
        tv_search.setOnClickListener {
            viewModel?.selectList?.let {
                if (it.isNotEmpty()) {
                    val dto = _cache().getAsObject("epc_dto") as? EpcDTO
                    // The tracking string is the cached title, or an empty string when no EpcDTO
                    // is cached.
                    val trackExtras =  dto?.title ?: ""
                    LogUtils.e("SensorsDataAPI", "trackExtras = $trackExtras")
                    when (sp().getInt("epc_inquiry_type")) {
                        1 -> {
                            val bundle = Bundle()
                            // Ids are sent in the order the parts were selected.
                            bundle.putLongArray("timer_ids", viewModel?.selectList?.mapIndexed { index, regionParts ->
                                regionParts.zhengshiPartsId!! }?.toLongArray() ?: longArrayOf())
                            bundle.putString("trackExtras", trackExtras)
                            val intent = Intent(context, CarStep3Activity::class.java)
                            intent.putExtra("bundle", bundle)
                            startActivity(intent)
                        }
                        2 -> {
                            val bundle = Bundle()
                            bundle.putLongArray("timer_ids", viewModel?.selectList?.mapIndexed { index, regionParts ->
                                regionParts.zhengshiPartsId!! }?.toLongArray() ?: longArrayOf())
                            bundle.putString("trackExtras", trackExtras)
                            val intent = Intent(context, CarStep3InquiryActivity::class.java)
                            intent.putExtra("bundle", bundle)
                            startActivity(intent)
                        }
                    }
                }
            }
        }
        // Only the IME search action is handled. Returning false lets the editor do its default
        // handling, and returning true consumes the action.
        et_search.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val text = et_search.text.toString()
                if (text.isNullOrBlank()) {
                    toast("检索条件不能为空")
                    return@setOnEditorActionListener false
                }
                KeyboardUtils.hideSoftInput(et_search);

                val dto = _cache().getAsObject("epc_dto") as? EpcDTO
                // Title and keyword are joined with "|". A title "A" and the text "brake" give
                // "A|brake", and with no title the result is "|brake".
                val trackExtras =  "${dto?.title ?: ""}" + "|" + "$text"
                LogUtils.e("SensorsDataAPI", "trackExtras = $trackExtras")

                // The routing matches the search button, but the keyword travels under
                // search_epc_key instead of a list of ids.
                when (sp().getInt("epc_inquiry_type")) {
                    1 -> {//文字检索
                        val bundle = Bundle()
                        bundle.putString("search_epc_key", text)
                        bundle.putString("trackExtras", trackExtras)
                        val intent = Intent(context, CarStep3Activity::class.java)
                        intent.putExtra("bundle", bundle)
                        startActivity(intent)
                    }
                    2 -> {
                        val bundle = Bundle()
                        bundle.putString("search_epc_key", text)
                        bundle.putString("trackExtras", trackExtras)
                        val intent = Intent(context, CarStep3InquiryActivity::class.java)
                        intent.putExtra("bundle", bundle)
                        startActivity(intent)
                    }
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    override fun initRefresh() {
        // Starts a refresh as soon as the screen opens, and the listener set below sends every
        // pull-to-refresh through onRefresh.
        refresh.autoRefresh(0, 100, 1.0f, false)
        refresh.setOnRefreshListener {
            onRefresh()
        }
    }

    // Sets the page back to 1 and marks the load as a refresh, so the next listEvent replaces the
    // list instead of adding to it.
    private fun onRefresh() {
        viewModel?.entity?.currentPage = 1
        viewModel?.refreshing = true
        viewModel?.loadData()
    }

    override fun initData() {
        // The DTO is loaded first so the title can come from it, and "未知" is shown when it is
        // missing.
        viewModel?.loadEpcDTO()
        setTitle(viewModel?.epcDTO?.title ?: "未知")
        intent.getBundleExtra("bundle")?.let {
            //一级界面传递的参数位置
            it.getFloatArray("picture_location")?.let {
                // The array is read as leftX, rightX, leftY, rightY, in that order.
                viewModel?.entity?.leftX = it[0]
                viewModel?.entity?.rightX = it[1]
                viewModel?.entity?.leftY = it[2]
                viewModel?.entity?.rightY = it[3]
            }
            //配件分类对象
            viewModel?.partsTypeEntity = it.getSerializable("parts_type_entity") as? PartsTypeEntity
            // Runs after partsTypeEntity is set, since it builds the categories from that object.
            viewModel?.setPartsCategory()
        }
    }

    override fun initViewObservable() {
        viewModel?.tagEvent?.observe(this, Observer<List<PartCategoryTagVO>> {
            mTagAdapter.setNewData(it)
            // The tag row is hidden when there are no tags.
            binding.rvSort.visibility = if (it.size == 0) View.GONE else View.VISIBLE
        })

        viewModel?.finishTaskEvent?.observe(this, Observer {
            // Stops the pull-to-refresh animation once the view model reports the task has
            // finished.
            refresh.finishRefresh()
        })

        viewModel?.listEvent?.observe(this, Observer {
            // A non-empty page hides the error view. An empty page 1 clears the list and shows the
            // error view, while an empty later page leaves the shown data alone.
            if (it.size != 0) {
                viewModel?.showError?.set(false)
            }
            if (it.isEmpty()) {
                if (viewModel?.entity?.currentPage == 1) {
                    mAdapter.setNewData(arrayListOf())
                    viewModel?.showError?.set(true)
                }
            } else {
                // Every non-empty page moves the page forward, and refreshing chooses between
                // replacing and appending. For example, a refresh that returns 20 rows sets
                // currentPage to 2, so the next load-more fetches page 2 and appends it. The
                // refreshing flag is not cleared here.
                if (viewModel!!.refreshing) {
                    viewModel?.entity?.let { entity ->
                        entity.currentPage = entity.currentPage!! + 1
                    }
                    mAdapter.setNewData(it)
                } else {
                    if (!viewModel!!.refreshing) {
                        viewModel?.entity?.let { entity ->
                            entity.currentPage = entity.currentPage!! + 1
                        }
                        mAdapter.addData(it)
                    }
                }
            }
            // A page shorter than pageSize ends load-more. With pageSize 20, a page of 12 rows or
            // an empty page ends it, and the refreshing flag is passed to loadMoreEnd.
            if (it.size < viewModel?.entity?.pageSize!!) {
                mAdapter.loadMoreEnd(viewModel!!.refreshing)
            } else {
                mAdapter.loadMoreComplete()
            }
        })
    }
}
