/*
 * Supplies the activity's ViewModelStore when invoked, reading the property at call time rather
 * than at construction.
 */
package sen.com.stock.pages.stockDetails

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(private val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
