/*
 * Shows one logistics package: a text summary of carrier, tracking code, remark and image, plus a
 * list of its products that can be marked as cleared. newInstance packs the package and order
 * values into arguments, and initData copies them into the view model and posts the package to
 * entityEvent. initAdapter reads status and userType from the view model, so it relies on initData
 * having run first; mAdapter is lateinit, so the entityEvent observer also relies on initAdapter
 * having run. A clear tap sends the row's orderDetailId through packagecount, and
 * clearSuccessEvent then marks that row as cleared and posts an UpdateClearEvent.
 */
package com.obladex.order.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obladex.base.base.BaseFragment
import com.obladex.base.event.Event
import com.obladex.base.ext._post
import com.obladex.base.ext.setUrl
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.order.BR
import com.obladex.order.R
import com.obladex.order.databinding.FragmentOrderLogisticsBinding
import com.obladex.order.entity.LogisticsEntity
import com.obladex.res.widget.round.RoundedImageView

class OrderLogisticsFragment : BaseFragment<FragmentOrderLogisticsBinding, OrderLogisticsFragmentViewModel>() {

    private lateinit var mAdapter: OrderLogisticAdapter

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_order_logistics
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        arguments?.let {
            // A missing or non-LogisticsEntity argument is posted as null.
            viewModel?.entityEvent?.value = (it.getSerializable("object") as? LogisticsEntity)
            viewModel?.id = it.getLong("id")
            viewModel?.orderId = it.getLong("order_id")
            viewModel?.status = it.getInt("status")
            viewModel?.userType = it.getInt("user_type")
        }
    }

    override fun initAdapter() {

        mAdapter = OrderLogisticAdapter(mutableListOf())

        // The adapter gets its own copies, so later changes to the view model's status or userType
        // do not reach it.
        mAdapter.status = viewModel?.status ?: 0
        mAdapter.userType = viewModel?.userType ?: 0

        mAdapter.setLoadMoreView(CustomLoadMoreView())  //加载更多的布局

        requireView().findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }

        //item子view的click(是item的children view)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            clickPosition = position
            when (view.id) {
                R.id.iv_all_clear -> {
                    // The !! throws if the tapped product has no orderDetailId.
                    viewModel?.orderDetailId = mAdapter.data[position].orderDetailId!!
                    viewModel?.packagecount()
                }
            }
        }
    }

    /**
     * Only the latest tapped row is remembered; clearSuccessEvent marks whichever row this points
     * to when it fires.
     */
    var clickPosition = 0
    override fun initViewObservable() {
        viewModel?.entityEvent?.observe(this, Observer {
            // Blank fields read "无", e.g. a carrier with no code gives "物流公司：X\n物流单号：无…".
            var info = "物流公司："
            info += if (it.logisticsCompany.isNullOrBlank()) {
                "无"
            } else {
                it.logisticsCompany
            }
            info += "\n物流单号："
            info += if (it.logisticsCode.isNullOrBlank()) {
                "无"
            } else {
                it.logisticsCode
            }
            info += "\n发货备注："
            info += if (it.remark.isNullOrBlank()) {
                "无"
            } else {
                it.remark
            }
            // The image line appears in the text only when there is no image; otherwise the image
            // itself is shown instead.
            if (it.logisticsImage.isNullOrBlank()) {
                info += "\n发货图片：无"
                requireView().findViewById<LinearLayout>(R.id.ll_img).visibility = View.GONE
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_img).visibility = View.VISIBLE
                requireView().findViewById<RoundedImageView>(R.id.iv_bg).setUrl(it.logisticsImage)
            }

            requireView().findViewById<TextView>(R.id.tv_info).text = info

            // setNewData replaces the whole product list with this package's products.
            mAdapter.setNewData(it.productResult)
        })
        viewModel?.clearSuccessEvent?.observe(this, Observer {
            // Setting isCheck to 3 makes the adapter show the cleared icon and, because it is no
            // longer 1, hide the clear button.
            mAdapter.data[clickPosition].isCheck = 3
            mAdapter.notifyItemChanged(clickPosition)
            val event = Event.UpdateClearEvent()
            event.success = true
            _post(event)
        })
    }

    companion object {
        /**
         * The bundle keys here must match the ones initData reads; note that id comes before
         * status and orderId in the parameters.
         */
        fun newInstance(entity: LogisticsEntity, id: Long, status: Int, orderId: Long, userType: Int): OrderLogisticsFragment {
            val f = OrderLogisticsFragment()
            val bundle = Bundle()
            bundle.putSerializable("object", entity)
            bundle.putLong("id", id)
            bundle.putLong("order_id", orderId)
            bundle.putInt("status", status)
            bundle.putInt("user_type", userType)
            f.arguments = bundle
            return f
        }
    }
}
