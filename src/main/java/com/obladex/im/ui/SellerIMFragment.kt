/*
 * Seller message page that inflates fragment_seller_im through its base class and, in
 * lazyInitView, fills fl_seller_msg with a MsgFragment.
 */
package com.obladex.im.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obladex.base.base.BaseLazyFragment
import com.obladex.base.base.NoViewModel
import com.obladex.im.BR
import com.obladex.im.R
import com.obladex.im.databinding.FragmentSellerImBinding
import com.obladex.im.ui.msg.MsgFragment

/**
 * 卖家版消息页：会话列表（询价、订单等通知与聊天）
 */
class SellerIMFragment : BaseLazyFragment<FragmentSellerImBinding, NoViewModel>() {

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_seller_im
    }

    override fun initVariableId(): Int = BR.viewModel

    override fun lazyInitView() {
        // Uses replace rather than add, so a second call swaps in a new MsgFragment instead of
        // stacking another. The child manager ties that fragment to this fragment's lifecycle.
        childFragmentManager.beginTransaction().replace(R.id.fl_seller_msg, MsgFragment()).commit()
    }
}
