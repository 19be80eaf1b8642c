/*
 * Shows a list of `Car` entries passed in through `newInstance`, and reports vertical drags on
 * that list to the host activity. `initData` copies the argument list into `list`, and
 * `initAdapter` builds the adapter over it and wires the touch listener. `setData` later replaces
 * the rows and toggles the no-data layout. It does nothing until `initAdapter` has set `mAdapter`.
 * The touch listener compares each move's y with the y recorded at ACTION_DOWN and calls the
 * activity's `animal` once per direction change.
 */
package com.obladex.base.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.BR
import com.obladex.base.R
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragment
import com.obladex.base.base.NoViewModel
import com.obladex.base.databinding.FragmentCarBinding
import com.obladex.base.entity.AnimalState
import com.obladex.base.entity.Car
import com.obladex.base.widget.CustomLoadMoreView
import kotlin.math.abs

class CarFragment : BaseFragment<FragmentCarBinding, NoViewModel>() {


    /**
     * The y of the latest ACTION_DOWN, used as the reference point for every following
     * ACTION_MOVE.
     */
    var ty = 0F
    companion object {
        fun newInstance(car: ArrayList<Car>): CarFragment {
            val fragment = CarFragment()
            val bundle = Bundle()
            bundle.putSerializable("car", car)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays null until `initAdapter` runs, which is what makes `setData` a no-op before then.
     */
    private var mAdapter: CarAdapter? = null
    private val list = arrayListOf<Car>()

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_car
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    fun setData(car: java.util.ArrayList<Car>) {
        LogUtils.e("fragmentData", "size = ${car.size}")
        mAdapter?.let {
            // `requireView()` throws when the fragment has no view, so callers must not invoke
            // this after the view is destroyed.
            requireView().findViewById<RelativeLayout>(R.id.rl_no_data).visibility =
                if (car.isEmpty()) View.VISIBLE else View.GONE
            it.setNewData(car)
        }
    }

    override fun initData() {
        // Clearing first keeps a repeated call from duplicating the argument entries.
        list.clear()
        if (arguments != null) {
            @Suppress("UNCHECKED_CAST")
            val cars = arguments!!.getSerializable("car") as? ArrayList<Car>
            if (cars?.isNotEmpty() == true) list.addAll(cars)
        }
    }

    override fun initAdapter() {
        mAdapter = CarAdapter(list)
        mAdapter!!.setLoadMoreView(CustomLoadMoreView())
        val recycler = requireView().findViewById<RecyclerView>(R.id.recycler)
        if (recycler != null) {
            recycler.layoutManager = LinearLayoutManager(recycler.context)
            recycler.setHasFixedSize(true)
            recycler.adapter = mAdapter
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_no_data).visibility =
            if (list.isEmpty()) View.VISIBLE else View.GONE
        // Local to this call and captured by the listener. Starting at ACTION_INIT lets the first
        // drag in either direction fire.
        var status = AnimalState.ACTION_INIT
        requireView().findViewById<RecyclerView>(R.id.recycler).setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    LogUtils.dTag("trtr11", "ACTION_DOWN-点击")
                    ty = event.y
                }
                MotionEvent.ACTION_MOVE -> {
                    val y = event.y
                    LogUtils.dTag("trtr11", "ACTION_MOVE-[y,ty]=[$y,$ty]")
                    val act: BaseActivity<*, *>? = activity as? BaseActivity<*, *>
                    // Example: with a DOWN at y=500 and a MOVE to 460, the difference is -40,
                    // which is more than 30 and negative, so the drag counts as up and
                    // `animal(true)` runs. Further upward moves do not fire again until a downward
                    // drag sets status to ACTION_MOVE_DOWN. Status is not reset on ACTION_DOWN, so
                    // a new gesture in the same direction does not fire either.
                    if (abs(y - ty) > 30 && y - ty < 0 && status != AnimalState.ACTION_MOVE_UP) {
                        LogUtils.dTag("trtr11", "ACTION_MOVE-上滑")
                        status = AnimalState.ACTION_MOVE_UP
                        act?.animal(true)
                    }
                    // 下拉事件
                    if (abs(y - ty) > 30 && y - ty > 0 && status != AnimalState.ACTION_MOVE_DOWN) {
                        LogUtils.dTag("trtr11", "ACTION_MOVE-下滑")
                        status = AnimalState.ACTION_MOVE_DOWN
                        act?.animal(false)
                    }
                }
            }

            // Passing the event to the view's own `onTouchEvent` and returning its result keeps
            // normal scrolling working.
            v.onTouchEvent(event)
        }
    }

    fun getRecyclerView(): RecyclerView {
        // The `!!` throws when `binding` is null, for example before the view is created.
        return binding?.recycler!!
    }
}
