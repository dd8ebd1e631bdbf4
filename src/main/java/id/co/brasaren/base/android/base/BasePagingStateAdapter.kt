/*
 * Base LoadStateAdapter whose subclasses supply the header or footer view holder; binding just
 * passes the load state to that holder's own bind.
 */
package id.co.brasaren.base.android.base

import android.view.View
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * [LoadStateAdapter] implementation to ease us implementing AbstractList
 */
abstract class BasePagingStateAdapter : LoadStateAdapter<BasePagingStateAdapter.BasePagingStateViewHolder>() {
    abstract class BasePagingStateViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(loadState: LoadState)
    }

    override fun onBindViewHolder(holder: BasePagingStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        // NotLoading is excluded, so the item appears only while a page loads or after a load
        // fails.
        return loadState is LoadState.Loading || loadState is LoadState.Error
    }
}
