/*
 * Shows one buyer enquiry to a seller, lets the seller take it, and collects a quote for each
 * requested part row before submitting. The view model loads the rows, brands and warehouses, and
 * observers push them into EnquiryDetailAdapter and three linked popups for quote details, brand
 * and warehouse. A quote reaches a row by three routes: the info popup, the
 * SelectEnquiryInfoActivity result, and a SelectProductEvent on the bus. Each route finds its row
 * through clickPosition, which the row click listener sets first, unless it is editing an existing
 * entry. Saving gathers the manual quotes from every row, checks them and hands them to the view
 * model. A chat button sends an enquiry card over RongIM and then opens the private chat.
 */
package com.obladex.seller.enquiry.ui.enquiry

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.ext._bus
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.ext.setPartImg
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.rong.entity.ConversationInquiryMessage
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.MarqueeTextView
import com.obladex.seller.enquiry.BR
import com.obladex.seller.enquiry.R
import com.obladex.seller.enquiry.databinding.ActivityEnquiryDetailBinding
import com.obladex.seller.enquiry.entity.EnquiryEntity
import com.obladex.seller.enquiry.entity.EnquirySellerDetail
import com.obladex.seller.enquiry.entity.SellerPositionEntity
import com.obladex.seller.enquiry.entity.SellerProductInfo
import com.obladex.seller.enquiry.event.Event
import com.obladex.seller.enquiry.ui.popup.SelectEnquiryBrandPopup
import com.obladex.seller.enquiry.ui.popup.SelectEnquiryInfoPopup
import com.obladex.seller.enquiry.ui.popup.SelectEnquiryPositionPopup
import io.reactivex.disposables.CompositeDisposable
import io.rong.imkit.RongIM
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.AndroidConfig
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.MessagePushConfig
import java.util.concurrent.TimeUnit

class EnquiryDetailActivity : BaseActivity<ActivityEnquiryDetailBinding, EnquiryDetailViewModel>() {

    /**
     * Holds the bus subscription made in initViewObservable, so onDestroy can stop it from
     * touching the adapter after the screen is gone.
     */
    private val mCompositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable();
    }


    /**
     * Popup for editing one quote line; the brand and warehouse popups below write their picks
     * back into it.
     */
    private var selectEnquiryInfoPopup: SelectEnquiryInfoPopup? = null

    private var selectEnquiryBrandPopup: SelectEnquiryBrandPopup? = null

    private var selectEnquiryPositionPopup: SelectEnquiryPositionPopup? = null

    /**
     * Index of the adapter row last clicked; new quotes from the popup, the activity result and
     * the bus event are attached to this row.
     */
    private var clickPosition: Int = 0


    /**
     * Assigned in initAdapter; the popup callbacks built in initView use it only when they fire,
     * after setup is done.
     */
    private lateinit var mAdapter: EnquiryDetailAdapter

    /**
     * Set as the adapter's empty view when the loaded enquiry has no rows.
     */
    private lateinit var errorView: CustomerErrorView

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_enquiry_detail
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initBarColor() {
        super.initBarColor()
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent), true)
    }

    /**
     * Reads the enquiry id and title from the "bundle" extra; with no bundle, the view model keeps
     * its defaults.
     */
    override fun initData() {
        intent.getBundleExtra("bundle")?.apply {
            viewModel?.id = getLong("id")
            // Copies the same id into the save request that saveinquirysellerdetail later sends.
            viewModel?.reqSaveInquiry?.inquirySellerId = viewModel?.id
            viewModel?.title = getString("name") ?: ""
        }
        StatusBarUtils().initToolBar(this, binding.toolBar)
    }


    /**
     * Loads the row list, the enquiry detail and the unfiltered brand list; results arrive through
     * the LiveData observed in initViewObservable.
     */
    override fun initRefresh() {
        viewModel?.list()
        viewModel?.findbyid()
        //查询品牌列表
        viewModel?.findbrandlist(null)
    }

    override fun initView() {
        // Uses the title set in initData, so initData has to run before this.
        findViewById<MarqueeTextView>(R.id.tv_title).text = viewModel.title
        // First callback receives a finished quote line; the second opens the brand popup and the
        // third opens the warehouse popup.
        selectEnquiryInfoPopup = SelectEnquiryInfoPopup(this, { detail, groupPosition, itemPosition ->
            val editing = groupPosition != -1 && itemPosition != -1
            // Positions of -1,-1 mean a new line for the clicked row; for example, 2,1 replaces
            // entry 1 of row 2, while -1,-1 appends to row clickPosition.
            val row = if (editing) groupPosition else clickPosition
            detail.inquiryBuyerDetailId = mAdapter.data[row].id
            // A row with no quote list yet gets a fresh list holding just this line, whatever the
            // positions say.
            if (mAdapter.data[row].inquirySellerDetails == null) {
                mAdapter.data[row].inquirySellerDetails = mutableListOf()
                mAdapter.data[row].inquirySellerDetails?.add(detail)
                mAdapter.notifyDataSetChanged()
            } else if (editing) {
                mAdapter.data[row].inquirySellerDetails!![itemPosition] = detail
                mAdapter.notifyDataSetChanged()
            } else {
                mAdapter.data[row].inquirySellerDetails?.add(detail)
                mAdapter.notifyDataSetChanged()
            }
            // The popup is dismissed only after the adapter has been refreshed.
            selectEnquiryInfoPopup?.dismiss()
        }, {
            selectEnquiryBrandPopup?.showPopupWindow()
        }, {
            selectEnquiryPositionPopup?.showPopupWindow()
        })
        // A picked brand passes its id, name and quality into the info popup and closes the brand
        // popup.
        selectEnquiryBrandPopup = SelectEnquiryBrandPopup(this, {
            selectEnquiryInfoPopup?.setBrand(it.id, it.name, it.quality?.id, it.quality?.name)
            selectEnquiryBrandPopup?.dismiss()
        }, {
            // Reloads brands filtered by the popup's input; the result comes back through
            // letterList and itemsEvent.
            viewModel?.findbrandlist(it)
        })
        // A picked warehouse is copied into the info popup, which stays open.
        selectEnquiryPositionPopup = SelectEnquiryPositionPopup(this) {
            selectEnquiryInfoPopup?.setPosition(it.id, it.cityName)
        }


        // Message 0 shows the guide overlay; posting it delayed lets it run after initView and the
        // rest of setup have returned.
        val handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                if (msg.what == 0) {
                    showPopupWindow()
                }
            }
        }
        // The guide is shown only while this flag is unset; showPopupWindow sets it.
        if (!sp().getBoolean("is_show_enquiry_guide", false)) {
            handler.sendEmptyMessageDelayed(0, 100)
        }
        super.initView()
    }

    override fun initListener() {
        // throttleFirst drops repeated taps within two seconds, so one burst of taps asks the view
        // model for the chat target once.
        findViewById<TextView>(R.id.iv_im).clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            viewModel?.actice(viewModel?.inquiryUserId)
        }
        // Status 1 takes the enquiry; statuses 2 and 3 submit a quote; other statuses do nothing.
        findViewById<Button>(R.id.bt_save).clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            LogUtils.e("EnquiryDetailActivity", "bt_save")
            //接单
            if (viewModel?.status == 1) {
                UMENGEvent(context!!, "Quote-knock")
                viewModel?.robinquirybuyer(viewModel?.id!!)
            } else if (viewModel?.status == 2 || viewModel?.status == 3) {
                // Counts manual quote lines across all rows, whether or not they pass the checks
                // below.
                var productCount: Int = 0
                var list: MutableList<EnquiryEntity> = mutableListOf()
                mAdapter.data.forEach {
                    // Rows with a null or empty quote list are skipped, and only lines with
                    // isManual == 1 are copied into request entities.
                    it.inquirySellerDetails?.takeIf { details ->
                        details.isNotEmpty()
                    }?.forEach { inquirySellerDetail ->
                        if (inquirySellerDetail.isManual == 1) {
                            productCount++
                            EnquiryEntity().apply {
                                this.inquiryBuyerDetailId = inquirySellerDetail.inquiryBuyerDetailId
                                this.partsNo = inquirySellerDetail.partsNo
                                this.productName = inquirySellerDetail.productName
                                this.brandId = inquirySellerDetail.brandId
                                this.brandName = inquirySellerDetail.brandName
                                this.qualityId = inquirySellerDetail.qualityId
                                this.qualityName = inquirySellerDetail.qualityName
                                // The price sent depends on the invoice flag: with isInvoice 1,
                                // taxPrice 120.0 and noTaxPrice 100.0, the entity gets 120.0;
                                // otherwise it gets 100.0.
                                this.price =
                                    if (viewModel?.isInvoice == 1) inquirySellerDetail.taxPrice else inquirySellerDetail.noTaxPrice
                                this.num = inquirySellerDetail.num
                                this.nailingFee = inquirySellerDetail.nailingFee
                                this.sellerPositionsName = inquirySellerDetail.sellerPositionsName
                                this.sellerPositionsId = inquirySellerDetail.sellerPositionsId
                                this.sellerProductId = inquirySellerDetail.sellerProductId
                                this.remark = inquirySellerDetail.remark
                            }.also { entity ->
                                if (entity.price == null || entity.price == 0.00) {
                                    toast("请填写${entity.productName}的价格")
                                    return@subscribe
                                }
                                if (entity.productName.isNullOrBlank()) {
                                    toast("请填写商品名称")
                                    return@subscribe
                                }
                                if (entity.num == null || entity.num == 0) {
                                    toast("请填写${entity.productName}的数量")
                                    return@subscribe
                                }
                                if (entity.brandId == null) {
                                    toast("请填写${entity.productName}的品牌")
                                    return@subscribe
                                }
                                if (entity.sellerPositionsId == null) {
                                    toast("请填写${entity.productName}的仓库")
                                    return@subscribe
                                }
                                list.add(entity)
                            }
                        }
                    }
                }
                // With no manual lines, the user must confirm in a dialog before the save runs.
                if (productCount == 0) {
                    this.showBasicDialog(
                        title = "温馨提示",
                        content = "您还未填写报价信息，是否要继续提交报价，继续提交报价则系统会默认未报价商品为缺货"
                    ) {
                        // On this path details is not assigned, so the request carries whatever it
                        // already holds.
                        viewModel?.saveinquirysellerdetail()
                    }
                } else {
                    UMENGEvent(context!!, "Quote-quote")
                    // Only lines that passed every check reach this point, since any failure
                    // returned earlier.
                    viewModel?.reqSaveInquiry?.details = list
                    viewModel?.saveinquirysellerdetail()
                }
            }
        }
    }


    /**
     * The adapter callback passes an action code: 0 removes the item at position, and any other
     * value opens the info popup on that item for editing.
     */
    override fun initAdapter() {
        mAdapter = EnquiryDetailAdapter(mutableListOf(), { adapter, action, groupPosition, position ->
            if (action == 0) {
                adapter.data.removeAt(position)
                adapter.notifyDataSetChanged()
            } else {
                selectEnquiryInfoPopup?.setData(adapter.data[position]!!, groupPosition, position)
                selectEnquiryInfoPopup?.showPopupWindow()
            }
        })
        // Built here so the detail observer can use it as the empty view.
        errorView = CustomerErrorView(context)
        findViewById<RecyclerView>(R.id.recycler)?.let {
            // Every child click below updates clickPosition before branching, so later results
            // attach to the tapped row.
            it.setHasFixedSize(true)
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mAdapter
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            clickPosition = position
            if (view.id == R.id.tv_product) {
                UMENGEvent(context!!, "Quote-product")
                // The search key prefers the product info's oems, then its name; without product
                // info it uses the row's oem, then productName, then "". For example, oems "" with
                // name "Pad" searches "Pad".
                var bundle = Bundle().apply {
                    putLong("id", viewModel?.inquiryBuyerId!!)
                    putInt("type", viewModel?.userType!!)
                    if (mAdapter.data[position].sellerProductInfo != null)
                        putString(
                            "search_key",
                            if (mAdapter.data[position].sellerProductInfo?.oems.isNullOrBlank())
                                mAdapter.data[position].sellerProductInfo?.name ?: ""
                            else
                                mAdapter.data[position].sellerProductInfo?.oems ?: ""
                        )
                    else
                        putString(
                            "search_key",
                            mAdapter.data[position].oem
                                ?: (mAdapter.data[position].productName ?: "")
                        )
                }
                // Any SelectProductEvent that arrives afterwards is applied to this row, because
                // clickPosition was set above.
                startActivity(Intent(this, EnquirySearchActivity::class.java).apply { putExtra("bundle", bundle) })
            } else if (view.id == R.id.tv_report) {
                // -1 means no warehouse is known, and then the warehouse extras are left out of
                // the intent.
                var id = -1L
                var sellerPositionsName = ""
                if (mAdapter.data[position].sellerProductInfo != null) {
                    // A row with product info prefills the popup with that product and the row's
                    // quantity, which defaults to 1.
                    selectEnquiryInfoPopup?.setData(
                        mAdapter.data[position].sellerProductInfo,
                        num = mAdapter.data[position].num ?: 1,
                    )
                    if (viewModel?.sellerPositionEntity != null) {
                        selectEnquiryInfoPopup?.setPosition(
                            viewModel?.sellerPositionEntity?.id,
                            viewModel?.sellerPositionEntity?.cityName
                        )
                        id = viewModel?.sellerPositionEntity?.id!!
                        sellerPositionsName = viewModel?.sellerPositionEntity?.cityName ?: ""
                    }
                    // Request code 90 is the one handled in onActivityResult; the product is
                    // passed serialized and the text and oem extras are left empty.
                    startActivityForResult(Intent(context, SelectEnquiryInfoActivity::class.java).apply {
                        putExtras(Bundle().apply {
                            putSerializable("detail", mAdapter.data[position].sellerProductInfo as SellerProductInfo)
                            putString("detailString", "")
                            putInt("num", mAdapter.data[position].num ?: 1)
                            if (id != -1L) {
                                putLong("sellerPositionsId", id)
                                putString("sellerPositionsName", sellerPositionsName)
                            }
                            putString("oem", "")
                        })
                    }, 90)
                } else {
                    // Without product info, the text shown is productName, or productInfo when the
                    // name is blank, together with the row's oem.
                    selectEnquiryInfoPopup?.setData(
                        if (mAdapter.data[position].productName.isNullOrBlank())
                            mAdapter.data[position].productInfo
                        else
                            mAdapter.data[position].productName,
                        mAdapter.data[position].oem,
                        num = mAdapter.data[position].num ?: 1
                    )
                    if (viewModel?.sellerPositionEntity != null) {
                        selectEnquiryInfoPopup?.setPosition(
                            viewModel?.sellerPositionEntity?.id,
                            viewModel?.sellerPositionEntity?.cityName
                        )
                        id = viewModel?.sellerPositionEntity?.id!!
                        sellerPositionsName = viewModel?.sellerPositionEntity?.cityName ?: ""
                    }
                    // Same launch as above, but the product goes in as plain text instead of a
                    // serialized object.
                    startActivityForResult(Intent(context, SelectEnquiryInfoActivity::class.java).apply {
                        putExtras(Bundle().apply {
                            putSerializable("detail", null)
                            putString(
                                "detailString",
                                if (mAdapter.data[position].productName.isNullOrBlank())
                                    mAdapter.data[position].productInfo
                                        ?: ""
                                else
                                    mAdapter.data[position].productName ?: ""
                            )
                            putInt("num", mAdapter.data[position].num ?: 1)
                            if (id != -1L) {
                                putLong("sellerPositionsId", id)
                                putString("sellerPositionsName", sellerPositionsName)
                            }
                            putString("oem", mAdapter.data[position].oem ?: "")
                        })
                    }, 90)
                }
            }
        }
    }

    /**
     * Only request 90 is handled, and only when the result carries data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            90 -> {
                if (data != null) {
                    data.extras?.apply {
                        val detail = getSerializable("detail") as EnquirySellerDetail
                        // The returned positions follow the same rule as the popup callback: -1,-1
                        // appends to the clicked row, and any other pair replaces that entry.
                        val groupPosition = getInt("position")
                        val itemPosition = getInt("ItemPosition")
                        // The buyer detail id is always taken from the clicked row.
                        detail.inquiryBuyerDetailId = mAdapter.data[clickPosition].id
                        if (mAdapter.data[clickPosition].inquirySellerDetails == null) {
                            mAdapter.data[clickPosition].inquirySellerDetails = mutableListOf()
                            mAdapter.data[clickPosition].inquirySellerDetails?.add(detail)
                            mAdapter.notifyDataSetChanged()
                        } else {
                            if (groupPosition != -1 && itemPosition != -1) {
                                mAdapter.data[groupPosition].inquirySellerDetails!![itemPosition] = detail
                                mAdapter.notifyDataSetChanged()
                            } else {
                                mAdapter.data[clickPosition].inquirySellerDetails?.add(detail)
                                mAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the bus subscription so later events no longer reach the adapter.
        mCompositeDisposable.clear()
        // The rows' voice player is released with the screen.
        mAdapter.mp?.release()
    }

    override fun initViewObservable() {
        // Fires with the chat partner id after actice; builds an enquiry card from the view
        // model's fields, sends it as a private RongIM message, and opens the private chat only
        // once the send succeeds.
        viewModel?.targetIdEvent?.observe(this, Observer { id ->
            LogUtils.e("sendMessage", "EnquiryDetailActivity")
            var message = ConversationInquiryMessage().apply {
                this.setInquiryBuyerNo(viewModel?.inquiryBuyerNo.toString())
                this.setInquiryBuyerCarInfo(viewModel?.inquiryBuyerCarInfo.toString())
                this.setInquiryBuyerTitle(viewModel?.inquiryBuyerTitle.toString())
                this.setInquirySellerId(viewModel?.inquirySellerId.toString())
                this.setInquiryBuyerId(viewModel?.inquiryBuyerId.toString())
            }
            // The partner id is converted to a string to serve as the RongIM target id.
            val rongMessage =
                io.rong.imlib.model.Message.obtain(id.toString(), Conversation.ConversationType.PRIVATE, message)
            val config = MessagePushConfig.Builder()
                .setAndroidConfig(
                    AndroidConfig.Builder()
                        .setNotificationId("channel_im")
                        .setChannelIdHW("channel_im")
                        .setChannelIdMi("channel_im")
                        .setChannelIdOPPO("channel_im")
                        .build()
                ).build()
            RongIM.getInstance().sendMessage(rongMessage, null, null, object : IRongCallback.ISendMessageCallback {
                override fun onAttached(message: io.rong.imlib.model.Message?) {}
                override fun onSuccess(message: io.rong.imlib.model.Message?) {
                    RongIM.getInstance().startPrivateChat(getContext(), id.toString(), null)
                }

                override fun onError(message: io.rong.imlib.model.Message?, errorCode: RongIMClient.ErrorCode?) {}
            })
        })
        // Applies a product chosen elsewhere to the clicked row, taking that row's id and
        // requested quantity and replacing any quantity the product carried.
        mCompositeDisposable.add(_bus().toObservable(Event.SelectProductEvent::class.java).subscribe {
            var product = it.product
            product.inquiryBuyerDetailId = mAdapter.data[clickPosition].id
            product.num = mAdapter.data[clickPosition].num
            if (mAdapter.data[clickPosition].inquirySellerDetails == null) {
                mAdapter.data[clickPosition].inquirySellerDetails = mutableListOf()
                mAdapter.data[clickPosition].inquirySellerDetails?.add(product)
                mAdapter.notifyDataSetChanged()
            } else {
                // A match needs a non-null sellerProductId equal to the new one, the same
                // warehouse, and status other than 3. For example, product 7 at warehouse 3
                // replaces an existing product-7/warehouse-3 line, but under status 3 it is always
                // appended.
                var index =
                    mAdapter.data[clickPosition].inquirySellerDetails?.indexOfFirst { data ->
                        (data.sellerProductId != null) && (data.sellerProductId == product.sellerProductId)
                                && (data.sellerPositionsId == product.sellerPositionsId) && viewModel?.status != 3
                    } ?: -1
                if (index != -1) {
                    mAdapter.data[clickPosition].inquirySellerDetails!![index] = product
                } else {
                    mAdapter.data[clickPosition].inquirySellerDetails?.add(product)
                }
                mAdapter.notifyDataSetChanged()
            }
        })

        viewModel?.enquiryDetailEntityEvent?.observe(this, Observer {
            if (it == null) return@Observer
            // Car images come as one comma-separated string; a non-blank value is split into a
            // list, the image strip is shown and filled from it, and a blank value hides it.
            var carImages = it.inquirySeller?.inquiryBuyer?.carImages
            if (!carImages.isNullOrBlank()) {
                var split = carImages.split(",")
                viewModel?.showCarImg?.set(true)
                context.setPartImg(
                    findViewById<LinearLayout>(R.id.ll_img),
                    split.toMutableList()
                )
            } else {
                viewModel?.showCarImg?.set(false)
            }
            // An empty or null row list shows errorView; otherwise the rows replace the adapter
            // data.
            if (it.inquirySellerDetail.isNullOrEmpty()) {
                mAdapter.setEmptyView(errorView)
            } else {
                mAdapter.status = viewModel?.status!!
                mAdapter.setNewData(it.inquirySellerDetail)
            }
            // The invoice flag, deadline and status go to the adapter whether or not rows arrived,
            // and the invoice flag also goes to the info popup.
            mAdapter.isInvoice = viewModel?.isInvoice ?: 0
            mAdapter.stopTime = viewModel?.stopTimeL ?: 0L
            mAdapter.status = viewModel?.status ?: 0
            selectEnquiryInfoPopup?.setInvoice(viewModel?.isInvoice ?: 0)
        })
        viewModel?.letterList?.observe(this, Observer {
            selectEnquiryBrandPopup?.setLetter(it)
        })
        viewModel?.itemsEvent?.observe(this, Observer { sortItem ->
            selectEnquiryBrandPopup?.setItem(sortItem)
        })
        // With zero or one warehouse, the warehouse picker is hidden; exactly one is stored as the
        // default, which tv_report clicks forward. With two or more, the list is fed to the
        // warehouse popup.
        viewModel?.positionListEvent?.observe(this, Observer<List<SellerPositionEntity>?> {
            if (it.isNullOrEmpty() || it.size == 1) {
                selectEnquiryInfoPopup?.setHidePosition()
                if (it!!.size == 1) {
                    viewModel?.sellerPositionEntity = it[0]
                    selectEnquiryInfoPopup?.setPosition(it[0].id, it[0].cityName)
                }
            } else {
                selectEnquiryPositionPopup?.setData(it)
            }
        })


    }

    /**
     * Covers the whole screen with a three-step guide; each tap advances the picture, and the last
     * tap closes it.
     */
    private fun showPopupWindow() {
        val inflate = layoutInflater.inflate(R.layout.layout_slices_enquiry_detail_popup, null)
        val popupWindow = PopupWindow(
            inflate,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            true
        )
        //设置可获取焦点，否则无法点击弹窗内容
        popupWindow.isFocusable = true
        // A fully transparent background, so only the guide images are visible.
        popupWindow.setBackgroundDrawable(ColorDrawable(0x00ffffff));
        //让弹窗覆盖状态栏
        fitPopupWindowOverStatusBar(popupWindow, true)
        // Disabling clipping, together with the status bar fix above, lets the window extend over
        // the status bar.
        popupWindow.isClippingEnabled = false
        popupWindow.showAtLocation(inflate, Gravity.NO_GRAVITY, 0, 0)
        // Only one step button is shown at a time, and it decides which picture comes next.
        var iv_slice = inflate.findViewById<ImageView>(R.id.iv_slice)
        var iv_step_1 = inflate.findViewById<ImageView>(R.id.iv_step_1)
        var iv_step_2 = inflate.findViewById<ImageView>(R.id.iv_step_2)
        var iv_step_3 = inflate.findViewById<ImageView>(R.id.iv_step_3)

        iv_step_1.setOnClickListener {
            iv_slice.setImageResource(R.mipmap.ic_enquiry_guide_2)
            iv_step_1.visibility = View.GONE
            iv_step_2.visibility = View.VISIBLE
            iv_step_3.visibility = View.GONE
        }
        iv_step_2.setOnClickListener {
            iv_slice.setImageResource(R.mipmap.ic_enquiry_guide_3)
            iv_step_1.visibility = View.GONE
            iv_step_2.visibility = View.GONE
            iv_step_3.visibility = View.VISIBLE
        }
        iv_step_3.setOnClickListener { popupWindow.dismiss() }
        // The flag is saved as soon as the guide is shown, so closing it early still keeps it from
        // showing again.
        sp().put("is_show_enquiry_guide", true)
    }

    /**
     * On API 21 and up, sets PopupWindow's hidden mLayoutInScreen field by reflection so the
     * window lays out in full-screen coordinates; if the field is missing, the stack trace is
     * printed and the window keeps its normal layout.
     */
    private fun fitPopupWindowOverStatusBar(mPopupWindow: PopupWindow, needFullScreen: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                val mLayoutInScreen = PopupWindow::class.java.getDeclaredField("mLayoutInScreen")
                mLayoutInScreen.isAccessible = needFullScreen
                mLayoutInScreen[mPopupWindow] = needFullScreen
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
    }


}
