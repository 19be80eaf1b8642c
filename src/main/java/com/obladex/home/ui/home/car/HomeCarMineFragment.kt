/*
 * Shows the user's own car series as a five-column grid that can be reordered by drag and trimmed
 * in edit mode. The list comes from the view model's mycarseries through listEvent, which replaces
 * the adapter data and reports the item count to the parent under "ShowArea". Dragging records the
 * start position and item id, and the drop sends the position offset through the view model's
 * reqSort and sort(). Removing an item only changes the local grid: its id waits in deleteId until
 * deleteMyCar sends the deletions. The removed item is handed to another fragment under
 * "RefreshAllFragment", and items handed back under "RefreshMineFragment" are added again.
 */
package com.obladex.home.ui.home.car

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.obladex.base.base.BaseFragment
import com.obladex.base.ext.toast
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.FragmentHomeCarMineBinding
import com.obladex.home.entity.CarSeriesDtos
import com.obladex.home.ui.search.v2.car.CarProductSearchActivity
import com.obladex.res.widget.CustomerErrorView
import kotlinx.android.synthetic.main.fragment_home_car_mine.*
import java.util.ArrayList

class HomeCarMineFragment : BaseFragment<FragmentHomeCarMineBinding, HomeCarMineViewModel>() {

    /**
     * Assigned in initAdapter and used by every listener below, so it must be set before any
     * result or list update arrives.
     */
    private lateinit var mAdapter: HomeCarMineAdapter

    /**
     * Ids of items removed from the grid but not yet deleted on the server; deleteMyCar sends and
     * clears them.
     */
    private val deleteId: ArrayList<Long> = ArrayList()

    lateinit var itemTouchHelper: ItemTouchHelper
    /**
     * Position where the current drag began; onItemDragEnd uses it to work out the offset.
     */
    var cur = 0
    /**
     * Id of the item being dragged, captured at drag start and sent with the sort request.
     */
    var id = 0L
    private var errorView: CustomerErrorView? = null

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_home_car_mine
    }

    override fun initData() {
        // Appends the returned item to the end of the grid without calling the server; nothing
        // happens when RefreshMine is false or absent.
        setFragmentResultListener("RefreshMineFragment") { requestKey, bundle ->
            val refresh = bundle.getBoolean("RefreshMine")
            if (refresh) {
                val bean = bundle.getSerializable("ItemInfo") as CarSeriesDtos
                mAdapter.addData(bean)
                mAdapter.notifyDataSetChanged()
            }
        }

        // Starts the first load; the result reaches the grid through listEvent in
        // initViewObservable.
        viewModel?.mycarseries()


    }

    override fun initAdapter() {
        //创建缺省页面
        errorView = CustomerErrorView(activity as Context)

        mAdapter = HomeCarMineAdapter(ArrayList())
        // Dragging through this helper only starts once editCarBrand(true) enables it on the
        // adapter.
        val callback = ItemDragAndSwipeCallback(mAdapter)
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(recycler)

        // set drag listener，注册拖拽滑动事件
        mAdapter.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                // 开始拖拽
                cur = pos
                val item = mAdapter.data.get(cur)
                // The item's id must be non-null here, because !! throws otherwise.
                id = item.id!!
            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder?,
                from: Int,
                target: RecyclerView.ViewHolder?,
                to: Int
            ) {

            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                // 结束拖拽
                val offsetValue = pos - cur
                LogUtils.dTag("tst45", "${pos} ${cur}")
                // reqSort is shared with the view model, so both fields must be written before
                // sort() reads them.
                viewModel?.reqSort?.id=id
                viewModel?.reqSort?.offsetValue=offsetValue
                viewModel?.sort()

            }
        })


        with(recycler) {
            layoutManager = GridLayoutManager(requireContext(), 5)
            setHasFixedSize(false)

            adapter = mAdapter
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_m -> {
                    // With exactly 5 items the removal is refused. With 6 items it goes ahead and
                    // leaves 5.
                    if (mAdapter.data.size <= 5) {
                        toast("最少需要保留5个汽车品牌")
                    } else {

                        // Sent before the removal so data[position] still refers to the tapped
                        // item.
                        setFragmentResult(
                            "RefreshAllFragment",
                            bundleOf("RefreshAll" to true, "ItemInfo" to mAdapter.data[position])
                        )

                        val id = mAdapter.data[position].id

                        // An item without an id leaves the grid but is never queued for deletion
                        // on the server.
                        if (id != null) {
                            deleteId.add(id)
                        }
                        mAdapter.data.removeAt(position)
                        mAdapter.notifyItemInserted(position)
                        mAdapter.notifyDataSetChanged()

                    }

                }
                R.id.rl_root -> {
                    // Outside edit mode a tap opens the product search, passing the item
                    // serialized as "object" inside a "bundle" extra.
                    if (!mAdapter.edit) {
                        getActivity()?.let { it ->
                            val ctx = requireContext()

                            val bundle = Bundle()
                            bundle.putSerializable("object", mAdapter.data[position])
                            val intent = Intent(ctx, CarProductSearchActivity::class.java)
                            intent.putExtra("bundle", bundle)
                            it.startActivity(intent)
                        }

                    }
                }
            }
        }


    }


    fun refresh() {
        viewModel?.mycarseries()
    }

    fun deleteMyCar() {
        // Each queued id becomes its own request, and each success reloads the list.
        deleteId.forEach { id ->
            viewModel?.delete(id)
        }
        // Cleared after sending so a later call does not repeat the same deletions.
        deleteId.clear()
    }

    fun editCarBrand(edit: Boolean) {
        mAdapter.edit = edit
        // Rebinds every item so the new edit flag shows at once.
        mAdapter.notifyDataSetChanged()
        if (edit) {
            // Dragging is only possible while editing.
            mAdapter.enableDragItem(itemTouchHelper);
        } else {
            mAdapter.disableDragItem()
        }


    }

    override fun initVariableId(): Int {
        return BR.viewModel

    }

    override fun initViewObservable() {

        viewModel?.listEvent?.observe(this, Observer {
            // Each load replaces the whole adapter list, including local additions and removals,
            // and reports its size for area 1.
            mAdapter.setNewData(it)
            setFragmentResult(
                "ShowArea",
                bundleOf("AreaPosition" to 1, "ItemSize" to it.size)
            )
        })


    }


}
