/*
 * Shows the current vehicle's header, a wrapping list of part categories and a vehicle picture,
 * and opens the next step from a tap on the picture or from a search. The ViewModel reads the
 * cached "epc_dto" record and fetches the category list. The fragment observes listEvent, fills
 * the adapter, and writes each tapped category back to the ViewModel, so that a picture tap can
 * pass it to CarStep2Activity. A search opens CarStep3Activity or CarStep3InquiryActivity, chosen
 * by the stored "epc_inquiry_type". The host activity must be CarStep1V2Activity, since the
 * fragment casts its activity to that type.
 */
package com.obladex.epc.ui.car

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.Utils
import com.google.android.flexbox.FlexboxLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseFragment
import com.obladex.base.entity.EpcDTO
import com.obladex.base.ext._cache
import com.obladex.base.ext.setUrl
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.epc.BR
import com.obladex.epc.R
import com.obladex.epc.databinding.FragmentCarGroupBinding
import com.obladex.epc.ui.car.inquiry.CarStep3InquiryActivity
import com.obladex.epc.utils.EpcUtils
import com.obladex.res.widget.PictureDrawView
import com.obladex.res.widget.round.RoundedImageView
import java.util.concurrent.TimeUnit

/**
 * 车型选配
 */
class CarGroupFragment : BaseFragment<FragmentCarGroupBinding, CarGroupViewModel>() {

    /**
     * Assigned in initAdapter. If listEvent emits before then, the observer's access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: CarStep1TagAdapter

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_car_group
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        super.initView()
        initCarPicture()
    }

    override fun initListener() {
        // throttleFirst keeps only the first click in each 2-second window, so a double tap cannot
        // open the car type settings twice.
        binding.epcTextview.clicks()
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                (requireActivity() as CarStep1V2Activity).carTypeSetting()
            }

        requireView().findViewById<EditText>(R.id.et_search).setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                // Only the search action is handled. Other actions reach the final false, which
                // leaves them to the default handling.
                EditorInfo.IME_ACTION_SEARCH -> {
                    val search = requireView().findViewById<EditText>(R.id.et_search).text.toString()
                    if (search.isNotBlank()) {
                        KeyboardUtils.hideSoftInput(requireView().findViewById<EditText>(R.id.et_search))
                        val epcId = _cache().getAsObject("epc_dto") as? EpcDTO
                        // The tracking label joins the cached title and the query with "|". With
                        // no cached record it starts with the bar, e.g. "|brake".
                        val epcTitle = (epcId?.title ?: "") + "|" + search
                        // Any stored value other than 1 or 2 opens nothing, but the keyboard is
                        // still hidden and the action is still consumed.
                        when (sp().getInt("epc_inquiry_type")) {
                            1 -> activity?.let {
                                it.startActivity(Intent(requireActivity(), CarStep3Activity::class.java).apply {
                                    putExtra("bundle", Bundle().apply {
                                        putString("search_epc_key",search)
                                        putString("trackExtras",epcTitle)
                                    })
                                })
                            }
                            2 -> activity?.let {
                                it.startActivity(Intent(requireActivity(), CarStep3InquiryActivity::class.java).apply {
                                    putExtra("bundle", Bundle().apply {
                                        putString("search_epc_key",search)
                                        putString("trackExtras",epcTitle)
                                    })
                                })
                            }
                        }
                        // True marks the action as consumed. A blank query only shows a toast and
                        // falls through to false.
                        return@setOnEditorActionListener true
                    } else {
                        toast("检索条件不能为空")
                    }
                }
            }
            false
        }
    }

    /**
     * Draws the bitmap from EpcUtils, then turns the region reported by PictureDrawView into image
     * pixel coordinates and opens CarStep2Activity with them.
     */
    private fun initCarPicture() {
        val bitmap = EpcUtils.getBitmap(context as Activity)
        requireView().findViewById<ImageView>(R.id.iv_epc).setImageBitmap(bitmap)
        requireView().findViewById<PictureDrawView>(R.id.pdv_epc).setParamsListener {
            // Each getPixel call converts one axis. The X calls pass 0 for y and keep index 0 of
            // the result; the Y calls pass 0 for x and keep index 1.
            val pixelLeftX = EpcUtils.getPixel(
                Utils.getApp(),
                requireView().findViewById<ImageView>(R.id.iv_epc),
                it.leftX,
                0f
            )
            val pixelRightX = EpcUtils.getPixel(
                Utils.getApp(),
                requireView().findViewById<ImageView>(R.id.iv_epc),
                it.rightX,
                0f
            )
            val pixelLeftY = EpcUtils.getPixel(
                Utils.getApp(),
                requireView().findViewById<ImageView>(R.id.iv_epc),
                0f,
                it.leftY
            )
            val pixelRightY = EpcUtils.getPixel(
                Utils.getApp(),
                requireView().findViewById<ImageView>(R.id.iv_epc),
                0f,
                it.rightY
            )
            val epcDTO = _cache().getAsObject("epc_dto") as? EpcDTO
            val epcTitle: String = epcDTO?.title ?: ""
            activity?.let { activity ->
                activity.startActivity(Intent(requireActivity(), CarStep2Activity::class.java).apply {
                    putExtra("bundle", Bundle().apply {
                        // The array order is leftX, rightX, leftY, rightY, and the receiver must
                        // read it in that order.
                        putFloatArray(
                            "picture_location", floatArrayOf(
                                pixelLeftX[0],
                                pixelRightX[0],
                                pixelLeftY[1],
                                pixelRightY[1]
                            )
                        )
                        // This is the category currently selected. It is the first item after a
                        // load, or null if the list has not loaded or came back empty.
                        putSerializable(
                            "parts_type_entity",
                            viewModel?.getPartsTypeEntity()
                        )
                        putString("trackExtras",epcTitle)
                    })
                })
            }
        }
    }

    /**
     * The epc button shows only when the host reports it was opened from EPC.
     */
    override fun initData() {
        binding.epcTextview.visibility =
            if ((requireActivity() as CarStep1V2Activity).isFromEPC()) View.VISIBLE else View.GONE
        // loadEpcDTO must run before the getEpcDTO reads below. Otherwise every header field falls
        // back to "未知".
        viewModel?.loadEpcDTO()
        requireView().findViewById<TextView>(R.id.tv_name).text =
            viewModel?.getEpcDTO()?.epcEntity?.carBrandSeries() ?: "未知"
        requireView().findViewById<TextView>(R.id.tv_name_sub).text =
            viewModel?.getEpcDTO()?.epcEntity?.carType() ?: "未知"
        requireView().findViewById<RoundedImageView>(R.id.iv_logo)
            .setUrl(viewModel?.getEpcDTO()?.epcEntity?.brandCoverImg())
        // Starts the category request. Its result reaches the adapter through listEvent, not
        // through a return value.
        viewModel?.list()
    }

    override fun initAdapter() {
        mAdapter = CarStep1TagAdapter(arrayListOf())
        requireView().findViewById<RecyclerView>(R.id.recycler)?.let { recycler ->
            val layoutManager = FlexboxLayoutManager(recycler.context)
            //主轴方向
            layoutManager.flexDirection = com.google.android.flexbox.FlexDirection.ROW
            //flex_wrap 属性 是否换行
            layoutManager.flexWrap = com.google.android.flexbox.FlexWrap.WRAP
            //子元素在主轴上的对齐方式 居左
            layoutManager.justifyContent = com.google.android.flexbox.JustifyContent.FLEX_START
            recycler.layoutManager = layoutManager
            recycler.adapter = mAdapter
        }
        // Single selection: mAdapter.position holds the index of the selected item, and a tap on
        // that same item does nothing.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (mAdapter.position != position) {
                viewModel?.setPartsTypeEntity(mAdapter.data[position])
                mAdapter.getData()[position].selected = true
                // Example: item 0 is selected and item 3 is tapped. Item 3 becomes true, item 0
                // becomes false, both rows are redrawn, and position becomes 3.
                mAdapter.getData()[mAdapter.position].selected = false

                mAdapter.notifyItemChanged(position)
                // This must run before position is updated, or the previously selected row would
                // not be redrawn.
                mAdapter.notifyItemChanged(mAdapter.position)
                mAdapter.position = position
            }
        }
    }

    override fun initViewObservable() {
        viewModel?.listEvent?.observe(this, Observer {
            // Each emitted list replaces the adapter's data as a whole.
            mAdapter.setNewData(it)
        })

    }

    /**
     * Shows a full-screen popup that closes when the slice image is tapped.
     */
    private fun showPopupWindow() {
        val contentView: View =
            layoutInflater.inflate(R.layout.layout_slices_popup, null)
        val popupWindow = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            true
        )
        // 设置PopupWindow的背景
        popupWindow.isFocusable = true
        popupWindow.setBackgroundDrawable(ColorDrawable(0xffffff))

        //让弹出窗口覆盖状态栏
        fitPopupWindowOverStatusBar(popupWindow, true)

        //允许窗口超出屏幕边界
        popupWindow.isClippingEnabled = false

        //全屏显示
        popupWindow.showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0)

        val mImgSlice = contentView.findViewById<ImageView>(R.id.iv_slice)
        val mImgSliceBg = contentView.findViewById<ImageView>(R.id.iv_slice_bg)

        mImgSlice.setOnClickListener {
            popupWindow.dismiss()
        }

        // The guide flag is stored as soon as the popup is shown, not when it is dismissed.
        sp().put("is_show_guide",true)
    }

    /**
     * Sets PopupWindow's private mLayoutInScreen field by reflection, so the window is laid out
     * against the whole screen and can cover the status bar. Below API 21 it does nothing. A
     * missing field or an access failure only prints a stack trace.
     */
    private fun fitPopupWindowOverStatusBar(
        mPopupWindow: PopupWindow,
        needFullScreen: Boolean
    ) {
        if (Build.VERSION.SDK_INT >= 21) {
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
