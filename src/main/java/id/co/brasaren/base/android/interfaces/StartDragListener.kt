/*
 * Asks its implementer to begin dragging the given RecyclerView view holder.
 */
package id.co.brasaren.base.android.interfaces

import androidx.recyclerview.widget.RecyclerView

interface StartDragListener {
    fun requestDrag(viewHolder: RecyclerView.ViewHolder)
}
