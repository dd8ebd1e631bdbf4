/*
 * Supplies the activity's default ViewModelProvider.Factory, reading the property on every call
 * instead of capturing it at construction.
 */
package sen.com.learn.pages.feedDetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FeedDetailsFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
