/*
 * Nickname editor that prefills the field from the nick_name entry of the bundle extra and filters
 * every edit down to allowed characters. On confirm it validates the text before passing it to
 * UpdateNickNameViewModel.updateNickName. When the filter changes the text, the watcher writes it
 * back. That rewrite re-enters the watcher, which then finds nothing to strip and stops.
 */
package com.obladex.user.ui.setting

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.KeyboardUtils
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.setLimit
import com.obladex.base.ext.showKnowDialog
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityUpdateNickNameBinding
import kotlinx.android.synthetic.main.activity_update_nick_name.*
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * @desc 修改昵称界面
 */
class UpdateNickNameActivity :BaseActivity<ActivityUpdateNickNameBinding, UpdateNickNameViewModel>(){
    override var title: String = "修改昵称"

    override fun initVariableId(): Int = BR.viewModel

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_update_nick_name

    override fun initData() {
       intent.getBundleExtra("bundle")?.let {
           val name = it.getString("nick_name")
           et_nick_name.setText(name?:"")
           // The cursor goes to the end of the prefilled name, or to 0 when the name is null.
           et_nick_name.setSelection(name?.length?:0)
       }
        KeyboardUtils.showSoftInput(et_nick_name)
    }

    override fun initListener() {
    // throttleFirst lets the first click through and drops further clicks for 3 seconds, so a
    // burst of taps sends one update.
    bt_confirm.clicks().throttleFirst(3,TimeUnit.SECONDS).subscribe {
        if (et_nick_name.text.toString().isBlank() ) {
            showKnowDialog("确定","没有输入昵称，请重新填写")
        } else if ( et_nick_name.text.toString().length < 2) {
            showKnowDialog("确定","昵称不能小于两个字符，请重新填写")
        } else {
            viewModel?.updateNickName(et_nick_name.text.toString())
        }
    }
    }

    override fun initView() {
        et_nick_name.setLimit(15)//不能超过15个字符
        et_nick_name.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var input = et_nick_name.text.toString()
                var result = setFilter(input)
                //情况1：初始输入就是包含非法字符,去除特殊字符后和原来不一样,则设置成去除特殊字符后的
                //情况2：输入过程中突然输入非法字符,去除特殊字符后和上次输入不一样,则设置成上次输入的
                //情况3：原本输入就是合法字符，去除特殊字符后和原来一样，设置原先的即可
                if(input != result){
                    et_nick_name.setText(result)
                    et_nick_name.setSelection(result.length)//设置光标位置 一定要放在settext之后设置 不然似乎没有效果
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }



        })
       super.initView()
    }
    private fun setFilter(source: String): String {
        val regex = "^[\u0391-\uFFE5A-Za-z\\d/\\+\\-]+\$"
        val p = Pattern.compile(regex)
        val m = p.matcher(source)
        var content =source
        if (!m.matches()) {
            // Example: "ab c!" fails the full match, so the space and '!' are removed, giving
            // "abc". trim then drops edge whitespace that lies inside the allowed range, such as
            // the ideographic space.
            content = source.replace(Regex("[^\u0391-\uFFE5A-Za-z\\d/\\+\\-]"), "").trim()
        }
        return content
    }
}
