/*
 * Asks for the next page of the community profile list when the EndlessRecyclerViewScrollListener
 * base class calls onLoadMore. The page number and item count it receives are unused, so the
 * receiver of the LoadMore action on the activity's channel decides what to fetch.
 */
package sen.com.learn.pages.communityProfile

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.extentions.NestedRecyclerView
import id.co.brasaren.base.style.EndlessRecyclerViewScrollListener

class CommunityProfileScrollListener(
    manager: LinearLayoutManager,
    private val nestedView: NestedRecyclerView,
    private val activity: CommunityProfileActivity
) :
    EndlessRecyclerViewScrollListener(manager) {

    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
        // Posting to the nested list defers the send to its message queue, so it runs after the
        // current scroll callback returns rather than during it.
        nestedView.post {
            activity.actionCommunityProfile.trySend(CommunityProfileAction.LoadMore)
        }
    }
}
