/*
 * Shows a letter-indexed list of car brands that the user can tick, keeping the chosen names in
 * the view model's selectList and its selectAll flag. The view model supplies section letters and
 * sorted items through LiveData. The items go to both the adapter and SortUtil, which links list
 * scrolling to the floating letter view and the SideBar index, while SideBar taps move the list
 * through SortUtil. Brand names from the arguments set the initial ticks when a reset or clear
 * event arrives, and the back icon posts the selection and then closes the sort panel.
 */
package com.obladex.home.ui.search.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obladex.base.base.BaseFragment
import com.obladex.base.ext._post
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.FragmentProductSearchLayer21Binding
import com.obladex.home.event.Event
import com.obladex.res.widget.side.SideBar
import com.obladex.res.widget.side.SideBarCallback
import com.obladex.res.widget.side.SortItem
import com.obladex.res.widget.side.SortUtil
import com.obladex.base.entity.BrandItem

class ProductSearchLayer21Fragment : BaseFragment<FragmentProductSearchLayer21Binding, ProductSearchLayer21ViewModel>() {

    private lateinit var mAdapter: ProductSearchLayer21Adapter
    /**
     * Looked up in the host activity's layout, not the fragment's, so it stays null when the
     * activity has no letter_text view; every use goes through a safe call.
     */
    var tvLetter: TextView? = null

    /**
     * Holds the sorted items and letter map from itemsEvent, and is used both for scroll tracking
     * and for jumping on SideBar taps.
     */
    private var sortUtil = SortUtil()

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_product_search_layer_21
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        tvLetter = activity?.findViewById(R.id.letter_text)
        // Posts the selection first and then a SearchSortEvent with open false; the list is copied
        // with toMutableList so later ticks do not change the posted event.
        requireView().findViewById<ImageView>(R.id.iv_back_1).setOnClickListener {
            val event1 = Event.RightSelectCarNameListConditionEvent()
            event1.selectAll = viewModel?.selectAll ?: false
            event1.carNameList = viewModel?.selectList?.toMutableList()
            _post(event1)
            val event2 = Event.SearchSortEvent()
            event2.open = false
            _post(event2)
        }
        super.initView()
    }

    override fun initAdapter() {
        mAdapter = ProductSearchLayer21Adapter(arrayListOf())
        val recycler = requireView().findViewById<RecyclerView>(R.id.recycler)
        recycler?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.setHasFixedSize(true)
            it.adapter = mAdapter
        }
        // Toggles the tapped brand and keeps selectList and selectAll in step with it.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.data[position] as BrandItem
            item.carBrand.selected = !item.carBrand.selected
            mAdapter.notifyItemChanged(position)
            if (item.carBrand.selected == true) {
                viewModel?.selectList?.add(item.carBrand.brandName!!)

                // For example, with countAll 5 and four brands already ticked, ticking the fifth
                // gives a list size of 5, so selectAll becomes true.
                viewModel?.selectAll =
                    (viewModel?.selectList?.size == viewModel?.countAll)
            } else {
                viewModel?.selectList?.remove(item.carBrand.brandName!!)
                // Unticking any single brand always clears selectAll.
                viewModel?.selectAll = false
            }
        }

        recycler?.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // SortUtil reports the group letter for the current scroll position, and the
                // callback mirrors it on tvLetter and the SideBar.
                sortUtil.onScrolled(recyclerView,tvLetter,object :SideBarCallback{
                    override fun ScrollSideBar(letter: String, position: Int) {
                        tvLetter?.text = letter
                        requireView().findViewById<SideBar>(R.id.sb).apply {
                            // Linear search of the SideBar letters; only the first match is
                            // scrolled to, and nothing moves if the letter is absent.
                            for (i in this.letters.indices) {
                                if (this.letters[i] == letter) {
                                    this.scroll(i)
                                    break
                                }
                            }
                        }
                    }

                    override fun ShowGroupTitle(showGroupTitle: Boolean?) {
                        tvLetter?.visibility = if (showGroupTitle == true) View.VISIBLE else View.GONE
                    }


                })


            }
        })
    }


    /**
     * Reads the arguments written by newInstance and then asks the view model to load the ordered
     * brands.
     */
    override fun initData() {
        val arg = arguments
        // A missing launch type or missing arguments gives 0.
        viewModel?.launchType = arg?.getInt("launch_type") ?: 0

        // With no brands argument the list is empty, so a later reset or clear event unticks
        // everything.
        viewModel?.brands = arg?.getStringArrayList("brands") ?: arrayListOf()

        viewModel?.findAllCarBrandOrder()
    }

    override fun initViewObservable() {


        viewModel?.letterList?.observe(this@ProductSearchLayer21Fragment, Observer { list ->
            if (list?.isNotEmpty() == true) {
                // Rebuilds the SideBar from the new letters, and each tap on a letter scrolls the
                // recycler through SortUtil.
                requireView().findViewById<SideBar>(R.id.sb).reset(list)
                tvLetter?.visibility = View.VISIBLE
                requireView().findViewById<SideBar>(R.id.sb)
                    .setOnLetterChangedListener { i, s ->
                        sortUtil.onChange(i, s, requireView().findViewById<RecyclerView>(R.id.recycler))

                    }

            } else {
                // With no letters, the adapter and SideBar are emptied and the floating letter is
                // hidden.
                mAdapter.setNewData(arrayListOf())
                requireView().findViewById<SideBar>(R.id.sb).reset(arrayListOf<String>())
                tvLetter?.visibility = View.GONE
            }
        })

        viewModel?.itemsEvent?.observe(
            this@ProductSearchLayer21Fragment,
            Observer<SortItem> { item ->
                viewModel?.countAll = item.sortBeans.size
                // countAll is set from the same list the adapter shows, so the size check in the
                // click listener compares against the displayed brand count.
                sortUtil.setDatas(item.sortBeans, item.map)

                mAdapter.setNewData(item.sortBeans)
            })


        // Applies the argument brands to the current adapter rows, so it only reflects rows that
        // are already loaded.
        viewModel?.resetEvent?.observe(this@ProductSearchLayer21Fragment, Observer { a ->
            //初始化选择中的数据
            if (viewModel?.brands.isNullOrEmpty()) {
                mAdapter.data.forEach {
                    (it as BrandItem).carBrand.selected = false
                }
                viewModel?.selectList?.clear()
                viewModel?.selectAll = false
            } else {
                // A first entry equal to this label ticks every row and adds each name to
                // selectList.
                if (viewModel?.brands!![0] == "全部汽车品牌") {
                    mAdapter.data.forEach {
                        (it as BrandItem).carBrand.selected = true
                        viewModel?.selectList?.add(it.carBrand.brandName!!)
                    }
                    viewModel?.selectAll = true
                } else {
                    // Otherwise a row is ticked only when its name appears in brands, and
                    // selectList is replaced by the brands list itself.
                    mAdapter.data.forEach {
                        (it as BrandItem).carBrand.selected =
                            viewModel?.brands!!.contains((it as BrandItem).carBrand.brandName)
                        viewModel?.selectList?.clear()

                    }

                    viewModel?.selectList?.addAll(viewModel?.brands?.toMutableList() ?: arrayListOf())
                    viewModel?.selectAll = false
                }
            }
            // Redraws every row because any number of selections may have changed.
            mAdapter.notifyDataSetChanged()
        })

        // Applies the same selection rules as the reset observer.
        viewModel?.clearBrandEvent?.observe(this@ProductSearchLayer21Fragment, Observer { a ->
                //初始化选择中的数据
                if (viewModel?.brands.isNullOrEmpty()) {
                    mAdapter.data.forEach {
                        (it as BrandItem).carBrand.selected = false
                    }
                    viewModel?.selectList?.clear()
                    viewModel?.selectAll = false
                } else {
                    if (viewModel?.brands!![0] == "全部汽车品牌") {
                        mAdapter.data.forEach {
                            (it as BrandItem).carBrand.selected = true
                            viewModel?.selectList?.add(it.carBrand.brandName!!)
                        }
                        viewModel?.selectAll = true
                    } else {
                        mAdapter.data.forEach {
                            (it as BrandItem).carBrand.selected =
                                viewModel?.brands!!.contains((it as BrandItem).carBrand.brandName)
                            viewModel?.selectList?.clear()
                        }

                        viewModel?.selectList?.addAll(viewModel?.brands?.toMutableList() ?: arrayListOf())
                        viewModel?.selectAll = false
                    }
                }
                mAdapter.notifyDataSetChanged()

        })
    }

    companion object {
        /**
         * The bundle keys must match the ones read in initData.
         */
        fun newInstance(brands: ArrayList<String>, launchType: Int): ProductSearchLayer21Fragment {
            val parametersBundle = Bundle()
            parametersBundle.putStringArrayList("brands", brands)
            parametersBundle.putInt("launch_type", launchType)
            val fragment = ProductSearchLayer21Fragment()
            fragment.arguments = parametersBundle
            return fragment
        }
    }

}
