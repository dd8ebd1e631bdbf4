/*
 * Yields CreationExtras on each call, taking them from the optional producer if it is present and
 * otherwise falling back to the activity's defaults.
 */
package sen.com.learn.pages.feedDetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class FeedDetailsExtrasProducerSecond(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
