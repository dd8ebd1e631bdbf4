/*
 * Function object handing back the activity's ViewModelStore, read from the activity on each
 * invocation.
 */
package sen.com.learn.pages.feedDetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class FeedDetailsStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
