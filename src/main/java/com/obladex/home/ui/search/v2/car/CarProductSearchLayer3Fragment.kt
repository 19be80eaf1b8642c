/*
 * Shows the car series of one brand in a list with an alphabetic side bar and lets the user select
 * at most one series. The adapter's position field holds the index of the selected row, or -1 when
 * none is selected. Selecting a row updates viewModel.seriesName and posts events that report the
 * brand and series and close the sort panel. The view model's LiveData fill the list and the side
 * bar letters, and SortUtil keeps the scroll position, the floating letter and the side bar in
 * step. initAdapter must run before clearStatus or removeSelect, because mAdapter is lateinit.
 */
package com.obladex.home.ui.search.v2.car

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.obladex.base.base.BaseFragment
import com.obladex.base.entity.CarSeriesItem
import com.obladex.base.ext._post
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.FragmentCarProductSearchLayer3Binding
import com.obladex.home.event.Event
import com.obladex.res.widget.side.SideBar
import com.obladex.res.widget.side.SideBarCallback
import com.obladex.res.widget.side.SortUtil

class CarProductSearchLayer3Fragment : BaseFragment<FragmentCarProductSearchLayer3Binding, CarProductSearchLayer3ViewModel>() {

    private lateinit var mAdapter: CarProductSearchLayer3Adapter
    /**
     * Looked up in the host activity rather than in this fragment's view, so it stays null when
     * there is no activity or no view with that id.
     */
    private var tvLetter: TextView? = null
    private var sortUtil = SortUtil()
    /**
     * Flips on every click of the "All" row and is set back to true by resetEvent.
     */
    private var isAll = true

    override fun initContentView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_car_product_search_layer_3
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Callers must make sure a row is selected, since the stored position is used as an index
     * without any range check.
     */
    fun clearStatus() {
        val seriesNameInfo =
            (mAdapter.data.get(mAdapter.position) as CarSeriesItem).carSeriesNameInfo
        seriesNameInfo.selected = false
        mAdapter.notifyItemChanged(mAdapter.position)
        mAdapter.position = -1
    }

    override fun initView() {
        tvLetter = activity?.findViewById<TextView>(R.id.letter_text)
        requireView().findViewById<ImageView>(R.id.iv_back_1).setOnClickListener {
            // When type is 0 the back button closes the sort panel; otherwise it posts a position
            // event with the value 1.
            if (viewModel != null && viewModel!!.type == 0) {
                _post(Event.CarSearchSortEvent().apply {
                    open = false
                })
            } else {
                _post(Event.CarSelectPositionEvent().apply {
                    position = 1
                })
            }
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_all).setOnClickListener {
            // Only the true branch clears the selection, although both branches set the same
            // colour. For example, with row 3 selected, the first click deselects row 3, sets
            // position to -1 and sets isAll to false. The second click only recolours the text and
            // sets isAll back to true.
            if (isAll) {
                requireView().findViewById<TextView>(R.id.tv_all)
                    .setTextColor(ColorUtils.getColor(R.color.cl_theme_primary))
                // The size check skips a position that is out of range after the list has been
                // replaced by smaller data.
                if (mAdapter.position != -1 && mAdapter.position < mAdapter.data.size) {
                    val seriesNameInfo =
                        (mAdapter.data.get(mAdapter.position) as CarSeriesItem).carSeriesNameInfo
                    seriesNameInfo.selected = false
                    mAdapter.notifyItemChanged(mAdapter.position)
                    mAdapter.position = -1
                    viewModel?.seriesName = null
                }
            } else {
                requireView().findViewById<TextView>(R.id.tv_all)
                    .setTextColor(ColorUtils.getColor(R.color.cl_theme_primary))
            }
            isAll = !isAll
        }
        super.initView()
    }

    override fun initAdapter() {
        // Starts empty and gets its rows from itemsEvent.
        mAdapter = CarProductSearchLayer3Adapter(ArrayList())
        requireView().findViewById<RecyclerView?>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context);
            this.setHasFixedSize(true)
            adapter = mAdapter
        }
        requireView().findViewById<RecyclerView?>(R.id.recycler)
            ?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // SortUtil works out the group letter for the current scroll and reports it
                    // through this callback.
                    sortUtil.onScrolled(recyclerView, tvLetter, object : SideBarCallback {
                        override fun ScrollSideBar(letter: String, position: Int) {
                            tvLetter?.text = letter
                            // move the side bar to the first entry matching the current group letter
                            for ((index, s) in requireView().findViewById<SideBar>(R.id.sb).letters.withIndex()) {
                                if (s == letter) {
                                    requireView().findViewById<SideBar>(R.id.sb).scroll(index)
                                    break
                                }
                            }
                        }


                        // A null value hides the letter, the same as false.
                        override fun ShowGroupTitle(showGroupTitle: Boolean?) {
                            tvLetter?.visibility =
                                if (showGroupTitle == true) View.VISIBLE else View.GONE
                        }
                    })
                }
            })
        // A tap toggles the row's selected flag. It then posts either the series with the brand or
        // two nulls, and after that clears any other selected row.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val carSeriesItem = mAdapter.data.get(position) as CarSeriesItem
            carSeriesItem.carSeriesNameInfo.selected =
                !carSeriesItem.carSeriesNameInfo.selected

            if (carSeriesItem.carSeriesNameInfo.selected) {
                viewModel?.seriesName = carSeriesItem.carSeriesNameInfo.seriesName
                _post(Event.CarRightSelectOemBrandAndSeriesNameConditionEvent().apply {
                    this.seriesName = carSeriesItem.carSeriesNameInfo.seriesName
                    this.oemBrand = viewModel?.brandName
                })
            } else {
                viewModel?.seriesName = null
                _post(Event.CarRightSelectOemBrandAndSeriesNameConditionEvent().apply {
                    this.seriesName = null
                    this.oemBrand = null
                })
            }
            mAdapter.notifyItemChanged(position)

            if (mAdapter.position != -1 && mAdapter.position < mAdapter.data.size) {
                // If a different row was selected before, it is deselected. For example, with row
                // 2 selected, tapping row 5 selects row 5, clears row 2 and stores 5. Tapping row
                // 5 again only toggles it off.
                if (mAdapter.position != position) {
                    val seriesNameInfo =
                        (mAdapter.data.get(mAdapter.position) as CarSeriesItem).carSeriesNameInfo
                    seriesNameInfo.selected = false
                    mAdapter.notifyItemChanged(mAdapter.position)
                }
            }
            // The position is stored even when the tap deselects the row, so it can point to a row
            // that is no longer selected.
            mAdapter.position = position
            _post(Event.CarSearchSortEvent().apply {
                open = false
            })
        }
    }

    /**
     * Checks for -1 but not against the data size, unlike the observers below.
     */
    fun removeSelect() {
        if (mAdapter.position != -1) {
            viewModel?.seriesName = null
            val seriesNameInfo =
                (mAdapter.data.get(mAdapter.position) as CarSeriesItem).carSeriesNameInfo
            seriesNameInfo.selected = false
            mAdapter.notifyItemChanged(mAdapter.position)
            mAdapter.position = -1
        }
    }

    override fun initListener() {
        requireView().findViewById<Button>(R.id.bt_confirm).setOnClickListener {
            // Sets only the brand, so the event's seriesName keeps whatever default the event
            // class gives it.
            _post(Event.CarRightSelectOemBrandAndSeriesNameConditionEvent().apply {
                this.oemBrand = viewModel?.brandName
            })
            _post(Event.CarSearchSortEvent().apply {
                open = false
            })
        }
    }

    override fun initViewObservable() {
        // Every new letter list scrolls the list back to the top. A null or empty list also
        // empties the adapter and the side bar and hides the floating letter.
        viewModel?.letterList?.observe(this) {
            requireView().findViewById<RecyclerView>(R.id.recycler).smoothScrollToPosition(0)
            if (it != null && it.isNotEmpty()) {
                requireView().findViewById<SideBar>(R.id.sb).reset(it)
                tvLetter?.visibility = View.VISIBLE
                // A touch on the side bar passes the letter and its index to SortUtil, which
                // scrolls the list to the matching group.
                requireView().findViewById<SideBar>(R.id.sb).setOnLetterChangedListener { position, s ->
                    sortUtil.onChange(position, s, requireView().findViewById<RecyclerView>(R.id.recycler))
                }
            } else {
                mAdapter.setNewData(ArrayList())
                requireView().findViewById<SideBar>(R.id.sb).reset(ArrayList())
                tvLetter?.visibility = View.GONE
            }
        }
        viewModel?.itemsEvent?.observe(this) {
            // SortUtil gets the same list that the adapter shows, so the group positions it looks
            // up match the adapter rows.
            sortUtil.setDatas(it.sortBeans, it.map)
            mAdapter.setNewData(it.sortBeans)
        }
        // A full reset clears the selected row, the brand (to an empty string) and the series
        // name, and puts the "All" state back to true.
        viewModel?.resetEvent?.observe(this) {
            if (mAdapter.position != -1 && mAdapter.position < mAdapter.data.size) {
                val seriesNameInfo =
                    (mAdapter.data.get(mAdapter.position) as CarSeriesItem).carSeriesNameInfo
                seriesNameInfo.selected = false
                mAdapter.notifyItemChanged(mAdapter.position)
            }
            viewModel?.brandName = ""
            viewModel?.seriesName = null
            mAdapter.position = -1
            isAll = true
            requireView().findViewById<TextView>(R.id.tv_all).setTextColor(
                ColorUtils.getColor(
                    R.color.cl_theme_primary
                )
            )
        }

        // Unlike resetEvent, this leaves seriesName and isAll unchanged and clears only the brand
        // and the row selection.
        viewModel?.clearBrandEvent?.observe(this) {
            if (mAdapter.position != -1 && mAdapter.position < mAdapter.data.size) {
                val seriesNameInfo =
                    (mAdapter.data.get(mAdapter.position) as CarSeriesItem).carSeriesNameInfo
                seriesNameInfo.selected = false
                mAdapter.notifyItemChanged(mAdapter.position)
            }
            viewModel?.brandName = ""
            mAdapter.position = -1
        }
    }
}
