/*
 * Shows a panel as wide as the screen that slides in from the right, where the user searches for a
 * brand and picks it from a list indexed by letter. The owner fills it through setLetter, for the
 * side letter bar, and setItem, for the rows. setItem also hands those rows to sortUtil, which
 * both the scroll listener and the letter bar then work against. Typed text goes out through
 * searchListener, and a click on a row's child view sends that row's brand to clickListener.
 */
package com.obladex.seller.enquiry.ui.popup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.side.SideBar
import com.obladex.res.widget.side.SortItem
import com.obladex.res.widget.side.SortUtil
import com.obladex.seller.enquiry.R
import com.obladex.seller.enquiry.entity.BrandItem
import com.obladex.seller.enquiry.entity.FindBrand2
import com.obladex.seller.enquiry.ui.enquiry.BrandAdapter

import io.rong.imkit.utils.RongUtils

import razerdp.basepopup.BasePopupWindow

class SelectEnquiryBrandPopup(
    context: Context,
    var clickListener: ((brand: FindBrand2) -> Unit),
    var searchListener: ((key: String?) -> Unit)
) : BasePopupWindow(context) {

    private var rv: RecyclerView? = null
    private var tvLetter: TextView? = null
    private var sb: SideBar? = null
    private var ll_tin: LinearLayout? = null
    private var errorView: CustomerErrorView? = null
    /**
     * Created first in init, so the scroll and letter listeners wired in initView reach an
     * initialized instance.
     */
    private lateinit var sortUtil: SortUtil

    private lateinit var mBrandAdapter: BrandAdapter

    init {
        sortUtil = SortUtil()
        // Content must be set before initView, which looks up every child view by id.
        setContentView(R.layout.popup_select_enquiry_brand)
        setClipChildren(true)
        // Full screen width anchored to the right edge, which matches the slide-in from the right.
        width = RongUtils.screenWidth
        popupGravity = Gravity.RIGHT
        setOutSideTouchable(false)
        initView()
        findViewById<LinearLayout>(R.id.root_layout).setOnClickListener {
            dismiss()
        }
    }

    private fun initView() {
        mBrandAdapter = BrandAdapter(arrayListOf())

        errorView = CustomerErrorView(context).apply {
            setTvError("未查询到相关品牌哦~")
        }
        rv = findViewById(R.id.rv)
        tvLetter = findViewById(R.id.tv_letter)
        sb = findViewById(R.id.sb)
        ll_tin = findViewById(R.id.ll_tin)
        val etSearch: EditText = findViewById(R.id.et_search)
        // Pressing the keyboard search key sends the current text again; returning false leaves
        // the event unconsumed.
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val s = etSearch.text.toString()
                if (s.isNullOrBlank()) {
                    searchListener(null)
                } else {
                    searchListener(s)
                }
            }
            false
        }
        // Every edit triggers a search, so the owner gets one call per change; empty or
        // whitespace-only text becomes null, e.g. "  " sends null and "ab" sends "ab".
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = etSearch.text?.toString()
                if (text.isNullOrBlank()) {
                    searchListener(null)
                } else {
                    searchListener(text)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        rv?.let {
            it.setHasFixedSize(true)
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = mBrandAdapter
        }
        rv?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // On every scroll, sortUtil receives the list, the header container and the letter
                // view.
                sortUtil.onScrolled(recyclerView, ll_tin, tvLetter)
            }
        })
        // Only child-view clicks are handled; the row is read as a BrandItem and its brand is
        // reported, and the popup stays open.
        mBrandAdapter.setOnItemChildClickListener { _, _, position ->
            val item = mBrandAdapter.data[position] as BrandItem
            clickListener(item.brand)
        }

    }

    fun setLetter(letters: MutableList<String>) {
        // With letters, the side bar is rebuilt and each letter touch is forwarded to sortUtil
        // with its index, its text and rv. With none, the list and the side bar are both cleared
        // and the letter view is hidden.
        if (letters.isNotEmpty()) {
            sb?.reset(letters)
            tvLetter?.visibility = View.VISIBLE
            sb?.setOnLetterChangedListener { i, s ->
                sortUtil.onChange(i, s, rv)
            }
        } else {
            mBrandAdapter.setNewData(arrayListOf())
            sb?.reset(arrayListOf())
            tvLetter?.visibility = View.GONE
        }
    }

    fun setItem(si: SortItem) {
        val sortBeans = si.sortBeans
        // A null or empty list shows errorView as the adapter's empty view and hides the letter
        // header. The rows are loaded in both cases, so the previous result is always replaced.
        if (sortBeans == null || sortBeans.isEmpty()) {
            mBrandAdapter.setEmptyView(errorView!!)
            ll_tin?.visibility = View.GONE
        } else {
            ll_tin?.visibility = View.VISIBLE
        }
        sortUtil.setDatas(si.sortBeans, si.map)
        mBrandAdapter.setNewData(si.sortBeans)
    }

    override fun onCreateShowAnimation(): Animation {
        // Starts one popup width to the right and slides to its resting place in 250 ms with no
        // vertical movement; the dismiss animation runs the same path backwards.
        return TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            1.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f
        ).apply {
            duration = 250
        }
    }

    override fun onCreateDismissAnimation(): Animation {
        return TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            1.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f
        ).apply {
            duration = 250
        }
    }
}
