/*
 * Gives DiffUtil the sizes and per-position comparisons of an old and a new post list.
 */
package id.co.brasaren.base.layout.adapters.community

import androidx.recyclerview.widget.DiffUtil
import id.co.brasaren.base.layout.adapters.community.model.PostModel

/**
 * Posts match by id, and their contents compare with the data class equals.
 */
class PostDiffCallback(
    private val oldList: List<PostModel?>,
    private val newList: List<PostModel>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // A null old entry yields a null id, matching only a new post whose id is null.
        return oldList[oldItemPosition]?.id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // A null old entry never equals a new post.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
