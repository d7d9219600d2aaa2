/*
 * Two no-argument hooks for view holders: one for selection, one for clearing.
 */
package com.wellazo.filelibrary.touch

interface ItemTouchHelperViewHolder {
    fun onItemSelected()

    fun onItemClear()
}
