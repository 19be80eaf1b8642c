/*
 * Collects a replacement OEM and a remark for an existing OEM and submits them through
 * OemReplaceViewModel. On start, initView reads the source OEM from the "bundle" extra into
 * viewModel.oem and copies it into the shared request object. The confirm button then fills the
 * rest of that request (type 1, replacement OEMs, remark) and calls addbuyerreplaceoems, so the
 * source OEM must be set before any submit.
 */
package com.obladex.home.ui.home.oem

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.setLimit
import com.obladex.base.ext.toast
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.HomeOemReplaceAddActivityBinding

class OemReplaceAddActivity : BaseActivity<HomeOemReplaceAddActivityBinding, OemReplaceViewModel>(){
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.home_oem_replace_add_activity
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override var title:String = "增加替换关系"

    override fun initView() {
        super.initView()
        // With no "bundle" extra, viewModel.oem keeps its default "", and the request's oems field
        // becomes "".
        val bundle = this.intent.getBundleExtra("bundle")
        if(bundle!=null){
            viewModel.oem = bundle.getString("oem","")
        }
        // Runs after the bundle read so the request carries the OEM passed in, not the stale
        // default.
        viewModel.reqAddBuyerReplaceOems.oems = viewModel.oem
        binding.homeOemEdit.setLimit(100)
        // This 50 limit must match the denominator in the counter text below.
        binding.homeOemRemark.setLimit(50)
        binding.homeOemRemark.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Show the remark length against its 50-character limit
                val text = s.toString()
                binding.homeOemRemarkCount.setText("${text.length}/50")
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        binding.tvConfirm.setOnClickListener {
            // Whitespace-only input counts as blank, so it shows a toast and sends nothing.
            when(binding.homeOemEdit.text.toString().isBlank()){
                true ->{
                    toast("请输入替换OEM")
                }else ->{
                    // Type 1 is sent back through resultEvent after a successful add.
                    viewModel?.reqAddBuyerReplaceOems?.type = 1
                    viewModel?.reqAddBuyerReplaceOems?.replaceOems = binding.homeOemEdit.text.toString()
                    viewModel?.reqAddBuyerReplaceOems?.remark = binding.homeOemRemark.text.toString()
                    viewModel?.addbuyerreplaceoems()
                }
            }
        }
    }
}
