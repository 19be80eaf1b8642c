/*
 * Shows a bottom-anchored, screen-wide list of search alias suggestions that the caller fills
 * through updateData. Tapping a row's root view dismisses the popup and hands that row's name, id,
 * brand name and category name to listener. Tapping root_layout outside the rows only dismisses.
 */
package com.obladex.base.ui.popup

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.obladex.base.R
import com.obladex.base.entity.SearchAliasEntity
import com.obladex.base.widget.CustomLoadMoreView
import razerdp.basepopup.BasePopupWindow

class SearchNamePopup(context: Context, listener: (String, Long, String, String) -> Unit) : BasePopupWindow(context) {
    lateinit var mAdapter: InfoAdapter
    var context: Context = context
    var listener: (String, Long, String, String) -> Unit = listener

    init {
        setContentView(R.layout.popup_select_name)
        setWidth(ScreenUtils.getScreenWidth())
        setBackgroundColor(Color.TRANSPARENT)
        setClipChildren(false)
        popupGravity = Gravity.BOTTOM
        // Because the popup does not take focus, key input and the soft keyboard stay with the
        // window underneath, so the user can keep typing while suggestions show;
        // INPUT_METHOD_NEEDED lets the popup stay up while the keyboard is open.
        popupWindow.isFocusable = false
        popupWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        initView()
    }

    private fun initView() {
        val recycler = findViewById<RecyclerView>(R.id.recycler)
        mAdapter = InfoAdapter(ArrayList())
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        recycler?.apply {
            layoutManager = LinearLayoutManager(recycler.context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        mAdapter.setOnItemChildClickListener { _, _, position ->
            dismiss()
            LogUtils.e("Search#JINJIN", "brandName = ${mAdapter.getData()[position].brandName ?: ""}", "categoryName = ${mAdapter.getData()[position].categoryName ?: ""}")
            // Null fields fall back to "" and a null id falls back to -1, so listener always
            // receives non-null values.
            listener.invoke(mAdapter.getData()[position].name
                    ?: "", mAdapter.getData()[position].id ?: -1, mAdapter.getData()[position].brandName
                    ?: "", mAdapter.getData()[position].categoryName ?: "")
        }
        findViewById<LinearLayout>(R.id.root_layout).setOnClickListener { dismiss() }
    }


    /**
     * Replaces the whole list; mAdapter is created during init, so this can be called at any time
     * after construction.
     */
    fun updateData(list: List<SearchAliasEntity>) {
        mAdapter.setNewData(list)
    }

}
