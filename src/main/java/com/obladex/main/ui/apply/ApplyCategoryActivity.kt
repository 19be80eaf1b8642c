/*
 * Shows a letter-indexed list of categories in one of three modes: single choice when launched
 * with isFromPurchase, multiple choice capped at five, or a read-only list when justShow is set.
 * initData reads the intent extras and either builds the list locally from a delimited string or
 * asks BrandViewModel to load categories. initViewObservable then pushes each loaded SortItem into
 * the adapter, SortUtil and the side bar. Picks accumulate in the view model's selectCategories
 * map (keyed by category id) and in categoryList, and backEvent posts the map's values as an
 * ApplyCategorySelect event before finishing. initView, initTitle and initAdapter read the mode
 * flags, so they only see the intent values if initData has already run.
 */
package com.obladex.main.ui.apply

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.ApplyCategory
import com.obladex.base.entity.ApplyCategoryItem
import com.obladex.base.event.Event
import com.obladex.base.ext._post
import com.obladex.base.ext.gson
import com.obladex.base.ext.toast
import com.obladex.base.ui.viewmodel.BrandViewModel
import com.obladex.main.BR
import com.obladex.main.R
import com.obladex.main.databinding.MainApplyCategoryActivityBinding
import com.obladex.res.widget.side.SideBarCallback
import com.obladex.res.widget.side.SortItem
import com.obladex.res.widget.side.SortUtil

class ApplyCategoryActivity : BaseActivity<MainApplyCategoryActivityBinding, BrandViewModel>() {

    /**
     * When true, each tap keeps exactly the tapped category and closes the screen at once.
     */
    private var isFromPurchase = false

    private lateinit var mAdapter: ApplyCategoryAdapter
    lateinit var tvLetter: TextView

    private var sortUtil = SortUtil()

    /**
     * Read-only mode: taps are ignored and the list comes from the SelectCategory string instead
     * of the view model.
     */
    private var justShow = false

    /**
     * -1 means the intent carried no "id" extra; it is only consulted when isFromPurchase is set.
     */
    private var userId = -1L

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.main_apply_category_activity
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        super.initView()
        tvLetter = binding.root.findViewById(R.id.letter_text)
        if (justShow) {
            tvLetter.visibility = View.GONE
        }
    }

    override fun initTitle() {
        super.initTitle()
        if (justShow) {
            setToolbarTitle("主营配件")
        } else {
            setToolbarTitle("选择配件")
        }

    }

    override fun initAdapter() {
        mAdapter = ApplyCategoryAdapter(arrayListOf())
        mAdapter.isSingleChoose = isFromPurchase
        LogUtils.e("userId", "isFromPurchase = $isFromPurchase, userId = $userId")

        // Letters show everywhere except single choice with a real userId, e.g.
        // isFromPurchase=true and userId=42 gives false, while userId=-1 gives true.
        mAdapter.showLetter = (!isFromPurchase || (isFromPurchase && userId == -1L) )
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // On every scroll SortUtil works out the group at the top of the list and reports
                // back through this callback, which updates the floating label and the side bar.
                sortUtil.onScrolled(recyclerView, tvLetter, object : SideBarCallback {
                    override fun ScrollSideBar(letter: String, position: Int) {
                        tvLetter.text = letter
                        // Moves the side bar highlight to the first index whose letter matches;
                        // apply is inline, so return leaves ScrollSideBar after that match.
                        binding.sb.apply { for (i in letters.indices) {
                            if (letters[i] == letter) { this.scroll(i);return }}}

                    }

                    override fun ShowGroupTitle(showGroupTitle: Boolean?) {
                        tvLetter.visibility = if (showGroupTitle == true) View.VISIBLE else View.GONE
                    }
                })
            }
        })
        binding.recycler.apply {
            adapter = mAdapter
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (justShow) return@setOnItemClickListener

            val item = mAdapter.data[position] as ApplyCategoryItem
            if (isFromPurchase) {
                // The item is read back after notifyPositionChange, so its selected flag at that
                // point decides whether the map ends up holding this one category or nothing.
                mAdapter.position = position
                mAdapter.notifyPositionChange()
                val applyCategoryItem: ApplyCategoryItem = mAdapter.getData()[mAdapter.position] as ApplyCategoryItem
                viewModel.categoryList.clear()
                viewModel.selectCategories.clear()
                if(applyCategoryItem.applyCategory.selected){
                    viewModel.selectCategories[applyCategoryItem.applyCategory.id!!] = applyCategoryItem.applyCategory
                    viewModel.categoryList.add(applyCategoryItem.applyCategory)
                }
                backEvent()
            } else {
                // The five-item cap only blocks adding; deselecting is always allowed, e.g. with
                // selectCount 5, tapping a selected item drops it to 4.
                if (!item.applyCategory.selected) {
                    if (binding.selectCount == 5) {
                        toast("最多选择5项")
                        return@setOnItemClickListener
                    }
                }
                item.applyCategory.selected = !item.applyCategory.selected
                mAdapter.notifyItemChanged(position)

                if (item.applyCategory.selected) {
                    viewModel.categoryList.add(item.applyCategory)
                    // selectCount tracks the number of picks and starts from the size of
                    // brand_id_list set in initData.
                    binding.selectCount += 1
                    viewModel.selectCategories[item.applyCategory.id!!] = item.applyCategory
                } else {
                    viewModel.categoryList.remove(item.applyCategory)
                    binding.selectCount -= 1
                    viewModel.selectCategories.remove(item.applyCategory.id)
                }
            }
        }
    }

    override fun initData() {
        isFromPurchase = intent.getBooleanExtra("isFromPurchase", false)
        userId = intent.getLongExtra("id", -1L)
        binding.singleChoose = isFromPurchase
        // These ids seed the starting count and give initAdapterData its category ids by index.
        viewModel.temCategoryList = intent.getSerializableExtra("brand_id_list") as? ArrayList<Long> ?: arrayListOf()
        binding.selectCount = viewModel.temCategoryList.size
        justShow = intent.getBooleanExtra("justShow", false)
        val selectCategory = intent.getStringExtra("SelectCategory")
        if (justShow) {
            binding.singleChoose = true
            selectCategory?.let {
                // Splits on "、" when the string contains one and on commas otherwise, so "A、B" and
                // "A,B" both yield [A, B].
                initAdapterData(if (selectCategory.contains("、")) selectCategory.split("、") else selectCategory.split(","))
            }
        } else {
            selectCategory?.let {
                // Restore the previously selected categories into the selection map
                val selectedCategoryList : ArrayList<ApplyCategory> =
                        gson().fromJson(selectCategory, object : TypeToken<ArrayList<ApplyCategory>>() {}.type)
                viewModel.selectCategories.clear()
                for (data in selectedCategoryList) {
                    // A null id here throws a NullPointerException, because of !!.
                    viewModel.selectCategories[data.id!!] = data
                }
            }
            // userId narrows the request only in single-choice mode; multiple choice always loads
            // the unfiltered list.
            if (isFromPurchase) {
                if (userId == -1L) {
                    viewModel.getApplyCategories()
                } else {
                    viewModel.getApplyCategories(userId)
                }
            } else {
                viewModel.getApplyCategories()
            }
        }

        binding.root.findViewById<ImageView>(R.id.iv_back).setOnClickListener { backEvent() }

    }

    /**
     * Builds a SortItem whose items are all marked selected. Each id comes from temCategoryList at
     * the same index, or is the index itself when that list is empty, e.g. ["A", "B"] with no ids
     * gives ids 0 and 1.
     */
    private fun initAdapterData(categories: List<String>) {
        if (categories.isEmpty()) {
            return
        }
        val sortItem = SortItem().apply { sortBeans = arrayListOf();map = linkedMapOf() }
        for ((i, category) in categories.withIndex()) {
            sortItem.sortBeans.add(ApplyCategoryItem(ApplyCategory(
                    if (viewModel.temCategoryList.size != 0) viewModel.temCategoryList[i] else i.toLong(),
                    category, "").apply {
                selected = true
            }).apply {
                letter = letter ?: ""
                isTop = false
            })
        }
        // This goes through purchaseItemsEvent rather than applyItemsEvent, so SortUtil never
        // receives these items.
        viewModel.purchaseItemsEvent.value = sortItem
    }

    override fun initViewObservable() {
        // A non-empty letter list resets the side bar and routes letter taps to SortUtil, which
        // scrolls the recycler. An empty list clears both the adapter and the side bar.
        viewModel.applyLetterList?.observe(this) {
            if (it != null && it.isNotEmpty()) {
                binding.sb.reset(it)
                tvLetter.visibility = View.VISIBLE
                binding.sb.apply {
                    setOnLetterChangedListener { index, c ->
                        sortUtil.onChange(index, c, binding.recycler)
                        LogUtils.e("ApplyCategory", "index = $index", "c = $c")
                    }
                }
            } else {
                mAdapter.setNewData(arrayListOf())
                binding.sb.reset(arrayListOf())
                tvLetter.visibility = View.GONE
            }
        }

        // lastPosition is taken from the view model before the new data is set.
        viewModel.applyItemsEvent?.observe(this) { it: SortItem ->
            mAdapter.lastPosition = viewModel.initSelectPosition

            // The instant scroll happens before setNewData, and the smooth scroll happens after
            // it, toward the same preset position.
            if (isFromPurchase && userId == -1L) {
                binding.recycler.scrollToPosition(viewModel.initSelectPosition)
            }

            // SortUtil is given the same beans and map that the adapter shows, so the positions it
            // maps letters to match the rows on screen.
            sortUtil.setDatas(it.sortBeans, it.map)
            mAdapter.setNewData(it.sortBeans)

            if (mAdapter.lastPosition != -1 && isFromPurchase)
                binding.recycler.smoothScrollToPosition(mAdapter.lastPosition)

        }

        // Only the justShow path feeds this; no letters or SortUtil mapping are set up here.
        viewModel.purchaseItemsEvent.observe(this){ it: SortItem ->
            mAdapter.lastPosition = viewModel.initSelectPosition
            mAdapter.setNewData(it.sortBeans)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backEvent()
            return true
        }
        // Back is consumed and routed through backEvent instead of the default finish; other
        // keys get the default handling.
        return super.onKeyDown(keyCode, event)
    }

    private fun backEvent() {
        // Only a non-empty selection is posted, as a copy of the map's values; with no selection
        // nothing is posted, and finish runs in either case.
        if (viewModel.selectCategories.values.isNotEmpty()) {
            val selectCategoryData = ArrayList(viewModel.selectCategories.values)
            val selectBrandEvent = Event.ApplyCategorySelect()
            selectBrandEvent.categories = selectCategoryData
            _post(selectBrandEvent)
            finish()
        }
        finish()
    }

}
