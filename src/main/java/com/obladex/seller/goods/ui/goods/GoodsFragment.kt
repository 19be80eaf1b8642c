/*
 * Goods screen fragment that gives BaseFragment the fragment_goods data-binding layout and the
 * binding variable that should receive GoodsViewModel.
 */
package com.obladex.seller.goods.ui.goods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.obladex.base.base.BaseFragment
import com.obladex.seller.goods.BR
import com.obladex.seller.goods.R
import com.obladex.seller.goods.databinding.FragmentGoodsBinding

class GoodsFragment : BaseFragment<FragmentGoodsBinding, GoodsViewModel>() {

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_goods
    }

    override fun initVariableId(): Int {
        // BR.viewModel is generated from a layout variable named viewModel; renaming that variable
        // in fragment_goods would break this reference.
        return BR.viewModel
    }
}
