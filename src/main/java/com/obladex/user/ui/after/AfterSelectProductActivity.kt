/*
 * Lets the user pick items from an order for an after-sale refund request, set quantities, a
 * reason, a note and up to three photos, then submit. Intent extras fill the view model first; the
 * view model then loads the order lines into the adapter through listEvent. Every checkbox,
 * quantity or price change goes through the view model's mathPlusPrice, and getGiftInfo is then
 * called to refresh the extra rows shown in ll_product. Photos are compressed with Luban, added to
 * imgs and uploaded one by one. The confirm button builds the detail list and calls apply or
 * againapply, chosen by isAgain.
 */
package com.obladex.user.ui.after

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseActivity
import com.obladex.base.dialog.CustomDialog
import com.obladex.base.entity.ApplyDetail
import com.obladex.base.ext.photoPath
import com.obladex.base.ext.showCustomDialog
import com.obladex.base.ext.toast
import com.obladex.base.ui.adapter.AddImgAdapter
import com.obladex.base.ui.popup.SelectNewReturnReasonPopup
import com.obladex.base.widget.divider.VerticalDividerItemDecoration
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.dialog.image.YImagesDialog
import com.obladex.res.widget.popup.SelectImgPopup
import com.obladex.res.widget.popup.UpdateAfterNumPopup
import com.obladex.res.widget.popup.enums.SelectType
import com.obladex.third.matisse.Matisse
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityAfterSelectProductBinding
import com.obladex.user.entity.GiftInfoContent
import com.obladex.user.entity.ReqGiftInfo
import java.io.File
import java.util.concurrent.TimeUnit
import top.zibin.luban.OnCompressListener

class AfterSelectProductActivity :
    BaseActivity<ActivityAfterSelectProductBinding, AfterSelectProductViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_after_select_product

    override fun initVariableId(): Int = BR.viewModel

    private var updateNum: Int = 0

    override var title: String = "选择商品"



    /**
     * The image source popup is assigned before the base initialization runs; initListener and the
     * image adapter's add callback later use this same instance.
     */
    override fun initView() {
        popup = SelectImgPopup(this)
        super.initView()
    }

    /**
     * getSys loads the system config that holds the refund reason list used by rl_1 and getType.
     * The extras are read before index or againindex is called, so orderCode, id and type are
     * already set when the list loads. Missing extras default to -1, an empty string, false or 0.
     */
    override fun initData() {

        viewModel?.getSys()
        intent?.let {
            viewModel?.launchType = it.getIntExtra("launch_type", -1)
            viewModel?.orderCode = it.getStringExtra("order_code") ?: ""
            viewModel?.reqApplyAfter?.type = it.getIntExtra("type", -1)
            viewModel?.isAgain = it.getBooleanExtra("is_again", false)
            viewModel?.id = it.getLongExtra("id", 0)
        }
        if (viewModel?.isAgain == true) {
            viewModel?.againindex()
        } else {
            viewModel?.index()
        }

    }

    private lateinit var mAdapter: AfterSelectProductAdapter
    private var errorView: CustomerErrorView? = null
    /**
     * Two lists are set up here: the order lines in recycler and a horizontal strip of picked
     * photos in rv_up. The item child click handler keeps each line's tempGoodsPrice and the view
     * model's running amount in step with tnum and the selected flag.
     */
    override fun initAdapter() {
        mAdapter = AfterSelectProductAdapter(arrayListOf()).apply {
            errorView = CustomerErrorView(context)
            findViewById<RecyclerView>(R.id.recycler)?.let {
                it.layoutManager = LinearLayoutManager(it.context)
                it.setHasFixedSize(true)
                it.adapter = this
            }
        }
        // The adapter gets imgs itself, so later adds to imgs show after a notify call.
        // checkNotNull throws if the view model or imgs is null. The callbacks open the image
        // source popup if it is not already showing, remove an entry from upImgs by position, and
        // open a preview dialog at the clicked position.
        mImgAdapter = AddImgAdapter(checkNotNull(viewModel?.imgs), 3, {
            popup?.let {
                if (!it.isShowing)
                    it.showPopupWindow()
            }
        }, {
            viewModel?.upImgs?.removeAt(it)
        }, {
            YImagesDialog(this, viewModel?.imgs, it).show()
        })
        findViewById<RecyclerView>(R.id.rv_up).let {
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false)
            it.setHasFixedSize(true)
            it.addItemDecoration(
                VerticalDividerItemDecoration.Builder(it.context)
                    .drawable(R.drawable.shape_divider_6)
                    .build()
            )
            it.adapter = mImgAdapter
        }
        mAdapter.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                R.id.bt_minus -> {
                    // 减
                    if (mAdapter.data[i].tnum != 1 && mAdapter.data[i].tnum != 0) {
                        // 减少
                        val tempPrice = mAdapter.data[i].tempGoodsPrice
                        mAdapter.data[i].tempGoodsPrice =
                            viewModel?.mathTempPrice(checkNotNull(mAdapter.data[i].actualPrice), mAdapter.data[i].tnum - 1)
                        mAdapter.data[i].tnum -= 1
                        mAdapter.notifyItemChanged(i)
                        // The old price is passed with false and the new one with true through
                        // countPrice. This swaps the line's amount in the running amount, and only
                        // while the line is selected.
                        if (mAdapter.data[i].selected) {
                            viewModel?.mathPlusPrice(false, tempPrice ?: 0.0, 1)
                            countPrice(true, i)
                        }
                    } else {
                        toast("该商品数量不能减少了哦~")
                    }
                    getGiftInfo()
                }
                R.id.bt_plus -> {
                    // 加
                    //判断是否已达最大可退数量，达到了就提示
                    if (mAdapter.data[i].tnum != mAdapter.data[i].canBackNum) {
                        //tempPrice 代表未改变前的价格 体现在界面上的
                        if (mAdapter.data[i].selected) {
                            //tempPrice 等于已经算好的金额
                            val tempPrice = mAdapter.data[i].tempGoodsPrice
                            viewModel?.mathPlusPrice(false, tempPrice ?: 0.0, 1)
                            //如果可退等于，购买，就返回的是全额
                            if (mAdapter.data[i].tnum - checkNotNull(mAdapter.data[i].canBackNum) == -1) {
                                viewModel?.mathPlusPrice(
                                    true,
                                    checkNotNull(mAdapter.data[i].totalGoodsPrice),
                                    1
                                )
                                mAdapter.data[i].tempGoodsPrice =
                                    mAdapter.data[i].totalGoodsPrice
                            } else {
                                viewModel?.mathPlusPrice(
                                    true,
                                    checkNotNull(mAdapter.data[i].actualPrice),
                                    mAdapter.data[i].tnum + 1
                                )
                                mAdapter.data[i].tempGoodsPrice =
                                    viewModel?.mathTempPrice(
                                        checkNotNull(mAdapter.data[i].actualPrice),
                                        mAdapter.data[i].tnum + 1
                                    )
                            }
                        } else {
                            //如果可退等于，购买，就返回的是全额
                            if (mAdapter.data[i].tnum - checkNotNull(mAdapter.data[i].canBackNum) == -1) {
                                mAdapter.data[i].tempGoodsPrice =
                                    mAdapter.data[i].totalGoodsPrice
                            } else {
                                mAdapter.data[i].tempGoodsPrice =
                                    viewModel?.mathTempPrice(
                                        checkNotNull(mAdapter.data[i].actualPrice),
                                        mAdapter.data[i].tnum + 1
                                    )
                            }
                        }

                        // tnum is raised only after the price branches, because they read tnum + 1
                        // from the old value.
                        mAdapter.data[i].tnum += 1
                        mAdapter.notifyItemChanged(i)
                    } else {
                        toast("退款数量不能大于购买数量哦~")
                    }
                    getGiftInfo()
                }
                R.id.cb -> {
                    (view as? CheckBox)?.let { checkbox ->
                        if (mAdapter.data[i].selected && !checkbox.isChecked) {
                            //选中-》未选中
                            countPrice(false, i)
                        }
                        if (!mAdapter.data[i].selected && checkbox.isChecked) {
                            //未选中-》选中
                            countPrice(true, i)
                        }
                        mAdapter.data[i].selected = checkbox.isChecked
                        mAdapter.notifyItemChanged(i)
                        if (checkbox.isChecked) {
                            viewModel?.updateSelectList(true, mAdapter.data[i])
                        } else {
                            viewModel?.updateSelectList(false, mAdapter.data[i])
                        }
                    }
                    getGiftInfo()
                }
                R.id.tv_edit -> {
                    initUpdateNumPopup(mAdapter.data[i].tnum, checkNotNull(mAdapter.data[i].canBackNum), i)
                }
                else -> {
                }

            }
        }
    }

    /**
     * Passes the line's current tempGoodsPrice, or 0.0 when it is null, with a count of 1. Callers
     * choose isAdd and must call this before or after changing tempGoodsPrice so that the right
     * value is removed or added.
     */
    private fun countPrice(isAdd: Boolean, position: Int) {

        viewModel?.mathPlusPrice(isAdd, mAdapter.data[position].tempGoodsPrice ?: 0.0, 1)
    }

    override fun initListener() {

        // throttleFirst drops any further taps within 3 seconds of an accepted one. Without it, a
        // double tap could send the request twice.
        findViewById<Button>(R.id.bt_confirm).clicks()
            .throttleFirst(3, TimeUnit.SECONDS)
            .subscribe {
                // The checks run in order: at least one selected line, then a chosen reason. Only
                // when both pass is the request built.
                if (viewModel?.selectedList?.isEmpty() == true) {
                    toast("请选择商品")
                } else {

                    if (viewModel?.reqApplyAfter?.reason == null) {
                        toast("请选择退款原因")
                    } else {
                        // Selected lines are sent with their chosen tnum, and the view model's
                        // itemNo entries are sent with their full canBackNum. Both go into one
                        // details list.
                        val list = arrayListOf<ApplyDetail>()
                        viewModel?.selectedList?.forEach {
                            list.add(
                                ApplyDetail().apply {
                                    this.orderDetailId = it.id
                                    this.applyNum = it.tnum
                                }
                            )
                        }
                        viewModel?.itemNo?.forEach {
                            list.add(
                                ApplyDetail().apply {
                                    this.orderDetailId = it.id
                                    this.applyNum = it.canBackNum
                                }
                            )
                        }
                        viewModel?.reqApplyAfter?.details = list
                        viewModel?.upImgs?.let {
                            // Uploaded image paths are sent as one comma-separated string. When
                            // upImgs is null, image is left unchanged. An image still uploading, or
                            // whose upload failed, holds its local path, as in imgs, and is left out.
                            viewModel?.reqApplyAfter?.image = it.filter { path -> path !in checkNotNull(viewModel?.imgs) }.joinToString(",")
                        }
                        // isAgain comes from the launching intent and picks the resubmission call
                        // over the first-time one.
                        if (viewModel?.isAgain == true) {
                            //再次申请售后
                            viewModel?.againapply()
                        } else {
                            viewModel?.apply()
                        }
                    }
                }
            }
        (popup as? SelectImgPopup)?.apply {
            setOnSelectedListener {
                // For the camera, the generated path is kept in photoPath so that onActivityResult
                // can find the photo. For the gallery, the selectable count is 3 minus the photos
                // already held, which matches the limit of 3 given to the image adapter.
                if (it == SelectType.CAMERA) {
                    popup?.dismiss()
                    photoPath = photoPath()
                    camera(photoPath)
                } else if (it == SelectType.PHOTO) {
                    popup?.dismiss()
                    phone(maxSelectable = 3 - checkNotNull(viewModel?.imgs).size)
                }
            }
        }

        // Nothing happens until getSys has filled systemConfig. Reasons whose id matches the
        // current reason are marked selected before the popup opens.
        findViewById<RelativeLayout>(R.id.rl_1).clicks()
            .subscribe {
                if (viewModel?.systemConfig != null) {
                    viewModel?.systemConfig?.list?.forEach {
                        if (viewModel?.reqApplyAfter?.reason == it.id?.toInt()) {
                            it.selected = true
                        }
                    }
                    SelectNewReturnReasonPopup(
                        this,
                        false,
                        false,
                        checkNotNull(viewModel?.systemConfig?.list)
                    ) {
                        findViewById<TextView>(R.id.tv_type).text = it.content
                        viewModel?.content = it
                        // A reason with a null id is stored as 0.
                        viewModel?.reqApplyAfter?.reason = it.id?.toInt() ?: 0
                    }.apply {
                        content = viewModel?.content ?: content
                    }.showPopupWindow()
                }
            }

        findViewById<TextView>(R.id.tv_edit).clicks()
            .subscribe {
                //退款说明
                var dialog: CustomDialog? = null
                var msg: EditText? = null
                // msg is assigned in the apply block after the dialog is created. The confirm
                // callback reads it later, when it is no longer null. The dialog stays open while
                // the text is over 100 characters.
                dialog = showCustomDialog("退款说明", R.layout.dialog_input_msg) {
                    val result = (msg?.text).toString()
                    if (result.length > 100) {
                        toast("退款说明不能大于100个字符")
                    } else {
                        KeyboardUtils.hideSoftInput(msg!!)
                        viewModel?.reqApplyAfter?.explains = result
                        findViewById<TextView>(R.id.tv_edit).text = result
                        dialog?.dismiss()
                    }
                }.apply {
                    setCanceledOnTouchOutside(false)
                    msg = customView?.findViewById(R.id.et_msg)
                    msg?.hint = "请输入退款说明"
                    KeyboardUtils.showSoftInput(msg!!)
                }
                // Any earlier note is put back into the input after the dialog is shown, so
                // reopening lets the user edit it.
                if (!viewModel?.reqApplyAfter?.explains.isNullOrBlank()) {
                    msg?.setText(viewModel?.reqApplyAfter?.explains)
                }
            }
    }

    /**
     * Looks up the reason text for a reason id. It returns an empty string when the config or its
     * list is missing or no entry matches.
     */
    private fun getType(type: Int?): String {
        return if (viewModel?.systemConfig != null &&
            viewModel?.systemConfig?.list != null
        ) {
            viewModel?.systemConfig?.list?.find {
                it.id?.toInt() == type
            }?.content ?: ""
        } else ""
    }

    /**
     * The popup is limited by maxNum, which is canBackNum. A chosen 0 is treated as 1. The line's
     * amount is removed with the old tempGoodsPrice before the price changes and added back after,
     * so the running amount tracks the new quantity.
     */
    private fun initUpdateNumPopup(num: Int, maxNum: Int, position: Int) {
        val popup = UpdateAfterNumPopup(this, num, maxNum) {
            val curNum = if (it == 0) 1 else it
            // 1.减少原来总价
            if (mAdapter.data[position].selected) {
                //减少原来金额
                countPrice(false, position)
            }

            //假如当前不是可退库存
            if (curNum != checkNotNull(mAdapter.data[position].canBackNum)) {
                mAdapter.data[position].tempGoodsPrice =  viewModel?.let {
                    //返回现在的
                    it.mathTempPrice(checkNotNull(mAdapter.data[position].actualPrice), curNum)
                }
            } else {
                mAdapter.data[position].tempGoodsPrice = mAdapter.data[position].totalGoodsPrice
            }
            if (mAdapter.data[position].selected) {
                //返回现在的
                countPrice(true, position)
            }
            mAdapter.data[position].tnum = curNum
            mAdapter.notifyItemChanged(position)
            getGiftInfo()
        }
        popup.showPopupWindow()
    }


    lateinit var mImgAdapter: AddImgAdapter
    /**
     * Holds the camera output path from the moment the camera is launched until its result
     * arrives. It stays blank until the camera option is first chosen.
     */
    private var photoPath = ""
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 2 handles gallery picks and 1 handles the camera. Any result that is not
        // RESULT_OK is ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // 相册
                2 -> {
                    data?.apply {
                        val result = Matisse.obtainPathResult(data)
                        // count is set to the number of picked files before any compression
                        // finishes. Each file is then compressed and uploaded on its own.
                        viewModel?.count = result.size
                        result?.forEach {
                            luban(arrayListOf(it))?.apply {
                                setCompressListener(object : OnCompressListener {
                                    override fun onSuccess(file: File?) {
                                        if (file != null) {
                                            viewModel?.imgs?.add(file.absolutePath)
                                            mImgAdapter.notifyDataSetChanged()
                                            viewModel?.uploadImg(file.absolutePath)
                                        }
                                    }

                                    override fun onStart() {
                                    }

                                    // If compression fails, the uncompressed file at the original
                                    // path is added and uploaded instead.
                                    override fun onError(e: Throwable?) {
                                        onSuccess(File(it))
                                    }
                                })
                            }?.launch()
                        }
                    }
                }
                // 相机
                1 -> {
                    // A blank photoPath means no camera path was generated, so nothing is added.
                    if (photoPath.isNotBlank()) {
                        viewModel?.count = 1
                        luban(arrayListOf(photoPath))?.apply {
                            setCompressListener(object : OnCompressListener {
                                override fun onSuccess(file: File?) {
                                    if (file != null) {
                                        viewModel?.imgs?.add(file.absolutePath)
                                        mImgAdapter.notifyDataSetChanged()
                                        viewModel?.uploadImg(file.absolutePath)
                                    }
                                }

                                override fun onStart() {
                                }

                                override fun onError(e: Throwable?) {
                                    onSuccess(File(photoPath))
                                }
                            })
                        }?.launch()
                    }
                }
            }
        }
    }

    /**
     * With nothing selected, itemsNoList is set to an empty list and no request is made, which
     * clears the rows and resets the submit label. Otherwise each selected line is sent with its
     * id, tnum and giftId, together with orderCode and id.
     */
    fun getGiftInfo() {
        if (viewModel?.selectedList.isNullOrEmpty()) {
            viewModel?.itemsNoList?.value = arrayListOf()
        } else {
            val giftInfoList = arrayListOf<GiftInfoContent>()
            viewModel?.selectedList?.forEach {
                giftInfoList.add(GiftInfoContent(it.id, it.tnum, it.giftId))
            }
            val req = ReqGiftInfo(
                checkNotNull(viewModel).orderCode,
                viewModel?.id,
                2,
                giftInfoList
            )
            viewModel?.getGiftInfo(req)
        }
    }

    override fun initViewObservable() {
        // The rows are rebuilt from scratch on every emission: the container is emptied first,
        // then one row is inflated per entry.
        viewModel?.itemsNoList?.observe(this) {
            findViewById<LinearLayout>(R.id.ll_product).removeAllViews()

            it?.let {
                it.forEachIndexed { index, mIndexDetail ->
                    LayoutInflater.from(this)
                        .inflate(R.layout.layout_item_after_product, null, false)
                        .apply {
                            val tv_num = this.findViewById<TextView>(R.id.tv_toolbar_title)
                            val tv_order = this.findViewById<TextView>(R.id.tv_num)

                            // The label joins whichever of band, name, brand number and OEM text
                            // are not blank, each followed by a space, and prefixes a 1-based
                            // index. For example, the first entry with only a name "Oil" shows
                            // "1.Oil ".
                            var name = ""
                            if (!mIndexDetail.sellerProductBand.isNullOrBlank()) {
                                name = "${mIndexDetail.sellerProductBand} "
                            }
                            if (!mIndexDetail.sellerProductName.isNullOrBlank()) {
                                name = "$name${mIndexDetail.sellerProductName} "
                            }
                            if (!mIndexDetail.sellerProductBrandSn.isNullOrBlank()) {
                                name = "$name${mIndexDetail.sellerProductBrandSn} "
                            }
                            if (!mIndexDetail.sellerProductOems.isNullOrBlank()) {
                                name = "$name${mIndexDetail.sellerProductOems} "
                            }
                            tv_num.text = "${index + 1}.$name"
                            tv_order.text = "X${mIndexDetail.canBackNum}件"
                        }.also {
                            findViewById<LinearLayout>(R.id.ll_product).addView(it)
                        }
                }
            }
            //右面提交按钮
            var count = 0
            var kind = 0
            // kind counts selected lines plus the emitted entries, and count sums their tnum and
            // canBackNum. For example, two selected lines with tnum 1 and 2 and one entry with
            // canBackNum 1 give 3 kinds and 4 items.
            viewModel?.selectedList?.forEach {
                kind++
                count += it.tnum
            }
            it?.forEach {
                kind++
                count += it.canBackNum ?: 0
            }
            if (kind == 0) {
                viewModel?.confirm?.set("提交")
            } else {
                viewModel?.confirm?.set("提交（共${kind}种${count}件商品）")
            }
        }
        viewModel?.listEvent?.observe(this) {
            mAdapter.setNewData(it)
        }

        // The dialog is dismissed on the main thread, whichever thread the event arrives on.
        viewModel?.dismissEvent?.observe(this) {
            runOnUiThread {
                viewModel?.dismissDialog()
            }
        }
        // This restores the state of a resubmitted request: the selected list is rebuilt from
        // adapter lines already flagged selected, and the note and reason labels are refilled.
        // getGiftInfo then refreshes the extra rows and the submit label.
        viewModel?.againEvent?.observe(this){
            viewModel?.selectedList?.clear()
            mImgAdapter.notifyDataSetChanged()
            findViewById<TextView>(R.id.tv_edit).text = if (viewModel?.reqApplyAfter?.explains.isNullOrBlank()){
                ""
            }else{
                viewModel?.reqApplyAfter?.explains
            }

            findViewById<TextView>(R.id.tv_type).text =  getType(viewModel?.reqApplyAfter?.reason)
            mAdapter.data.forEach {
                if (it.selected){
                    viewModel?.selectedList?.add(it)
                }
            }
            getGiftInfo()
        }
    }
}
