package com.wellazo.filelibrary

/**
 * Callbacks that a drag or swipe touch helper passes to the list adapter. Implementations reorder
 * or remove their own data, then send the matching notify call so the rows match the data.
 */
interface ItemTouchHelperAdapter {

    /**
     * Called when an item has been dragged far enough to trigger a move.
     *
     * Implementations should call [RecyclerView.Adapter.notifyItemMoved] after
     * adjusting the underlying data to reflect this move.
     *
     * @param fromPosition The start position of the moved item.
     * @param toPosition   Then resolved position of the moved item.
     * @see RecyclerView.ViewHolder.getAdapterPosition
     * @see RecyclerView.Adapter.notifyItemMoved
     */
    fun onItemMove(fromPosition: Int, toPosition: Int)

    /**
     * Called when an item has been dismissed by a swipe.
     *
     * Implementations should call [RecyclerView.Adapter.notifyItemRemoved] after
     * adjusting the underlying data to reflect this removal.
     *
     * @param position The position of the item dismissed.
     * @see RecyclerView.ViewHolder.getAdapterPosition
     * @see RecyclerView.Adapter.notifyItemRemoved
     */
    fun onItemDismiss(position: Int)

}
