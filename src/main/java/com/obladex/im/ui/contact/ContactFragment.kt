/*
 * Shows the contact list grouped by first letter, with a side letter bar, a floating group header
 * and pull-to-refresh. A refresh calls listbyletter on the view model, which answers through three
 * streams: letterList fills the side bar, itemsEvent supplies the rows and their mapping, and
 * finishTaskEvent stops the spinner. One SortUtil instance is shared by the scroll listener, the
 * side-bar listener and the items observer. It only maps positions correctly after setDatas has
 * given it the current rows. Tapping a row opens a private chat through RongIM.
 */
package com.obladex.im.ui.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseFragment
import com.obladex.im.BR
import com.obladex.im.R
import com.obladex.im.databinding.FragmentContactBinding
import com.obladex.im.entity.ContactItem
import com.obladex.res.widget.side.SideBar
import com.obladex.res.widget.side.SideBarCallback
import com.obladex.res.widget.side.SortUtil
import io.rong.imkit.RongIM

/**
 * ContactFragment
 */
class ContactFragment: BaseFragment<FragmentContactBinding, ContactViewModel>() {


    companion object {
        val instance = ContactFragment()
    }


    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_contact
    }


    override fun initVariableId(): Int = BR.viewModel
    /**
     * Floating group header over the list. It is assigned in initView and read by the scroll
     * callbacks and the letterList observer, so those must not run before initView.
     */
    lateinit var tvLetter: TextView
    override fun initView() {
            tvLetter = binding.root.findViewById<View>(R.id.letter_text) as TextView
            initRefreshLayout()
        super.initView()
    }

    private fun initRefreshLayout() {
        // Starts a refresh right away with no delay, a 100 ms animation and a drag rate of 1.
        // Passing animationOnly as false makes it a real refresh rather than just the animation,
        // so no pull is needed for the first load.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0,100,1F,false)
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
                onRefresh()
            }
    }
    /**
     * Marks the view model as refreshing, then requests the grouped list. The result comes back
     * through the observers in initViewObservable.
     */
    private fun onRefresh() {
        mAdapter.loadMoreComplete()
        viewModel?.refreshing = true
        viewModel?.listbyletter()
    }

    override fun initListener() {

    }

    /**
     * Created in initAdapter. Until then it is null and every sortUtil?. call is skipped.
     */
    private var sortUtil: SortUtil?=null
    /**
     * Used by onRefresh, so initAdapter must have run before any refresh callback reaches it.
     */
    private lateinit var mAdapter: ContactAdapter
    override fun initAdapter() {

        sortUtil = SortUtil()
        mAdapter = ContactAdapter(ArrayList())
        // The empty view is attached to the RecyclerView's parent.
        mAdapter.setEmptyView(R.layout.layout_common_error_no_data,requireView().findViewById<RecyclerView>(R.id.recycler).parent as ViewGroup)
        requireView().findViewById<RecyclerView>(R.id.recycler)?.run {
            adapter = mAdapter
            setHasFixedSize(true)
            this.layoutManager = LinearLayoutManager(context)
        }
        requireView().findViewById<RecyclerView>(R.id.recycler)?.run {

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // On every scroll, SortUtil works out the current group and calls back with
                    // its letter. ScrollSideBar shows that letter in the header and scrolls the
                    // side bar to its first matching index. If no letter matches, the side bar
                    // stays where it is.
                    sortUtil?.onScrolled(recyclerView, tvLetter, object : SideBarCallback {
                        override fun ScrollSideBar(letter: String, position: Int) {
                                tvLetter.text = letter
                            for ((index, s) in requireView().findViewById<SideBar>(R.id.sb).letters.withIndex()) {
                                if (s == letter) {
                                        requireView().findViewById<SideBar>(R.id.sb).scroll(index)
                                    break
                                }
                            }
                        }

                        // A null flag counts as false and hides the header.
                        override fun ShowGroupTitle(showGroupTitle: Boolean?) {
                                tvLetter.visibility =
                                    if (showGroupTitle == true) View.VISIBLE else View.GONE
                        }
                    })
                }
            })
        }

        // The position indexes the adapter's data, which must hold ContactItem entries. The
        // numeric contactUserId is converted to a string for the chat target, and the name becomes
        // the chat title.
        mAdapter.setOnItemClickListener { adapter, view, position ->
                val contactContent=(mAdapter.data[position] as ContactItem).contactContent
            LogUtils.e("ConnectFragment", "contactUserId = ${contactContent.contactUserId}")
            RongIM.getInstance().startPrivateChat(context, contactContent.contactUserId.toString(), contactContent.name)
        }
    }


    override fun initViewObservable() {
        // Ends the refresh spinner when the view model signals that the load is finished.
        viewModel?.finishTaskEvent?.observe(this, Observer {
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        })

        viewModel?.letterList?.observe(this, Observer {
            // A null or empty letter list clears the side bar, hides the header and stops the
            // refresh, then skips the rest of this observer.
            if (it.isNullOrEmpty()) {

                val list :MutableList<String> = ArrayList()
                requireView().findViewById<SideBar>(R.id.sb).reset(list)
                tvLetter.visibility = View.GONE
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
                return@Observer
            }
                requireView().findViewById<SideBar>(R.id.sb).reset(it)
                tvLetter.visibility = View.VISIBLE
                // The header starts on the first letter, so a list of ["A","B"] shows "A".
                tvLetter.text=it[0]
                // Re-registered on every emission. A tap on the side bar is turned into a list
                // scroll through SortUtil.
                requireView().findViewById<SideBar>(R.id.sb).setOnLetterChangedListener { index, letter ->
                    sortUtil?.onChange(index, letter,requireView().findViewById<RecyclerView>(R.id.recycler))
                }
        })
        viewModel?.itemsEvent?.observe(this, Observer{
                    // SortUtil is given the rows and map before the adapter shows them, so its
                    // positions match what is displayed.
                    sortUtil?.setDatas(it.sortBeans,it.map)
                    mAdapter.setNewData(it.sortBeans)
        })
    }

}
