/*
 * Search entry screen with no view model. It opens the keyboard on the search field, reads
 * sellerUserId from the "bundle" extra, and starts StoreCenterSearchActivity with the query and
 * that id. Both the keyboard search action and the tv_search tap do this through duplicated steps,
 * so key names must be changed in both. A blank query shows a toast and does not navigate.
 */
package com.obladex.seller.user.ui.store

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.KeyboardUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.NoViewModel
import com.obladex.base.ext.toast
import com.obladex.seller.user.BR
import com.obladex.seller.user.R
import com.obladex.seller.user.databinding.ActivitySellerSearchGuideBinding

class SearchGuideActivity: BaseActivity<ActivitySellerSearchGuideBinding, NoViewModel>() {

    /**
     * Stays 0 when the intent has no "bundle" extra or the key is absent, because getLong defaults
     * to 0.
     */
    private var sellerUserId: Long = 0

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_seller_search_guide
    }

    override fun initView() {
        // Asks for the soft keyboard on the search field as soon as the views exist.
        KeyboardUtils.showSoftInput(findViewById<EditText>(R.id.et_search))
        super.initView()
    }

    override fun initData() {
        intent.getBundleExtra("bundle")?.let {
            sellerUserId = it.getLong("sellerUserId")
        }
    }

    override fun initListener() {
        // Returning true marks the editor action as handled. False leaves it to the default
        // handling.
        findViewById<EditText>(R.id.et_search).setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            when(actionId){
                EditorInfo.IME_ACTION_SEARCH -> {
                    val searchValue = findViewById<EditText>(R.id.et_search).text.toString()
                    // Whitespace-only text counts as blank. A non-blank query is passed on
                    // untrimmed.
                    if (!searchValue.isBlank())  {

                        // Closes the keyboard before leaving this screen.
                        KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.et_search))

                        val bundle = Bundle()
                        // Same keys and the same "bundle" wrapping as the tv_search handler below;
                        // keep the two in step.
                        bundle.putString("search_shop_center_key", searchValue)
                        bundle.putLong("sellerUserId",sellerUserId)
                        val searchIntent = Intent(getContext(), StoreCenterSearchActivity::class.java)
                        searchIntent.putExtra("bundle", bundle)
                        startActivity(searchIntent)

                        return@OnEditorActionListener true
                    } else {
                        toast("检索条件不能为空")
                        // A blank query is not consumed, so the default handling still runs.
                        return@OnEditorActionListener false
                    }
                }
                else -> {
                    // Editor actions other than search are left unhandled.
                    return@OnEditorActionListener false
                }
            }
        })


        // Button path for the same search, for users who tap tv_search instead of the keyboard
        // action.
        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            val searchValue = findViewById<EditText>(R.id.et_search).text.toString()
            if (!searchValue.isBlank())  {

                KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.et_search))

                val bundle = Bundle()
                bundle.putString("search_shop_center_key", searchValue)
                bundle.putLong("sellerUserId",sellerUserId)
                val searchIntent = Intent(getContext(), StoreCenterSearchActivity::class.java)
                searchIntent.putExtra("bundle", bundle)
                startActivity(searchIntent)
            } else {
                toast("检索条件不能为空")
            }
        }

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            // Closes this screen and goes back to the previous one in the task.
            finish()
        }
    }
}
