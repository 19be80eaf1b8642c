/*
 * Loads car brands and accessory categories, marks the ones whose ids were passed in as
 * preselected, and publishes them as letter-grouped lists or category trees for the screen to
 * observe. Each loader sends a request through _model and reshapes the response inside an Rx map
 * step. That step also writes shared fields: letters, brandList, categoryList, countItem,
 * initSelectPosition, selectCate and the current*SelectPos indices. The result is then delivered
 * on a SingleLiveEvent, and the disposable is handed to addSubscribe. temBrandList or
 * temCategoryList must be filled before loading, because preselection is decided while the
 * response is mapped; result() then hands the collected brands and the all flag back as an event.
 */
package com.obladex.base.ui.viewmodel

import android.app.Application
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.obladex.base.R
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.data.model.BrandModel
import com.obladex.base.entity.ApplyCategory
import com.obladex.base.entity.ApplyCategoryItem
import com.obladex.base.entity.BrandItem
import com.obladex.base.entity.CarBrand
import com.obladex.base.entity.CategoryGrade
import com.obladex.base.event.Event
import com.obladex.base.ext._post
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.res.widget.side.SortItem
import io.reactivex.disposables.Disposable

class BrandViewModel(application: Application) : BaseInjectViewModel<BrandModel>(application) {

    /**
     * Brands marked selected while loading; result() sends this list out. It is appended to and
     * never cleared here, so each load adds to what earlier loads left.
     */
    var brandList = mutableListOf<CarBrand>()

    var list = SingleLiveEvent<List<BrandItem>>()

    var items = mutableListOf<BrandItem>()

    /**
     * Set to true only when temBrandList starts with -1; nothing in this class sets it back to
     * false.
     */
    var all = false

    /**
     * Counts every brand and category item built by the loaders; it is never reset, so the brand
     * and category loaders add to the same total.
     */
    var countItem: Int = 0

    /**
     * Passed unchanged to the brand request; null is sent when it was never set.
     */
    var isSupportEpc: Int? = null

    /**
     * Brand ids to preselect. Empty means none is selected, a first entry of -1 means all, and
     * otherwise only the listed ids are selected.
     */
    var temBrandList = ArrayList<Long>()

    /**
     * One entry per response group, including groups with no brands; a null letter becomes an
     * empty string.
     */
    var letters = mutableListOf<String>()

    /**
     * Receives the flat brand list together with the letter-to-range map built by
     * findAllCarBrandOrder.
     */
    var itemsEvent = SingleLiveEvent<SortItem>()

    var letterList = SingleLiveEvent<List<String>>()

    var selectCategories = HashMap<Long, ApplyCategory>()

    /**
     * Every category parsed by the keyed getApplyCategories, appended on each call.
     */
    var categoryList = mutableListOf<ApplyCategory>()

    /**
     * Group keys of the keyed category response, in keySet order, published through
     * applyLetterList.
     */
    var applyLetters = mutableListOf<String>()

    var applyItemsEvent = SingleLiveEvent<SortItem>()

    /**
     * Receives the flat category list from the userId overload; its map stays empty, so it carries
     * no letter ranges.
     */
    var purchaseItemsEvent = SingleLiveEvent<SortItem>()

    var applyLetterList = SingleLiveEvent<List<String>>()

    /**
     * Category ids to preselect; the category loaders and getCategoryGrade look ids up in it.
     */
    var temCategoryList = ArrayList<Long>()

    /**
     * Stays -1 when no preselected category is found; otherwise holds a row index that the
     * category loaders computed.
     */
    var initSelectPosition = -1

    /**
     * Third-level grades that matched temCategoryList, keyed by id. It is cleared only when
     * getCategoryGrade runs with an empty name, so searches with a name keep earlier picks.
     */
    var selectCate = LinkedHashMap<Long, CategoryGrade>()

    var categoryGradeEvent = SingleLiveEvent<List<CategoryGrade>>()

    /**
     * Indices of the last matched grade at each tree level; getCategoryGrade resets them to 0
     * before every match pass.
     */
    var currentFirstSelectPos = 0

    var currentSecondSelectPos = 0

    var currentThirdSelectPos = 0


    /**
     * Injection runs at construction, so whatever it supplies is set before any loader can be
     * called.
     */
    init {
        appComponent().inject(this)
    }

    /**
     * Builds one flat list of BrandItem rows plus a map from each letter to [start, end) in that
     * list. For groups A with 3 brands and B with 2, A maps to [0,3] and B maps to [3,5].
     */
    fun findAllCarBrandOrder() {
        val disposable: Disposable = _model.findallcarbrandorder(isSupportEpc)
                .compose(RxUtils.handleResult())
                .map { result ->
                    var sort = SortItem()
                    sort.sortBeans = ArrayList()
                    sort.map = LinkedHashMap()

                    var position = 0
                    result.forEachIndexed { _, entity ->

                        val firstPosition = position
                        var hasFirstPos = false

                        var (brands, letter) = entity

                        // position is moved to the end of the group before its rows are added, so
                        // each range stored below pairs the group's start with its exclusive end.
                        position += brands?.size ?: 0

                        letters.add(letter ?: "")

                        // All three branches build the same rows and ranges; they differ only in
                        // which brands get selected and collected.
                        if (temBrandList.isNotEmpty()) {
                            /** A first entry of -1 selects every brand. */
                            if (temBrandList[0] != -1L) {
                                // Brands whose ids are not in temBrandList keep whatever selected
                                // value came with the response; only matches are set to true and
                                // added to brandList.
                                brands?.forEachIndexed { index, brand ->
                                    countItem++
                                    sort.sortBeans.apply {

                                        if (temBrandList.contains(brand.id)) {
                                            brand.selected = true
                                            brandList.add(brand)
                                        }

                                        val brandItem = BrandItem(brand)
                                        brandItem.letter = letter ?: ""
                                        // isTop marks the first row of each letter group, for
                                        // example as the place to show a section header.
                                        brandItem.isTop = index == 0
                                        add(brandItem)
                                    }

                                    // The range is written once per group, on its first brand. A
                                    // group with no brands gets no map entry even though its
                                    // letter is still in letters.
                                    if (!hasFirstPos) {
                                        sort.map[letter] = intArrayOf(firstPosition, position)
                                        hasFirstPos = true
                                    }

                                }
                            } else {
                                brands?.forEachIndexed { index, brand ->
                                    countItem++
                                    sort.sortBeans.apply {
                                        brand.selected = true
                                        val brandItem = BrandItem(brand)
                                        brandItem.letter = letter ?: ""
                                        brandItem.isTop = index == 0
                                        add(brandItem)
                                    }

                                    if (!hasFirstPos) {
                                        sort.map[letter] = intArrayOf(firstPosition, position)
                                        hasFirstPos = true
                                    }

                                    // Because every brand is collected here, brandList holds the
                                    // whole catalogue when the -1 marker is used.
                                    all = true

                                    brandList.add(brand)
                                }
                            }

                        } else {
                            // With no preselection, every brand is explicitly unselected and
                            // brandList is left untouched.
                            brands?.forEachIndexed { index, brand ->
                                countItem++
                                sort.sortBeans.apply {
                                    brand.selected = false
                                    val brandItem = BrandItem(brand)
                                    brandItem.letter = letter ?: ""
                                    brandItem.isTop = index == 0
                                    add(brandItem)
                                }

                                if (!hasFirstPos) {
                                    sort.map[letter] = intArrayOf(firstPosition, position)
                                    hasFirstPos = true
                                }
                            }
                        }

                    }
                    sort
                }
                .compose(RxUtils.schedulersTransformer())
                .subscribe({ result ->
                    itemsEvent.value = result
                    // letters is published after the rows, so any observer of letterList sees
                    // letters that match the list already delivered.
                    letterList.value = letters
                }, {
                    it.message?.let { msg -> toast(msg) }
                })
        addSubscribe(disposable)
    }

    /**
     * Passes the brandList reference and the all flag in a BrandEvent, then closes the screen;
     * both come from earlier loads.
     */
    fun result() {
        _post(Event.BrandEvent().apply {
            list = brandList
            all = this@BrandViewModel.all
        })
        finish()
    }


    fun getApplyCategories(userId: Long?) {
        // A userId of -1 is sent as null. Empty responses are filtered out, so purchaseItemsEvent
        // never receives an empty list, and neither the success nor the error callback runs for
        // them.
        val disposable: Disposable = _model.getApplyCategories(if (userId == -1L) null else userId)
                .compose(RxUtils.handleResult())
                .filter { result ->
                    result.isNotEmpty()
                }
                .map { result ->
                    var sort = SortItem()
                    sort.sortBeans = ArrayList()
                    sort.map = LinkedHashMap()

                    LogUtils.e("getApplyCategories", "result = ${result}")
                    result.forEachIndexed { index, entity ->

                        val (id, name) = entity

                        // Categories from this response get an empty letter and no range entries,
                        // so they form one ungrouped list.
                        val category = ApplyCategory(id, name, "")

                        // When several categories match, the last match wins and
                        // initSelectPosition is its plain index, with no offset.
                        if (temCategoryList.contains(category.id)) {
                            initSelectPosition = index
                        }
                        sort.sortBeans.apply {

                            if (temCategoryList.contains(category.id)) {
                                category.selected = true
                            }
                            val brandItem = ApplyCategoryItem(category)
                            // Replaces a null letter with an empty string and leaves any existing
                            // letter as it is.
                            brandItem.letter = brandItem.letter ?: ""
                            brandItem.isTop = index == 0
                            add(brandItem)
                        }
                    }
                    sort
                }
                .compose(RxUtils.schedulersTransformer())
                .subscribe({ result ->
                    purchaseItemsEvent.value = result
                }, { e ->
                    e.printStackTrace()
                    e.message?.let { msg -> toast(msg) }
                })
        addSubscribe(disposable)
    }

    /**
     * The response is a JSON object whose keys name groups and whose values are arrays of objects
     * with id, name and letter. They are flattened in key order into rows with ranges, as in
     * findAllCarBrandOrder.
     */
    fun getApplyCategories() {
        val disposable = _model.getApplyCategories()
                .compose(RxUtils.handleResult())
                .map { result ->
                    var sort = SortItem()
                    sort.sortBeans = ArrayList()
                    sort.map = LinkedHashMap()

                    LogUtils.e("getApplyCategories", "result = ${result}")
                    val keys = result.keySet()
                    var position = 0
                    keys.forEach {

                        LogUtils.e("getApplyCategories", "Key = ${it}")

                        val firstPosition = position
                        var hasFirstPos = false
                        // position jumps to the end of the group first; for example, a first group
                        // of 4 yields a range of [0,4].
                        position += result.getAsJsonArray(it).size()

                        applyLetters.add(it)


                        result.getAsJsonArray(it).forEachIndexed { index, element ->

                            val entity = element as JsonObject

                            val id = entity["id"].asLong
                            val name = entity["name"].asString
                            // A missing id, name or letter field makes the map step throw, so the
                            // error callback shows the message and nothing is published.
                            val letter = entity["letter"].asString

                            val category = ApplyCategory(id, name, letter)

                            if (temCategoryList.contains(category.id)) {
                                // Scroll target sits two rows above the selected category when possible
                                initSelectPosition = firstPosition + index - 2
                                // For example, a match at flat row 5 gives 3; a match at row 1
                                // would give -1, so it falls back to 1.
                                if (initSelectPosition<0){
                                    initSelectPosition = firstPosition + index
                                }
                            }

                            countItem++
                            sort.sortBeans.apply {

                                if (temCategoryList.contains(category.id)) {
                                    category.selected = true
                                }
                                val cateItem = ApplyCategoryItem(category)
                                cateItem.letter = letter
                                cateItem.isTop = index == 0
                                add(cateItem)
                            }

                            if (!hasFirstPos) {
                                // The range is keyed by the first item's letter field, not by the
                                // JSON key, so the two can differ when the response is
                                // inconsistent.
                                sort.map[letter] = intArrayOf(firstPosition, position)
                                hasFirstPos = true
                            }

                            // The category is added to categoryList whether or not it was
                            // preselected.
                            categoryList.add(category)

                        }
                    }
                    sort
                }
                .compose(RxUtils.schedulersTransformer())
                .subscribe({ result ->
                    applyItemsEvent.value = result
                    applyLetterList.value = applyLetters
                }, {
                    it.message?.let { msg -> toast(msg) }
                })
        addSubscribe(disposable)
    }


    /**
     * Loads the category tree for a name. With isFromPurchase, the top level is dropped and
     * matching is done one level lower. Preselected grades are marked, parents are counted and the
     * last match is recorded in the current*SelectPos fields.
     */
    fun getCategoryGrade(categoryName: String = "", isFromPurchase: Boolean = false) {
        val disposable = _model.getApplyCategoriesGrade(categoryName)
                .compose(RxUtils.handleResult())
                .map { result ->

                    currentFirstSelectPos = 0
                    currentSecondSelectPos = 0
                    currentThirdSelectPos = 0

                    // An empty name clears earlier picks first; with a name, earlier picks stay
                    // and new matches are added.
                    if (categoryName.isEmpty()) {
                        selectCate.clear()
                    }

                    // Purchase uses only the second and third levels
                    if (isFromPurchase) {
                        // newData holds the second-level grades of all parents in order; for
                        // example, parents with 2 and 3 children give 5 entries.
                        val newData = ArrayList<CategoryGrade>()
                        result.forEachIndexed { index, parent ->
                            val items = parent.children

                            items?.forEachIndexed { childIndex, childGrade ->
                                newData.apply {
                                    add(childGrade)
                                }
                            }
                        }

                        if (temCategoryList.isNotEmpty()) {
                            newData.forEachIndexed { parentIndex, parent ->
                                parent.children?.forEachIndexed { childIndex, childGrade ->
                                    if (temCategoryList.contains(childGrade.id)) {
                                        // The matched grade's own selectChildCount goes up as well
                                        // as its parent's, which differs from the three-level
                                        // branch below.
                                        selectCate[childGrade.id!!] = childGrade
                                        childGrade.selected = true
                                        childGrade.selectChildCount++
                                        parent.selectChildCount++
                                        currentFirstSelectPos = parentIndex
                                        // After flattening there is no separate top level, so the
                                        // first and second positions both take the index in
                                        // newData.
                                        currentSecondSelectPos = parentIndex
                                        currentThirdSelectPos = childIndex
                                    }
                                }
                            }
                        }
                        newData
                    } else {
                        if (temCategoryList.isNotEmpty()) {
                            result.forEachIndexed { parentIndex, parent ->
                                parent.children?.forEachIndexed { childIndex, child ->
                                    child.children?.forEachIndexed { cIndex, categoryGrade ->
                                        if (temCategoryList.contains(categoryGrade.id)) {
                                            selectCate[categoryGrade.id!!] = categoryGrade
                                            categoryGrade.selected = true
                                            // Counts are raised on the second-level and top-level
                                            // ancestors of each match; the matched third-level
                                            // grade keeps its own count.
                                            child.selectChildCount++
                                            parent.selectChildCount++
                                            currentFirstSelectPos = parentIndex
                                            currentSecondSelectPos = childIndex
                                            currentThirdSelectPos = cIndex
                                        }
                                    }
                                }
                            }
                        }
                        result
                    }
                }
                .compose(RxUtils.schedulersTransformer())
                .subscribe({ result ->
                    if (result.isEmpty()) {
                        // An empty tree, for example when no parent has children in purchase mode,
                        // shows a styled toast instead of publishing anything.
                        ToastUtils.make().setBgColor(ColorUtils.getColor(R.color.fontColorPrimary))
                            .setTextColor(ColorUtils.getColor(R.color.cl_white))
                            .show("\u8be5\u914d\u4ef6\u4e09\u7ea7\u5206\u7c7b\u540d\u79f0\u4e0d\u5b58\u5728\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165\uff01\uff01")
                    } else {
                        // postValue is used here, while the other loaders assign value directly.
                        categoryGradeEvent.postValue(result)
                    }
                }, {
                            // Any failure in the request or in the map step ends up here; only a
                            // non-null message is shown.
                            it.message?.let {
                                toast(it)
                            }
                        }
                )
        addSubscribe(disposable)
    }


}
