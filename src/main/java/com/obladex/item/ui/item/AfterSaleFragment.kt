/*
 * A fragment that shows an after-sale detail string as web content, or a no-data message when the
 * string is blank. Content arrives only through setData, which needs the fragment's view to exist
 * and replaces whatever fl_content held before. A touch listener on the web view reports the
 * vertical drag direction to the host BaseActivity's animal method, once per change of direction.
 * It still passes each event on so the page scrolls.
 */
package com.obladex.item.ui.item

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragment
import com.obladex.base.base.NoViewModel
import com.obladex.base.entity.AnimalState
import com.obladex.item.BR
import com.obladex.item.R
import com.obladex.item.databinding.FragmentAfterSaleBinding
import com.obladex.res.widget.YWebView

@Suppress("Deprecation")
class AfterSaleFragment : BaseFragment<FragmentAfterSaleBinding, NoViewModel>() {

    private lateinit var wv: YWebView
    private var data: String = ""
    /**
     * The y position of the last down or up event. Moves are measured against it, not against the
     * previous move.
     */
    var ty = 0f
    /**
     * The last direction passed to animal. It starts as ACTION_INIT, so the first drag in either
     * direction triggers a call.
     */
    var lastAnimalState: AnimalState = AnimalState.ACTION_INIT

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_after_sale
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    fun setData(detail: String) {
        // requireContext throws if the fragment is not attached, so call this only after attach.
        setData(requireContext(), detail)
    }

    fun setData(context: Context, afterSale: String) {
        data = afterSale
        wv = YWebView(context)

        // Clears earlier content so that repeated calls show only the latest detail.
        requireView().findViewById<FrameLayout>(R.id.fl_content).removeAllViews()
        if (data.isBlank()) {
            val errorDateView = LayoutInflater
                .from(activity)
                .inflate(R.layout.layout_common_error_no_data, null, false)

            val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT)
            // Pushes the no-data message 80dp down from the top.
            lp.topMargin = ConvertUtils.dp2px(80f)

            errorDateView.layoutParams = lp
            errorDateView.findViewById<TextView>(R.id.tv_error).text ="暂无售后详情哦~"

            requireView().findViewById<FrameLayout>(R.id.fl_content).addView(errorDateView)
        } else {
            val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT)

            wv.layoutParams = lp

            val fl = requireView().findViewById<FrameLayout>(R.id.fl_content)
            fl.addView(wv)
            wv.loadDataWithBaseURL(data)
        }
        
        wv.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    LogUtils.dTag("trtr11", "ACTION_DOWN-点击")
                    ty = event.y
                }
                MotionEvent.ACTION_MOVE -> {
                    LogUtils.dTag("trtr11", "ACTION_MOVE-[y,ty]=[${event.y},${ty}]")
                    // If the host is not a BaseActivity, the cast yields null and the animal calls
                    // are skipped.
                    val baseActivity = activity as? BaseActivity<*, *>

                    // Example: a down at y=400 followed by a move to 350 gives -50, so the finger
                    // moved up and animal(true) fires once. Further moves to 300 stay up and call
                    // nothing, until a move back past 400 gives a positive difference and
                    // animal(false).
                    if (event.y - ty < 0) {
                        if (lastAnimalState != AnimalState.ACTION_MOVE_UP) {
                            LogUtils.dTag("trtr11", "ACTION_MOVE-上滑")
                            baseActivity?.animal(true)
                            lastAnimalState = AnimalState.ACTION_MOVE_UP
                        }
                    } else if (event.y - ty > 0) {
                        if (lastAnimalState != AnimalState.ACTION_MOVE_DOWN) {
                            LogUtils.dTag("trtr11", "ACTION_MOVE-下滑")
                            baseActivity?.animal(false)
                            lastAnimalState = AnimalState.ACTION_MOVE_DOWN
                        }
                    }
                }
                MotionEvent.ACTION_UP -> {
                    LogUtils.dTag("trtr11", "ACTION_UP-bbb")
                    val baseActivity = activity as? BaseActivity<*, *>
                    // Release always calls animal(false) and records ACTION_MOVE_DOWN. The next
                    // upward drag therefore triggers animal(true) again, while a downward one does
                    // not repeat the call.
                    baseActivity?.animal(false)
                    ty = event.y
                    lastAnimalState = AnimalState.ACTION_MOVE_DOWN
                }
            }
            // Returning the view's own handling keeps normal web view scrolling and clicks
            // working.
            v.onTouchEvent(event)
        }
    }

    override fun initData() {
        arguments
    }

    companion object {

        fun newInstance(afterSale: String): AfterSaleFragment {
            val fragment = AfterSaleFragment()
            val args = Bundle()
            args.putString("after_sale", afterSale)
            fragment.arguments = args
            return fragment
        }
    }
}
