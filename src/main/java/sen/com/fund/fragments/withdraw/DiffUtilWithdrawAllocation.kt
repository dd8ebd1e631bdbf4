/*
 * DiffUtil callback that compares the adapter's current allocation list with a new one. Rows match
 * by fund name and count as unchanged when their withdrawal amounts are equal.
 */
package sen.com.fund.fragments.withdraw

import androidx.recyclerview.widget.DiffUtil
import id.co.brasaren.core.fund.model.portfolio.DetailsAllocation

class DiffUtilWithdrawAllocation(
        private val oldList: ArrayList<DetailsAllocation?>,
        private val newList: List<DetailsAllocation>
) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // A null old item has a null name, so it matches only a new item whose name is also null.
        return oldList[oldItemPosition]?.name == newList[newItemPosition].name
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Only withdrawAmount is compared, so a row whose other fields change while its amount
        // stays the same is not rebound.
        return oldList[oldItemPosition]?.withdrawAmount == newList[newItemPosition].withdrawAmount
    }
}
