/*
 * Fragment with no ViewModel that only inflates the search hint layout and binds it through the
 * base fragment.
 */
package com.obladex.home.ui.self.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.obladex.base.base.BaseFragment
import com.obladex.base.base.NoViewModel
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.FragmentSearchHintBinding

class SearchHintFragment : BaseFragment<FragmentSearchHintBinding, NoViewModel>() {
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_search_hint


    /**
     * Binding variable id that the base fragment assigns its model to.
     */
    override fun initVariableId(): Int = BR.viewModel

}
