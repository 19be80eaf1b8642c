/*
 * Shows a vehicle picture with a box-drawing overlay, a wrapping row of part-type tags and a
 * search field, and sends the user on to later screens. Drawing a box maps its corners onto the
 * picture and opens CarStep2Activity with the selected tag's entity. Submitting a search opens one
 * of two result screens, chosen by a stored inquiry type. The selected tag is tracked in two
 * places: the adapter's position and the view model's partsTypeEntity, which the box-drawing path
 * reads. A one-time guide popup is scheduled from initData unless a stored flag says it was
 * already shown.
 */
package com.obladex.epc.ui.car

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.Utils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.EpcDTO
import com.obladex.base.ext._cache
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.epc.BR
import com.obladex.epc.R
import com.obladex.epc.databinding.ActivityCarStep1Binding
import com.obladex.epc.ui.car.inquiry.CarStep3InquiryActivity
import com.obladex.epc.ui.structure.StructureStep1Activity
import com.obladex.epc.utils.EpcUtils
import com.obladex.res.widget.PictureDrawView
import kotlinx.android.synthetic.main.activity_car_step_1.*
import java.lang.reflect.Field

class CarStep1Activity : BaseActivity<ActivityCarStep1Binding, CarStep1ViewModel>() {
    private lateinit var mAdapter: CarStep1TagAdapter

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_car_step_1
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        super.initView()
        initCarPicture()

        this.setToolbarTitle(viewModel?.epcDTO?.title ?: "未知")
    }

    override fun initListener() {

        // Only action id 3 (the IME search action) is acted on. Any other action returns false, as
        // does a blank query after its toast, so the editor keeps its default handling.
        et_search.setOnEditorActionListener { _, i, _ ->
            if (i == 3) {
                val searchEpcKey = et_search.text.toString()
                when {
                    searchEpcKey.isNotBlank() -> {
                        KeyboardUtils.hideSoftInput(et_search)
                        var trackExtras: String?
                        val epcDTO = _cache().getAsObject("epc_dto") as? EpcDTO
                        // Joins the cached title and the query with "|". For example, title "A"
                        // and query "123" give "A|123", and a missing title gives "|123".
                        trackExtras = "${epcDTO?.title.orEmpty()}|$searchEpcKey"
                        // Type 1 opens CarStep3Activity and type 2 opens the inquiry variant. Any
                        // other value starts no screen, yet the event is still reported as
                        // consumed.
                        when (sp().getInt("epc_inquiry_type")) {
                            1 -> {
                                val bundle = Bundle()
                                bundle.putString("search_epc_key", searchEpcKey)
                                bundle.putString("trackExtras", trackExtras)
                                val intent = Intent(this@CarStep1Activity, CarStep3Activity::class.java)
                                // Both targets receive their arguments nested in one Bundle under
                                // the "bundle" extra, not as top-level extras.
                                intent.putExtra("bundle", bundle)
                                startActivity(intent)
                            }
                            2 -> {
                                val bundle = Bundle()
                                bundle.putString("search_epc_key", searchEpcKey)
                                bundle.putString("trackExtras", trackExtras)
                                val intent = Intent(this@CarStep1Activity, CarStep3InquiryActivity::class.java)
                                intent.putExtra("bundle", bundle)
                                startActivity(intent)
                            }
                        }
                        return@setOnEditorActionListener true
                    }
                    else -> {
                        toast("检索条件不能为空")
                    }
                }
            }

            return@setOnEditorActionListener false
        }

        bt_structure.setOnClickListener {
            startActivity(Intent(context, StructureStep1Activity::class.java))
        }
    }

    private fun initCarPicture() {
        //车型图片
        val epcBitmap = EpcUtils.getBitmap(this)

        iv_epc.setImageBitmap(epcBitmap)

        //切片（框选）
        pdv_epc.setParamsListener { params: PictureDrawView.Params ->
            //车型图放大比例
            val widthMin: FloatArray = EpcUtils.getPixel(Utils.getApp(), iv_epc, params.leftX, 0f)//左
            // Each edge is mapped one axis at a time through EpcUtils.getPixel against iv_epc,
            // with 0 passed for the unused axis. Only the matching component is kept: [0] for x
            // edges and [1] for y edges.
            val widthMax: FloatArray = EpcUtils.getPixel(Utils.getApp(), iv_epc, params.rightX, 0f)//右

            val heightMin: FloatArray = EpcUtils.getPixel(Utils.getApp(), iv_epc, 0f, params.leftY)//上
            val heightMax: FloatArray = EpcUtils.getPixel(Utils.getApp(), iv_epc, 0f, params.rightY)//下

            // picture_location is ordered left, right, top, bottom, and the receiving screen must
            // read it in that order.
            val bundle = Bundle()
            bundle.putFloatArray(
                "picture_location", floatArrayOf(
                    widthMin[0],
                    widthMax[0],
                    heightMin[1],
                    heightMax[1]
                )
            )
            // Uses whichever tag the click handler in initAdapter last stored on the view model.
            bundle.putSerializable("parts_type_entity", viewModel?.partsTypeEntity)
            val intent = Intent(context, CarStep2Activity::class.java)
            intent.putExtra("bundle", bundle)
            startActivity(intent)
        }
    }

    override fun initData() {
        // A Handler built without a Looper binds to the calling thread's looper, here the main
        // thread. Message 0 is its only case.
        val mHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    0 -> showPopupWindow()
                }
            }
        }

        viewModel?.loadEpcDTO()
        viewModel?.list()

        // showPopupWindow sets this flag, so the guide appears at most once per stored
        // preferences.
        if (!sp().getBoolean("is_show_guide", false)) {
            // The 100 ms delay moves the popup out of the initialization pass, so the activity
            // window can be attached before showAtLocation needs it.
            mHandler.sendEmptyMessageDelayed(0, 100)
        }
    }

    override fun initAdapter() {
        // Starts empty; the tags arrive later through listEvent in initViewObservable.
        mAdapter = CarStep1TagAdapter(ArrayList())
        recycler?.let {
            // Tags flow left to right and wrap onto new lines instead of scrolling horizontally.
            val manager = FlexboxLayoutManager(it.context).apply {
                this.flexDirection = FlexDirection.ROW
                this.flexWrap = FlexWrap.WRAP
                this.justifyContent = JustifyContent.FLEX_START
            }
            it.layoutManager = manager
            it.adapter = mAdapter
        }

        mAdapter.setOnItemChildClickListener { _, _, position ->
            if (mAdapter.position != position) {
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
        viewModel?.listEvent?.observe(this,
            androidx.lifecycle.Observer {
                // Each emission replaces the whole tag list.
                mAdapter.setNewData(it)
            })
    }

    /**
     * 弹出引导页
     */
    private fun showPopupWindow() {
        val popupView = layoutInflater.inflate(R.layout.layout_slices_popup, null)
        val mPopupWindow = PopupWindow(
            popupView, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT, true
        )
        // The popup covers the whole screen and takes focus while the guide is shown.
        mPopupWindow.isFocusable = true
        mPopupWindow.setBackgroundDrawable(ColorDrawable(0xffffff))
        fitPopupWindowOverStatusBar(mPopupWindow, true) //提窗口在状态栏之上
        // With clipping off, the window may extend past the screen bounds, including under the
        // status bar.
        mPopupWindow.isClippingEnabled = false
        mPopupWindow.showAtLocation(popupView, Gravity.NO_GRAVITY, 0, 0)

        val ivSlice = popupView.findViewById<ImageView>(R.id.iv_slice)
        val ivSliceBg = popupView.findViewById<ImageView>(R.id.iv_slice_bg)

        // The first tap swaps in the second guide images and replaces this listener, so a second
        // tap dismisses the popup.
        ivSlice.setOnClickListener {
            ivSliceBg.setImageResource(R.mipmap.slice_2_bg)
            ivSlice.setImageResource(R.mipmap.slice_2)

            ivSlice.setOnClickListener { mPopupWindow.dismiss() }
        }

        // The flag is written as soon as the popup is shown, so leaving without tapping through
        // still counts as seen.
        sp().put("is_show_guide", true)
    }

    private fun fitPopupWindowOverStatusBar(
        mPopupWindow: PopupWindow,
        needFullScreen: Boolean
    ) {
        // Below API 21 the popup keeps its default placement.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return
        }
        try {
            // Reflection sets PopupWindow's private mLayoutInScreen so the popup is laid out
            // against the whole screen. If the field is missing or not accessible, the stack trace
            // is printed and the popup keeps its default layout.
            val mLayoutInScreen: Field = PopupWindow::class.java
                .getDeclaredField("mLayoutInScreen")
            mLayoutInScreen.isAccessible = needFullScreen
            mLayoutInScreen[mPopupWindow] = needFullScreen
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

}
