/*
 * Binds the store part-number fragment to its layout and the viewModel binding variable, using
 * NoViewModel because it declares no model of its own.
 */
package com.obladex.item.ui.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obladex.base.base.BaseFragment
import com.obladex.base.base.NoViewModel
import com.obladex.item.BR
import com.obladex.item.R
import com.obladex.item.databinding.FragmentStorePartNumberBinding

class StorePartNumberFragment : BaseFragment<FragmentStorePartNumberBinding, NoViewModel>(){
    override fun initVariableId(): Int = BR.viewModel

    /**
     * The inflater and container arguments go unused; only the layout resource id is returned.
     */
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_store_part_number
}
