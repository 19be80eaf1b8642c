/*
 * Shows a seller's product detail screen. The item id and optional position id come from the
 * launching intent, or from a later onNewIntent, and go into the view model, which loads the
 * product. The itemDetailEvent observer then fills the banner, price, part-number or spec row and
 * stock row. It also copies cars, images and service tags into the activity's own lists. Click
 * handlers later read those lists to open the car list, image editor, service-tag page and share
 * board, so they always hold whatever the latest load delivered.
 */
package com.obladex.seller.user.ui.store

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.SpanUtils
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding3.view.clicks
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.youth.banner.indicator.CircleIndicator
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.Car
import com.obladex.base.entity.Positions
import com.obladex.base.entity.SellerProductImg
import com.obladex.base.entity.ServiceTag
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext.gson
import com.obladex.base.ext.setServiceTagList
import com.obladex.base.ext.sp
import com.obladex.base.http.HttpConstants
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.utils.BannerImageAdapter
import com.obladex.base.utils.status.StatusBarCompat
import com.obladex.base.widget.dialog.SelectOEMPopup
import com.obladex.base.widget.dialog.SelectPositionPopup
import com.obladex.res.widget.dialog.image.YImagesDialog
import com.obladex.seller.user.BR
import com.obladex.seller.user.R
import com.obladex.seller.user.databinding.ActivitySellerItemDetailBinding

import java.util.concurrent.TimeUnit

/**
 * 类名：ItemDetailActivity
 * 简述：商品详情
 */
@Suppress("DEPRECATION")
class ItemDetailActivity : BaseActivity<ActivitySellerItemDetailBinding, ItemDetailViewModel>() {

    /**
     * Set by the observer to the first entry of positionsList on each load that has positions.
     */
    private var position: Positions? = null

    /**
     * Tracks the app bar's scroll state so the title's visibility is only switched on a state
     * change.
     */
    enum class State {
        EXPANDED, COLLAPSED, IDLE
    }

    /**
     * Null until the first offset callback, so a first callback at offset 0 always hides the
     * title.
     */
    private var state: State? = null
    /**
     * Full image URLs shown in the banner, also used by the preview dialog and as the share
     * thumbnail.
     */
    private val list = mutableListOf<String>()
    /**
     * Passed whole as a Serializable ArrayList to CarActivity; cleared and refilled on every load.
     */
    private val carList: ArrayList<Car> = arrayListOf()
    private val imgList = arrayListOf<SellerProductImg>()
    /**
     * Rebuilt only when a load has tags, so a later load without tags leaves the previous ones
     * here.
     */
    private var serviceTags = arrayListOf<ServiceTag>()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_seller_item_detail
    }

    /**
     * The banner starts with an empty adapter; the observer supplies its images once the product
     * loads.
     */
    override fun initView() {
        super.initView()
        initAppBar()
        initBanner()
    }

    /**
     * Reads the extras the same way as initData, with -1 meaning no position id (mapped to null),
     * then reloads the product. It does not re-read the saved location.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            val id = intent.getLongExtra("item_id", -1)
            val positionId = intent.getLongExtra("sellerpositions_id", -1)
            viewModel?.id = id
            viewModel?.positionId = if (positionId == -1L) null else positionId
            viewModel?.findSellerProductById()
        }
    }

    override fun initListener() {
        // Both back icons just close the screen.
        findViewById<ImageView>(R.id.iv_h_circle_back).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.iv_circle_back).setOnClickListener {
            finish()
        }
        // throttleFirst lets the first click through and drops further clicks for the next two
        // seconds.
        findViewById<LinearLayout>(R.id.ll_1).clicks()
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                ArouterCenter.launchServiceTag(serviceTags)
            }

        findViewById<LinearLayout>(R.id.ll_2).clicks()
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                val bundle = Bundle()
                bundle.putSerializable("car", carList)
                val intent = Intent(this, CarActivity::class.java)
                intent.putExtra("bundle", bundle)
                startActivity(intent)
            }

        findViewById<Button>(R.id.bt_edit).clicks()
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                val bundle = Bundle()
                bundle.putSerializable("product_image", imgList)
                // The id comes from the intent extra, so it is -1 when the extra was absent.
                bundle.putLong("id", viewModel?.id!!)
                val intent = Intent(this, EditImageActivity::class.java)
                intent.putExtra("bundle", bundle)
                startActivity(intent)
            }

        findViewById<LinearLayout>(R.id.ll_position).clicks()
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                // Nothing opens for an empty list or a single position; the popup's listener only
                // dismisses it.
                if (viewModel?.positionList.isNullOrEmpty()) {
                    return@subscribe
                }
                if (viewModel?.positionList!!.size > 1) {
                    val selectPositionPopup = SelectPositionPopup(context!!, viewModel?.positionList!!)
                    selectPositionPopup.setOnSelectPositionListener { position ->
                        selectPositionPopup.dismiss()
                    }
                    selectPositionPopup.showPopupWindow()
                }
            }


        findViewById<ImageView>(R.id.iv_share).clicks()
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                // The thumbnail is the first banner URL, or null so shareWINXIN uses the app icon.
                // A null title value is rendered as the text "null" by the string template.
                shareWINXIN(
                    title = "【${viewModel?.shopName?.get()}】",
                    desc = "${viewModel?.title?.get()}",
                    imgUrl = if (list.isNotEmpty()) list[0] else null,
                    mediaUrl = "${HttpConstants.API_WEB_TEST}/h5/goods-detail?id=${viewModel?.sellerProductId}"
                )
            }

        // Not throttled. The OEM popup opens only for productTypeEnum 1 with a non-empty oemList;
        // type 2 shows specifications instead.
        findViewById<LinearLayout>(R.id.ll_oem).setOnClickListener {
            if (viewModel?.oemList.isNullOrEmpty()) {
                return@setOnClickListener
            }
            if (viewModel?.itemDetail?.productTypeEnum == 1) {
                val selectOEMPopup = SelectOEMPopup(context!!, viewModel?.oemList!!)
                selectOEMPopup.setOnSelectOEMListener { position ->
                    selectOEMPopup.dismiss()
                }
                selectOEMPopup.showPopupWindow()
            }
        }
    }

    private fun initAppBar() {
        val appbar = findViewById<AppBarLayout>(R.id.app_bar)
        // The offset i is 0 when fully expanded and negative while collapsing. For example, with
        // totalScrollRange 300, i = -300 shows the title and i = -150 hides it.
        appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            if (i == 0) {
                if (state != State.EXPANDED) {
                    state = State.EXPANDED
                    findViewById<TextView>(R.id.tv_detail_title).visibility = View.GONE
                }
            } else if (Math.abs(i) >= appBarLayout.totalScrollRange) {
                if (state != State.COLLAPSED) {
                    findViewById<TextView>(R.id.tv_detail_title).visibility = View.VISIBLE
                }
            } else {
                findViewById<TextView>(R.id.tv_detail_title).visibility = View.GONE
            }
        })
    }

    private fun initBanner() {
        binding.banner.apply {
            // Images rotate every 1500 ms; tapping one opens YImagesDialog over the whole list,
            // starting at the tapped index.
            setLoopTime(1500L)
            setAdapter(BannerImageAdapter(arrayListOf<String>()))
            setIndicator(CircleIndicator(this@ItemDetailActivity))
            setIndicatorGravity(1)
            setOnBannerListener { data, position ->
                YImagesDialog(context, list, position).show()
            }
        }
    }

    override fun initBarColor() {
        StatusBarCompat.translucentStatusBar(this, true)
        StatusBarCompat.changeToLightStatusBar(this)
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Reads the saved location JSON from preferences; a missing or blank value skips parsing, and
     * a null cityName becomes "".
     */
    override fun initData() {
        val savedLocation = sp().getString("location") ?: ""
        if (savedLocation.isNotBlank()) {
            val location = gson().fromJson(savedLocation, SpLocation::class.java)
            viewModel?.address = location.cityName ?: ""
        }
        val itemId = intent.getLongExtra("item_id", -1L)
        val positionId = intent.getLongExtra("sellerpositions_id", -1L)
        viewModel?.id = itemId
        viewModel?.positionId = if (positionId == -1L) null else positionId
        viewModel?.findSellerProductById()
    }

    override fun initViewObservable() {
        // Runs on every emission; the lists are cleared first so a reload does not duplicate cars
        // or images.
        viewModel!!.itemDetailEvent.observe(this, Observer { itemDetail ->
            //相关车型
            carList.clear()
            imgList.clear()
            if (itemDetail.carList != null) {
                carList.addAll(itemDetail.carList!!)
            }
            //相关图片
            if (itemDetail.sellerProductImgs != null) {
                imgList.addAll(itemDetail.sellerProductImgs!!)
            }
            //详情
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_content, DetailFragment.newInstance(itemDetail.detail ?: "暂无商品详情哦~"))
                .commit()
            //优势标签
            if (!itemDetail.serviceTagStoreList.isNullOrEmpty()) {
                serviceTags.clear()
                findViewById<LinearLayout>(R.id.ll_img).removeAllViews()
                // Passes every tag's image but only the months of the last tag in the list.
                setServiceTagList(
                    findViewById<LinearLayout>(R.id.ll_img),
                    itemDetail.serviceTagStoreList!!.map { it.serverImg() }.toMutableList(),
                    itemDetail.serviceTagStoreList!![itemDetail.serviceTagStoreList!!.size - 1].months
                )
                itemDetail.serviceTagStoreList!!.forEach {
                    serviceTags.add(
                        ServiceTag(
                            name = it.name, image = it.image, description = it.description, months = it.months,
                            appImage = it.appImage
                        )
                    )
                }
            }
            // Type 2 relabels the row for specifications and hides its arrow. Every other type
            // shows part numbers, and its arrow appears only when replacement OEMs exist.
            if (itemDetail.productTypeEnum == 2) {
                findViewById<TextView>(R.id.tv_h_oem).text = "规 格"
                findViewById<ImageView>(R.id.iv_more_oem).visibility = View.GONE
                findViewById<TextView>(R.id.tv_oem).text = if (itemDetail.customSpecifications.isNullOrBlank()) {
                    "--"
                } else {
                    itemDetail.customSpecifications
                }
            } else {
                findViewById<TextView>(R.id.tv_h_oem).text = "零 件 号"
                if (itemDetail.replaceOemsList.isNullOrEmpty()) {
                    findViewById<ImageView>(R.id.iv_more_oem).visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.iv_more_oem).visibility = View.VISIBLE
                    // An empty replacement list skips this, leaving oemList as the previous load
                    // left it.
                    viewModel?.oemList?.clear()
                    viewModel?.oemList?.addAll(itemDetail.replaceOemsList!!)
                }
                findViewById<TextView>(R.id.tv_oem).text = if (itemDetail.oems.isNullOrBlank()) {
                    "--"
                } else {
                    itemDetail.oems
                }
            }

            // A null or zero price shows the placeholder and clears tax; otherwise 12.5 becomes
            // "¥12.50".
            if (itemDetail.price == null || itemDetail.price == 0.0) {
                viewModel?.price?.set("暂未定价")
                viewModel?.tax?.set(false)
            } else {
                viewModel?.price?.set(String.format("¥%.2f", itemDetail.price))
            }

            // The struck-through original price is written only when activeStatus is 3 or
            // assembleId is set; otherwise the view keeps its current text and visibility.
            if (itemDetail.originalPrice != null && itemDetail.originalPrice != 0.0) {
                if (itemDetail.activeStatus == 3 || viewModel?.assembleId != null) {
                    SpanUtils.with(findViewById(R.id.tv_o_price))
                        .append(String.format("¥%.2f", itemDetail.originalPrice))
                        .setStrikethrough()
                        .create()
                }
            } else {
                findViewById<TextView>(R.id.tv_o_price).visibility = View.GONE
            }

            // A null list gives a null size, which is not 1, so the arrow is shown for null, empty
            // or multi-position lists.
            if (itemDetail.positionsList?.size == 1) {
                findViewById<ImageView>(R.id.iv_more).visibility = View.GONE
            } else {
                findViewById<ImageView>(R.id.iv_more).visibility = View.VISIBLE
            }

            // The first position becomes current. If it is in stock (isStock 1), the stock text is
            // set only when a price exists; with no price only tax is cleared. Otherwise the
            // out-of-stock text is set and show becomes true.
            if (!itemDetail.positionsList.isNullOrEmpty()) {
                viewModel?.positionList?.clear()
                viewModel?.positionList?.addAll(itemDetail.positionsList!!)
                // Throws if the first position has no id.
                viewModel?.sellerPositionsId = itemDetail.positionsList!![0].id!!
                position = itemDetail.positionsList!![0]
                if (itemDetail.positionsList!![0].isStock == 1) {
                    if (itemDetail.price == null || itemDetail.price == 0.0) {
                        viewModel?.tax?.set(false)
                    } else {
                        findViewById<TextView>(R.id.tv_position).text =
                            "库存：${itemDetail.positionsList!![0].name}有货"
                    }
                } else {
                    findViewById<TextView>(R.id.tv_position).text = "库存：${itemDetail.positionsList!![0].name}无货"
                    if (itemDetail.positionsList!![0].isArrival == 1) {
                        viewModel?.show?.set(true)
                    } else {
                        viewModel?.show?.set(true)
                    }
                }
            }

            // Each image's first component gets a fixed host prefix; the local list shadows the
            // field, hence the this@ qualifier. With no images the banner is emptied but the field
            // keeps its old URLs for the preview and share thumbnail.
            if (!itemDetail.sellerProductImgs.isNullOrEmpty()) {
                val list = itemDetail.sellerProductImgs!!.map {
                    "http://fileservers.example" + it.component1()
                }
                this@ItemDetailActivity.list.clear()
                this@ItemDetailActivity.list.addAll(list)
                binding.banner.setDatas(this@ItemDetailActivity.list)
            } else {
                binding.banner.setDatas(arrayListOf<String>())
            }
        })
    }

    /**
     * A new UMWeb card is built on every call, so title changes made for one share do not carry
     * over to the next.
     */
    private fun shareWINXIN(title: String, desc: String, imgUrl: String?, mediaUrl: String) {
        val action = ShareAction(this@ItemDetailActivity)
        val umWeb = UMWeb(mediaUrl)
        umWeb.title = title//标题
        umWeb.setDescription(desc)//描述
        // A blank or null image URL falls back to the bundled share icon.
        if (imgUrl.isNullOrBlank()) {
            umWeb.setThumb(UMImage(this@ItemDetailActivity, R.mipmap.ic_launcher_share))
        } else {
            umWeb.setThumb(UMImage(this@ItemDetailActivity, imgUrl))
        }
        val act = action.withMedia(umWeb).withText(desc)
        act.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
        // The board offers two targets. WEIXIN shares the card as built; the other target first
        // sets the card's title to title followed by desc.
        act.setShareboardclickCallback { snsPlatform, media ->
            if (media === SHARE_MEDIA.WEIXIN) {
                act.setPlatform(SHARE_MEDIA.WEIXIN).share()
            } else {
                umWeb.title = title + desc//标题
                act.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share()
            }
        }
            .setCallback(object : UMShareListener {
                override fun onStart(platform: SHARE_MEDIA) {
                }

                override fun onResult(platform: SHARE_MEDIA) {
                }

                override fun onCancel(platform: SHARE_MEDIA) {

                }

                override fun onError(platform: SHARE_MEDIA, t: Throwable) {

                }

            })
            .open()
    }
}
