/*
 * Shows one claim. initData reads the claim number and loads the detail, initAdapter fills a
 * RecyclerView from viewModel.items, and initViewObservable reacts to the view model's events. A
 * cancel event asks for confirmation before calling cancel, and a supplement event reloads the
 * detail. A target id starts a private RongIM chat.
 */
package com.obladex.user.ui.claim

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.ext.showKnowDialog
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityClaimDetailBinding
import io.rong.imkit.RongIM

/**
 * 索赔详情：索赔单号来自 "bundle" 里的 "claim_no"（索赔列表、提交索赔），或 extra "claim_no"（/user/claim_detail）。
 * 取消、修改物流由布局绑定的命令发出；联系卖家、处理记录、店铺与拒绝理由全文在这里处理。
 */
class ClaimDetailActivity : BaseActivity<ActivityClaimDetailBinding, ClaimDetailViewModel>() {
    override var title: String = "索赔详情"

    private lateinit var mAdapter: ClaimDetailAdapter

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_claim_detail

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        // The bundle's claim_no wins when present; otherwise the plain extra is used, and with
        // neither the claim number stays null.
        viewModel.reqDetail.claimNo = intent.getBundleExtra("bundle")?.getString("claim_no")
            ?: intent.getStringExtra("claim_no")
        viewModel.detail()
    }

    override fun initAdapter() {
        // The adapter starts on the view model's items list; later lists replace its data through
        // listEvent.
        mAdapter = ClaimDetailAdapter(viewModel.items)
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = mAdapter
    }

    override fun initListener() {
        binding.tvRecord.setOnClickListener {
            startActivity(Intent(this, ProcessRecordActivity::class.java))
        }
        // The tap does not open a chat directly: it asks the view model, whose targetIdEvent then
        // starts the chat.
        binding.ivIm.setOnClickListener { viewModel.active() }
        binding.llLink.setOnClickListener {
            // A seller id of 0 means none is known, so the tap does nothing.
            if (viewModel.sellerUserId != 0L) ArouterCenter.launchStoreCenter(viewModel.sellerUserId, 0)
        }
        binding.tvResult.setOnClickListener {
            // Shows the refuse reason in a dialog only when the view model holds one.
            viewModel.refuseReason?.let { showKnowDialog("知道了", it) }
        }
    }

    override fun initViewObservable() {
        viewModel.listEvent.observe(this) { mAdapter.setNewData(it) }
        viewModel.cancelEvent.observe(this) {
            showBasicDialog(title = "温馨提示", content = "您确定要取消索赔申请吗？") {
                viewModel.cancel()
            }
        }
        // After supplementary information is added, the whole detail is fetched again.
        viewModel.addSupplyEvent.observe(this) { viewModel.detail() }
        viewModel.targetIdEvent.observe(this) {
            // The target id is passed as a string, with a null title.
            RongIM.getInstance().startPrivateChat(this, it.toString(), null)
        }
    }
}
