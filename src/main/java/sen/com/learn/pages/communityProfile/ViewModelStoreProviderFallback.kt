/*
 * Same as ViewModelStoreProvider: each invoke returns the activity's current viewModelStore, not
 * one captured at construction.
 */
package sen.com.learn.pages.communityProfile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ViewModelStoreProviderFallback(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
