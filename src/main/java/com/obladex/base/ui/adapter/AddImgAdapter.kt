/*
 * Shows picked image paths plus a trailing add tile while fewer than maxNum exist. Tapping the
 * tile calls listener, tapping an image calls lookListener, and tapping its cancel background
 * removes the path, calls cancelListener and redraws all rows.
 */
package com.obladex.base.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.obladex.base.R
import com.obladex.base.ext.setImg

class AddImgAdapter (
    var data: MutableList<String>,
    private var maxNum: Int,
    private val listener: (position: Int) -> Unit,
    private val cancelListener: (position: Int) -> Unit,
    private val lookListener: (position: Int) -> Unit
) : RecyclerView.Adapter<AddImgAdapter.ViewHolder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = View.inflate(viewGroup.context, R.layout.item_add_img, null)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Reset because recycled holders may still show an image row's cancel icon.
        viewHolder.ivCancel.visibility = View.GONE
        // This row exists only when data.size < maxNum, because getItemCount then adds one slot;
        // e.g. 2 paths with max 9 give 3 rows, and row 2 is the add tile.
        if (position == data.size) {
            viewHolder.ivImg.setImageResource(R.mipmap.icon_tianjiatupian_chexingtupian_nor_216)
            viewHolder.ivCancel.visibility = View.GONE
            viewHolder.ivCancelBg.visibility = View.GONE
            viewHolder.ivImg.setOnClickListener {
                listener(position)
            }
        } else {
            viewHolder.ivImg.setImg(data[position])
            viewHolder.ivImg.setOnClickListener {
                lookListener(position)
            }
            viewHolder.ivCancel.visibility = View.VISIBLE
            viewHolder.ivCancelBg.visibility = View.VISIBLE
            viewHolder.ivCancelBg.setOnClickListener {
                // Removal happens before the callback, so cancelListener sees the shortened list;
                // every row is then rebound with new indices.
                data.removeAt(position)
                cancelListener(position)
                notifyDataSetChanged()
            }
        }
    }

    fun getCount(): Int {
        return data.size
    }

    override fun getItemCount(): Int {
        // At maxNum no add tile appears, and paths beyond maxNum stay hidden.
        if (data.size < maxNum) {
            return data.size + 1
        }
        return maxNum;
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var ivImg: ImageView
        var ivCancel: ImageView
        var ivCancelBg: ImageView

        init {
            ivImg = view.findViewById(R.id.iv_img)
            ivCancel = view.findViewById(R.id.iv_cancel)
            ivCancelBg = view.findViewById(R.id.iv_cancel_bg)
        }
    }


}
