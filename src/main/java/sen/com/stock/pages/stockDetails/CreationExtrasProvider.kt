/*
 * Supplies CreationExtras for a ViewModel lookup. It uses the caller's producer when one was given
 * and falls back to the activity's default extras otherwise.
 */
package sen.com.stock.pages.stockDetails

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
): () -> CreationExtras {
    /**
     * Runs on each call, so the producer is evaluated when the extras are requested, not when this
     * object is built.
     */
    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
