/*
 * Shows a car picture, a search field and a wrapping row of selectable tags that the view model
 * loads. A tap on a region of the picture turns its bounds into image pixels and opens
 * CarStep2Activity with those bounds and the chosen tag entity. A search sends the text to one of
 * two result screens, picked by a stored inquiry type. On the first visit, initData posts a
 * delayed message that shows a two-step full-screen guide and stores a flag so the guide is not
 * shown again.
 */
package com.obladex.epc.ui.car.inquiry

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.lifecycle.Observer

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.Utils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.epc.BR
import com.obladex.epc.R
import com.obladex.epc.databinding.ActivityCarStep1Binding
import com.obladex.epc.ui.car.CarStep1TagAdapter
import com.obladex.epc.ui.car.CarStep1ViewModel
import com.obladex.epc.ui.car.CarStep2Activity
import com.obladex.epc.ui.car.CarStep3Activity
import com.obladex.epc.ui.structure.StructureStep1Activity
import com.obladex.epc.utils.EpcUtils

import kotlinx.android.synthetic.main.activity_car_step_1.*

class CarStep1V2Activity : BaseActivity<ActivityCarStep1Binding, CarStep1ViewModel>() {

    // Created in initAdapter; the list observer and the click listener both use it, so it must
    // exist before any list event arrives.
    private lateinit var mAdapter: CarStep1TagAdapter

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_car_step_1

    override fun initVariableId() = BR.viewModel

    override fun initView() {
        super.initView()

        initCarPicture()
        setToolbarTitle(viewModel?.epcDTO?.title?:"未知")
    }

    override fun initListener() {
        // Returns true only when a non-blank search is handled; other IME actions and blank input
        // return false, so the action is not consumed.
        et_search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchKey = et_search.text.toString()

                if (searchKey.isNotBlank()) {
                    KeyboardUtils.hideSoftInput(et_search)

                    // A stored value of 1 opens CarStep3Activity and 2 opens
                    // CarStep3InquiryActivity; any other value opens nothing, yet the action is
                    // still reported as handled.
                    when(sp().getInt("epc_inquiry_type")) {
                        1 -> {
                            val bundle = Bundle()
                            bundle.putString("search_epc_key", searchKey)

                            val intent = Intent(this, CarStep3Activity::class.java)
                            intent.putExtra("bundle", bundle)
                            startActivity(intent)
                        }
                        2 -> {
                            val bundle = Bundle()
                            bundle.putString("search_epc_key", searchKey)

                            val intent = Intent(this, CarStep3InquiryActivity::class.java)
                            intent.putExtra("bundle", bundle)
                            startActivity(intent)
                        }
                    }

                    true
                } else {
                    toast("检索条件不能为空")
                    false
                }
            } else {
                false
            }
        }

        bt_structure.setOnClickListener {
            startActivity(Intent(context, StructureStep1Activity::class.java))
        }
    }

    private fun initCarPicture() {
        val bitmap = EpcUtils.getBitmap(context as Activity)

        iv_epc.setImageBitmap(bitmap)
        // Each getPixel call maps one coordinate with the other set to 0, and only the matching
        // axis is kept: index 0 for the X bounds, index 1 for the Y bounds. The array order is
        // left, right, top, bottom.
        pdv_epc.setParamsListener { params ->
            val arrayPixelLeft = EpcUtils.getPixel(Utils.getApp(), iv_epc, params.leftX, 0f)
            val arrayPixelRight = EpcUtils.getPixel(Utils.getApp(), iv_epc, params.rightX, 0f)
            val arrayPixelTop = EpcUtils.getPixel(Utils.getApp(), iv_epc, 0f, params.leftY)
            val arrayPixelBottom = EpcUtils.getPixel(Utils.getApp(), iv_epc, 0f, params.rightY)
            val bundle = Bundle()
            bundle.putFloatArray("picture_location", floatArrayOf(arrayPixelLeft[0],
                    arrayPixelRight[0], arrayPixelTop[1], arrayPixelBottom[1]))
            bundle.putSerializable("parts_type_entity", viewModel?.partsTypeEntity)

            val intent = Intent(context, CarStep2Activity::class.java)
            intent.putExtra("bundle", bundle)
            startActivity(intent)
        }
    }

    override fun initData() {
        // The no-argument Handler uses the current thread's looper, so the guide popup is shown on
        // the UI thread 100 ms after initData returns, not during it.
        val handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                when(msg.what) {
                    0 -> {
                        showPopupWindow()
                    }
                }
            }
        }

        // 获取汽车信息
        viewModel?.loadEpcDTO()

        // 加载数据
        viewModel?.list()

        // The flag is written by showPopupWindow, so the guide is queued only until it has been
        // shown once.
        if (!sp().getBoolean("is_show_guide", false)) {
            handler.sendEmptyMessageDelayed(0, 100)
        }
    }

    override fun initAdapter() {
        mAdapter = CarStep1TagAdapter(ArrayList())
        recycler?.let {
            val layoutManager = FlexboxLayoutManager(it.context)
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.flexWrap = FlexWrap.WRAP
            layoutManager.justifyContent = JustifyContent.FLEX_START
            it.layoutManager = layoutManager

            it.adapter = mAdapter
        }

        // Swaps the single selection. For example, with position 0 selected, a tap on 3 marks 3
        // selected and 0 unselected, redraws both and then stores 3. Assigning position must stay
        // last, because the deselect and redraw steps read the old index. A tap on the item
        // already selected does nothing.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (mAdapter.position != position) {
                // 保存传送数据
                viewModel?.partsTypeEntity = mAdapter.data[position]

                mAdapter.data[position].selected = true
                mAdapter.data[mAdapter.position].selected = false

                mAdapter.notifyItemChanged(position)
                mAdapter.notifyItemChanged(mAdapter.position)

                mAdapter.position = position
            }
        }
    }

    override fun initViewObservable() {
        viewModel?.listEvent?.observe(this, Observer {
            // Replaces the whole tag list, and the items' selected flags come from the new data.
            mAdapter.setNewData(it)
        })
    }

    private fun showPopupWindow() {
        val mPopupView = layoutInflater.inflate(R.layout.layout_slices_popup, null)
        val mPopupWindow = PopupWindow(mPopupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true).apply {
            isFocusable = true
            // 0xFFFFFF as an Int has zero alpha, so this background is fully transparent.
            setBackgroundDrawable(ColorDrawable(0xFFFFFF))
        }
        // Laying the popup out in screen coordinates and turning off clipping let it sit at 0,0
        // over the status bar.
        fitPopupWindowOverStatusBar(mPopupWindow, true)
        mPopupWindow.isClippingEnabled = false
        mPopupWindow.showAtLocation(mPopupView, Gravity.NO_GRAVITY, 0, 0)

        val ivSlice = mPopupView.findViewById<ImageView>(R.id.iv_slice)
        val ivSliceBg = mPopupView.findViewById<ImageView>(R.id.iv_slice_bg)
        // The first tap swaps both images to the second slice and replaces this listener, so the
        // second tap dismisses the popup.
        ivSlice.setOnClickListener {
            ivSliceBg.setImageResource(R.mipmap.slice_2_bg)
            ivSlice.setImageResource(R.mipmap.slice_2)

            ivSlice.setOnClickListener {
                mPopupWindow.dismiss()
            }
        }
        // Saved as soon as the guide appears, so a guide left before its second step is still not
        // shown again.
        sp().put("is_show_guide" ,true)
    }

    // Sets PopupWindow's private mLayoutInScreen field by reflection; if the field is missing or
    // cannot be set, the error is only printed and the popup keeps its default layout.
    private fun fitPopupWindowOverStatusBar(mPopupWindow: PopupWindow, needFullScreen: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //5.0以下 不支持
            try {
                val mLayoutInScreen = PopupWindow::class.java.getDeclaredField("mLayoutInScreen")
                mLayoutInScreen.isAccessible = needFullScreen
                mLayoutInScreen.set(mPopupWindow, needFullScreen)
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
    }
}
