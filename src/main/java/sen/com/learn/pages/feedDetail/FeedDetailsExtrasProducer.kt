/*
 * Supplies ViewModel creation extras lazily: the wrapped producer's result when one is given,
 * otherwise the activity's default extras.
 */
package sen.com.learn.pages.feedDetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class FeedDetailsExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
