/*
 * Shows a paged, searchable list of the user's coupons, optionally filtered by a coupon type and a
 * shop name taken from the fragment arguments. initData copies those arguments into the view
 * model's reqCoupon. A pull-to-refresh, a search action or clearing the search box resets
 * currentPage to 1 and calls rebatelist, while load-more calls it again with the current page. The
 * listEvent observer then replaces or appends adapter data, depending on viewModel.refreshing, and
 * advances currentPage. Tapping a coupon's use button stores clickPosition and asks the view model
 * to validate it; validateSuccess then either opens the store screen for that coupon or reloads
 * the list.
 */
package com.obladex.user.ui.coupon

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.obladex.base.base.BaseLazyFragment
import com.obladex.base.entity.CouponContent
import com.obladex.base.ext._post
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.popup.CouponBrandPopup
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.res.widget.CustomerErrorView
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.FragmentMyCouponBinding
import com.obladex.user.event.Event
import kotlinx.android.synthetic.main.fragment_my_coupon.*

class MyCouponFragment : BaseLazyFragment<FragmentMyCouponBinding, MyCouponViewModel>() {
    companion object {
        /**
         * The default type of -1 becomes a null couponType in initData, which drops the type
         * filter from the request.
         */
        fun newInstance(
            type: Int = -1,
            storeName: String
        ): MyCouponFragment {
            val fragment = MyCouponFragment()
            val bundle = Bundle().apply {
                putInt("type", type)
                putString("store_name", storeName)
            }
            fragment.arguments = bundle

            return fragment
        }
    }

    private lateinit var mAdapter: MyCouponAdapter
    private lateinit var errorView: CustomerErrorView
    // Index of the last tapped item, kept so that the validateSuccess observer, which fires later,
    // knows which coupon to open.
    var clickPosition: Int = 0

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_my_coupon
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initRefresh() {
        refresh.autoRefresh(0, 100, 1.0f, false)
        refresh.setOnRefreshListener {
            // Each pull posts an UpdateCouponEvent through _post before reloading page one.
            _post(Event.UpdateCouponEvent())
            onRefresh()
        }
    }

    override fun initData() {
        // A missing bundle or a type of -1 gives null; a bundle without the "type" key gives 0,
        // because getInt returns 0 for an absent key.
        viewModel?.reqCoupon?.couponType =
            if (arguments == null || arguments!!.getInt("type") == -1) null else arguments!!.getInt(
                "type",
                0
            )
        viewModel?.reqCoupon?.shopName =
            if (arguments == null || arguments!!.getString("store_name").isNullOrBlank()) null else arguments!!.getString(
                "store_name"
            )
        viewModel?.reqCoupon?.shopName?.takeIf {
            it.isNotBlank()
        }?.let {
            et_search.setText(it)
        }
    }

    private fun onRefresh() {
        // Any pending load-more is closed first, and refreshing is set to true so the listEvent
        // observer replaces the data instead of appending to it.
        mAdapter.loadMoreComplete()
        viewModel?.refreshing = true
        viewModel?.reqCoupon?.currentPage = 1
        viewModel?.rebatelist()
    }

    override fun initListener() {
        et_search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(et_search)
                // Blank text becomes null, so the shop filter is dropped rather than sent as blank
                // text.
                viewModel?.reqCoupon?.shopName = et_search.text.toString().run {
                    if (isNullOrBlank()) null else this
                }
                onRefresh()
            }
            // Returning false leaves the editor's default handling of the action in place.
            false
        }
        et_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only an emptied box triggers a reload; typed text is searched only on the
                // keyboard's search action.
                if (et_search.text.isNullOrEmpty()) {
                    viewModel?.reqCoupon?.shopName = null
                    onRefresh()
                }

            }

        })
    }

    override fun initAdapter() {
        mAdapter = MyCouponAdapter(arrayListOf())
        errorView = CustomerErrorView(context)
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        recycler?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        mAdapter.setOnLoadMoreListener({
            // No page reset here: the request uses the currentPage value that the listEvent
            // observer already advanced.
            viewModel?.rebatelist()
        }, recycler)
        mAdapter.setOnItemChildClickListener { adapter, view, clickPosition ->
            this.clickPosition = clickPosition
            when (view.id) {
                R.id.bt_use -> {
                    // The `!!` throws if the tapped coupon has no couponPackageId.
                    viewModel?.validate(mAdapter.data[clickPosition].couponPackageId!!)
                }
                R.id.tv_type->{
                    // The brand popup appears only for couponType 3, with an empty string when
                    // brandNames is null.
                    if (mAdapter.data[clickPosition].couponType!=null && mAdapter.data[clickPosition].couponType!! == 3) {
                        //1.创建带支持品牌的弹窗
                        CouponBrandPopup(
                            activity!!,
                            mAdapter.data[clickPosition].brandNames ?: ""
                        ).showPopupWindow()
                    }
                }
            }
        }
    }

    override fun initViewObservable() {
        viewModel?.finishTaskEvent?.observe(this, Observer<Boolean> {
            refresh.finishRefresh()
        })
        viewModel?.listEvent?.observe(this, Observer<List<CouponContent>?> {
            it?.run {
                // An empty first page clears the list, while an empty later page keeps the items
                // already shown.
                if (this.isEmpty()) {
                    if (viewModel?.reqCoupon?.currentPage == 1) {
                        mAdapter.setNewData(arrayListOf())
                    }
                    mAdapter.emptyView = errorView
                } else {
                    // For example, after a refresh currentPage is 1; a non-empty result replaces
                    // the data and sets currentPage to 2, so the next load-more requests page 2.
                    if (viewModel?.refreshing!!) {
                        et_search.visibility = View.VISIBLE
                        viewModel?.reqCoupon?.apply {
                            currentPage = currentPage!! + 1
                        }
                        mAdapter.setNewData(it)
                    } else if (!viewModel?.refreshing!!) {
                        viewModel?.reqCoupon?.apply {
                            currentPage = currentPage!! + 1
                        }
                        mAdapter.addData(it)
                    }
                }
                // A page shorter than pageSize ends paging: with a pageSize of 10 and 4 items
                // returned, loadMoreEnd is called.
                if (size < viewModel?.reqCoupon?.pageSize!!) {
                    mAdapter.loadMoreEnd(viewModel?.refreshing!!)
                } else {
                    mAdapter.loadMoreComplete()
                }
            }
            // A null list shows the error view, and the adapter's data is left unchanged.
            if (it == null) {
                mAdapter.emptyView = errorView
            }
        })
        viewModel?.validateSuccess?.observe(this, Observer<Int> {
            // Any value other than 1, including null, reloads the list; 1 opens the store screen
            // for the couponId at clickPosition.
            if (it == null || it != 1) {
                onRefresh()
            } else {
                ArouterCenter.launchStoreSupportCoupon(mAdapter.data[clickPosition].couponId!!)
            }
        })
    }


}
