/*
 * Shows a list of image URLs from `data`, with an extra trailing slot when editing is allowed and
 * fewer than `maxNum` images exist. Taps on the trailing slot go to `listener`, and taps on an
 * image go to `lookListener`. Tapping an image's delete background removes that entry from `data`
 * itself, calls `cancelListener` with its index, and then rebinds the whole list.
 */
package com.obladex.manufacture.ui.purchase

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.obladex.base.ext.setImg
import com.obladex.manufacture.R

class PurchaseImageAdapter(
    var data: MutableList<String>,
    private var maxNum: Int,
    private val listener: (Int) -> Unit,
    private val cancelListener: (Int) -> Unit,
    private val lookListener: (Int) -> Unit,
    var justShow: Boolean = false
) : RecyclerView.Adapter<PurchaseImageAdapter.ViewHolder>() {

    /**
     * Both delete icons are hidden first because holders are recycled and may still show them from
     * an image row. `position == data.size` is reached only when `getItemCount` added the trailing
     * slot.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.ivCancelBg.visibility = View.GONE
        holder.ivCancel.visibility = View.GONE
        if (position == data.size && !justShow) {
            holder.ivImg.setImageResource(R.mipmap.tianjiatupian_kuaisuxunjia_73_nor)
            holder.ivCancelBg.visibility = View.GONE
            holder.ivCancel.visibility = View.GONE
            holder.ivImg.setOnClickListener { listener.invoke(position) }
        } else {
            holder.ivImg.setImg(data[position])
            holder.ivImg.setOnClickListener { lookListener.invoke(position) }
            if (!justShow) {
                holder.ivCancel.visibility = View.VISIBLE
                holder.ivCancelBg.visibility = View.VISIBLE
                holder.ivCancelBg.setOnClickListener {
                    // The index is the one captured at bind time. Calling `notifyDataSetChanged`
                    // rebinds every row, so the captured indices match `data` again after the
                    // removal.
                    data.removeAt(position)
                    cancelListener.invoke(position)
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = View.inflate(parent.context, R.layout.mf_img_item, null)
        return ViewHolder(view)
    }

    /**
     * With 3 images and `maxNum` 5, editing gives 4 rows (3 images plus the slot), while
     * `justShow` gives 3. With 5 or more images it gives 5 rows and no slot, so only the first
     * `maxNum` images appear.
     */
    override fun getItemCount(): Int {
        return if (data.size < maxNum) {
            if (!justShow)
                data.size + 1
            else data.size
        } else
            maxNum
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var ivImg: ImageView = view.findViewById(R.id.iv_img)
        var ivCancelBg: ImageView = view.findViewById(R.id.iv_cancel_bg)
        var ivCancel: ImageView = view.findViewById(R.id.iv_cancel)
    }
}
