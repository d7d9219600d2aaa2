/*
 * Single callback that receives a possibly null RecyclerView view holder.
 */
package com.wellazo.filelibrary.touch

import androidx.recyclerview.widget.RecyclerView

interface OnStartDragListener {
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder?)
}
