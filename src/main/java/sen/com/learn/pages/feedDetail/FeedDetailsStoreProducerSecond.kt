/*
 * Supplies the given activity's ViewModelStore whenever it is invoked, so the store is resolved at
 * call time.
 */
package sen.com.learn.pages.feedDetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class FeedDetailsStoreProducerSecond(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
