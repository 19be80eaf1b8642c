/*
 * Lets the user pick categories from a three-level tree: first-level entries, their children and
 * their grandchildren, each level in its own list. Tapping a row in an upper level sets the lists
 * below it, and currentFirst and currentSecond record which upper rows are highlighted. Tapping a
 * bottom-level row toggles its selection in viewModel.selectCate and temCategoryList, at most 20
 * at a time, and adds or subtracts one from the counts on its parent and grandparent rows. In
 * purchase mode the first level is hidden, the loaded list fills the second list, and one tap
 * picks a single category and leaves. Leaving posts the selection as an ApplyCategorySelect event.
 */
package com.obladex.main.ui.apply

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.CategoryGrade
import com.obladex.base.event.Event
import com.obladex.base.ext._post
import com.obladex.base.ui.viewmodel.BrandViewModel
import com.obladex.main.BR
import com.obladex.main.R
import com.obladex.main.databinding.MainApplyCategoryGradeActivityBinding

class ApplyCategoryGradeActivity : BaseActivity<MainApplyCategoryGradeActivityBinding, BrandViewModel>() {
  /**
   * Read from the intent in initData. Purchase mode switches to a single pick and hides the first
   * level.
   */
  private var isFromPurchase = false
  var firstAdapter: CategoryGradeFirstAdapter? = null
  var secondAdapter: CategoryGradeFirstAdapter? = null
  var thirdAdapter: CategoryGradeThirdAdapter? = null
  /**
   * These index into the lists that are shown now, so they must be reset whenever those lists are
   * replaced.
   */
  var currentFirst = 0
  var currentSecond = 0
  override fun initContentView(savedInstanceState: Bundle?): Int {
    return R.layout.main_apply_category_grade_activity
  }

  override fun initVariableId(): Int {
    return BR.viewModel
  }

  override fun initTitle() {
    super.initTitle()
    setToolbarTitle("选择配件")
  }

  override fun initData() {
    super.initData()
    isFromPurchase = intent.getBooleanExtra("isFromPurchase", false)
    // If the extra is missing or not an ArrayList, this falls back to an empty list.
    viewModel.temCategoryList = intent.getSerializableExtra("brand_id_list") as? ArrayList<Long> ?: arrayListOf()
    if (isFromPurchase) {
      binding.gradeFirstText.visibility = View.GONE
      binding.gradeFirstRecycler.visibility = View.GONE
    }
  }

  override fun initAdapter() {
    super.initAdapter()
    firstAdapter = CategoryGradeFirstAdapter(data = ArrayList()).apply {
      // The old second-level highlight is cleared first, while currentSecond still indexes the
      // list that is about to be replaced.
      setOnItemChildClickListener { adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int ->
        secondAdapter?.let {
          if (it.data.isNotEmpty()) {
            it.data[currentSecond].selected=false
            it.notifyItemChanged(currentSecond)
          }
        }

        currentFirst = i
        currentSecond = 0

        secondAdapter?.setNewData((adapter.data[i] as CategoryGrade).children as MutableList<CategoryGrade>?)
        // Shows the children of the first second-level entry; an empty children list leaves the
        // third level empty.
        thirdAdapter?.setNewData(((adapter.data[i] as CategoryGrade).children?.getOrNull(0))?.children as MutableList<CategoryGrade>?)

        // After the swap, row 0 of the new second-level list gets the highlight.
        secondAdapter?.let {
          if (it.data.isNotEmpty()) {
            it.data[currentSecond].selected=true
            it.notifyItemChanged(currentSecond)
          }
        }
      }
    }

    secondAdapter = CategoryGradeFirstAdapter(2, ArrayList()).apply {
      // Indexes adapter.data with the old currentSecond, so that row must still exist in the list
      // shown now.
      setOnItemChildClickListener { adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int ->

        (adapter.data[currentSecond] as CategoryGrade).selected=false
        adapter.notifyItemChanged(currentSecond)
        currentSecond = i
        (adapter.data[i] as CategoryGrade).selected=true
        adapter.notifyItemChanged(i)
        secondAdapter?.let {
          // The third list shows the children of the tapped second-level row.
          thirdAdapter?.setNewData(it.data[i].children as MutableList<CategoryGrade>?)
        }
      }
    }
    thirdAdapter = CategoryGradeThirdAdapter(ArrayList()).apply {
      setOnItemChildClickListener { adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int ->
        val temCategory = (adapter.data[i] as CategoryGrade)
        // Purchase mode replaces any earlier pick with this one category and closes the screen at
        // once.
        if (isFromPurchase) {
          viewModel.selectCate.clear()
          viewModel.selectCate[temCategory.id!!] = temCategory
          backEvent()
          return@setOnItemChildClickListener
        }
        // The limit applies only when adding. With 20 already chosen, tapping an unselected row
        // shows a toast, but tapping a selected row still deselects it.
        if ((!temCategory.selected && (viewModel.selectCate.size + 1) > 20)) {
          ToastUtils.getDefaultMaker().setBgColor(ContextCompat.getColor(this@ApplyCategoryGradeActivity, R.color.fontColorPrimary))
          ToastUtils.getDefaultMaker().setTextColor(ContextCompat.getColor(this@ApplyCategoryGradeActivity, R.color.cl_white))
          ToastUtils.showShort("分类不超过20项！")
          return@setOnItemChildClickListener
        }

        temCategory.selected =!temCategory.selected

        if (temCategory.selected) {
          // The map and the id list are updated together, so the two stay in step for this
          // screen's toggles.
          viewModel.selectCate[temCategory.id!!] = temCategory

          viewModel.temCategoryList.add(temCategory.id!!)
        } else {
          viewModel.selectCate.remove(temCategory.id!!)
          viewModel.temCategoryList.remove(temCategory.id!!)
        }
        //二级修改数量
        secondAdapter?.let {
          // The tapped row belongs under the highlighted second-level row and first-level row, so
          // their counts change by one: 3 becomes 4 on select and 2 on deselect.
          it.data[currentSecond].selectChildCount =
              if (temCategory.selected) it.data[currentSecond].selectChildCount.plus(1) else it.data[currentSecond].selectChildCount.minus(1)
          it.notifyItemChanged(currentSecond)
        }
        //一级修改数量
        firstAdapter?.let {
          it.data[currentFirst].selectChildCount =
              if (temCategory.selected) it.data[currentFirst].selectChildCount.plus(1) else it.data[currentFirst].selectChildCount.minus(1)
          it.notifyItemChanged(currentFirst)
        }

        adapter.notifyItemChanged(i)
      }
    }
    binding.gradeFirstRecycler.adapter = firstAdapter
    binding.gradeSecondRecycler.adapter = secondAdapter
    binding.gradeThirdRecycler.adapter = thirdAdapter
  }

  override fun initView() {
    super.initView()
    // The first load uses no search text. Results arrive through categoryGradeEvent.
    viewModel.getCategoryGrade(isFromPurchase = isFromPurchase)
  }

  override fun initListener() {
    super.initListener()
    binding.root.findViewById<ImageView>(R.id.iv_back).setOnClickListener { backEvent() }
    binding.search.setOnEditorActionListener { textView: TextView?, actionId: Int, keyEvent: KeyEvent? ->
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        // The search results start with the first row of each level highlighted.
        currentFirst = 0
        currentSecond = 0
        viewModel.getCategoryGrade(binding.search.text.toString(), isFromPurchase)
      }
      // Returning false lets the editor's default action handling continue.
      false
    }
  }

  override fun initViewObservable() {
    super.initViewObservable()
    viewModel.categoryGradeEvent.observe(this, Observer {
      // An empty result is ignored, so the lists keep what they showed before.
      if (it.isNotEmpty()) {
        KeyboardUtils.hideSoftInput(this)
        if (isFromPurchase) {
          // In purchase mode the starting positions come from the view model, and the top-level
          // results fill the second list.
          currentFirst = viewModel.currentFirstSelectPos
          currentSecond = viewModel.currentSecondSelectPos

          secondAdapter?.setNewData(it as MutableList<CategoryGrade>?)
          thirdAdapter?.setNewData(it[currentFirst].children as MutableList<CategoryGrade>?)
          binding.gradeSecondRecycler.scrollToPosition(currentSecond)
          binding.gradeThirdRecycler.scrollToPosition(viewModel.currentThirdSelectPos)
          secondAdapter?.let {i->
            i.data[currentSecond].selected=true
            i.notifyItemChanged(currentSecond)
          }

        } else {
          firstAdapter?.setNewData(it as MutableList<CategoryGrade>?)
          // In normal mode the second list gets the children of currentFirst. The third list gets
          // the children of currentSecond, or an empty list when that row or its children are
          // missing.
          secondAdapter?.setNewData(it[currentFirst].children as MutableList<CategoryGrade>?)
          thirdAdapter?.setNewData(it[currentFirst]?.children?.getOrNull(currentSecond)?.children
              ?: arrayListOf<CategoryGrade>())
            secondAdapter?.let {i->
              if (i.data.isNotEmpty()) {
                i.data[currentSecond].selected=true
                i.notifyItemChanged(currentSecond)
              }
            }

        }

      }

    })
  }

  /**
   * Consumes the back key, which goes through backEvent to report the selection; other keys go
   * to the default handling.
   */
  override fun onKeyDown(keyCode: Int,
                         event: KeyEvent): Boolean {

    if (keyCode == KeyEvent.KEYCODE_BACK) {
      backEvent()
      return true
    }
    return super.onKeyDown(keyCode, event)
  }

  private fun backEvent() {
    // With nothing selected, no event is posted and the screen simply closes.
    if ((viewModel.selectCate.isNotEmpty())) {
      // The selected categories are copied out of the map into the list that the event carries.
      val list = arrayListOf(*viewModel.selectCate.values.toTypedArray())
      LogUtils.e("SelectCategory", "selectSize = ${viewModel.selectCate.size}")
      val selectClass = Event.ApplyCategorySelect()
      selectClass.isGrade = true
      selectClass.categoriesGrade = list
      selectClass._post()
      finish()
    }
    finish()
  }
}
