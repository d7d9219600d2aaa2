/*
 * Drag callback for an ItemTouchHelper. Each step of a drag reaches the adapter as a pair of
 * adapter positions: the dragged row and the row it passes. View holders that implement
 * ItemTouchHelperViewHolder are told when a drag starts and when it ends, so they can change their
 * look for the length of the drag.
 */
package com.wellazo.filelibrary

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.wellazo.filelibrary.touch.ItemTouchHelperViewHolder

/**
 * 列表拖动排序：只有 setMove(true) 之后才能上下拖动（长按或 startDrag），不支持侧滑。
 * 移动交给 ItemTouchHelperAdapter 处理。
 */
class SimpleItemTouchHelperCallback(private val mAdapter: ItemTouchHelperAdapter) :
    ItemTouchHelper.Callback() {

    /**
     * Both isLongPressDragEnabled and getMovementFlags read this flag, so a change takes effect on
     * the next touch without rebuilding the helper.
     */
    private var isMove = false

    fun setMove(move: Boolean) {
        isMove = move
    }

    override fun isLongPressDragEnabled(): Boolean = isMove

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // With isMove false, the flags are 0 in every direction, so ItemTouchHelper starts no drag
        // even when startDrag is called.
        val dragFlags = if (isMove) ItemTouchHelper.UP or ItemTouchHelper.DOWN else 0
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        mAdapter.onItemMove(source.adapterPosition, target.adapterPosition)
        // Returning true tells ItemTouchHelper that the move took place, so it keeps tracking the
        // dragged holder at its new position and can call onMove again for the next neighbour.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        mAdapter.onItemDismiss(viewHolder.adapterPosition)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // When a drag ends, the state is IDLE, so only the start of a drag reaches onItemSelected;
        // the end is handled in clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder is ItemTouchHelperViewHolder) {
            viewHolder.onItemSelected()
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        if (viewHolder is ItemTouchHelperViewHolder) {
            viewHolder.onItemClear()
        }
    }
}
