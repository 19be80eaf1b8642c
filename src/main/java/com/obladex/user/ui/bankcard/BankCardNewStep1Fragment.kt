/*
 * Shows one of two card lists held in a SupportsBankEntity inside a RecyclerView. newInstance
 * stores an int under "bank_card_type" and initData reads it into state. Each time the view
 * model's entity event fires, initViewObservable picks xyklist when state is 1 and jjklist
 * otherwise. The adapter and its empty view must already be built in initAdapter before the first
 * entity arrives, because the observer uses both.
 */
package com.obladex.user.ui.bankcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obladex.base.base.BaseFragment
import com.obladex.res.widget.CustomerErrorView
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.FragmentBankCardNewStep1Binding
import com.obladex.user.entity.CardInfo

class BankCardNewStep1Fragment : BaseFragment<FragmentBankCardNewStep1Binding, BankCardNewStep1FragmentViewModel>() {
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_bank_card_new_step_1
    }

    /**
     * Becomes null when the fragment has no arguments. When arguments exist but lack the key,
     * getInt gives 0, which selects jjklist.
     */
    var state: Int? = 0

    companion object {
        fun newInstance(state: Int): BankCardNewStep1Fragment {
            val bankCardNewStep1Fragment = BankCardNewStep1Fragment()
            val bundle = Bundle()
            bundle.putInt("bank_card_type", state)
            bankCardNewStep1Fragment.arguments = bundle
            return bankCardNewStep1Fragment
        }
    }

    override fun initData() {
        state = arguments?.getInt("bank_card_type")
    }


    private lateinit var mAdapter: BankCardNewStep1Adapter
    private lateinit var errorView: CustomerErrorView
    override fun initAdapter() {
        mAdapter = BankCardNewStep1Adapter(mutableListOf())
        errorView = CustomerErrorView(context)
        // The fragment's view must already exist, so this has to run after the layout is inflated.
        val recycler = view!!.findViewById<RecyclerView>(R.id.recycler)
        recycler?.run {
            layoutManager = LinearLayoutManager(this.context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
    }

    /**
     * One list instance is reused: each emission clears and refills it, then hands it to the
     * adapter again.
     */
    var list: ArrayList<CardInfo> = arrayListOf()

    override fun initViewObservable() {
        viewModel?.entity?.observe(this) {
            list.clear()
            // state 1 shows the credit card list, anything else the debit card list
            if (state != null && state == 1) {
                list.addAll(it.xyklist?.toMutableList() ?: arrayListOf())
            } else {
                list.addAll(it.jjklist?.toMutableList() ?: arrayListOf())
            }
            // With no cards, the adapter gets the empty list and shows errorView as its empty
            // view.
            if (list.size == 0) {
                mAdapter.setEmptyView(errorView)
            }
            mAdapter.setNewData(list)
        }
    }
}
