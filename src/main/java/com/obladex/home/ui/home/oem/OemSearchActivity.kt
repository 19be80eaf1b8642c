/*
 * Bottom-docked OEM code search dialog. The user types a code of letters and digits, then starts a
 * search from the keyboard's search action, the confirm button or a tapped history entry; each of
 * these opens PartSearchActivity with the term and records it through OemSearchViewModel. The view
 * model loads the stored history in onCreate and publishes it on historyListEvent. The observer
 * registered in onStart then fills SearchOemHistoryAdapter. onCreate must run before onStart,
 * because the listeners set in onStart use binding, viewModel and mAdapter.
 */
package com.obladex.home.ui.home.oem

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.KeyboardUtils
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.ext.toast
import com.obladex.home.R
import com.obladex.home.databinding.ActivityOemSearchBinding

/**
 * 描述：oem搜索页面
 */
class OemSearchActivity : AppCompatActivity() {

    lateinit var viewModel: OemSearchViewModel
    private lateinit var binding: ActivityOemSearchBinding

    private lateinit var mAdapter: SearchOemHistoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        //窗口去除内边距，宽度铺满并停靠在底部
        window.apply {
            decorView.setPadding(0, 0, 0, 0)
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
            }
        }
        // The window attributes are applied before super.onCreate and setContentView, so the
        // layout is inflated into the already full-width, bottom-aligned window.
        super.onCreate(savedInstanceState)
        // Touches outside the window do not finish the activity.
        setFinishOnTouchOutside(false)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_oem_search)
        viewModel = ViewModelProvider(
            this,
            OemSearchViewModelFactory(this)
        ).get(OemSearchViewModel::class.java)
        binding.viewModel = viewModel

        binding.etSearch.requestFocus()
        binding.etSearch.isFocusable = true
        binding.etSearch.isFocusableInTouchMode = true
        binding.etSearch.requestFocus()

        // The adapter starts empty; rows arrive only through the historyListEvent observer set up
        // in onStart.
        mAdapter = SearchOemHistoryAdapter(ArrayList())
        binding.rvHistory.adapter = mAdapter
        viewModel.getHistoryData()
    }

    override fun onStart() {
        super.onStart()

        // This listener is replaced on every onStart. It accepts only ASCII letters and digits,
        // while getInputType reports a number class to the input method.
        binding.etSearch.keyListener = object : DigitsKeyListener() {
            override fun getAcceptedChars(): CharArray {
                return "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890".toCharArray()
            }

            override fun getInputType(): Int {
                return InputType.TYPE_CLASS_NUMBER
            }
        }

        //点击历史记录
        mAdapter.setOnItemClickListener { _, _, i ->
            val bundle = Bundle()
            // The term travels as "search_key" inside a nested Bundle under the "bundle" extra,
            // the same shape the other two search paths build.
            bundle.putString("search_key", mAdapter.data[i])
            val intent = Intent(this, PartSearchActivity::class.java)
            intent.putExtra("bundle", bundle)
            startActivity(intent)
            // Recording the key after the launch moves the tapped key to the front of the stored
            // history.
            viewModel.setHistoryData(mAdapter.data[i])
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The clear button shows only while there is text. The confirm label uses
                // colorPrimary when the text is non-empty and colorPrimary45 when it is empty.
                binding.clearOem.visibility = if (s?.isEmpty() == true) View.GONE else View.VISIBLE
                binding.tvConfirm.setTextColor(
                    ContextCompat.getColor(
                        this@OemSearchActivity,
                        if (s.toString().isNotEmpty())
                            R.color.colorPrimary
                        else
                            R.color.colorPrimary45
                    )
                )
            }
        })

        //软键盘搜索按钮
        binding.etSearch.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // Only the search IME action is handled here. Returning true consumes it;
                // returning false leaves other actions and a blank term to default handling.
                val string = binding.etSearch.text.toString()
                //友盟事件埋点
                UMENGEvent(this, "oem_search", content = string)
                // The analytics event is sent before this check, so blank searches are logged too.
                // Whitespace-only input counts as blank.
                if (string.isNotBlank()) {
                    KeyboardUtils.hideSoftInput(binding.etSearch)
                    viewModel.setHistoryData(string)
                    val bundle = Bundle()
                    bundle.putString("search_key", string)
                    val intent = Intent(this, PartSearchActivity::class.java)
                    intent.putExtra("bundle", bundle)
                    startActivity(intent)
                    true
                } else {
                    toast("OEM码不能为空")
                    false
                }
            } else {
                false
            }
        }

        binding.clearOem.setOnClickListener {
            binding.etSearch.setText("")
        }

        // onStart can run many times, and clearing this owner's observers first leaves a single
        // observer, so each emission updates the list once.
        viewModel.historyListEvent.removeObservers(this)
        viewModel.historyListEvent.observe(this) {
            // Up to ten keys are stored, but only the newest three are shown; for example, k, a..i
            // shows k, a, b.
            val firstElements = it.take(3)
            mAdapter.setNewData(firstElements)
        }
    }

    /**
     * 关闭页面
     */
    fun closeActivity(view: View) {
        finish()
    }

    /**
     * 点击跳转搜索结果页面
     */
    fun searchOem(view: View) {
        // This follows the same flow as the search IME action: log the event, reject blank input
        // with a toast, otherwise hide the keyboard, record the history and open
        // PartSearchActivity.
        val string = binding.etSearch.text.toString()
        //友盟事件埋点
        UMENGEvent(this, "oem_search", content = string)
        if (string.isNotBlank()) {
            KeyboardUtils.hideSoftInput(binding.etSearch)
            viewModel.setHistoryData(string)
            val bundle = Bundle()
            bundle.putString("search_key", string)
            val intent = Intent(this, PartSearchActivity::class.java)
            intent.putExtra("bundle", bundle)
            startActivity(intent)
        } else {
            toast("OEM码不能为空")
        }
    }

}
