/*
 * Endless scroll listener for the feed details list that drops the toolbar elevation when the list
 * rests at the top and raises it otherwise, and sends a LoadMore action through the activity's
 * channel when more items are requested.
 */
package sen.com.learn.pages.feedDetail

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.px
import id.co.brasaren.base.style.EndlessRecyclerViewScrollListener

class FeedDetailsScrollListener(
    manager: LinearLayoutManager,
    private val activity: FeedDetailsActivity,
    private val recyclerView: RecyclerView
) : EndlessRecyclerViewScrollListener(manager) {
    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(view, dx, dy)
        // canScrollVertically(-1) is false only when the list cannot move further up; combined
        // with dy <= 0 this sets elevation 0, while any other scroll sets 12.px.
        if (!view.canScrollVertically(-1) && dy <= 0) {
            activity.setToolbarElevation(0f)
        } else {
            activity.setToolbarElevation(12.px.toFloat())
        }
    }

    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        // The send is posted to the view's queue so it runs after the scroll callback; trySend
        // does not suspend and does not block when the channel cannot take the action.
        recyclerView.post {
            activity.actionFeedDetail.trySend(
                FeedDetailsAction.LoadMore
            )
        }
    }
}
