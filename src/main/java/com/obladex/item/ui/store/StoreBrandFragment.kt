/*
 * Shows car brands grouped by initial letter, with a letter side bar and a floating group letter,
 * and lets the user pick at most one brand. The view model sends the grouped rows through
 * itemsEvent, which feeds both sortUtil and the adapter, and the group letters through letterList,
 * which rebuilds the side bar. A tap toggles the brand, clears the previously tapped row, stores
 * the name in viewModel.oemBrand and posts a SelectCarEvent. mAdapter is lateinit, so initAdapter
 * must run before reset or the observers touch it.
 */
package com.obladex.item.ui.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obladex.base.base.BaseFragment
import com.obladex.base.ext._post
import com.obladex.item.BR
import com.obladex.item.R
import com.obladex.item.databinding.FragmentStoreBrandBinding
import com.obladex.item.entity.StoreCarBrandItem
import com.obladex.item.event.Event
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.side.SideBar
import com.obladex.res.widget.side.SideBarCallback
import com.obladex.res.widget.side.SortUtil

class StoreBrandFragment : BaseFragment<FragmentStoreBrandBinding, StoreBrandViewModel>() {

    private var tvLetter: TextView? = null

    private lateinit var mAdapter: StoreBrandAdapter
    private var sortUtil = SortUtil()

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_store_brand
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }


    /**
     * Clears the current choice and posts a SelectCarEvent with a null name. mAdapter.position is
     * left as it was, so a later tap compares against the old index.
     */
    fun reset() {
        viewModel?.oemBrand = null
        // -1 means no row was ever tapped, and the size check covers a list that setNewData has
        // since replaced with a shorter one.
        if (mAdapter.position != -1 && mAdapter.position < mAdapter.data.size) {
            (mAdapter.data[mAdapter.position] as StoreCarBrandItem).carBrand.selected = false
            mAdapter.notifyItemChanged(mAdapter.position)
        }
        post()
    }


    override fun initView() {
        tvLetter = rootView?.findViewById(R.id.letter_text)

        val cev:CustomerErrorView = requireView().findViewById(R.id.cev)
        cev.setTvError("暂无车型信息~")
        super.initView()
    }

    override fun initAdapter() {
        mAdapter = StoreBrandAdapter(ArrayList())
        requireView().findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val item = mAdapter.data[position] as StoreCarBrandItem
            // Tapping the selected row again turns it off, so the posted name becomes null.
            item.carBrand.selected = !item.carBrand.selected
            if (item.carBrand.selected) {
                viewModel?.oemBrand = item.carBrand.brandName
            } else {
                viewModel?.oemBrand = null
            }
            mAdapter.notifyItemChanged(position)

            // Example: row 3 was selected and row 5 is tapped; row 5 turns on, row 3 is cleared,
            // and position becomes 5. Tapping row 5 again only toggles row 5.
            if (mAdapter.position != -1 && mAdapter.position < mAdapter.data.size && mAdapter.position != position) {
                (mAdapter.data[mAdapter.position] as StoreCarBrandItem).carBrand.selected = false
                mAdapter.notifyItemChanged(mAdapter.position)
            }
            mAdapter.position = position
            post()
        }
        //listener
        requireView().findViewById<RecyclerView>(R.id.recycler)?.apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // sortUtil works out the group at the top of the list, and these callbacks
                    // show that letter in the floating label and the side bar.
                    sortUtil.onScrolled(recyclerView, tvLetter, object : SideBarCallback {
                        override fun ScrollSideBar(letter: String, position: Int) {
                            tvLetter?.text = letter
                            // Finds the side-bar index of the letter by a linear search; if no
                            // side-bar letter matches, the side bar stays where it is.
                            for (i in binding.sb.letters.indices) {
                                if (binding.sb.letters[i] == letter) {
                                    binding.sb.scroll(i)
                                    break
                                }
                            }
                        }

                        override fun ShowGroupTitle(showGroupTitle: Boolean?) {
                            // A null flag hides the label, the same as false.
                            tvLetter?.visibility = if (showGroupTitle == true) View.VISIBLE else View.GONE
                        }
                    })
                }
            })
        }
    }


    /**
     * Carries the current oemBrand, so every tap and reset tells listeners the new choice, or null
     * when nothing is chosen.
     */
    fun post() {
        val selectItemEvent = Event.SelectCarEvent()
        selectItemEvent.carName = viewModel?.oemBrand
        _post(selectItemEvent)
    }


    override fun initViewObservable() {
        viewModel?.resetEvent?.observe(this) { reset() }

        viewModel?.letterList?.observe(this) { letters ->
            if (!letters.isNullOrEmpty()){
                requireView().findViewById<SideBar>(R.id.sb)?.reset(letters)
                tvLetter?.visibility = View.VISIBLE
                // The listener is attached again on each non-empty emission, and it maps a tapped
                // letter to a list scroll through sortUtil.
                requireView().findViewById<SideBar>(R.id.sb)?.setOnLetterChangedListener { position, letter ->
                    sortUtil?.onChange(position, letter, requireView().findViewById(R.id.recycler))
                }
            }else{
                // With no letters the list, side bar and floating label are all cleared, so no
                // rows from a previous event stay on screen.
                mAdapter.setNewData(ArrayList())
                requireView().findViewById<SideBar>(R.id.sb)?.reset(ArrayList())
                tvLetter?.visibility = View.GONE
            }
        }

        viewModel?.itemsEvent?.observe(this) { item ->
            sortUtil.setDatas(item.sortBeans, item.map)
            mAdapter.setNewData(item.sortBeans)
        }
    }

    override fun initListener() {
        // Back and confirm post the same SelectPositionEvent with position -1; confirm sends no
        // brand because each tap has already posted it.
        requireView().findViewById<ImageView>(R.id.iv_back_1).setOnClickListener {
            val selectItemEvent = Event.SelectPositionEvent()
            selectItemEvent.position = -1
            _post(selectItemEvent)
        }

        requireView().findViewById<Button>(R.id.bt_reset).setOnClickListener {
            reset()
        }

        requireView().findViewById<Button>(R.id.bt_confirm).setOnClickListener {
            val selectItemEvent = Event.SelectPositionEvent()
            selectItemEvent.position = -1
            _post(selectItemEvent)
        }
    }

    companion object {
        /**
         * Puts launchType into the arguments bundle under "launch_type".
         */
        fun newInstance(launchType: Int): StoreBrandFragment {
            val fragment = StoreBrandFragment()
            val bundle = Bundle()
            bundle.putInt("launch_type",launchType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
