/*
 * Shows a product's rich-text detail. newInstance stores the text in the arguments under "detail",
 * and initData reads it back into data. initView then fills fl_content either with a web view that
 * renders the text or, when the text is blank, with a no-data error layout.
 */
package com.obladex.seller.user.ui.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.obladex.base.base.BaseFragment
import com.obladex.base.base.NoViewModel
import com.obladex.res.widget.YWebView
import com.obladex.seller.user.BR
import com.obladex.seller.user.R
import com.obladex.seller.user.databinding.FragmentSellerDetailBinding
import kotlinx.android.synthetic.main.fragment_seller_detail.*

class DetailFragment : BaseFragment<FragmentSellerDetailBinding, NoViewModel>() {

    companion object {
        fun newInstance(detail: String): DetailFragment {
            val fragment = DetailFragment()
            val bundle = Bundle()
            bundle.putString("detail", detail)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_seller_detail
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    private var data: String = ""
    override fun initData() {
        arguments?.let {
            // A missing key gives an empty string, which initView treats as no detail.
            data = it.getString("detail") ?: ""
        }
    }
    private lateinit var wv:YWebView
    override fun initView() {
        // Emptied first so that a repeated initView leaves exactly one child.
        fl_content.removeAllViews()
        // isBlank also treats text made only of whitespace as missing.
        if (data.isBlank()){
            val v = LayoutInflater.from(activity)
                .inflate(R.layout.layout_common_error_no_data, null, false)
            val layoutParams=LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
            layoutParams.apply {
                // Pushes the error layout 80dp down from the top of the container.
                topMargin= ConvertUtils.dp2px(80f)
            }
            v.layoutParams=layoutParams
            val tv_error = v.findViewById<TextView>(R.id.tv_error)
            tv_error.text = "暂无图文详情哦~"
            fl_content.addView(v)
        }else{
            // wv is assigned only on this branch, so it stays uninitialised when the detail is
            // blank.
            wv= YWebView(activity)
            val layoutParams=LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
            wv.layoutParams=layoutParams
            fl_content.addView(wv)
            wv.loadDataWithBaseURL(data)
        }
    }
}
