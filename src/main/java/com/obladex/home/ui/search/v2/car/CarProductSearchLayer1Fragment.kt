/*
 * Shows the car product filter panel as 3-column grids of attributes, store types, qualities,
 * brands and categories, and turns taps into search conditions. Each grid keeps one selection at a
 * time, tracked by its adapter's position field. Each tap writes the chosen value into the view
 * model, then post() shows a loading dialog and broadcasts every current condition. New quality,
 * category or brand lists from the view model schedule a delayed handler message that closes that
 * dialog. The reset, confirm and car buttons only clear local state or post events.
 */
package com.obladex.home.ui.search.v2.car

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseFragment
import com.obladex.base.ext._post
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.FragmentCarProductSearchLayer1Binding
import com.obladex.home.event.Event
import com.obladex.home.ui.search.v2.PsAttAdapter
import com.obladex.home.ui.search.v2.PsBrandAdapter
import com.obladex.home.ui.search.v2.PsCategoryAdapter
import com.obladex.home.ui.search.v2.PsQualityAdapter
import com.obladex.home.ui.search.v2.PsStoreAdapter
import kotlinx.android.synthetic.main.fragment_car_product_search_layer_1.*
import java.util.concurrent.TimeUnit

class CarProductSearchLayer1Fragment : BaseFragment<FragmentCarProductSearchLayer1Binding, CarProductSearchLayer1ViewModel>() {

    /**
     * Assigned in initAdapter; clearSelectState and the click listeners need initAdapter to have
     * run first.
     */
    private lateinit var mBrandAdapter: PsBrandAdapter
    private lateinit var mCategoryAdapter: PsCategoryAdapter
    private lateinit var mStoreAdapter: PsStoreAdapter
    private lateinit var mQualityAdapter: PsQualityAdapter
    /**
     * Nullable, unlike the other adapters, so every access to it goes through ?. and does nothing
     * before initAdapter runs.
     */
    private var mAttAdapter: PsAttAdapter? = null

    /**
     * Message code shared by the three list observers, which send it, post(), which removes it,
     * and EventHandler, which acts on it.
     */
    private val what = 1
    /**
     * Runs on the main looper, so dismissDialog is called on the UI thread. Any other message code
     * is ignored.
     */
    private inner class EventHandler(looper:Looper): Handler(looper) {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what==what){
                viewModel?.dismissDialog()
                LogUtils.e("meaasge","sendEmptyMessageDelayed#close")
            }
        }
    }

    private val delayMillis = 1000L
    /**
     * Created with the fragment itself, so one queue is shared by every delayed-dismiss request.
     */
    private val mHandler = EventHandler(Looper.getMainLooper())

    override fun initContentView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_car_product_search_layer_1
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Joins the brand list from the arguments into one display string, e.g. ["A","B"] becomes
     * "A、B". An empty or missing list sets it to null. The reset button repeats the same step.
     */
    override fun initView() {
        super.initView()
        if (viewModel?.brands?.isNotEmpty()==true){
            viewModel?.brandsStr?.set(viewModel?.brands?.joinToString("、"))
        }else{
            viewModel?.brandsStr?.set(null)
        }



    }

    /**
     * Selects only the given attribute index and clears all others, then stores the index as the
     * adapter's position. It changes neither productDataEnum nor posts a condition event. It does
     * nothing while mAttAdapter is still null.
     */
    fun notifySelectedPosition(position:Int){
        mAttAdapter?.run {
            data.forEachIndexed { index, sortEntity ->
                sortEntity.selected = index==position
            }
            mAttAdapter?.position = position
            notifyDataSetChanged()
        }
    }

    /**
     * Clears the quality, category and brand grids and their view model values. The attribute and
     * store selections are left as they are, and no event is posted. initAdapter must have run,
     * since the three adapters are lateinit.
     */
    fun clearSelectState(){
        mQualityAdapter.run {
            data.forEach {
                it.selected = false
            }
            position = -1
            notifyDataSetChanged()
        }

        mCategoryAdapter.run {
            data.forEach {
                it.selected = false
            }
            position = -1
            notifyDataSetChanged()
        }

        mBrandAdapter.let {
            it.data.forEach { brand ->
                brand.selected = false
            }
            it.position = -1
            it.notifyDataSetChanged()
        }
        viewModel?.qualityName = null
        viewModel?.brandName = null
        viewModel?.categoryName = null
    }

    /**
     * The keys read here are the ones newInstance writes. A missing brand list becomes an empty
     * list, so initView sees an empty list and sets brandsStr to null.
     */
    override fun initData() {
        viewModel?.getAttList()
        arguments?.let {
            viewModel?.brands = it.getStringArrayList("brands")?: arrayListOf()
            viewModel?.brandName = it.getString("brand_name")
        }
    }

    /**
     * All five grids share the same click pattern. Tapping toggles the item, sets or clears the
     * matching view model value, then clears the previously tracked item if it is a different
     * index. Example: with position 0 selected, tapping 2 selects 2, unselects 0 and sets position
     * to 2. Tapping 2 again unselects it but leaves position at 2. Every tap ends with post().
     */
    override fun initAdapter() {
        //初始化属性
        mAttAdapter = PsAttAdapter(arrayListOf())
        rv_att.run {
            layoutManager = GridLayoutManager(context, 3)
            setHasFixedSize(false)
            adapter = mAttAdapter
            mAttAdapter?.run {
                setOnItemChildClickListener { adapter, view, position ->
                    val old = data[position].selected
                    data[position].selected = !old
                    notifyItemChanged(position)

                    // A selected attribute sends its sort value. Deselecting falls back to 1, the
                    // same default the reset button restores.
                    if (data[position].selected){
                        viewModel?.productDataEnum = data[position].sort
                    }else{
                        viewModel?.productDataEnum = 1
                    }

                    // An empty branch means nothing was selected before, or the same item was
                    // tapped again, so only the toggle above applies.
                    if (this.position==-1){

                    }
                    else{
                        if (this.position == position){

                        }else{
                            this.data[this.position].selected = false
                            notifyItemChanged(this.position)
                        }
                    }
                    this.position = position
                    post()

                }
            }
        }

        //storetype
        mStoreAdapter = PsStoreAdapter(arrayListOf())
        rv_store.run {
            layoutManager = GridLayoutManager(context, 3)
            setHasFixedSize(false)
            adapter = mStoreAdapter
            // Here the store's code, not a display name, becomes the store type condition, and
            // deselection sets it to null.
            mStoreAdapter.setOnItemChildClickListener { adapter, view, position ->
                val old = mStoreAdapter.data[position].selected
                mStoreAdapter.data[position].selected = !old
                mStoreAdapter.notifyItemChanged(position)
                if (mStoreAdapter.data[position].selected){
                    viewModel?.storeType = mStoreAdapter.data[position].code
                }else{
                    viewModel?.storeType = null
                }
                if (mStoreAdapter.position==-1){

                }
                else{
                    if (mStoreAdapter.position == position){

                    }else{
                        mStoreAdapter.data[mStoreAdapter.position].selected = false
                        mStoreAdapter.notifyItemChanged(mStoreAdapter.position)
                    }
                }
                mStoreAdapter.position = position

                post()
            }
        }

        // quality
        mQualityAdapter = PsQualityAdapter(arrayListOf())
        rv_quality.run {
            layoutManager = GridLayoutManager(context, 3)
            setHasFixedSize(false)
            adapter = mQualityAdapter
            mQualityAdapter.setOnItemChildClickListener { adapter, view, position ->
                val old = mQualityAdapter.data[position].selected
                mQualityAdapter.data[position].selected = !old
                mQualityAdapter.notifyItemChanged(position)

                if (mQualityAdapter.data[position].selected){
                    viewModel?.qualityName = mQualityAdapter.data[position].qualityName
                }else{
                    viewModel?.qualityName = null
                }
                if (mQualityAdapter.position==-1){

                }
                else{
                    if (mQualityAdapter.position == position){

                    }else{
                        mQualityAdapter.data[mQualityAdapter.position].selected = false
                        mQualityAdapter.notifyItemChanged(mQualityAdapter.position)
                    }
                }
                mQualityAdapter.position = position
                post()

            }

        }

        // 品牌
        mBrandAdapter = PsBrandAdapter(arrayListOf())
        rv_brand.run {
            layoutManager = GridLayoutManager(context, 3)
            setHasFixedSize(false)
            adapter = mBrandAdapter
            // Builds the brand name from whichever names are present, e.g. "cn/en" when both are
            // non-blank. If the Chinese name is blank, the English name must be non-null, or !!
            // throws.
            mBrandAdapter.setOnItemChildClickListener { adapter, view, position ->
                val old = mBrandAdapter.data[position].selected
                mBrandAdapter.data[position].selected = !old
                mBrandAdapter.notifyItemChanged(position)
                if (mBrandAdapter.data[position].selected){
                    viewModel?.brandName = if (mBrandAdapter.data[position].brandNameCn.isNullOrBlank()){
                        mBrandAdapter.data[position].brandNameEn!!
                    }else{
                        if (mBrandAdapter.data[position].brandNameEn.isNullOrBlank()){
                            mBrandAdapter.data[position].brandNameCn!!
                        }else{
                            "${mBrandAdapter.data[position].brandNameCn}/${mBrandAdapter.data[position].brandNameEn}"
                        }
                    }
                }else{
                    viewModel?.brandName = null
                }
                if (mBrandAdapter.position==-1){

                }
                else{
                    if (mBrandAdapter.position == position){

                    }else{
                        mBrandAdapter.data[mBrandAdapter.position].selected = false
                        mBrandAdapter.notifyItemChanged(mBrandAdapter.position)
                    }
                }
                mBrandAdapter.position = position

                post()
            }
        }

        //配件类型
        mCategoryAdapter = PsCategoryAdapter(arrayListOf())
        rv_category.run {
            layoutManager = GridLayoutManager(context, 3)
            setHasFixedSize(false)
            adapter = mCategoryAdapter
            mCategoryAdapter.setOnItemChildClickListener { adapter, view, position ->
                val old = mCategoryAdapter.data[position].selected
                mCategoryAdapter.data[position].selected = !old
                mCategoryAdapter.notifyItemChanged(position)
                if (mCategoryAdapter.data[position].selected){
                    viewModel?.categoryName = mCategoryAdapter.data[position].categoryName
                }else{
                    viewModel?.categoryName = null
                }
                if (mCategoryAdapter.position==-1){

                }
                else{
                    if (mCategoryAdapter.position == position){

                    }else{
                        mCategoryAdapter.data[mCategoryAdapter.position].selected = false
                        mCategoryAdapter.notifyItemChanged(mCategoryAdapter.position)
                    }
                }
                mCategoryAdapter.position = position
                post()
            }
        }

    }

    override fun initListener() {
        // throttleFirst passes the first click and drops further clicks for 3 seconds, so one tap
        // posts a single event with position 1.
        tv_car.clicks().throttleFirst(3,TimeUnit.SECONDS).subscribe {
            val event = Event.CarSelectPositionEvent()
            event.position = 1
            event._post()
        }
        // Clears every grid and its condition, restores productDataEnum to 1, rebuilds brandsStr
        // from the argument brands and posts a reset event. Unlike the item clicks, it does not
        // call post(), so no condition event or dialog follows.
        bt_reset.clicks().throttleFirst(2,TimeUnit.SECONDS).subscribe {
            mAttAdapter?.run {
                if (position!=-1){
                    data[position].selected = false
                    notifyItemChanged(position)
                }
            }

            // This block also resets the tracked position to -1, so the next attribute tap goes
            // through the "nothing selected" branch.
            mAttAdapter?.run {
                if (position!=-1){
                    data[position].selected = false
                    notifyItemChanged(position)

                    position = -1
                    viewModel?.productDataEnum = 1
                }
            }

            // Store selection is cleared the same way. Quality, category and brand are cleared
            // through clearSelectState.
            if (mStoreAdapter.position==-1){

            }
            else{
                mStoreAdapter.data[mStoreAdapter.position].selected = false
                mStoreAdapter.notifyItemChanged(mStoreAdapter.position)
            }
            // Set to -1 even when it was already -1, so the store grid always ends with no tracked
            // selection.
            mStoreAdapter.position = -1
            viewModel?.storeType = null

            clearSelectState()

            if (viewModel?.brands?.isNotEmpty()==true){
                viewModel?.brandsStr?.set(viewModel?.brands?.joinToString("、"))
            }else{
                viewModel?.brandsStr?.set(null)
            }

            val event = Event.CarResetEvent()
            event.reset = true
            event._post()
        }

        // Posts only a close event with open = false. The conditions were already sent on each tap
        // through post().
        bt_confirm.clicks().throttleFirst(2,TimeUnit.SECONDS).subscribe {
            val close =  Event.CarSearchSortEvent()
            close.open = false
            close._post()
        }
    }

    /**
     * Each list observer resets its adapter's position to -1 before replacing the data. An index
     * kept from the old list could otherwise point at a different item, or past the end of the new
     * one.
     */
    override fun initViewObservable() {
        // An empty or null attribute list hides its header and grid. The adapter keeps its
        // previous data in that case, and this observer neither resets the position nor schedules
        // a dialog dismiss.
        viewModel?.attListEvent?.observe(this, Observer {
            if (it.isNullOrEmpty()){
                tv_att.visibility = View.GONE
                rv_att.visibility = View.GONE
            }else{
                tv_att.visibility = View.VISIBLE
                rv_att.visibility = View.VISIBLE
                mAttAdapter?.setNewData(it)
            }
        })

        viewModel?.storeListEvent?.run {
            observe(this@CarProductSearchLayer1Fragment, Observer {
                mStoreAdapter.position = -1
                if (it.isNullOrEmpty()){
                    tv_store.visibility = View.GONE
                    rv_store.visibility = View.GONE
                }else{
                    tv_store.visibility = View.GONE
                    rv_store.visibility = View.GONE
                    mStoreAdapter.setNewData(it)
                }
            })
        }

        // The quality, category and brand observers each cancel any pending dismiss and schedule a
        // new one 1000 ms later. A burst of updates closes the dialog once, one second after the
        // last update.
        viewModel?.qualityListEvent?.run {
            observe(this@CarProductSearchLayer1Fragment, Observer {
                mQualityAdapter.position = -1
                if (it.isNullOrEmpty()){
                    tv_quality.visibility = View.GONE
                    rv_quality.visibility = View.GONE
                }else{
                    tv_quality.visibility = View.VISIBLE
                    rv_quality.visibility = View.VISIBLE
                    mQualityAdapter.setNewData(it)
                }
                LogUtils.e("meaasge","sendEmptyMessageDelayed")
                mHandler.removeMessages(what)
                mHandler.sendEmptyMessageDelayed(what,delayMillis)
            })
        }

        viewModel?.categoryListEvent?.run {
            observe(this@CarProductSearchLayer1Fragment, Observer {
                mCategoryAdapter.position = -1
                if (it.isNullOrEmpty()){
                    tv_category.visibility = View.GONE
                    rv_category.visibility = View.GONE
                }else{
                    tv_category.visibility = View.VISIBLE
                    rv_category.visibility = View.VISIBLE
                    mCategoryAdapter.setNewData(it)
                }
                LogUtils.e("meaasge","sendEmptyMessageDelayed")
                mHandler.removeMessages(what)
                mHandler.sendEmptyMessageDelayed(what,delayMillis)
            })
        }

        viewModel?.brandListEvent?.run {
            observe(this@CarProductSearchLayer1Fragment, Observer {
                mBrandAdapter.position = -1
                if (it.isNullOrEmpty()){
                    tv_brand.visibility = View.GONE
                    rv_brand.visibility = View.GONE
                }else{
                    tv_brand.visibility = View.VISIBLE
                    rv_brand.visibility = View.VISIBLE
                    mBrandAdapter.setNewData(it)
                }
                LogUtils.e("meaasge","sendEmptyMessageDelayed")
                mHandler.removeMessages(what)
                mHandler.sendEmptyMessageDelayed(what,delayMillis)
            })
        }

    }

    /**
     * Cancels any pending dismiss first, so a message scheduled by an earlier list update cannot
     * close the dialog shown here. The dialog then stays until a later quality, category or brand
     * update schedules a new dismiss. The event carries all five current conditions, not only the
     * one just changed.
     */
    private fun post(){
        viewModel?.run {
            LogUtils.e("meaasge","sendEmptyMessageDelayed#show")
            mHandler.removeMessages(what)
            showDialog()
            val soso = Event.CarRightSelectConditionEvent()
            soso.brandName = brandName
            soso.qualityName = qualityName
            soso.productDataEnum = productDataEnum
            soso.categoryName = categoryName
            soso.storeType = storeType
            soso._post()
        }
    }

    companion object {
        /**
         * Puts the brand list and the brand name under the keys that initData reads back.
         */
        fun newInstance(brands: ArrayList<String>, brandName: String): CarProductSearchLayer1Fragment {
            val fragment = CarProductSearchLayer1Fragment()
            val bundle = Bundle()
            bundle.putStringArrayList("brands",  brands)
            bundle.putString("brand_name",  brandName)
            fragment.arguments = bundle
            return fragment
        }
    }

}
