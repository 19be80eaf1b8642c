/*
 * Shows one seller product: the ids passed in the launching intent go into the view model, which
 * is asked to load the product, and the screen is filled in when itemDetailEvent emits. While the
 * page scrolls, the collapsing app bar fades the toolbar background and switches between two sets
 * of toolbar icons. The loaded product fills the title, the price area, the part-number line, the
 * image banner and a pager whose tabs hold a detail page, a vehicle page or both. The bottom
 * button, sharing and the image preview all read state that the observer stores in binding.info,
 * the binding flags, list and the view model. initView prepares the banner with an empty adapter
 * before any data arrives, and the observer sets the event back to null once it has rendered it.
 */
package com.obladex.manufacture.ui.product

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.appbar.AppBarLayout
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.base.constant.Constants
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.entity.Car
import com.obladex.base.entity.ShareEntity
import com.obladex.base.ext.gson
import com.obladex.base.ext.setUrl
import com.obladex.base.http.HttpConstants
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.common.CarFragment
import com.obladex.base.ui.common.DetailFragment
import com.obladex.base.utils.BannerImageAdapter
import com.obladex.base.utils.PriceUtils
import com.obladex.base.utils.share.ShareUtils
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.manufacture.BR
import com.obladex.manufacture.R
import com.obladex.manufacture.databinding.MfProductDetailActivityBinding
import com.obladex.manufacture.entity.PurchasePostEntity
import com.obladex.manufacture.ui.purchase.PurchaseByProductActivity
import com.obladex.res.widget.dialog.image.YImagesDialog
import com.obladex.res.widget.marque.Utils
import com.obladex.res.widget.tab.TabLayout
import io.rong.imkit.RongIM

class ProductDetailActivity : BaseActivity<MfProductDetailActivityBinding, ProductDetailViewModel>() {

    /**
     * Tab labels, appended by initTabLayout in the same order as fragments; BaseFragmentAdapter
     * receives both lists, so the same index must describe the same page in each.
     */
    private var titles: ArrayList<String> = ArrayList()
    private val fragments = mutableListOf<Fragment>()
    /**
     * Full image URLs currently shown in the banner; the observer replaces its contents, and the
     * banner click and page listeners read it for the preview dialog and the position counter.
     */
    private var list: MutableList<String> = ArrayList()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.mf_product_detail_activity
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initBarColor() {
        // 设置状态栏的背景色为透明
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent), true)
    }

    override fun initView() {
        super.initView()

        // 设置ToolBar
        StatusBarUtils().initToolBar(this, binding.toolbar)
        StatusBarUtils().setLightStatusBar(this, true)
        // Collapse threshold in pixels (60dp); any app bar offset beyond it is treated as fully
        // collapsed.
        val toolBarPositionY = Utils.dip2px(context, 60f)
        // 监听AppBarLayout滑动变化，设置动态效果
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (verticalOffset > -toolBarPositionY) {
                // The icon and title fades divide by 255, not by the threshold: at offset -90,
                // scale is about 0.35 and unScale about 0.65. They jump to 1 and 0 in the else
                // branch.
                val scale: Float = -verticalOffset / 255f
                val unScale = verticalOffset / 255f + 1

                binding.toolbar.background.alpha = (-verticalOffset * 255) / toolBarPositionY
                binding.itemName.alpha = scale

                binding.ivCircleBack.alpha = unScale
                binding.ivShare.alpha = unScale
                binding.ivCircleCart.alpha = unScale

                binding.ivCircleBack2.alpha = scale
                binding.ivShare2.alpha = scale
                binding.ivCircleCart2.alpha = scale
            } else {
                binding.toolbar.background.alpha = 255
                binding.itemName.alpha = 1.0f

                binding.ivCircleBack.alpha = 0.0f
                binding.ivShare.alpha = 0.0f
                binding.ivCircleCart.alpha = 0.0f

                binding.ivCircleBack2.alpha = 1.0f
                binding.ivShare2.alpha = 1.0f
                binding.ivCircleCart2.alpha = 1.0f
            }
        })

        // The banner is set up here with an empty adapter; the itemDetailEvent observer later
        // supplies the real images through setDatas.
        initBanner()
    }

    override fun initData() {
        super.initData()
        // -1 marks a missing extra for each of these long values.
        intent?.let { intent1 ->
            val id = intent1.getLongExtra("id", -1)
            val sellerPositionId = intent1.getLongExtra("sellerpositions_id", -1)
            viewModel.buyerUserId = intent1.getLongExtra("buyer_user_id", -1)
            viewModel.activeId = intent1.getLongExtra("active_id", -1)

            viewModel.id = id
            // positionId becomes null when no sellerpositions_id extra was passed.
            viewModel.positionId = if (sellerPositionId == -1L) null else sellerPositionId

            // With no product id, no load is requested, so the observer never receives product
            // data.
            if (id != -1L) {
                viewModel.findSellerProductById()
            }
        }

        // The bottom button needs a logged-in user who is either an approved distributor or a
        // factory.
        binding.showBottomButton = viewModel.isLogin() && (Constants.USER_TYPE.isDistributorPassed() || Constants.USER_TYPE.isFactory())
        binding.factoryUser = Constants.USER_TYPE.isFactory()
    }

    override fun initListener() {
        super.initListener()

        binding.mfDetailButton.setOnClickListener {
            // A user who is not logged in is sent to login and nothing else happens.
            if (viewModel.isLogin().not()) {
                ArouterCenter.launchLogin(-1)
                return@setOnClickListener
            }

            when {
                // havePrice is set by the detail observer and factoryUser by initData; if either
                // is true, the seller's userId is passed to viewModel.active, or -1 when no detail
                // is loaded.
                binding.havePrice == true || binding.factoryUser == true -> {
                    viewModel.active(viewModel.itemDetail?.userId ?: -1)
                }

                else -> { // 去询价
                    // Only when this call returns true is the purchase screen opened. The whole
                    // item detail goes along as JSON under "detail", inside the "bundle" extra.
                    val showFastPurchaseDialog = ApplyStatusDialogUtil().showFastPurchaseDialog(this)
                    if (showFastPurchaseDialog) {
                        val bundle = Bundle().apply {
                            putInt("type", PurchasePostEntity.TYPE_PRODUCT)
                            putLong("id", viewModel.itemDetail?.id ?: -1)
                            putLong("seller_id", viewModel.itemDetail?.userId ?: -1)
                            putString("detail", gson().toJson(viewModel.itemDetail!!))
                        }
                        val intent = Intent(this, PurchaseByProductActivity::class.java).apply {
                            putExtra("bundle", bundle)
                        }
                        startActivity(intent)
                    }
                }
            }
        }
    }


    /**
     * Takes a View so it can serve as a click handler; it does nothing until a detail with a
     * userId has been loaded.
     */
    fun enterFactory(view: View) {
        viewModel.itemDetail?.userId?.toLong()?.let {
            ArouterCenter.launchFactoryDetail(it)
        }
    }

    /**
     * 是否有价格
     */
    private fun havePrice(price: Double?): Boolean {
        // A null or zero dealer price counts as no price. 0.00 and 0.0 are the same Double, so the
        // second test repeats the first. For example, 12.5 gives true and 0.0 gives false.
        return when {
            price == null || price == 0.00 || price == 0.0 -> false
            else -> true
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each id emitted opens a private chat, with the id as a string target.
        viewModel.targetIdEvent.observe(this, androidx.lifecycle.Observer { id ->
            RongIM.getInstance().startPrivateChat(context, "$id", null)
        })

        viewModel.itemDetailEvent.observe(this) {
            // Null values are skipped. Because this block ends by setting the value to null, an
            // observer that attaches later receives null rather than rendering the same detail
            // again.
            it?.let { data ->
                if (Constants.USER_TYPE.isManufacture()) {
                    binding.llBottom.visibility = View.GONE
                }

                // Each non-blank part is appended after a space and the result trimmed, so no
                // space leads. For example, brandName "A", name null and brandSn "X1" give "A X1".
                var title = ""
                // 第一行
                if (data.brandName.isNullOrBlank().not()) {
                    title = (title + " " + data.brandName).trim()
                }
                if (data.name.isNullOrBlank().not()) {
                    title = (title + " " + data.name).trim()
                }
                if (data.brandSn.isNullOrBlank().not()) {
                    title = (title + " " + data.brandSn).trim()
                }
                binding.itemTitle.text = title.trim()
                binding.info = data

                if (data.appLabel.isNullOrEmpty().not()) {
                    binding.mfLevelImg.setUrl(data.appLabel)
                }

                // A minimum quantity of 0 shows the "empty" text instead of a number.
                binding.mfCountMin.text = if (data.minBuyerNumber == 0L) {
                    getString(R.string.mf_count_min_empty)
                } else {
                    String.format(getString(R.string.mf_count_min, data.minBuyerNumber.toString()))
                }

                val havePrice = havePrice(data.dealersPrice)
                binding.havePrice = havePrice
                // The text for a missing price is chosen in this order: not logged in, price
                // hidden by apply status, factory user, and otherwise not provided.
                binding.itemPriceEmpty.setText(if (viewModel.isLogin()) {
                    if (ApplyStatusDialogUtil().hiddenPrice()) {
                        R.string.price_for_apply_mf
                    } else if (Constants.USER_TYPE.isFactory()) {
                        R.string.price_for_factory
                    } else {
                        R.string.price_not_provide
                    }
                } else {
                    R.string.price_just_for_login
                })

                // TextView.setTextAppearance(int) needs API 23. Older devices get the size and
                // bold set by hand. On both paths the colour is set after the style, so it
                // overrides any colour the style carries.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.itemPriceEmpty.setTextAppearance(if (viewModel.isLogin()) R.style.TextAppearance_T12 else R.style.TextAppearance_T16_Medium)
                    binding.itemPriceEmpty.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                } else {
                    binding.itemPriceEmpty.textSize =
                        resources.getDimension(if (viewModel.isLogin()) R.dimen.sp12 else R.dimen.sp16)
                    binding.itemPriceEmpty.paint.isFakeBoldText = !viewModel.isLogin()
                    binding.itemPriceEmpty.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                }

                // A non-null copy of the car list, which is empty when the product has none.
                val carList = ArrayList<Car>().apply {
                    data.carList?.let { list ->
                        addAll(list)
                    }
                }

                initTabLayout(data.detail, carList)

                binding.tvOemT.text = "零件号："
                // A non-empty replacement list replaces the previous contents of
                // viewModel.oemList.
                if (data.replaceOemsList.isNullOrEmpty()) {
                    binding.ivMoreOem.visibility = View.GONE
                } else {
                    binding.ivMoreOem.visibility = View.VISIBLE
                    viewModel.oemList.clear()
                    viewModel.oemList.addAll(data.replaceOemsList!!)
                }
                val oems = data.oems
                // Part numbers separated by ASCII or full-width semicolons are rejoined with "、",
                // then followed by the replacement numbers. For example, oems "A;B；C" with
                // replacements [D] becomes "A、B、C、D".
                var newOems = oems?.replace(";", "、")?.replace("；", "、")

                val replaceJoinToString = data.replaceOemsList?.joinToString("、")
                var allOemJoinToString = if (replaceJoinToString.isNullOrEmpty()) {
                    newOems
                } else {
                    "$newOems、$replaceJoinToString"
                }

                binding.tvOem.text = if (allOemJoinToString.isNullOrBlank()) "--" else allOemJoinToString
                // post runs after layout, so lineCount reflects the text just set. One line or
                // fewer means no expand icon and no line limit. More lines means the text
                // collapses to one line and the icon shows; expendOem undoes that.
                binding.tvOem.post {
                    LogUtils.e("ItemDetailActivity", "lineCount = ${binding.tvOem.lineCount}")
                    binding.ivMoreOem.visibility = if (binding.tvOem.lineCount <= 1) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    binding.tvOem.maxLines = if (binding.tvOem.lineCount <= 1) {
                        Integer.MAX_VALUE
                    } else {
                        1
                    }
                }

                // The price is formatted and the price layout built only when havePrice is true.
                // For example, 12.5 becomes "12.50" before PriceUtils.priceFormat runs.
                if (havePrice) {
                    viewModel.price = PriceUtils.priceFormat(String.format("%.2f", data.dealersPrice))
                    binding.priceLayout
                        .setPrice(data.dealersPrice)
                        .setManufacture(true)
                        .setFactory(Constants.USER_TYPE.isFactory())
                        .setOriginalVisibility(false)
                        .hiddenPrice()
                        .create()
                }

                val imgs = data.sellerProductImgs
                if (!imgs.isNullOrEmpty()) {
                    // path is taken from each image entity by destructuring and prefixed with the
                    // fixed image host. list is then refilled so the preview dialog and the
                    // counter see the same URLs as the banner.
                    val paths = imgs.map { (path) -> path }.map {
                        "http://images.example" + it
                    }.toMutableList()

                    list.clear()
                    list.addAll(paths)
                    binding.banner.setDatas(list)
                } else {
                    binding.banner.setDatas(ArrayList<String>())
                }
                // The counter starts at "1/N". It is hidden when there are no images, since the
                // text would then read "1/0".
                binding.picturePosition.text = String.format("%d/%d", 1, (data.sellerProductImgs ?: ArrayList()).size)
                binding.picturePosition.visibility = if (data.sellerProductImgs.isNullOrEmpty()) View.GONE else View.VISIBLE

                viewModel.itemDetailEvent.value = null
            }
        }

        // Error messages from the view model are shown in the empty view.
        viewModel.codeMsgEvent.observe(this) {
            binding.emptyView.setTvError(it)
        }
    }

    private fun initTabLayout(content: String?, carList: ArrayList<Car>?) {
        // Page codes: 3 means neither content nor cars, 2 means cars only, 1 means content only,
        // and -1 means both.
        val detail = when {
            content.isNullOrEmpty() && carList.isNullOrEmpty() -> 3
            content.isNullOrEmpty() -> 2
            carList.isNullOrEmpty() -> 1
            else -> -1
        }

        if (detail == 3) {
            binding.tbRootLine.visibility = View.GONE
            binding.vp.visibility = View.GONE
            return
        }

        // Bottom padding keeps the pager's last content from sitting under llBottom while that bar
        // is visible.
        if (binding.llBottom.visibility == View.VISIBLE) {
            binding.vp.setPadding(0, 0, 0, binding.llBottom.height + ConvertUtils.dp2px(2F))
        }
        // With a single tab, the tab bar wraps its content and gets an 8px start margin, since the
        // raw integer is taken as pixels.
        if (detail == 1 || detail == 2) {
            var layoutParams = binding.tb.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.tb.layoutParams = layoutParams

            layoutParams = binding.tbRootLine.layoutParams as LinearLayout.LayoutParams
            layoutParams.marginStart = 8
            binding.tbRootLine.layoutParams = layoutParams
        }

        // Fragments and titles are appended in matching order; the setData calls below depend on
        // that order for their indices.
        when (detail) {
            1 -> {
                fragments.add(DetailFragment())
                titles.add("图文详情")
            }
            2 -> {
                fragments.add(CarFragment())
                titles.add("适用车型")
            }
            else -> {
                fragments.add(DetailFragment())
                fragments.add(CarFragment())
                titles.add("图文详情")
                titles.add("适用车型")
            }
        }

        binding.tb.apply {
            titles.forEach { title ->
                addTab(newTab().setText(title))
            }
        }

        binding.vp.apply {
            // A limit of 2 keeps both pages alive when two tabs exist.
            offscreenPageLimit = 2
            adapter = BaseFragmentAdapter(supportFragmentManager, fragments, titles)
        }

        binding.tb.setupWithViewPager(binding.vp)
        binding.tb.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Data is handed to the fragments as soon as they are created, at the indices used when
        // they were added; a missing value becomes an empty string or an empty list.
        when (detail) {
            1 -> (fragments[0] as? DetailFragment)?.setData(content ?: "")
            2 -> (fragments[0] as? CarFragment)?.setData(carList ?: ArrayList())
            else -> {
                (fragments[0] as? DetailFragment)?.setData(content ?: "")
                (fragments[1] as? CarFragment)?.setData(carList ?: ArrayList())
            }
        }
    }

    private fun initBanner() {
        binding.banner.apply {
            setAdapter(BannerImageAdapter(ArrayList()))
            // Pages advance every 1500 ms. Tapping a page opens YImagesDialog over list, starting
            // at the tapped position.
            setLoopTime(1500)
            setIndicator(CircleIndicator(this@ProductDetailActivity))
            setIndicatorGravity(1)
            setOnBannerListener { _, position ->
                YImagesDialog(binding.banner.context, list, position).show()
            }
        }

        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // The page index is zero-based, so the third of five images shows "3/5".
                binding.picturePosition.text = String.format("%d/%d", position + 1, list.size)
            }
        })
    }

    fun shareProduct(view: View) {
        // Nothing is shared until the observer has set binding.info.
        binding.info?.let { info ->
            LogUtils.e("share", "brandLogo = ${info.brandLogo}")
            // The title joins brandName, name, oems and the first car's title with "-". For
            // example, brand "A", name "Pump", no oems and no cars give "A-Pump". A null brand
            // still leaves a leading "-".
            var title = info.brandName ?: ""
            var shareImg = ""
            if (info.name.isNullOrEmpty().not()) {
                title = "$title-${info.name}"
            }
            if (info.oems.isNullOrEmpty().not()) {
                title = "$title-${info.oems}"
            }
            if (info.carList.isNullOrEmpty().not()) {
                title = "$title-${info.carList!![0].title()}"
            }
            LogUtils.e("===share===", "title = $title")
            if (info.sellerProductImgs.isNullOrEmpty().not()) {
                shareImg = "http://images.example" + info.sellerProductImgs?.get(0)?.path
            }
            // The first product image is used when there is one; otherwise the brand logo is.
            if (shareImg.isEmpty()) {
                shareImg = "http://images.example" + info.brandLogo
            }

            val shareEntity = ShareEntity().apply {
                this.title = title
                description = "厂商联商品配件信息推荐，欢迎进店了解更多。"
                // The mini-program path is built from viewModel.id, while the web page URL uses
                // info.id, or -1 when that is null.
                path = HttpConstants.shareProductXCX(viewModel.id)
                imgUrl = shareImg
                webpageUrl = HttpConstants.shareProduct(info.id ?: -1L)
            }
            ShareUtils.shareMiniProgram(this, shareEntity)
        }
    }

    fun expendOem(v: View) {
        // Shows the full part-number text and hides the expand icon; this reverses the single-line
        // collapse made in the tvOem.post block.
        binding.tvOem.maxLines = Int.MAX_VALUE
        binding.ivMoreOem.visibility = View.GONE
    }
}
