/*
 * Shows a list of car brands as a second search layer. A side bar of index letters scrolls the
 * list, and a letter overlay lives in the host activity. The view model loads brands for the
 * launch type passed to newInstance. It then publishes the letters and sorted items that the
 * observers feed to the side bar, the shared SortUtil and the adapter. A tap selects one brand at
 * a time, records it as the view model's oemBrand and posts events with its id and name; reset and
 * clear events undo that selection.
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
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseFragment
import com.obladex.base.entity.BrandItem
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.ext._post
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.FragmentProductSearchLayer2Binding
import com.obladex.home.event.Event
import com.obladex.res.widget.side.SideBar
import com.obladex.res.widget.side.SortUtil

class ProductSearchLayer2Fragment:BaseFragment<FragmentProductSearchLayer2Binding,ProductSearchLayer2ViewModel>() {

    private var tvLetter: TextView? = null
    /**
     * Created in initAdapter; as a lateinit property, any use before that throws.
     */
    private lateinit var mAdapter: ProductSearchLayer2Adapter;
    companion object{
        /**
         * Stores the launch type under "launch_type", which initData reads back and hands to the
         * view model.
         */
        fun newInstance(launchType: Int): ProductSearchLayer2Fragment {
            val fragment = ProductSearchLayer2Fragment()
            val bundle = Bundle()
            bundle.putInt("launch_type", launchType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_product_search_layer_2
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        // The letter overlay is looked up in the host activity's layout, so it stays null when
        // detached or when that layout lacks the view.
        tvLetter = activity?.findViewById(R.id.letter_text);
        requireView().findViewById<ImageView>(R.id.iv_back_1).setOnClickListener {
            _post(Event.SearchSortEvent().apply { open =false })
        }
        super.initView()
    }

    override fun initAdapter() {
        mAdapter = ProductSearchLayer2Adapter(ArrayList())
        requireView()?.findViewById<RecyclerView>(R.id.recycler)?.run {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        // Single selection: mAdapter.position holds the selected row, or -1 for none.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            UMENGEvent(requireContext(), "search_carSelect")
            val select = mAdapter.data[position] as BrandItem;
            // A tapped brand ends up selected whether or not it was before, so its name becomes
            // oemBrand.
            if (!select.carBrand.selected) select.carBrand.selected = !select.carBrand.selected
            if (select.carBrand.selected) {
                viewModel?.oemBrand = select.carBrand.brandName
            } else {
                viewModel?.oemBrand = null
            }
            mAdapter.notifyItemChanged(position)
            // The previous row is cleared only if it still exists in the current data and differs
            // from the tapped one. For example, with row 3 selected and row 5 tapped, row 3 is
            // unmarked and redrawn, then position becomes 5.
            if (mAdapter.position != -1) {
                if (mAdapter.position < mAdapter.data.size) {
                    if (mAdapter.position != position) {
                        (mAdapter.data[mAdapter.position] as BrandItem).carBrand.selected = false
                        mAdapter.notifyItemChanged(mAdapter.position)
                    }
                }
            }
            mAdapter.position = position
            LogUtils.e("setOnItemChildClickListener",select.carBrand.brandName)
            _post(Event.SelectPositionEvent().apply {
                this.position = 2;
            })
            _post(Event.BrandEvent().apply {
                id = select.carBrand.brandId;
                name = select.carBrand.brandName;
            })
        }
        requireView().findViewById<RecyclerView>(R.id.recycler)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Each scroll hands SortUtil the activity's letter overlay.
                sortUtil.onScrolled(recyclerView, tvLetter, tvLetter)
            }
        })
    }

    override fun initData() {
        // Missing arguments fall back to launch type 0, which is set before the brand request is
        // made.
        viewModel?.launchType = arguments?.getInt("launch_type") ?: 0;
        viewModel?.findAllCarBrandOrder();
    }

    override fun initViewObservable() {
        viewModel?.letterList?.observe(this, Observer {
            // Non-empty letters rebuild the side bar, show the overlay and let letter taps scroll
            // the list; null or empty data clears the list, side bar and overlay.
            if (it != null && it.isNotEmpty()) {
                requireView()!!.findViewById<SideBar>(R.id.sb).reset(it)
                tvLetter?.visibility = View.VISIBLE;
                requireView()!!.findViewById<SideBar>(R.id.sb).setOnLetterChangedListener { index, letter ->
                    sortUtil?.onChange(index, letter, requireView().findViewById<RecyclerView>(R.id.recycler))
                }
            } else {
                mAdapter.setNewData(ArrayList())
                requireView().findViewById<SideBar>(R.id.sb).reset(ArrayList());
                tvLetter?.visibility = View.GONE;
            }

        })
        viewModel?.itemsEvent?.observe(this, Observer {
            // SortUtil gets the same sorted list the adapter shows, so letter jumps map onto the
            // displayed rows.
            sortUtil.setDatas(it.sortBeans,it.map);
            mAdapter.setNewData(it.sortBeans)
        })
        // Unselects the stored row if it is still in range, clears oemBrand and marks no
        // selection.
        viewModel?.resetEvent?.observe(this, Observer {
            if (mAdapter.position != -1) {
                if (mAdapter.position < mAdapter.data.size) {
                    (mAdapter.data[mAdapter.position] as BrandItem).carBrand.selected = false
                    mAdapter.notifyItemChanged(mAdapter.position)
                }
            }
            viewModel?.oemBrand = null
            mAdapter.position = -1
        })
        // Same clearing as the reset observer, triggered by the clear-brand event.
        viewModel?.clearBrandEvent?.observe(this, Observer {
            if (mAdapter.position != -1) {
                if (mAdapter.position < mAdapter.data.size) {
                    (mAdapter.data[mAdapter.position] as BrandItem).carBrand.selected = false
                    mAdapter.notifyItemChanged(mAdapter.position)
                }
            }
            viewModel?.oemBrand = null
            mAdapter.position = -1
        })
    }

     /**
      * Same clearing as the reset observers, callable from outside the fragment once mAdapter
      * exists.
      */
     fun clearSelectStatus(){
         if (mAdapter.position != -1) {
             if (mAdapter.position < mAdapter.data.size) {
                 (mAdapter.data[mAdapter.position] as BrandItem).carBrand.selected = false
                 mAdapter.notifyItemChanged(mAdapter.position)
             }
         }
         viewModel?.oemBrand = null
         mAdapter.position = -1
    }

    /**
     * Initialised at construction, so it exists before any listener or observer uses it.
     */
    private  var sortUtil = SortUtil()
}
