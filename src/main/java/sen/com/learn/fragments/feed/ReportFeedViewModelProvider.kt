/*
 * Gets the ReportFeedViewModel from the ViewModelStoreOwner found for the given view in its view
 * tree, so every view under that owner works with one shared instance.
 */
package sen.com.learn.fragments.feed

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import sen.com.learn.pages.reportPost.ReportFeedViewModel

/**
 * View model provider for [ReportFeedViewModel]
 */

class ReportFeedViewModelProvider(
    private val thisViewModels: View,
) : () -> ViewModel {

    /**
     * The !! throws if no owner is found for this view or its ancestors.
     */
    override fun invoke() =
        thisViewModels.findViewTreeViewModelStoreOwner()!!
            .let(block = ::ViewModelProvider)
            .get(modelClass = ReportFeedViewModel::class.java)
}
