/*
 * Shows the fixed points-rules layout with no view-model logic of its own; it is
 * IntegralActivity's second tab and is added there only when that tab is first selected.
 */
package com.obladex.user.ui.integral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obladex.base.base.BaseLazyFragment
import com.obladex.base.base.NoViewModel
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.FragmentIntegralRoleBinding

class IntegralRoleFragment : BaseLazyFragment<FragmentIntegralRoleBinding, NoViewModel>() {
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_integral_role
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }
}
