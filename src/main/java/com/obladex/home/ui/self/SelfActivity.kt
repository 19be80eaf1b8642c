/*
 * Builds the home page of the self-operated zone from events of SelfViewModel. getproprietary
 * loads the page and is called again on pull-to-refresh. Each event fills one block and hides that
 * block when it has nothing to show. The recommended list at the bottom pages through
 * findProprietaryProductList, using the view model's currentPage, pageSize and refreshing. The
 * coupon cards are inflated lazily from view stubs the first time they are needed.
 */
package com.obladex.home.ui.self

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.BannerEntity
import com.obladex.base.entity.StoreCouponV2Entity
import com.obladex.base.ext.priceFormat
import com.obladex.base.ext.setUrl
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.utils.BannerImageAdapter
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.HomeActivitySelfV2Binding
import com.obladex.home.databinding.HomeSelfCouponComplexBinding
import com.obladex.home.databinding.HomeSelfCouponSingleBinding
import com.obladex.home.entity.ProductEsResultV2
import com.obladex.home.entity.XMContent
import com.obladex.home.ui.popup.FuliV2Popup
import com.obladex.home.utils.bannerClickEvent
import com.obladex.res.widget.badge.QBadgeView
import io.rong.imkit.RongIM
import java.util.concurrent.TimeUnit

/**
 * The home of the self-operated zone (route /main_home/self; "id" is the zone, kept as the
 * "proprietary_id" the view model reads): banner, free-shipping and coupon notes, the zone's
 * coupons, flash sales and group-buys, new and hot products, best sellers, the car-series
 * landing pages and the recommended products, with the cart, search and customer service.
 * With "self_scrollable" the page opens at the recommended products.
 */
class SelfActivity : BaseActivity<HomeActivitySelfV2Binding, SelfViewModel>() {
    private lateinit var timendPromotionAdapter: SelfPromotionAdapter
    private lateinit var assembleAdapter: SelfAssembleProductAdapter
    private lateinit var newAdapter: SelfTopAdapter
    private lateinit var hotstyleAdapter: SelfTopAdapter
    private lateinit var mAdapter: SelfAdapter
    private lateinit var xSelfAdapter: XSelfAdapter
    private lateinit var qbv: QBadgeView
    /**
     * Both stay null until their stub is first inflated. After that they are reused, and only
     * their visibility is switched.
     */
    private var couponSingleBinding: HomeSelfCouponSingleBinding? = null
    private var couponComplexBinding: HomeSelfCouponComplexBinding? = null
    /**
     * Kept in the banner's order, so a banner position indexes straight into this list on click.
     */
    private val imgList = mutableListOf<BannerEntity>()
    /**
     * Used once: reset after the first page arrives, so later loads don't jump the scroll.
     */
    private var scrollable = false

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.home_activity_self_v2

    override fun initVariableId(): Int = BR.viewModel

    override fun initBarColor() {
        super.initBarColor()
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent), true)
    }

    override fun initParam() {
        val id = intent.getLongExtra("id", -1)
        // The zone id is saved only when one is passed. Without it, the id saved earlier stays in
        // use.
        if (id != -1L) sp().put("proprietary_id", id)
        scrollable = intent.getBooleanExtra("self_scrollable", false)
    }

    override fun initData() {
        // Unlike the other values here, "type" is read straight from the intent rather than from a
        // bundle.
        viewModel.type = intent.getIntExtra("type", 0)
        viewModel.getproprietary()
        viewModel.count()
    }

    override fun initView() {
        StatusBarUtils().initToolBar(this, binding.toolBarW)
        qbv = QBadgeView(this)
        qbv.bindTarget(binding.ivCartsW)
        xSelfAdapter = XSelfAdapter(arrayListOf())
        binding.mvSd.setAdapter(xSelfAdapter)
        binding.banner.setAdapter(BannerImageAdapter(arrayListOf<String>()))
        binding.banner.setOnBannerListener { _, position -> bannerClickEvent(this, imgList[position]) }
        super.initView()
    }

    override fun initRefresh() {
        binding.refresh.setOnRefreshListener { viewModel.getproprietary() }
    }

    override fun initAdapter() {
        timendPromotionAdapter = SelfPromotionAdapter(arrayListOf())
        binding.rvTj.layoutManager = GridLayoutManager(this, 2)
        binding.rvTj.adapter = timendPromotionAdapter
        // Every item of a block opens that block's full list screen, not the item itself. Flash
        // sales and group-buys both pass type 0, new products 1 and hot products 2.
        timendPromotionAdapter.setOnItemClickListener { _, _, _ -> open(NewAssembleActivity::class.java, 0) }
        assembleAdapter = SelfAssembleProductAdapter(arrayListOf())
        binding.rvPz.layoutManager = GridLayoutManager(this, 2)
        binding.rvPz.adapter = assembleAdapter
        assembleAdapter.setOnItemClickListener { _, _, _ -> open(SelfAssembleActivity::class.java, 0) }
        newAdapter = SelfTopAdapter(arrayListOf(), true)
        binding.rvXp.layoutManager = GridLayoutManager(this, 2)
        binding.rvXp.adapter = newAdapter
        newAdapter.setOnItemClickListener { _, _, _ -> open(SelfNewProductActivity::class.java, 1) }
        hotstyleAdapter = SelfTopAdapter(arrayListOf())
        binding.rvCz.layoutManager = GridLayoutManager(this, 4)
        binding.rvCz.adapter = hotstyleAdapter
        hotstyleAdapter.setOnItemClickListener { _, _, _ -> open(SelfNewProductActivity::class.java, 2) }
        mAdapter = SelfAdapter(arrayListOf())
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        // Two staggered columns, so cards of different heights pack without gaps.
        binding.recycler.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recycler.adapter = mAdapter
        mAdapter.setOnLoadMoreListener({ viewModel.findProprietaryProductList() }, binding.recycler)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.rl_root) mAdapter.data[position].id?.let { ArouterCenter.launchItemDetail(it) }
        }
    }

    /** Opens one of the zone's list screens; "type" tells it which list. */
    private fun open(screen: Class<*>, type: Int) {
        startActivity(Intent(this, screen).putExtra("bundle", Bundle().apply { putInt("type", type) }))
    }

    override fun initListener() {
        binding.backBtn.setOnClickListener { finish() }
        // Cart and search each let one tap through per 3 seconds.
        binding.ivCartsW.clicks().throttleFirst(3, TimeUnit.SECONDS).subscribe { ArouterCenter.launchCart() }
        binding.tvSearchW.clicks().throttleFirst(3, TimeUnit.SECONDS).subscribe { ArouterCenter.launchGuide(3) }
        binding.tvMore.setOnClickListener { ArouterCenter.launchGetCoupon(viewModel.proprietaryId) }
        binding.rlYh.setOnClickListener { ArouterCenter.launchGetCoupon(viewModel.proprietaryId) }
        binding.tvAll.setOnClickListener { ArouterCenter.launchStoreSelfAll(viewModel.sellerUserId) }
        // Both service labels ask the view model for a chat target. The chat itself starts in
        // targetIdEvent.
        binding.tvKf.setOnClickListener { viewModel.active() }
        binding.tvKfText.setOnClickListener { viewModel.active() }
    }

    override fun onResume() {
        super.onResume()
        viewModel.count()
    }

    override fun initViewObservable() {
        viewModel.countEvent.observe(this, Observer { qbv.setBadgeNumber(it) })
        viewModel.targetIdEvent.observe(this, Observer { id ->
            id?.let { RongIM.getInstance().startPrivateChat(this, "$it", viewModel.storeName) }
        })
        viewModel.bannerData.observe(this, Observer {
            imgList.clear()
            imgList.addAll(it)
            // Each banner's image path is joined to the image host. An empty list hides the
            // banner.
            binding.banner.setDatas(it.map { b -> "http://images.example" + b.image })
            binding.banner.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        })
        viewModel.timeStoreCouponEntityEvent.observe(this, Observer { coupons ->
            // Free shipping first, then the first-order and first-of-month coupons.
            val lines = mutableListOf<XMContent>()
            viewModel.baoYouAmount?.let {
                // A threshold of 0.0 means free shipping on everything; any other amount becomes
                // the spending threshold. A null threshold adds no shipping line.
                lines.add(XMContent(0, if (it == 0.0) "全部商品包邮" else "全部商品购买满${it.priceFormat()}包邮"))
            }
            coupons?.thefirstTimeStoreCoupon?.let { lines.add(XMContent(1, "新人首次下单${it.conditionsDescribe}")) }
            coupons?.monthTimeStoreCoupon?.let { lines.add(XMContent(2, "当月首单${it.conditionsDescribe}")) }
            binding.mvSd.visibility = if (lines.isEmpty()) View.GONE else View.VISIBLE
            xSelfAdapter.setData(lines)
            xSelfAdapter.notifyDataChanged()
            // The welfare popup shows whenever either coupon is still unused (isUsed 0), so a
            // later emission can show it again.
            if (coupons?.monthTimeStoreCoupon?.isUsed == 0 || coupons?.thefirstTimeStoreCoupon?.isUsed == 0) {
                FuliV2Popup(this, coupons).showPopupWindow()
            }
        })
        viewModel.storeCouponListEvent.observe(this, Observer {
            binding.rlYh.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            // At most the first two coupons are shown: one fills the single card, and two or more
            // fill the double card.
            if (it.isNotEmpty()) setCoupon(it[0], it.getOrNull(1))
        })
        // frame 1 shows both blocks, 2 shows only flash sales and 3 shows only group-buys. Any
        // other value hides both.
        viewModel.frame1.observe(this, Observer { frame ->
            binding.modePromote.visibility = if (frame == 1 || frame == 2) View.VISIBLE else View.GONE
            binding.modeGroupBuy.visibility = if (frame == 1 || frame == 3) View.VISIBLE else View.GONE
            // Alone, a block shows four items; side by side, two each.
            val n = if (frame == 1) 2 else 4
            // For example, with frame 2 and six flash-sale products, the first four are shown;
            // with frame 1, each block shows two.
            timendPromotionAdapter.setNewData(viewModel.timendPromotionProductList.take(n))
            assembleAdapter.setNewData(viewModel.assembleProductList.take(n))
        })
        viewModel.newProductEvent.observe(this, Observer {
            newAdapter.setNewData(it)
            binding.modeNew.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        })
        viewModel.hotstyleProductEvent.observe(this, Observer {
            // More than two hot products use four columns; one or two use two columns, so each
            // card takes half the width.
            binding.rvCz.layoutManager = GridLayoutManager(this, if (it.size > 2) 4 else 2)
            hotstyleAdapter.setNewData(it)
        })
        viewModel.sellingProductEvent.observe(this, Observer { list ->
            binding.rlRm.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            // A new layout manager and adapter are set on each emission, replacing the previous
            // row. The click opens the product's detail screen when it has an id.
            binding.rvRm.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.rvRm.adapter = RmAdapter(this, list) { product: ProductEsResultV2 ->
                product.id?.let { ArouterCenter.launchItemDetail(it) }
            }
        })
        viewModel.carArriveShowEvent.observe(this, Observer { binding.carArriveLine.visibility = if (it) View.VISIBLE else View.GONE })
        viewModel.carArriveListEvent.observe(this, Observer { pages ->
            // The first two landing pages of the car-series floor, each opening its own page.
            listOf(binding.cxzd1, binding.cxzd2).forEachIndexed { i, iv ->
                val page = pages.getOrNull(i)
                // A slot without a page is hidden, and the early return skips its image and click.
                iv.visibility = if (page == null) View.GONE else View.VISIBLE
                page ?: return@forEachIndexed
                iv.setUrl(page.appImage ?: "")
                iv.setOnClickListener {
                    // The slot number (1 or 2) is passed along with the page's name and id. A null
                    // name falls back to a default title and a null id to -1.
                    ArouterCenter.launchStoreSelfCarArrive(viewModel.sellerUserId, page.name ?: "车系直达", page.id ?: -1, i + 1)
                }
            }
        })
        viewModel.carArriveNameEvent.observe(this, Observer { binding.homeTextview4.text = it })
        viewModel.listEvent.observe(this, Observer { data ->
            // A non-empty page moves currentPage on; a refresh replaces the rows, a load appends.
            if (data.isEmpty() && viewModel.currentPage == 1) mAdapter.setNewData(arrayListOf())
            // An empty page adds nothing and leaves currentPage where it is. An empty first page
            // has already cleared the rows above.
            if (data.isNotEmpty()) {
                if (viewModel.refreshing) mAdapter.setNewData(data) else mAdapter.addData(data)
                viewModel.currentPage++
            }
            // A page shorter than pageSize ends paging; on a refresh the end footer is hidden.
            if (data.size < viewModel.pageSize) mAdapter.loadMoreEnd(viewModel.refreshing) else mAdapter.loadMoreComplete()
            if (scrollable) {
                scrollable = false
                // post waits for layout, so tvRecommend.top has its measured value when the page
                // scrolls to it.
                binding.scrollView.post { binding.scrollView.scrollTo(0, binding.tvRecommend.top) }
            }
        })
        viewModel.finishTaskEvent.observe(this, Observer { binding.refresh.finishRefresh() })
    }

    /** One coupon shows the single card, two the double card: amount, threshold and scope. */
    private fun setCoupon(item1: StoreCouponV2Entity, item2: StoreCouponV2Entity?) {
        if (item2 == null) {
            if (couponSingleBinding == null) {
                // The stub is inflated the first time it is needed. Its binding is kept, and the
                // other card is hidden whenever this one shows.
                binding.stubCouponSingle.viewStub?.let { couponSingleBinding = DataBindingUtil.getBinding(it.inflate()) }
            }
            couponComplexBinding?.root?.visibility = View.GONE
            couponSingleBinding?.root?.visibility = View.VISIBLE
            couponSingleBinding?.tvPrice0?.text = item1.reducePrice?.priceFormat()
            couponSingleBinding?.tvYhPrice0?.text = condition(item1)
            couponSingleBinding?.tvYhType0?.text = item1.useScopeText
        } else {
            if (couponComplexBinding == null) {
                binding.stubCouponComplex.viewStub?.let { couponComplexBinding = DataBindingUtil.getBinding(it.inflate()) }
            }
            couponSingleBinding?.root?.visibility = View.GONE
            couponComplexBinding?.root?.visibility = View.VISIBLE
            couponComplexBinding?.tvPrice1?.text = item1.reducePrice?.priceFormat()
            couponComplexBinding?.tvYhPrice1?.text = condition(item1)
            couponComplexBinding?.tvYhType1?.text = item1.useScopeText
            couponComplexBinding?.tvPrice2?.text = item2.reducePrice?.priceFormat()
            couponComplexBinding?.tvYhPrice2?.text = condition(item2)
            couponComplexBinding?.tvYhType2?.text = item2.useScopeText
        }
    }

    /** Species 1 "满X元可用", 2 "每满X元可用", 3 "满X元可用" with no minimum as 0. */
    private fun condition(item: StoreCouponV2Entity): String = when (item.couponSpecies) {
        // A missing minimum is shown as 0 for species 1 and 3.
        1, 3 -> "满${(item.minPrice ?: 0.0).priceFormat()}元可用"
        // Any species other than 1, 2 and 3 gets no condition text.
        2 -> "每满${item.minPrice?.priceFormat()}元可用"
        else -> ""
    }
}
