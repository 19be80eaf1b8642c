/*
 * Shows a product list grouped under index letters, with a side letter bar and a floating letter
 * header that follow the scroll position. initData asks the view model for codes, scope and
 * products. Its letterList feeds the side bar, and its itemsEvent feeds both SortUtil and the
 * adapter. SortUtil is shared by the scroll listener, the side-bar listener and the item observer,
 * so it only maps positions to letters once itemsEvent has delivered data. Tapping an item child
 * opens ProductSearchActivity with a bundle built from the item and the view model's category and
 * scope.
 */
package com.obladex.home.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseFragment
import com.obladex.base.event.Event
import com.obladex.base.ext._post
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.FragmentProductCenterBinding
import com.obladex.home.entity.ProductCenterItem
import com.obladex.home.ui.search.v2.ProductSearchActivity
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.side.SideBar
import com.obladex.res.widget.side.SideBarCallback
import com.obladex.res.widget.side.SortUtil

@Suppress("DEPRECATION")
class ProductCenterFragment : BaseFragment<FragmentProductCenterBinding, ProductCenterFragmentViewModel>() {

    private lateinit var errorView: CustomerErrorView
    private lateinit var mAdapter: ProductCenterAdapter
    lateinit var tvLetter: TextView
    /**
     * Holds the row and letter data from itemsEvent, and turns scroll positions into letters and
     * letters into positions.
     */
    private val sortUtil = SortUtil()
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_product_center
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        StatusBarUtils().initToolBar(requireActivity(), binding.toolBar)
        StatusBarUtils().setLightStatusBar(requireActivity(),true)
        // tvLetter is assigned only here, and the observers and scroll callback below use it
        // directly.
        tvLetter=binding.root.findViewById(R.id.letter_text)
        rootView?.findViewById<ImageView>(R.id.iv_back)?.setOnClickListener {
            getActivity()?.finish()
        }
        rootView?.findViewById<TextView>(R.id.tv_toolbar_title)?.text="产品中心"

        super.initView()

    }

    override fun initAdapter() {
         // Starts empty; rows arrive later through itemsEvent.
         mAdapter = ProductCenterAdapter(ArrayList())
        errorView = CustomerErrorView(context)

        requireView().findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager=LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.recycler)?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

            }

            // On each scroll, SortUtil works out the letter at the top of the list and reports it
            // through this callback.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                sortUtil.onScrolled(
                    recyclerView,
                    tvLetter,
                    object : SideBarCallback {
                        // Shows the letter in the header, then searches the side bar's letters in
                        // order and highlights the first match; if none matches, the bar stays as
                        // it was.
                        override fun ScrollSideBar(letter: String, position: Int) {

                            tvLetter?.text = letter
                            for (i in requireView().findViewById<SideBar>(R.id.sb).letters.indices) {
                                if (requireView().findViewById<SideBar>(R.id.sb).letters[i] == letter) {
                                    requireView().findViewById<SideBar>(R.id.sb).scroll(i)
                                    break
                                }
                            }
                        }

                        // A null flag is treated like false and hides the header.
                        override fun ShowGroupTitle(showGroupTitle: Boolean?) {
                            tvLetter?.visibility =
                                if (showGroupTitle == true) View.VISIBLE else View.GONE
                        }
                    })
            }

        })




        // Only rows whose content is non-null open the search screen, and nothing starts when the
        // fragment has no activity.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.data[position] as ProductCenterItem
            if (item?.content != null) {
                val context = activity?.let {
                    val bundle=Bundle()
                    bundle.putString("search_key", item?.content!!.brandName)
                    // A missing category is sent as an empty string.
                    bundle.putString("category_name",viewModel?.category?.get() ?: "")
                    bundle.putInt("launch_type",2)
                    val list=ArrayList<String>()

                    // When scope equals this fixed literal, the brand list holds only that
                    // literal. Otherwise scope is split on "、", so "A、B、C" gives three brands, and
                    // a null scope gives an empty list.
                    if (viewModel?.scopeOb?.get()=="全部汽车品牌"){
                        list.add("全部汽车品牌")
                        LogUtils.e("scopeAll","scopeAll = 全部汽车品牌")
                        bundle.putStringArrayList("brands",list)
                    }else{
                        list.addAll(viewModel?.scopeOb?.get()?.split("、") ?: listOf())
                        LogUtils.e("scopeAll","scopeAll list size = ${list.size}")
                        bundle.putStringArrayList("brands",list)
                    }

                    // The bundle travels as one extra under the key "bundle", so the receiving
                    // activity must read its values from there.
                    val intent = Intent(requireActivity(), ProductSearchActivity::class.java).putExtra("bundle",bundle)
                    it.startActivity(intent)
                }
            }
        }


    }

    override fun initData() {
        // Results of these three requests come back through the observables set up in
        // initViewObservable.
        viewModel?.getCode()
        viewModel?.getScope()
        viewModel?.searchproduct()

    }

    override fun initListener() {

        requireView().findViewById<ImageView>(R.id.tv_confirm)
            .setOnClickListener {
                // The drawer is not opened here; an OpenDrawerEvent with success set to true is
                // posted for whoever listens.
                val messageEvent = Event.OpenDrawerEvent()
                messageEvent.success = true
                _post(messageEvent)
            }
    }

    @SuppressLint("SetTextI18n")
    override fun initViewObservable() {
        // A null or empty letter list clears the rows and the side bar and hides the header. Both
        // branches set errorView as the adapter's empty view.
        viewModel?.letterList?.observe(this, Observer { list ->
            if (list.isNullOrEmpty()) {
                mAdapter.setNewData(ArrayList())
                requireView().findViewById<SideBar>(R.id.sb).reset(ArrayList())
                tvLetter.visibility=View.GONE
                mAdapter.setEmptyView(errorView)
            } else {

                requireView().findViewById<SideBar>(R.id.sb).reset(list)
                tvLetter.visibility=View.VISIBLE
                // A letter tap on the side bar makes SortUtil scroll the recycler to that letter's
                // position.
                requireView().findViewById<SideBar>(R.id.sb).setOnLetterChangedListener { position, s ->
                    sortUtil?.onChange(position, s, requireView().findViewById<RecyclerView>(R.id.recycler))

                }
                mAdapter.setEmptyView(errorView)
            }
        })

        viewModel?.itemsEvent?.observe(this) {
            // SortUtil gets the rows and map before the adapter shows the same rows, so position
            // lookups match what is displayed.
            sortUtil?.setDatas(it?.sortBeans, it?.map)
            mAdapter.setNewData(it.sortBeans)
        }

    }
}
