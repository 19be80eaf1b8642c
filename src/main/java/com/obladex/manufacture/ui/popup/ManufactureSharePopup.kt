/*
 * Bottom-anchored popup that renders a share card for a factory, shop or product, draws a QR code
 * of the matching share link, and lets the user send the card image to WeChat or WeChat Moments,
 * save it to the gallery, or copy the link. One of factoryDetail, shopDetail or productDetail
 * fills the card views and sets shareLink, and should be called before the user taps an action.
 * Each of them returns the popup, so it can be chained into showing it. A tap on an action renders
 * shareRoot to a bitmap, which share and save2Album then use.
 */
package com.obladex.manufacture.ui.popup

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.LogUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.vondear.rxfeature.tool.RxQRCode
import com.obladex.base.constant.Constants
import com.obladex.base.entity.ItemDetailEntity
import com.obladex.base.ext.setImg
import com.obladex.base.ext.setUrl
import com.obladex.base.ext.toast
import com.obladex.base.http.HttpConstants
import com.obladex.base.utils.BitmapUtil
import com.obladex.base.utils.PriceUtils
import com.obladex.manufacture.R
import com.obladex.manufacture.entity.FactoryDetail
import com.obladex.res.widget.round.RoundedImageView
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class ManufactureSharePopup(context: Context) : BasePopupWindow(context), View.OnClickListener {
    private lateinit var qrImg:ImageView
    lateinit var shareRoot:RelativeLayout
    lateinit var coverImg:ImageView
    lateinit var titleTextView:TextView
    lateinit var snipTextView:TextView
    lateinit var yearTextView:TextView
    var shopCoverImg:RoundedImageView
    lateinit var productPriceTextView:TextView

    /**
     * Link encoded in the QR code and copied by the link action; it stays empty until one of the
     * detail methods runs.
     */
    var shareLink:String = ""


    init {
        setContentView(R.layout.mf_share_popup)
        popupGravity = Gravity.BOTTOM

        qrImg = findViewById(R.id.qr_code)
        shareRoot = findViewById(R.id.share_root_layout)
        coverImg = findViewById(R.id.img)
        titleTextView = findViewById(R.id.title)
        snipTextView = findViewById(R.id.content)
        yearTextView = findViewById(R.id.mf_year_text)
        productPriceTextView = findViewById(R.id.product_price_text)
        shopCoverImg = findViewById(R.id.iv_shop_logo)

        // Both the close button and the outer root layout dismiss the popup, so tapping outside
        // the card closes it.
        findViewById<TextView>(R.id.close_btn).setOnClickListener{
            dismiss()
        }
        findViewById<ConstraintLayout>(R.id.root_layout).setOnClickListener {
            dismiss()
        }
        // These empty listeners make the inner layouts clickable, so a tap on the card is consumed
        // there and never reaches the root layout's dismiss listener.
        findViewById<ConstraintLayout>(R.id.filter_click_layout).setOnClickListener {}
        findViewById<RelativeLayout>(R.id.share_root_layout).setOnClickListener {}
        findViewById<TextView>(R.id.link).setOnClickListener(this)
        findViewById<TextView>(R.id.album).setOnClickListener(this)
        findViewById<TextView>(R.id.wechat).setOnClickListener(this)
        findViewById<TextView>(R.id.wechat_circle).setOnClickListener(this)
    }


    /**
     * Hides the price and fills the card with the factory's cover, name, main parts and founding
     * year.
     */
    fun factoryDetail(factoryDetail: FactoryDetail): BasePopupWindow {
        productPriceTextView.visibility = View.GONE
        coverImg.setUrl(factoryDetail.coverImg())
        titleTextView.text = factoryDetail.companyName
        // Both ASCII and full-width commas are deleted before formatting, so categoryNames "A,B，C"
        // is shown as "ABC".
        snipTextView.text = String.format(context.getString(R.string.mf_main_parts), factoryDetail.categoryNames.replace(",","").replace("，",""))
        yearTextView.text = String.format(context.getString(R.string.mf_year), factoryDetail.establishYear)

        // A null userId is passed on as -1, so a link and QR code are still produced.
        shareLink = HttpConstants.shareFactory(factoryDetail.userId ?: -1L)
        qrImg.setImageBitmap(RxQRCode.creatQRCode(shareLink))
        return this
    }

    /**
     * Shows the shop logo in place of the year and price, and falls back to a bundled header image
     * when coverImgUrl is empty, which is also its default.
     */
    fun shopDetail(shopId:Long, menuType:Int, logo:String, shopName:String, coverImgUrl:String = ""): BasePopupWindow {
        LogUtils.e("shopShare","logo = " + logo, "coverImgUrl = " + coverImgUrl)
        yearTextView.visibility = View.GONE
        productPriceTextView.visibility = View.GONE
        shopCoverImg.visibility = View.VISIBLE
        shopCoverImg.setImg(logo)
        if (coverImgUrl.isEmpty()){
            coverImg.setImageResource(R.mipmap.bg_dainpuzhongxin_toubu_nor)
        }else{
            coverImg.setUrl(coverImgUrl)
        }

        titleTextView.text = shopName
        shareLink = HttpConstants.shareShop(shopId, menuType)
        qrImg.setImageBitmap(RxQRCode.creatQRCode(shareLink))

        return this
    }

    /**
     * Shows the price and builds the title and vehicle summary from whichever product fields are
     * not blank.
     */
    fun productDetail(detail: ItemDetailEntity): BasePopupWindow {
        yearTextView.visibility = View.GONE
        productPriceTextView.visibility = View.VISIBLE

        // Each non-blank part is followed by two spaces, so brand "X" and name "Y" give "X  Y  ",
        // keeping the trailing spaces.
        var productTitle = ""
        if (!detail.brandName.isNullOrBlank()) {
            productTitle += detail.brandName + "  "
        }
        if (!detail.name.isNullOrBlank()) {
            productTitle += detail.name + "  "
        }
        if (!detail.brandSn.isNullOrBlank()) {
            productTitle += detail.brandSn + "  "
        }
        if (!detail.oems.isNullOrBlank()) {
            productTitle += detail.oems + "  "
        }
        titleTextView.text = productTitle

        // Uses at most the first two vehicles joined by "、", so three cars show only the first
        // two; a null carList sets the text to null.
        snipTextView.text = detail.carList?.take(2)?.joinToString(separator = "、") { car ->
            var vehicleInfo = ""
            if (!car.oemBrand.isNullOrBlank()) {
                vehicleInfo += car.oemBrand + "  "
            }
            if (!car.seriesName.isNullOrBlank()) {
                vehicleInfo += car.seriesName + "  "
            }
            if (!car.modelYear.isNullOrBlank()) {
                vehicleInfo += car.modelYear + "  "
            }
            if (!car.capacityInLitrel.isNullOrBlank()) {
                vehicleInfo += car.capacityInLitrel + "  "
            }
            if (!car.carName.isNullOrBlank()) {
                vehicleInfo += car.carName + "  "
            }
            // Trimming here removes the trailing spaces of each vehicle entry, unlike the product
            // title.
            vehicleInfo.trim()
        }

        val priceShow = detail.dealersPrice != null && detail.dealersPrice != 0.0 && detail.dealersPrice != 0.0

        // Factory users see a fixed string instead of a price, whatever dealersPrice holds.
        if (Constants.USER_TYPE.isFactory()) {
            productPriceTextView.text = context.getString(R.string.price_for_factory)
        } else {
            // With dealersPrice 12.5 this shows "¥" plus the PriceUtils format of "12.5"; a null
            // or zero price shows fixed placeholder text.
            productPriceTextView.text = if (priceShow) "¥" + PriceUtils.priceFormat((detail.dealersPrice ?: 0.0).toString()) else "暂未定价"
        }

        // The cover is set only when at least one image exists, using the first one; otherwise the
        // view keeps its current image.
        if (!detail.sellerProductImgs.isNullOrEmpty()) {
            coverImg.setUrl(detail.sellerProductImgs?.get(0)?.path)
        }
        // A null product id falls back to -1, as in factoryDetail.
        shareLink = HttpConstants.shareProduct(detail.id ?: -1L)
        qrImg.setImageBitmap(RxQRCode.creatQRCode(shareLink))
        return this
    }


    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    override fun onClick(v: View) {
        // The card is captured before the click is dispatched, so the shared image and the saved
        // image are both the card as it is currently shown.
        val bitmap = BitmapUtil.captureView(shareRoot)
        when (v.id) {
            R.id.wechat -> {
                share(SHARE_MEDIA.WEIXIN,bitmap)
            }
            R.id.wechat_circle -> {
                share(SHARE_MEDIA.WEIXIN_CIRCLE,bitmap)
            }
            R.id.link -> {
                val mClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies shareLink as plain text, then confirms with a toast and closes the popup.
                val mClipData = ClipData.newPlainText(context.getString(R.string.clipData_label), shareLink)
                mClipboardManager.setPrimaryClip(mClipData)
                context.getString(R.string.clipData_succeed).toast()
                dismiss()
            }
            R.id.album -> {
                save2Album(bitmap,true)
            }
        }
    }

    /**
     * Reports the gallery result in a toast only when showToast is true; the album button passes
     * true, while the save after a successful share passes false.
     */
    fun save2Album(bitmap: Bitmap, showToast:Boolean = false){
        val result = BitmapUtil.saveImageToGallery(context,bitmap,true)
        if (showToast) {
            if (result) {
                context.getString(R.string.save_picture_succeed).toast()
            } else {
                context.getString(R.string.save_picture_fail).toast()
            }
        }
    }

    /**
     * Sends the card bitmap as a PNG image, with the same bitmap as its thumbnail, to the given
     * platform.
     */
    fun share(platform: SHARE_MEDIA, bitmap: Bitmap) {
        val image = UMImage(context, bitmap)
        //缩略图
        image.setThumb(UMImage(context, bitmap))
        //压缩格式设置
        image.compressFormat = Bitmap.CompressFormat.PNG
        ShareAction(context).setPlatform(platform).withMedia(image).setCallback(object :
            UMShareListener {
            override fun onStart(share_media: SHARE_MEDIA) {}

            // On success the card is also saved to the gallery without a toast, and the popup
            // closes.
            override fun onResult(share_media: SHARE_MEDIA) {
                context.getString(R.string.share_succeed).toast()
                save2Album(bitmap,false)
                dismiss()
            }

            // Errors and cancellations only show a toast and leave the popup open, so the user can
            // try again.
            override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                context.getString(R.string.share_fail).toast()
            }

            override fun onCancel(share_media: SHARE_MEDIA) {
                context.getString(R.string.share_cancel).toast()
            }
        }).share()
    }
}
