/*
 * Renders the load-state cell for a paged preset screener list: a loader while a page is loading
 * and an error view with a retry action when loading fails. onCreateViewHolder inflates the cell
 * and passes the view holder a callback that calls retry on the wrapped PagingDataAdapter, so a
 * tap asks that adapter to request the failed load again.
 */
package id.co.brasaren.feature.discovery.screener.fragments.presetScreenerList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import id.co.brasaren.base.android.base.BasePagingStateAdapter
import id.co.brasaren.feature.discovery.screener.R
import id.co.brasaren.feature.discovery.screener.databinding.CellPresetScreenerLoadStateBinding

class PresetScreenerListStateAdapter(private val adapter: PagingDataAdapter<*, *>) :
    BasePagingStateAdapter() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState,
    ): BasePagingStateViewHolder {

        return VH(
            binding = CellPresetScreenerLoadStateBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_preset_screener_load_state, parent, false)
            ),
            retryCallback = {
                adapter.retry()
            }
        )
    }

    inner class VH(
        private val binding: CellPresetScreenerLoadStateBinding,
        val retryCallback: () -> Unit
    ) : BasePagingStateViewHolder(binding.root) {

        init {
            // The listener is set once per view holder rather than in bind, so rebinding to new
            // load states never stacks extra listeners.
            binding.vError.onActionButtonClicked {
                retryCallback()
            }
        }

        override fun bind(loadState: LoadState) {
            // For LoadState.NotLoading, both views are hidden and the cell shows nothing.
            binding.vLoader.isVisible = loadState is LoadState.Loading
            binding.vError.isVisible = loadState is LoadState.Error

        }
    }
}
