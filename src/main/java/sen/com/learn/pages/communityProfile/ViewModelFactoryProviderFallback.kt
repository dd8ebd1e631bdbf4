/*
 * Same as ViewModelFactoryProvider: each invoke returns the activity's default
 * ViewModelProvider.Factory, read at call time.
 */
package sen.com.learn.pages.communityProfile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class ViewModelFactoryProviderFallback(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
