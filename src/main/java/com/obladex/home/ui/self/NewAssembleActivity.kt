/*
 * Hosts a two-tab screen whose pages are filtered by a car brand chosen from a side drawer, with a
 * cart badge and a search entry. The ViewPager pages come from the fragments list, and the
 * selected tab sets viewModel.type, which picks which brand list loads and which filter slot,
 * oemBrand1 or oemBrand2, a pick goes to. Brand picks and the whole-list row post
 * Event.SelfBrandEvent for the pages and mark one row in the shared adapter, using position1 for
 * type 0 and position2 for type 1. The view model's LiveData drives the badge count, the drawer
 * state, the side-bar letters and the brand list, and SortUtil ties the side bar, the floating
 * letter and the list scroll together.
 */
package com.obladex.home.ui.self

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.base.entity.BrandItem
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.ext._post
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.behavior.CartAnimatorListener
import com.obladex.base.ui.behavior.CartAnimatorUtil
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.ActivityNewAssembleBinding
import com.obladex.home.event.Event
import com.obladex.home.ui.promotion.PromotionAdapter
import com.obladex.home.ui.self.search.SearchGuideActivity
import com.obladex.res.widget.badge.QBadgeView
import com.obladex.res.widget.side.SideBar
import com.obladex.res.widget.side.SideBarCallback
import com.obladex.res.widget.side.SortUtil
import com.obladex.res.widget.tab.TabLayout

import java.util.concurrent.TimeUnit

class NewAssembleActivity : BaseActivity<ActivityNewAssembleBinding, NewAssembleViewModel>(),
    CartAnimatorListener {
    /**
     * Badge drawn on the cart icon, set up in initCount and updated from countEvent.
     */
    private lateinit var qbv: QBadgeView
    /**
     * One tab is built per entry, so the two entries give two tabs; the visible labels come from
     * the custom views in getTabView.
     */
    private var titles: Array<String> = arrayOf("", "")
    /**
     * Index in this list equals the tab and page position; initFragment fills it before
     * initTabLayout hands it to the adapter.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_new_assemble
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initBarColor() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent), true)
    }

    /**
     * initCount and the tvLetter lookup run before super.initView, and initFragment runs before
     * initTabLayout, because the tab setup reads the fragments list.
     */
    override fun initView() {
        initCount()

        tvLetter = findViewById(R.id.letter_text)
        super.initView()
        initFragment()
        initTabLayout()
    }

    /**
     * Position 0 is the NewAssembleStartingFragment page and position 1 is the
     * NewAssembleStartFragment page; the icon and pos mapping in initTabLayout follows this order.
     */
    private fun initFragment() {
        fragments.add(NewAssembleStartingFragment.newInstance(0))
        fragments.add(NewAssembleStartFragment.newInstance(1))

    }

    override fun onResume() {
        super.onResume()
        // Refreshes the cart count on every return to the screen; the result reaches the badge
        // through countEvent.
        viewModel?.count()
    }


    /**
     * Binds the badge to iv_cart at the top-end corner with a text size of 9.
     */
    private fun initCount() {
        qbv = QBadgeView(this).apply {
            bindTarget(findViewById<ImageView>(R.id.iv_cart))
            setBadgeTextSize(9F, true)
            setBadgeGravity(Gravity.END or Gravity.TOP)
        }

    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.iv_back_2).setOnClickListener {
            findViewById<DrawerLayout>(R.id.dl).closeDrawer(GravityCompat.END)
        }
        // Opens the search guide with the current pos as "type", so the search is 1 for the first
        // tab and 2 for the second.
        findViewById<EditText>(R.id.et_search).setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", pos)
            val intent = Intent(this, SearchGuideActivity::class.java)
            intent.putExtra("bundle", bundle)
            startActivity(intent)
        }
        // throttleFirst lets the first tap through and drops further taps for 3 seconds, so a
        // quick double tap opens the cart once.
        val cartViews =
            findViewById<ImageView>(R.id.iv_cart).clicks().throttleFirst(3L, TimeUnit.SECONDS)
        cartViews
            .subscribe {
                // context is force-unwrapped here, so it must be non-null when the click arrives.
                UMENGEvent(context!!, "home_cart")
                ArouterCenter.launchCart()
            }

        // Drawer row that clears the brand filter for the current tab: it posts an event with id
        // -1 and a fixed label, unmarks that tab's remembered row and closes the drawer.
        findViewById<RelativeLayout>(R.id.rl_all).clicks().subscribe {
            if (viewModel?.type == 0) {
                viewModel?.oemBrand1 = null
                Event.SelfBrandEvent().apply {
                    this.id = -1
                    this.name = "全部品牌"
                    this.type = 0
                }._post()
                // -1 means no row is marked, so the lookup into mAdapter.data only happens for a
                // real index.
                if (mAdapter.position1 != -1) {

                    (mAdapter.data[mAdapter.position1] as BrandItem).carBrand.selected = false
                    mAdapter.notifyItemChanged(mAdapter.position1)
                }
                mAdapter.position1 = -1

            } else {
                Event.SelfBrandEvent().apply {
                    this.id = -1
                    this.name = "全部品牌"
                    this.type = 1
                }._post()
                if (mAdapter.position2 != -1) {

                    (mAdapter.data[mAdapter.position2] as BrandItem).carBrand.selected = false
                    mAdapter.notifyItemChanged(mAdapter.position2)
                }
                mAdapter.position2 = -1

            }
            findViewById<DrawerLayout>(R.id.dl).closeDrawer(GravityCompat.END)
        }
    }

    /**
     * The cart animator draws over the content FrameLayout toward iv_cart, and the view model is
     * given this activity as listener so it can call drawCountText; then the brand list for the
     * current type is loaded.
     */
    override fun initData() {
        cartAnimatorUtil = CartAnimatorUtil(
            this,
            this.window.decorView.findViewById<View>(
                android.R.id.content
            ) as FrameLayout,
            findViewById<ImageView>(R.id.iv_cart),
            this
        )
        cartAnimatorUtil.isDecorView = true
        viewModel.cartAnimatorListener = this
        viewModel?.findAllCarBrandOrder()
    }

    /**
     * Search type sent from et_search: starts at 1 for tab 0 and becomes 2 when tab 1 is selected.
     */
    var pos = 1

    /**
     * Builds the tabs, attaches the fragment adapter to the ViewPager and swaps tab icons on
     * selection; each selection also sets viewModel.type and reloads the brand list.
     */
    private fun initTabLayout() {
        val mTabLayout: TabLayout = findViewById(R.id.tb)
        mTabLayout.removeAllTabs()
        for (title in this.titles) {
            var tab = mTabLayout.newTab().setText(title)
            mTabLayout.addTab(tab)
        }

        val fragmentAdapter = BaseFragmentAdapter(
            this.supportFragmentManager,
            this.fragments,
            arrayListOf(*this.titles)
        )
        val vp: ViewPager = findViewById(R.id.vp)
        // With only two pages, a limit of 2 keeps both fragments alive while paging.
        vp.offscreenPageLimit = 2
        vp.adapter = fragmentAdapter
        mTabLayout.setupWithViewPager(vp)

        // Initial icons match tab 0 being selected: tab 0 gets tabIcons[0] and tab 1 gets
        // tabIcons[1].
        mTabLayout.getTabAt(0)?.customView = getTabView(0)

        mTabLayout.getTabAt(1)?.customView = getTabView(1)

        // Icon table: tab 0 uses index 0 when selected and 3 when not, and tab 1 uses index 2 when
        // selected and 1 when not.
        mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        tab.customView?.findViewById<ImageView>(R.id.iv_tab)?.setImageResource(
                            tabIcons[0]
                        )
                        pos = 1

                    }
                    1 -> {
                        tab.customView?.findViewById<ImageView>(R.id.iv_tab)?.setImageResource(
                            tabIcons[2]
                        )
                        pos = 2

                    }

                }
                // The tab position becomes the brand type, so tab 1 gives type 1 and loads that
                // type's brands; a null tab falls back to 0.
                viewModel?.type = tab?.position ?: 0
                viewModel?.findAllCarBrandOrder()

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 ->
                        tab.customView?.findViewById<ImageView>(R.id.iv_tab)?.setImageResource(
                            tabIcons[3]
                        )
                    1 ->
                        tab.customView?.findViewById<ImageView>(R.id.iv_tab)?.setImageResource(
                            tabIcons[1]
                        )
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

    }

    /**
     * Floating group letter over the brand list, shown or hidden by the scroll callback and by
     * letterList.
     */
    private var tvLetter: TextView? = null

    /**
     * Shared by the scroll listener, the side-bar letter listener and itemsEvent; setDatas must
     * feed it the current list before the others can map letters to rows.
     */
    private var sortUtil = SortUtil()

    /**
     * Indexes 0 and 2 are the selected icons for tabs 0 and 1; indexes 3 and 1 are their
     * unselected icons.
     */
    var tabIcons = arrayListOf(
        R.mipmap.ic_starting_select,
        R.mipmap.ic_start_normal,
        R.mipmap.ic_start_select,
        R.mipmap.ic_starting_normal
    )


    /**
     * Holds the brand rows for whichever type is loaded; position1 and position2 record the marked
     * row for type 0 and type 1, with -1 for none.
     */
    private lateinit var mAdapter: PromotionAdapter

    override fun initAdapter() {
        mAdapter = PromotionAdapter(mutableListOf())
        val revBrand: RecyclerView? = findViewById(R.id.recycler)
        revBrand?.apply {
            layoutManager = LinearLayoutManager(this.context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        // Tapping a brand toggles its selection, stores or clears the matching oemBrand slot,
        // posts the brand (or nulls when unselected), unmarks the tab's earlier row and closes the
        // drawer.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val data = mAdapter.data[position] as BrandItem
            data.carBrand.selected = !data.carBrand.selected

            if (viewModel?.type == 0) {
                if (data.carBrand.selected) {
                    viewModel?.oemBrand1 = data.carBrand.brandName
                    Event.SelfBrandEvent().apply {
                        this.id = data.carBrand.brandId
                        this.name = data.carBrand.brandName
                        this.type = viewModel?.type!!
                    }._post()
                } else {
                    viewModel?.oemBrand1 = null
                    Event.SelfBrandEvent().apply {
                        this.id = null
                        this.name = null
                        this.type = 0
                    }._post()
                }
                mAdapter.notifyItemChanged(position)

                // Deselect the previously chosen brand of this tab
                if (mAdapter.position1 != -1) {
                    if (mAdapter.position1 != position) {

                        (mAdapter.data[mAdapter.position1] as BrandItem).carBrand.selected =
                            false
                        mAdapter.notifyItemChanged(mAdapter.position1)
                    }
                }
                // Example: with position1 = 3, a tap on row 5 selects 5, unmarks 3 and stores 5; a
                // second tap on 5 unselects it while position1 stays 5.
                mAdapter.position1 = position

            } else {
                if (data.carBrand.selected) {
                    viewModel?.oemBrand2 = data.carBrand.brandName

                    Event.SelfBrandEvent().apply {
                        this.id = data.carBrand.brandId
                        this.name = data.carBrand.brandName
                        this.type = 1
                    }._post()
                } else {
                    viewModel?.oemBrand2 = null

                    Event.SelfBrandEvent().apply {
                        this.id = null
                        this.name = null
                        this.type = 1
                    }._post()
                }
                mAdapter.notifyItemChanged(position)

                if (mAdapter.position2 != -1) {
                    if (mAdapter.position2 != position) {

                        (mAdapter.data[mAdapter.position2] as BrandItem).carBrand.selected =
                            false
                        mAdapter.notifyItemChanged(mAdapter.position2)
                    }
                }
                mAdapter.position2 = position

            }
            findViewById<DrawerLayout>(R.id.dl).closeDrawer(GravityCompat.END)

        }

        // As the list scrolls, SortUtil reports whether to show the group letter and which letter
        // is at the top, and the side bar is scrolled to that letter.
        findViewById<RecyclerView>(R.id.recycler)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                sortUtil.onScrolled(recyclerView, tvLetter, object : SideBarCallback {
                    override fun ShowGroupTitle(showGroupTitle: Boolean?) {
                        tvLetter?.visibility = if (showGroupTitle == true)
                            View.VISIBLE
                        else
                            View.GONE

                    }

                    override fun ScrollSideBar(
                        letter: String,
                        position: Int
                    ) {
                        tvLetter?.text = letter
                        val letters = binding.sb.letters
                        // Takes the first matching index in the side-bar letters; if none matches,
                        // the side bar stays where it is.
                        for (index in letters.indices) {
                            if (letters[index] == letter) {
                                binding.sb.scroll(index)
                                break
                            }
                        }

                    }

                })
            }
        })

    }

    /**
     * Wires the view model's LiveData to the badge, ViewPager, drawer, side bar and brand list.
     */
    override fun initViewObservable() {
        viewModel?.countEvent?.observe(this, {
            qbv.setBadgeNumber(it)
        })
        viewModel?.selectEvent?.observe(this, {
            // Any selectEvent value moves the pager to the second page.
            findViewById<ViewPager>(R.id.vp).currentItem = 1
        })

        // Before opening, the other type's marked row is cleared and this type's row is marked
        // again only if its oemBrand value is still set, so the shared adapter shows only the
        // current tab's choice; false closes the drawer.
        viewModel?.openEvent?.observe(this, {
            if (it) {
                if (viewModel?.type == 0) {
                    if (mAdapter.position2 != -1) {
                        (mAdapter.data[mAdapter.position2] as BrandItem).carBrand.selected =
                            false
                        mAdapter.notifyItemChanged(mAdapter.position2)
                    }

                    if (mAdapter.position1 != -1) {
                        if (viewModel?.oemBrand1 != null) {
                            (mAdapter.data[mAdapter.position1] as BrandItem).carBrand.selected =
                                true
                            mAdapter.notifyItemChanged(mAdapter.position1)
                        }
                    }
                } else {
                    if (mAdapter.position1 != -1) {
                        (mAdapter.data[mAdapter.position1] as BrandItem).carBrand.selected =
                            false
                        mAdapter.notifyItemChanged(mAdapter.position1)
                    }

                    if (mAdapter.position2 != -1) {
                        if (viewModel?.oemBrand2 != null) {
                            (mAdapter.data[mAdapter.position2] as BrandItem).carBrand.selected =
                                true
                            mAdapter.notifyItemChanged(mAdapter.position2)

                        }
                    }
                }
                findViewById<DrawerLayout>(R.id.dl).openDrawer(GravityCompat.END)

            } else {
                findViewById<DrawerLayout>(R.id.dl).closeDrawer(GravityCompat.END)
            }
        })

        // An empty or null letter list empties the brand list and side bar and hides the floating
        // letter; otherwise the side bar gets the new letters.
        viewModel?.letterList?.observe(this, {
            if (it.isNullOrEmpty()) {
                mAdapter.setNewData(mutableListOf())

                findViewById<SideBar>(R.id.sb).reset(mutableListOf())

                tvLetter?.visibility = View.GONE
            } else {
                findViewById<SideBar>(R.id.sb).reset(it)

                tvLetter?.visibility = View.VISIBLE


                // The listener is set again on each non-empty list, and a touched letter makes
                // SortUtil scroll the recycler to that group.
                findViewById<SideBar>(R.id.sb).setOnLetterChangedListener { index, letter ->
                    sortUtil?.onChange(index, letter, findViewById<RecyclerView>(R.id.recycler))
                }
            }
        })

        // A new brand list drops both remembered rows, since their old indexes no longer point to
        // the same brands.
        viewModel?.itemsEvent?.observe(this, { sortItem ->
            mAdapter.position1 = -1

            mAdapter.position2 = -1
            mAdapter.type = viewModel.type
            // SortUtil gets the beans and letter map before the adapter shows them, so letter
            // lookups match the rows on screen.
            sortUtil.setDatas(sortItem.sortBeans, sortItem.map)
            mAdapter.setNewData(sortItem.sortBeans)

        })

    }

    /**
     * Start view for the add-to-cart animation; drawCountText animates only when it has been
     * assigned.
     */
    var startImg: ImageView? = null


    private lateinit var cartAnimatorUtil: CartAnimatorUtil


    override fun outOffCart(outOff: Boolean) {
    }

    /**
     * Called through CartAnimatorListener; plays the fly-to-cart animation from startImg to
     * iv_cart and ignores count.
     */
    override fun drawCountText(count: String) {
        startImg?.let {
            cartAnimatorUtil.addCartAnimator(it)
        }
    }

    /**
     * Inflates the tab layout and shows tabIcons[position], so it suits only positions 0 and 1,
     * whose icons match their first state.
     */
    fun getTabView(position: Int): View {
        val headView = LayoutInflater.from(this)
            .inflate(R.layout.layout_new_assemble_tab, null)

        val img = headView.findViewById(R.id.iv_tab) as ImageView
        img.setImageResource(tabIcons[position])


        return headView
    }
}
