/*
 * Lists the user's bound bank cards and lets the user unbind one. initData asks the view model for
 * the cards. listEvent either fills the adapter or shows an error view when the list is empty.
 * Tapping a row's cancel button opens a confirmation dialog before unbind is called. Each
 * unbindEvent requests the list again, so the screen refreshes after every unbind.
 */
package com.obladex.user.ui.bankcard

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.showBasicDialog
import com.obladex.res.widget.CustomerErrorView
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityBankCardBinding

class BankCardActivity : BaseActivity<ActivityBankCardBinding, BankCardViewModel>(){
  lateinit var mAdapter: BankCardAdapter
  override var title: String = "我的银行卡"

  private lateinit var errorView:CustomerErrorView
  override fun initContentView(savedInstanceState: Bundle?): Int {
    return R.layout.activity_bank_card
  }

  override fun initVariableId(): Int {
    return BR.viewModel
  }

  override fun initAdapter() {
    mAdapter= BankCardAdapter(mutableListOf())
    errorView=CustomerErrorView(getContext())
    findViewById<RecyclerView>(R.id.recycler)?.let { recycler ->
      recycler.layoutManager= LinearLayoutManager(recycler.context)
      recycler.setHasFixedSize(true)
      recycler.adapter = mAdapter
    }
    mAdapter.setOnItemChildClickListener { adapter, view, position ->
      clickPosition=position
      when(view.id){
        R.id.tv_cancel->{
          //unbind
          showBasicDialog(
              title="提示",
              content = "您确定要解绑此银行卡吗？") {
            // The card is read from the adapter's data at that position when the user confirms the
            // dialog.
            viewModel?.unbind(mAdapter.data[position].id!!)

          }
        }
      }

    }


  }

  var clickPosition=0
  override fun initData() {
        viewModel?.getbindbank()
  }
  override fun initViewObservable() {
    viewModel?.listEvent?.observe(this@BankCardActivity, androidx.lifecycle.Observer {
      // Null and empty lists are handled the same way.
      if (it==null||it.size==0){
        // Old rows are cleared only when some remain, so after the last card is unbound the empty
        // view replaces the stale card.
        if (mAdapter.data.size>0){
          mAdapter.setNewData(mutableListOf())
        }
        mAdapter.setEmptyView(errorView)
      }else{
        mAdapter.setNewData(it)
      }

    })
    viewModel?.unbindEvent?.observe(this@BankCardActivity,androidx.lifecycle.Observer {
      viewModel?.getbindbank()
    })
  }


}
