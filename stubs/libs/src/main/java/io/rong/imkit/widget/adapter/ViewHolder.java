/** Stand-in for RongCloud IMKit 5's ViewHolder (not served here): the view holder of a chat item. */
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(Context context, View itemView) {
        super(itemView);
    }
}
