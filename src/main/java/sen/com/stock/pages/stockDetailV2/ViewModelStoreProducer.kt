/*
 * Returns the given activity's viewModelStore on each call, serving as a store-producer function
 * for ViewModel lookups.
 */
package sen.com.stock.pages.stockDetailV2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
