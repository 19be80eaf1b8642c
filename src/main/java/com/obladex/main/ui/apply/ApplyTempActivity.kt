/*
 * Hosts the trial enterprise-user form. Emoji filters go on the company and user fields, and the
 * intent's "type" extra (default 0) is copied into the view model. The radio group writes the
 * chosen enterprise type into the view model's request entity: 3 for rb_jxs, 4 for rb_wxc.
 */
package com.obladex.main.ui.apply

import android.os.Bundle
import android.widget.RadioGroup
import com.obladex.base.base.BaseActivity
import com.obladex.base.utils.edittext.EmojiInputFilter
import com.obladex.main.BR
import com.obladex.main.R
import com.obladex.main.databinding.ActivityApplyTempBinding

class ApplyTempActivity : BaseActivity<ActivityApplyTempBinding, ApplyTempViewModel>() {


    override var title = "体验企业用户特权"

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_apply_temp
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }


    override fun initData() {
        // Assigning the array replaces any input filters already on the field rather than adding
        // to them.
        binding.companyEdit.filters = arrayOf(EmojiInputFilter())
        binding.userEdit.filters = arrayOf(EmojiInputFilter())
        // This value later decides where the view model navigates after a successful submit; 0
        // leads to the login screen.
        viewModel?.type = intent.getIntExtra("type", 0)
    }

    override fun initListener() {
        // Any other checked id leaves userType unchanged; the view model refuses to submit while
        // it is null.
        findViewById<RadioGroup>(R.id.rg).setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_jxs) {
                viewModel?.entity?.userType = 3
            } else if (checkedId == R.id.rb_wxc) {
                viewModel?.entity?.userType = 4
            }
        }
    }
}
