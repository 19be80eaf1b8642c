/*
 * Handles the account-and-password login form. The fragment inflates fragment_account_login with
 * its view model bound under the viewModel id. It watches the view model's pwdSwitchEvent to
 * switch the password field between masked and plain text. Edits to either field ask the hosting
 * LoginActivity to re-check the form through changeLoginState. Edits to the account field also
 * post the typed number as a sticky InputAccountPhone event.
 */
package com.obladex.main.ui.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.obladex.base.base.BaseFragment
import com.obladex.base.ext._postSticky
import com.obladex.main.BR
import com.obladex.main.R
import com.obladex.main.databinding.FragmentAccountLoginBinding
import com.obladex.main.event.Event

/**
 * 账号密码登录
 */
class FragmentAccountLogin : BaseFragment<FragmentAccountLoginBinding, AccountLoginViewModel>() {

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_account_login
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewObservable() {
        // 密码显示隐藏
        viewModel.uc.pwdSwitchEvent.observe(viewLifecycleOwner, Observer { show ->
            binding.etPwd.transformationMethod = if (show) HideReturnsTransformationMethod.getInstance()
            else PasswordTransformationMethod.getInstance()
            // Moves the cursor to the end of the text after the transformation change.
            binding.etPwd.setSelection(binding.etPwd.text.length)
        })
    }

    override fun initListener() {
        // Fires after every edit. as? yields null when the fragment is detached or hosted
        // elsewhere, and the changeLoginState call is then skipped.
        binding.etAccount.addTextChangedListener(InputWatcher {
            // 验证码登录页回填同一手机号
            Event.InputAccountPhone().apply { phone = it }._postSticky()
            (activity as? LoginActivity)?.changeLoginState()
        })
        binding.etPwd.addTextChangedListener(InputWatcher {
            (activity as? LoginActivity)?.changeLoginState()
        })
        // Clears the password through the view model's pwd field rather than the EditText
        // directly.
        binding.clearPassword.setOnClickListener { viewModel.pwd.set("") }
    }

    /**
     * 手机号和密码都已填写时可以登录
     */
    fun loginState(): Boolean {
        // Returns false when the view is null, before onCreateView or after onDestroyView, so
        // binding is not touched then.
        view ?: return false
        // Both fields must be non-empty; for example account "138" with an empty password gives
        // false.
        return binding.etAccount.text.isNotEmpty() && binding.etPwd.text.isNotEmpty()
    }

    /** Calls back with the new text after each change of an input field. */
    class InputWatcher(private val changed: (String) -> Unit) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // A null Editable reaches the callback as an empty string.
            changed(s?.toString() ?: "")
        }

        /**
         * Left empty: only afterTextChanged reports, once per edit, with the final text.
         */
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }
}
