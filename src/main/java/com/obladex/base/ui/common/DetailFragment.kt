/*
 * Shows a detail text in a web view, or a placeholder when that text is blank, and turns vertical
 * drags on the web view into calls to the hosting BaseActivity's animal method. newInstance stores
 * the text in arguments under "detail" and initData reads it back. setData then rebuilds the
 * content of fl_content with one view or the other. The touch listener shares ty and
 * lastAnimalState across events, so animal fires once per change of drag direction, not on every
 * move. setData needs the fragment's view to exist, since it calls requireView.
 */
package com.obladex.base.ui.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.BR
import com.obladex.base.R
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragment
import com.obladex.base.base.NoViewModel
import com.obladex.base.databinding.FragmentDetailBinding
import com.obladex.base.entity.AnimalState
import com.obladex.res.widget.YWebView

class DetailFragment : BaseFragment<FragmentDetailBinding, NoViewModel>() {
    private lateinit var wv: YWebView
    private var data: String = ""

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_detail
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // Reads the value that newInstance stored under the same "detail" key.
        data = arguments?.getString("detail").toString()
    }

    companion object {
        fun newInstance(detail: String): DetailFragment {
            val fragment = DetailFragment()
            val args = Bundle()
            args.putString("detail", detail)
            fragment.arguments = args
            return fragment
        }
    }

    fun setData(detail: String) {
        // Uses the fragment's own context, so the fragment must be attached when this is called.
        setData(requireContext(), detail)
    }

    private var onWebViewTouchListener: OnWebViewTouchListener? = null

    /**
     * Y position from the last down or up event, used as the baseline for judging drag direction
     * in ACTION_MOVE.
     */
    var ty: Float = 0f

    fun setData(context: Context, detail: String) {
        data = detail
        val cview = requireView().findViewById<LinearLayoutCompat>(R.id.fl_content)
        // Clearing first makes repeated setData calls replace the content instead of stacking
        // views.
        cview?.removeAllViews()

        // A new web view is built on every call, so neither the listener nor the page state
        // carries over from an earlier call.
        wv = YWebView(context)
        wv.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    LogUtils.dTag("trtr11", "ACTION_DOWN-点击")
                    ty = event.y
                }
                MotionEvent.ACTION_UP -> {
                    LogUtils.dTag("trtr11", "ACTION_UP-bbb")
                    val ac = requireActivity()
                    var activity: BaseActivity<*, *>? = null
                    if (ac is BaseActivity<*, *>) {
                        activity = ac
                    }
                    if (activity != null) {
                        activity?.animal(false)
                    }
                    ty = event.y
                    // Marking the state as down after release means the next upward drag calls
                    // animal(true) again, while a downward drag does not repeat animal(false).
                    lastAnimalState = AnimalState.ACTION_MOVE_DOWN
                }
                MotionEvent.ACTION_MOVE -> {
                    val y = event.y
                    LogUtils.dTag("trtr11", "ACTION_MOVE-[y,ty]=[${y},${ty}]")
                    val ac = requireActivity()
                    var activity: BaseActivity<*, *>? = null
                    if (ac is BaseActivity<*, *>) {
                        activity = ac
                    }
                    // Example: ty is 500 and y is 480, giving -20, an upward drag; animal(true)
                    // runs once and the state becomes ACTION_MOVE_UP, so further upward moves skip
                    // this branch until the direction flips.
                    if (y - ty < 0 && lastAnimalState != AnimalState.ACTION_MOVE_UP) {
                        //①上滑
                        LogUtils.dTag("trtr11", "ACTION_MOVE-上滑")
                        if (activity != null) {
                            activity?.animal(true)
                        }
                        lastAnimalState = AnimalState.ACTION_MOVE_UP
                    }
                    if (y - ty > 0 && lastAnimalState != AnimalState.ACTION_MOVE_DOWN) {
                        //②下滑
                        LogUtils.dTag("trtr11", "ACTION_MOVE-下滑")
                        if (activity != null) {
                            activity?.animal(false)
                        }
                        lastAnimalState = AnimalState.ACTION_MOVE_DOWN
                    }

                }
            }
            // Forwarding the event lets the web view keep handling it itself, and its result is
            // returned from the listener.
            v.onTouchEvent((event))
        }

        // isBlank is true for empty and whitespace-only text, so both show the placeholder.
        if (data.isBlank()) {
            val view = LayoutInflater.from(requireActivity()).inflate(
                R.layout.layout_common_error_no_data, null, false
            )
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT
            )
            // Pushes the placeholder 80dp below the top of the container.
            lp.topMargin = ConvertUtils.dp2px(80f)
            view.layoutParams = lp
            view.findViewById<TextView>(R.id.tv_error).text = "暂无图文详情哦~"
            requireView().findViewById<LinearLayoutCompat>(R.id.fl_content).addView(view)
        } else {
            val lp: ViewGroup.LayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT
            )
            wv.layoutParams = lp
            requireView().findViewById<LinearLayoutCompat>(R.id.fl_content).addView(wv)
            LogUtils.e("dddd", "data = $data")
            wv.loadDataWithBaseURL(data)
        }
    }

    /**
     * Starts as ACTION_INIT, so the first drag in either direction triggers an animal call.
     */
    var lastAnimalState: AnimalState = AnimalState.ACTION_INIT
}
