/*
 * Supplies the activity's default ViewModel factory, reading it only when invoked rather than when
 * this object is constructed.
 */
package sen.com.stock.pages.stockDetails

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryProvider(private val activity: ComponentActivity): () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
