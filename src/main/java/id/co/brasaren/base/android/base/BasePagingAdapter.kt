package id.co.brasaren.base.android.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import id.co.brasaren.base.android.utils.onClick

/**
 * [PagingDataAdapter] implementation to ease us implementing AbstractList
 * @param onItemClick Function for every item click action
 */
abstract class BasePagingAdapter<VH : BasePagingAdapter.BasePagingViewHolder<T>, T : Any>(
    private val onItemClick: ((item: T) -> Unit)? = null,
    diffUtil: DiffUtil.ItemCallback<T>
) : PagingDataAdapter<T, VH>(diffUtil) {

    override fun onBindViewHolder(holder: VH, position: Int) {
        // getItem gives null for placeholders; those rows stay unbound.
        getItem(position)?.let { item ->
            holder.bind(item)
            // Both overloads run for every item, so a holder may override either one. By default
            // both attach the same click action.
            holder.bind(item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Unchecked cast: createViewHolder must return an instance of VH, or the mismatch only
        // surfaces later when the holder is used as VH.
        return createViewHolder(parent, viewType, layoutInflater, onItemClick) as VH
    }

    /**
     * Always be like this
     * override fun createViewHolder(parent: ViewGroup, viewType: Int, layoutInflater: LayoutInflater, onItemClick: ((item: T) -> Unit)?): RecyclerView.ViewHolder {
     *      return XYZAdapter.XYZViewHolser(
     *          YourBinding.inflate(layoutInflater, parent, false),
     *          onItemClick
     *      )
     *  }
     */
    abstract fun createViewHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutInflater: LayoutInflater,
        onItemClick: ((item: T) -> Unit)?
    ): RecyclerView.ViewHolder

    abstract class BasePagingViewHolder<T>(
        val binding: ViewBinding,
        val onItemClick: ((item: T) -> Unit)? = null
    ) : RecyclerView.ViewHolder(binding.root) {
        open fun bind(item: T) {
            // The listener captures this item, so a recycled holder reports the item it was last
            // bound to.
            binding.root.onClick {
                onItemClick?.invoke(item)
            }
        }

        /**
         * Maybe someone will need it
         */
        open fun bind(item: T, position: Int) {
            binding.root.onClick {
                onItemClick?.invoke(item)
            }
        }
    }
}
