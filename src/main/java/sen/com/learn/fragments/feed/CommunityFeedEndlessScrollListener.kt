/*
 * Extends the shared endless scroll listener for the feed list: each scroll reports whether the
 * first visible child is completely visible, and a load-more request queues a LoadMore action on
 * the feed view's action channel.
 */
package sen.com.learn.fragments.feed

import android.view.View

import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.style.EndlessRecyclerViewScrollListener

internal class CommunityFeedEndlessScrollListener(
    private val feedView: CommunityFeedView,
    private val recyclerView: RecyclerView,
    layoutManager: RecyclerView.LayoutManager?
) : EndlessRecyclerViewScrollListener(layoutManager as LinearLayoutManager) {

    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(rv, dx, dy)

        var firstVisibleItemPosition = false

        feedView.rvFeedLayoutManager?.let {
            val child =
                rv.children.firstOrNull { it.visibility == View.VISIBLE }
            // True only when the first completely visible adapter position equals the child index
            // of the first VISIBLE child; stays false when rvFeedLayoutManager is null.
            firstVisibleItemPosition =
                it.findFirstCompletelyVisibleItemPosition() == recyclerView.indexOfChild(child)
        }

        feedView.isFirstItemVisibleCompletely?.invoke(firstVisibleItemPosition)
    }

    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        // Posting runs the send later on the view's message queue, outside the scroll callback.
        view.post {
            feedView.actionFeedList.trySend(CommunityFeedListAction.LoadMore)
        }
    }

}
