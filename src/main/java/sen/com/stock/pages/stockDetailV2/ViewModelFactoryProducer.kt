/*
 * Returns the activity's defaultViewModelProviderFactory each time it is invoked, for places that
 * expect a function producing a factory.
 */
package sen.com.stock.pages.stockDetailV2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
