/*
 * Produces CreationExtras for a ViewModel lookup. It uses the supplied producer when one is given
 * and otherwise falls back to the activity's defaultViewModelCreationExtras.
 */
package sen.com.stock.pages.stockDetailV2

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
