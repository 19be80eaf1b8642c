/*
 * Shows a paged list of group-buy products with pull-to-refresh and load-more, filtered by a car
 * brand and a product category picked in a right-hand drawer. Brand taps, category taps, the reset
 * button and closing the drawer all call onRefresh, which resets the request to page 1 before
 * asking the view model for the list. Results come back through assembleListEntityEvent, whose
 * observer replaces or appends rows, advances currentPage and rebuilds the category list. Brand
 * rows and side-bar letters arrive through itemsEvent and letterList, and SortUtil links the side
 * bar and letter overlay to the lists. The cart badge count comes from countEvent and is
 * re-requested on every onResume.
 */
package com.obladex.home.ui.self

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.behavior.CartAnimatorListener
import com.obladex.base.ui.behavior.CartAnimatorUtil
import com.obladex.base.ui.popup.ReplaceOemPopup
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.base.widget.TopSmoothScroller
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.ActivitySelfAssembleBinding
import com.obladex.home.entity.AssembleCarBrandItem
import com.obladex.home.ui.home.CategoryAdapter
import com.obladex.home.ui.self.search.SearchGuideActivity
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.badge.QBadgeView
import com.obladex.res.widget.side.SideBar
import com.obladex.res.widget.side.SortUtil

class SelfAssembleActivity : BaseActivity<ActivitySelfAssembleBinding, SelfAssembleViewModel>(),
    CartAnimatorListener {
    override var title: String = "拼团商品"
    private lateinit var mAdapter: SelfAssembleAdapter
    private lateinit var mBrandAdapter: SelfAssembleBrandAdapter
    private lateinit var mCategoryAdapter: CategoryAdapter
    private lateinit var cartAnimatorUtil: CartAnimatorUtil
    private lateinit var errorView: CustomerErrorView
    /**
     * Running sum of vertical scroll deltas of the product list; it decides whether the
     * back-to-top button is shown.
     */
    var totalScrollY: Int = 0
    private lateinit var qbv: QBadgeView
    /**
     * Holds the brand sort data passed in by the itemsEvent observer and serves the side bar and
     * the brand list scroll listener.
     */
    private var sortUtil = SortUtil()
    /**
     * Letter overlay; it is shown only while letterList is non-empty, and stays null-safe because
     * it is looked up by id.
     */
    private var tvLetter: TextView? = null
    private var startImg: ImageView? = null
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_self_assemble
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * The cart animator and the view model both report back to this activity, and the stored
     * transaction type is copied into the request so every list load carries it.
     */
    override fun initData() {
        cartAnimatorUtil = CartAnimatorUtil(
            this,
            findViewById<RelativeLayout>(R.id.root_layout),
            findViewById<ImageView>(R.id.iv_cart),
            this
        )
        viewModel.cartAnimatorListener = this
        val transactionType = sp().getInt("transaction_type")
        viewModel.reqAssemble.transactionType = transactionType
    }

    override fun initView() {
        // The badge is created first so that qbv exists before any countEvent value reaches its
        // observer.
        initCount()
        tvLetter = binding.root.findViewById(R.id.letter_text) as TextView
        super.initView()
        initDrawerLayout()
    }

    override fun onResume() {
        super.onResume()
        // Re-counts the cart so the badge reflects changes made on other screens.
        viewModel?.count()
    }


    override fun initRefresh() {
        // Starts an automatic refresh when the screen opens, and user pulls are routed to
        // onRefresh.
        findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0, 100, 1f, false)
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener { onRefresh() }
    }

    private fun initCount() {
        qbv = QBadgeView(context)
        qbv.bindTarget(findViewById<ImageView>(R.id.iv_cart)) //要Bind的View
        qbv.setBadgeGravity(Gravity.TOP or Gravity.END) //位置：右上角
    }

    private fun onRefresh() {
        // Load-more state is cleared, and the page goes back to 1 with refreshing set, so the list
        // observer replaces the rows instead of appending to them.
        mAdapter.loadMoreComplete()
        viewModel?.reqAssemble?.currentPage = 1
        viewModel?.refreshing = true
        viewModel?.findassemblelist()
    }

    fun smooth(index: Int = 0) {
        // TopSmoothScroller scrolls the target row to the top; the default index 0 is used by the
        // back-to-top button.
        val smoothScroller: RecyclerView.SmoothScroller = TopSmoothScroller(context)
        smoothScroller.targetPosition = index
        findViewById<RecyclerView>(R.id.recycler).layoutManager?.startSmoothScroll(smoothScroller)
    }

    override fun initListener() {
        findViewById<EditText>(R.id.et_search).setOnClickListener {
            // The search guide screen receives type 3 inside a nested bundle stored under the
            // "bundle" extra.
            val bundle = Bundle()
            bundle.putInt("type", 3)
            val intent = Intent(this, SearchGuideActivity::class.java)
            intent.putExtra("bundle", bundle)
            startActivity(intent)
        }
        findViewById<ImageView>(R.id.iv_top).setOnClickListener {
            smooth(0)
        }
        findViewById<Button>(R.id.bt_reset)?.setOnClickListener {
            // Reset clears both filters, restores the placeholder labels and reloads the list.
            viewModel.scope.set("选择汽车品牌")
            viewModel.brand = null
            // A position of -1 means no brand is selected; otherwise the previously selected row
            // is unselected and redrawn.
            if (mBrandAdapter?.position != -1) {
                (mBrandAdapter.data[mBrandAdapter.position] as AssembleCarBrandItem).carBrand.selected =
                    false
                mBrandAdapter.notifyItemChanged(mBrandAdapter.position)
            }

            if (mCategoryAdapter?.position != -1) {
                mCategoryAdapter.data[mCategoryAdapter.position].selected = false
                mCategoryAdapter.notifyItemChanged(mCategoryAdapter.position)
            }

            // categoryName is emptied just before the check, so the category label always falls
            // back to the placeholder with the trailing space, the same text the drawer listener
            // uses.
            viewModel?.categoryName = ""
            mCategoryAdapter.position = -1
            viewModel?.category?.set(
                if (viewModel?.categoryName?.isBlank() == true) {
                    "选择商品分类 "
                } else {
                    viewModel?.categoryName
                }
            )

            onRefresh()
        }
        binding.btConfirm.setOnClickListener {
            // Confirm only closes the drawer; the reload happens in onDrawerClosed.
            findViewById<DrawerLayout>(R.id.dl).closeDrawer(GravityCompat.END)
        }
        binding.tvScope.setOnClickListener {
            // The scope label and the category label open the same drawer, which is the only way
            // it opens because swiping is locked.
            findViewById<DrawerLayout>(R.id.dl).openDrawer(GravityCompat.END)
        }
        binding.tvCategory.setOnClickListener {
            findViewById<DrawerLayout>(R.id.dl).openDrawer(GravityCompat.END)
        }

    }

    override fun initAdapter() {
        mAdapter = SelfAssembleAdapter(ArrayList())
        errorView = CustomerErrorView(this)
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        // Load-more does not reset the page, so it fetches the currentPage value that the list
        // observer advanced after the previous result.
        mAdapter.setOnLoadMoreListener({
            viewModel?.findassemblelist()
        }, findViewById<RecyclerView>(R.id.recycler))
        findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        findViewById<RecyclerView>(R.id.recycler).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //这里的dy就是每次滑动的距离，值可能为负
                totalScrollY = totalScrollY + dy
                // The first two branches both hide the button, so it shows only above 1000; for
                // example, scrolling down 1200 and back up 300 leaves 900 and hides it.
                if (totalScrollY <= 0) {
                    findViewById<ImageView>(R.id.iv_top).visibility = View.GONE
                } else if (totalScrollY <= 1000) {
                    findViewById<ImageView>(R.id.iv_top).visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.iv_top).visibility = View.VISIBLE
                }
            }
        })
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rl_root -> {
                    // The item id is force-unwrapped, so a row without an id throws here.
                    ArouterCenter.launchItemDetail(mAdapter.data[position].id!!)
                }
                R.id.ll_drop -> mAdapter.data.let {
                    val replaceOemsList =
                        mAdapter.data[position].replaceOemsList
                    // The replacement-OEM popup opens anchored to the tapped view only when the
                    // row has at least one entry.
                    if (replaceOemsList.orEmpty()
                            .isNotEmpty()
                    ) ReplaceOemPopup(this, replaceOemsList ?: arrayListOf()).showPopupWindow(
                        view
                    )
                }
            }
        }

        /** 汽车品牌、商品分类列表初始化 */
        mBrandAdapter = SelfAssembleBrandAdapter(arrayListOf())
        mCategoryAdapter = CategoryAdapter(arrayListOf())

        findViewById<RecyclerView>(R.id.rv_car)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mBrandAdapter
        }
        findViewById<RecyclerView>(R.id.rv_category).apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mCategoryAdapter
        }
        // Toggles the tapped brand, stores its name or null in the view model, unselects the
        // previous brand if it is a different row, records the position and reloads; for example,
        // with row 2 selected, tapping row 5 selects 5 and clears 2, and tapping 5 again clears it
        // and sets brand to null while position stays 5.
        mBrandAdapter.setOnItemChildClickListener { adapter, view, position ->
            val carBrand = (mBrandAdapter.data[position] as? AssembleCarBrandItem)?.carBrand
            (mBrandAdapter.data[position] as? AssembleCarBrandItem)?.carBrand?.selected =
                (mBrandAdapter.data[position] as? AssembleCarBrandItem)?.carBrand?.selected != true
            // carBrand refers to the same object that was just toggled, so this check reads the
            // new value; brandName is force-unwrapped.
            if (carBrand?.selected == true) viewModel?.brand =
                (mBrandAdapter.data[position] as? AssembleCarBrandItem)?.carBrand?.brandName!! else viewModel?.brand = null
            if (mBrandAdapter?.position != -1 && mBrandAdapter.position != position) {
                ((mBrandAdapter.data[mBrandAdapter.position] as? AssembleCarBrandItem)?.carBrand)?.selected =
                    false
                mBrandAdapter.notifyItemChanged(mBrandAdapter.position)
            }
            mBrandAdapter.notifyItemChanged(position)
            mBrandAdapter.position = position
            onRefresh()
        }
        mCategoryAdapter.setOnItemChildClickListener { adapter, view, position ->
            mCategoryAdapter.data[position].selected = !mCategoryAdapter.data[position].selected!!
            if (mCategoryAdapter?.data?.get(position)?.selected == true) viewModel?.categoryName =
                mCategoryAdapter.data[position].categoryName.orEmpty() else viewModel?.categoryName =
                ""
            mCategoryAdapter.notifyItemChanged(position)
            // Same single-selection rule as the brand list: a different previously selected row is
            // unselected and redrawn before the new position is stored.
            if (mCategoryAdapter?.position != -1) {
                if (mCategoryAdapter.position != position) {
                    mCategoryAdapter.data[mCategoryAdapter.position].selected =
                      false
                    mCategoryAdapter.notifyItemChanged(mCategoryAdapter.position)
                }
            }
            mCategoryAdapter.position = position
            onRefresh()
        }

        findViewById<RecyclerView>(R.id.rv_car)?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The scroll position of the brand list drives the letter overlay; the same view
                // is passed for both letter arguments.
                sortUtil.onScrolled(recyclerView, tvLetter, tvLetter)
            }

        })
    }

    private fun initDrawerLayout() {
        // Locked closed so the drawer cannot be swiped open; only the label taps open it.
        findViewById<DrawerLayout>(R.id.dl).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        findViewById<DrawerLayout>(R.id.dl)
            .addDrawerListener(object : DrawerLayout.DrawerListener {
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                    // Runs on every slide frame and keeps the labels in step with the current
                    // brand and category, showing placeholders when they are blank.
                    viewModel?.scope?.set(
                        if (viewModel?.brand.isNullOrBlank()) "选择汽车品牌" else viewModel?.brand
                    )
                    // When categoryName is null the let block is skipped and the label is set to
                    // null.
                    viewModel?.category?.set(viewModel?.categoryName?.isBlank()
                        ?.let { if (it) "选择商品分类 " else viewModel?.categoryName })
                }

                override fun onDrawerOpened(drawerView: View) {
                }

                override fun onDrawerClosed(drawerView: View) {
                    // Every close reloads the list, including when no filter changed.
                    onRefresh()
                }

                override fun onDrawerStateChanged(newState: Int) {
                }
            })
    }

    override fun initViewObservable() {
        viewModel?.countEvent?.observe(this, Observer {
            qbv.setBadgeNumber(it)
        })

        viewModel?.letterList?.observe(this, Observer {
            // A non-empty letter list resets the side bar, shows the overlay and maps letter
            // changes through SortUtil onto the product list; an empty list clears the products
            // and the side bar and hides the overlay.
            if (!it.isNullOrEmpty()) {
                findViewById<SideBar>(R.id.sb).reset(it)
                tvLetter?.visibility = View.VISIBLE
                findViewById<SideBar>(R.id.sb)
                    .setOnLetterChangedListener { index, str ->
                        sortUtil.onChange(
                            index,
                            str,
                            findViewById<RecyclerView>(R.id.recycler)
                        )
                    }
                mAdapter.setEmptyView(errorView)
            } else {
                mAdapter.setNewData(ArrayList())
                findViewById<SideBar>(R.id.sb).reset(ArrayList())
                tvLetter?.visibility = View.GONE
                mAdapter.setEmptyView(errorView)
            }
        })
        viewModel?.itemsEvent?.observe(this, Observer {
            // 角标为 -1，说明没有点击过滤
            if (it.sortBeans.isNullOrEmpty()) {
                mBrandAdapter.position = -1
            }
            // SortUtil gets the beans and the letter map before the adapter shows the same beans.
            sortUtil.setDatas(it.sortBeans, it.map)
            mBrandAdapter?.setNewData(it.sortBeans)
        })
        viewModel?.finishTaskEvent?.observe(this,
            Observer { findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh() })
        viewModel?.assembleListEntityEvent?.observe(this, Observer { assembleListEntity ->
            assembleListEntity?.let {

                assembleListEntity?.productEsResult?.apply {
                    // An empty page clears the rows only on page 1; later empty pages keep what is
                    // loaded.
                    if (this.size == 0) {
                        if (viewModel?.reqAssemble?.currentPage == 1) {
                            mAdapter.setNewData(ArrayList())
                        }
                        mAdapter.setEmptyView(errorView)
                    } else {
                        // Both branches advance currentPage by one; a refresh replaces the rows
                        // and a load-more appends them.
                        if (viewModel?.refreshing!!) {
                            viewModel?.reqAssemble?.currentPage =
                                viewModel?.reqAssemble?.currentPage!! + 1
                            mAdapter.setNewData(this)
                        } else if (!viewModel?.refreshing!!) {
                            viewModel?.reqAssemble?.currentPage =
                                viewModel?.reqAssemble?.currentPage!! + 1
                            mAdapter.addData(this)
                        }
                    }

                    // Fewer than 20 rows means the last page; for example, a refresh returning 12
                    // rows sets the page to 2 and ends load-more, while a load-more returning 20
                    // sets the page to 3 and allows another load.
                    if (this.size < 20) {
                        mAdapter.loadMoreEnd(viewModel?.refreshing!!)
                    } else {
                        mAdapter.loadMoreComplete()
                    }
                }
            }

            // A null or empty result during a refresh clears the adapter data directly and shows
            // the error view.
            if (assembleListEntity?.productEsResult.isNullOrEmpty() || assembleListEntity == null) {
                if (viewModel?.refreshing!!) {
                    mAdapter.data.clear()
                    mAdapter.notifyDataSetChanged()
                }
                mAdapter.setEmptyView(errorView)
            }
            // Rebuilds the category list, marking the item whose name matches the current
            // categoryName, so the selection survives each reload; with no match the position
            // stays -1.
            mCategoryAdapter?.position = -1
            assembleListEntity?.categoryNameList?.forEachIndexed { index, it ->
                if (it.categoryName == viewModel?.categoryName) {
                    it.selected = true
                    mCategoryAdapter?.position = index
                }

            }
            mCategoryAdapter?.setNewData(assembleListEntity?.categoryNameList)
        })
        viewModel?.isScopeAllEvent?.observe(this, Observer {
            // Mirrors the view model's scope-all flag onto the checkbox.
            findViewById<CheckBox>(R.id.cb).apply {
                isChecked = it
            }
        })
    }

    override fun drawCountText(valueOf: String) {
        // The cart animation starts only when startImg is set; the passed text is not used here.
        startImg?.let { cartAnimatorUtil.addCartAnimator(it) }
    }

    override fun outOffCart(outOff: Boolean) {
    }
}
