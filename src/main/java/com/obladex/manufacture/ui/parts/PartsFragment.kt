/*
 * Fragment that inflates mf_parts_fragment and backs it with PartsFilterViewModel through
 * BaseFragment. newInstance stores the requested type in the fragment's arguments under the key
 * "type". Arguments are kept when Android recreates the fragment.
 */
package com.obladex.manufacture.ui.parts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.obladex.base.base.BaseFragment
import com.obladex.manufacture.BR
import com.obladex.manufacture.R
import com.obladex.manufacture.databinding.MfPartsFilterFragmentBinding

class PartsFragment : BaseFragment<MfPartsFilterFragmentBinding, PartsFilterViewModel>() {

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.mf_parts_fragment
    }

    /**
     * Binds the view model to the layout's viewModel data-binding variable.
     */
    override fun initVariableId(): Int = BR.viewModel
    companion object{
        fun   newInstance(type: Int):PartsFragment{
            val fragment = PartsFragment()
            val bundle = Bundle()
            bundle.putInt("type",type)
            fragment.arguments=bundle
            return fragment
        }
    }

}
