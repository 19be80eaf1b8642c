/*
 * Lets the user edit a nickname. initData prefills the input from the bundle's nick_name value,
 * and the text watcher strips disallowed characters as the user types. The confirm button checks
 * the text before handing it to the view model's updateNickName. Confirm taps are throttled, so
 * repeated presses within three seconds are dropped.
 */
package com.obladex.seller.user.ui.setting

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.KeyboardUtils
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.setLimit
import com.obladex.base.ext.showKnowDialog
import com.obladex.seller.user.BR
import com.obladex.seller.user.R
import com.obladex.seller.user.databinding.ActivitySellerUpdateNickNameBinding
import kotlinx.android.synthetic.main.activity_seller_update_nick_name.*
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * <pre>
 *
 *     desc   : 修改昵称
 *
 * </pre>
 */
class UpdateNickNameActivity : BaseActivity<ActivitySellerUpdateNickNameBinding, UpdateNickNameViewModel>() {
    override var title = "修改昵称"

    override fun initVariableId(): Int {
        return BR.viewModel
    }
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_seller_update_nick_name
    }
    override fun initData() {
        var bundle =  intent.getBundleExtra("bundle")
        if (bundle!=null){
            var nickName = bundle?.getString("nick_name")
            et_nick_name.setText(nickName ?: "")
            // Puts the cursor at the end of the prefilled name, or at 0 when it is null.
            et_nick_name.setSelection(nickName?.length ?: 0)
        }
        KeyboardUtils.showSoftInput(et_nick_name)
    }

    override fun initListener() {
        // throttleFirst lets the first click through and ignores further clicks for the next three
        // seconds.
        bt_confirm.clicks().throttleFirst(3, TimeUnit.SECONDS)

                .subscribe{
                    // Blank text and text shorter than two characters each show a dialog; only
                    // input that passes both checks reaches the view model.
                    if (et_nick_name.text.toString().isBlank()){
                        showKnowDialog("确定","没有输入昵称，请重新填写")
                    }else if (et_nick_name.text.toString().length<2){
                        showKnowDialog("确定","昵称不能小于两个字符，请重新填写")
                    }else{
                        viewModel?.updateNickName(et_nick_name.text.toString())
                    }
                }
    }

    override fun initView() {
        et_nick_name.setLimit(15)
        et_nick_name.addTextChangedListener(object  : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                val text = et_nick_name.getText().toString()
                val afterStr = setFilter(text)
                // Setting the text fires this watcher again, but the filtered string then matches
                // itself and this branch is skipped, so it does not loop; for example, "ab#c"
                // becomes "abc" with the cursor at 3.
                if (!text.equals(afterStr)) {
                    et_nick_name!!.setText(afterStr)
                    et_nick_name.setSelection(afterStr.length)
                }
            }
        })
        super.initView()
    }

    private fun setFilter(s: String): String {
        val p = Pattern.compile("^[\u0391-\uFFE5A-Za-z\\d/\\+\\-]+$")
        val m = p.matcher(s)

        // Text that already matches is returned unchanged; an empty string fails the + quantifier,
        // but stripping leaves it empty, so nothing changes.
        if (!m.matches()) {
            // 去掉中文、字母、数字、/、+、- 以外的字符
            return Pattern.compile("[^\u0391-\uFFE5A-Za-z\\d/\\+\\-]").matcher(s).replaceAll("").trim()
        }

        return s
    }
}
