/*
 * Handles the phone-and-code login form. The fragment shows a FreePopup with the message from the
 * view model's freeEvent. As in the account form, edits to the phone field post a sticky
 * InputCodePhone event, and edits to either field ask LoginActivity to re-check the form.
 */
package com.obladex.main.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.obladex.base.base.BaseFragment
import com.obladex.base.ext._postSticky
import com.obladex.base.ui.popup.FreePopup
import com.obladex.main.BR
import com.obladex.main.R
import com.obladex.main.databinding.FragmentPhoneCodeLoginBinding
import com.obladex.main.event.Event

/**
 * 验证码登录
 */
class FragmentPhoneCodeLogin : BaseFragment<FragmentPhoneCodeLoginBinding, PhoneCodeLoginViewModel>() {

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_phone_code_login
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewObservable() {
        // 账号已冻结
        viewModel.freeEvent.observe(viewLifecycleOwner, Observer {
            // A null, empty or blank message, such as "  ", shows no popup.
            if (!it.isNullOrBlank()) FreePopup(requireContext(), it).showPopupWindow()
        })
    }

    override fun initListener() {
        // Reuses FragmentAccountLogin's InputWatcher, so the callback gets "" for a null Editable.
        binding.etAccount.addTextChangedListener(FragmentAccountLogin.InputWatcher {
            // 账号密码登录页回填同一手机号
            Event.InputCodePhone().apply { phone = it }._postSticky()
            (activity as? LoginActivity)?.changeLoginState()
        })
        binding.etCode.addTextChangedListener(FragmentAccountLogin.InputWatcher {
            (activity as? LoginActivity)?.changeLoginState()
        })
    }

    /**
     * 手机号和验证码都已填写时可以登录
     */
    fun loginState(): Boolean {
        // false while the view is null; otherwise both the phone and code fields must be
        // non-empty.
        view ?: return false
        return binding.etAccount.text.isNotEmpty() && binding.etCode.text.isNotEmpty()
    }
}
