/*
 * Paging 3 helpers. createPager builds a Pager with integer page keys whose factory makes a fresh
 * BasePagingSource around block each time the data is invalidated. loadFooter attaches a
 * load-state footer to a paging adapter.
 */
package id.co.brasaren.base.android.utils

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BasePagingSource
import id.co.brasaren.base.android.base.BasePagingStateAdapter

/**
 * PagingConfig defaults initialLoadSize to three pages, so the first load asks for 90 items.
 */
private const val DEFAULT_PAGE_SIZE = 30

fun <V : Any> createPager(
    totalPages: Int? = null,
    pageSize: Int = DEFAULT_PAGE_SIZE,
    refreshKey: Int? = null,
    enablePlaceholders: Boolean = false,
    block: suspend (Int) -> List<V>
): Pager<Int, V> =
    Pager(
        config = PagingConfig(
            pageSize = pageSize,
            enablePlaceholders = enablePlaceholders,
        ),
        pagingSourceFactory = { BasePagingSource(totalPages, refreshKey, block) }
    )

/**
 * Returns a ConcatAdapter of this adapter followed by the footer; that combined adapter, not the
 * paging adapter alone, must be set on the RecyclerView.
 */
fun <T : Any, VH : RecyclerView.ViewHolder> PagingDataAdapter<T, VH>.loadFooter(
    pagingStateAdapter: BasePagingStateAdapter
): ConcatAdapter = withLoadStateFooter(pagingStateAdapter)
