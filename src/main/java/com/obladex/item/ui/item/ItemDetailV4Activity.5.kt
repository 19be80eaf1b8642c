package com.obladex.item.ui.item

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.AssembleInfoEntity
import com.obladex.item.R
import com.obladex.item.databinding.ItemDetailV4ActivityBinding
import com.obladex.res.widget.marque.XMarqueeView
import io.rong.imkit.RongIM

class ItemDetailV4Activity : BaseActivity<ItemDetailV4ActivityBinding, ItemDetailV3ViewModel>(), View.OnClickListener {

    private lateinit var itemDetailAssembledAdapter: XItemDetailAssembledAdapter
    private lateinit var itemDetailAssemblingAdapter: XItemDetailAssemblingAdapter

    var list: MutableList<String> = mutableListOf()

    /**
     * 处理开团信息
     */
    private fun ItemDetailV4Activity.handleAssembleInfo(it: AssembleInfoEntity?) {
        // A null entity leaves every flag and the margin untouched. An unknown status skips the
        // branch but still recomputes the margin.
        if (null != it) {
            when (it.status) {
                1 -> {
                    viewModel?.showNoAssemble?.set(true)
                    viewModel?.showAssembled?.set(false)
                    viewModel?.showAssembling?.set(false)
                }
                2 -> {
                    viewModel?.showNoAssemble?.set(false)
                    viewModel?.showAssembled?.set(false)
                    viewModel?.showAssembling?.set(true)
                    // Data is set before the marquee is configured, and notifyDataChanged runs
                    // only after that setup.
                    itemDetailAssemblingAdapter.setData(it.pageInfo?.list)
                    // Marquee rows: one entry shows 1 row and two show 2, both without flipping.
                    // Three or more show 2 rows, flip, and reveal the "more" link. For example, 5
                    // entries give 2 visible rows, flipping on and "more" visible.
                    if (it.pageInfo?.list != null && it.pageInfo?.list!!.isNotEmpty()) {
                        if (it.pageInfo?.list?.size!! == 1) {
                            findViewById<XMarqueeView>(R.id.mv_assembleing).itemCount = 1
                            findViewById<XMarqueeView>(R.id.mv_assembleing).setFlippingLessCount(false)
                            findViewById<TextView>(R.id.tv_assemble_more).visibility = View.GONE
                        } else if (it.pageInfo?.list?.size!! == 2) {
                            findViewById<XMarqueeView>(R.id.mv_assembleing).itemCount = 2
                            findViewById<XMarqueeView>(R.id.mv_assembleing).setFlippingLessCount(false)
                            findViewById<TextView>(R.id.tv_assemble_more).visibility = View.GONE
                        } else {
                            findViewById<XMarqueeView>(R.id.mv_assembleing).itemCount = 2
                            findViewById<XMarqueeView>(R.id.mv_assembleing).setFlippingLessCount(true)
                            findViewById<TextView>(R.id.tv_assemble_more).visibility = View.VISIBLE
                        }
                    } else {
                        findViewById<XMarqueeView>(R.id.mv_assembleing).setFlippingLessCount(false)
                        findViewById<TextView>(R.id.tv_assemble_more).visibility = View.GONE
                    }
                    itemDetailAssemblingAdapter.notifyDataChanged()
                    findViewById<TextView>(R.id.tv_assembleing).text = "${it.ingSum}人在拼单，可直接参与"
                }
                3 -> {
                    viewModel?.showNoAssemble?.set(false)
                    viewModel?.showAssembled?.set(true)
                    viewModel?.showAssembling?.set(false)
                    itemDetailAssembledAdapter.setData(it.pageInfo?.list)
                    if (it.pageInfo?.list != null && it.pageInfo?.list!!.isNotEmpty()) {
                        // A single finished group uses single-line mode. Two or more switch it off
                        // and fix the row count at 2.
                        if (it.pageInfo?.list?.size!! == 1) {
                            findViewById<XMarqueeView>(R.id.mv_assembled).setSingleLine(true)
                            findViewById<XMarqueeView>(R.id.mv_assembled).setFlippingLessCount(false)
                            findViewById<TextView>(R.id.tv_assembled_more).visibility = View.GONE
                        } else if (it.pageInfo?.list?.size!! == 2) {
                            findViewById<XMarqueeView>(R.id.mv_assembled).setSingleLine(false)
                            findViewById<XMarqueeView>(R.id.mv_assembled).itemCount = 2
                            findViewById<XMarqueeView>(R.id.mv_assembled).setFlippingLessCount(false)
                            findViewById<TextView>(R.id.tv_assembled_more).visibility = View.GONE
                        } else {
                            findViewById<XMarqueeView>(R.id.mv_assembled).setSingleLine(false)
                            findViewById<XMarqueeView>(R.id.mv_assembled).itemCount = 2
                            findViewById<XMarqueeView>(R.id.mv_assembled).setFlippingLessCount(true)
                            findViewById<TextView>(R.id.tv_assembled_more).visibility = View.VISIBLE
                        }
                    } else {
                        findViewById<XMarqueeView>(R.id.mv_assembled).setFlippingLessCount(false)
                        findViewById<TextView>(R.id.tv_assembled_more).visibility = View.GONE
                    }
                    itemDetailAssembledAdapter.notifyDataChanged()
                }
            }
            // This assumes rlAssemble sits in a LinearLayoutCompat, or the cast throws.
            val assembleParams: LinearLayoutCompat.LayoutParams = binding.rlAssemble.layoutParams as LinearLayoutCompat.LayoutParams
            // Top margin is 0 when the no-group block is shown and 12dp otherwise, so the section
            // sits flush when empty. This reads the flag just set above, so it must run after the
            // status branch.
            assembleParams.topMargin = (if (viewModel?.showNoAssemble?.get()!!) {
                resources.getDimension(R.dimen.dp0)
            } else {
                resources.getDimension(R.dimen.dp12)
            }).toInt()
            binding.rlAssemble.layoutParams = assembleParams
        }
    }

    /**
     * 切换通知显示状态
     */
    private fun ItemDetailV4Activity.handleDisNotice(it: Boolean) {
        // The two notice flags are always set to opposite values.
        if (it) {
            viewModel?.showDisNotice?.set(false)
            viewModel?.showDisNoticed?.set(true)
        } else {
            viewModel?.showDisNotice?.set(true)
            viewModel?.showDisNoticed?.set(false)
        }
    }

    /**
     * 处理私聊
     */
    private fun ItemDetailV4Activity.handlePrivateChat(it: Long?) {
        RongIM.getInstance().startPrivateChat(context, it.toString(), null)
    }

}
