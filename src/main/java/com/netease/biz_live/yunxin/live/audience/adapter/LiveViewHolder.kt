/*
 * Row holder that caches findViewById results by id, so rebinding a row skips the tree search.
 */
package com.netease.biz_live.yunxin.live.audience.adapter

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LiveViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val views = SparseArray<View?>()

    fun getView(id: Int): View? {
        var view = views.get(id)
        // A stored null reads as absent, so a missing id is searched again on every call.
        if (view == null) {
            view = itemView.findViewById(id)
            views.put(id, view)
        }
        return view
    }
}
