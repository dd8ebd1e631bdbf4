/*
 * Adapts a suspend function that fetches one 1-based page into a Paging 3 source. load calls block
 * with the requested page and returns neighbouring keys one apart, while any failure is logged and
 * returned as LoadResult.Error instead of thrown.
 */
package id.co.brasaren.base.android.base

import androidx.paging.PagingSource
import androidx.paging.PagingState
import id.co.brasaren.base.android.isLargerZero
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import timber.log.Timber

class BasePagingSource<V : Any>(
    private val totalPages: Int? = null,
    private val refreshKey: Int? = null,
    private val block: suspend (page: Int) -> List<V>
) :
    PagingSource<Int, V>() {
    override fun getRefreshKey(state: PagingState<Int, V>): Int? {
        // A positive refreshKey overrides the anchor lookup; otherwise the page nearest the anchor
        // is recovered from its neighbours, so a prevKey of 3 gives page 4.
        return refreshKey?.takeIf { it.isLargerZero() } ?: state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, V> {
        return try {
            val currentPage = params.key ?: 1
            val list = block(currentPage)

            return LoadResult.Page(
                data = list,
                prevKey = if (currentPage == 1) null else currentPage - 1,
                nextKey = if (totalPages != null && currentPage == totalPages || list.isEmpty()) {
                    null
                } else {
                    currentPage + 1
                }
            )
        } catch (e: Throwable) {
            val logger = LogWrapper.tag("PAGINATION")
            val message = "error while paging".cleanPercentageToEscapeFormatter()
            if (logger.hasSetTag()) {
                Timber.tag(LogWrapper.getTAG(logger)).e(e, message)
            } else {
                Timber.e(e, message)
            }
            LoadResult.Error(e)
        }
    }
}
