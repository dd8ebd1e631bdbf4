/*
 * Gets the CommunityFeedListViewModel from the ViewModelStoreOwner found for the given view in its
 * view tree, so views under that owner share one instance.
 */
package sen.com.learn.fragments.feed

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner

/**
 * View model provider for [CommunityFeedListViewModel]
 */

class FeedListViewModelProvider(
    private val thisViewModels: View,
) : () -> ViewModel {

    /**
     * The !! throws if no owner is found for this view or its ancestors, so call this only after
     * the view sits in such a tree.
     */
    override fun invoke() =
        thisViewModels.findViewTreeViewModelStoreOwner()!!
            .let(block = ::ViewModelProvider)
            .get(modelClass = CommunityFeedListViewModel::class.java)
}
