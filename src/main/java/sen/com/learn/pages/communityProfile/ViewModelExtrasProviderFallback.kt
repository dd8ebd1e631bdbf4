/*
 * Same logic as ViewModelExtrasProvider. The activity's default creation extras are used whenever
 * extrasProducer is null or yields null, checked again on every invoke.
 */
package sen.com.learn.pages.communityProfile

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class ViewModelExtrasProviderFallback(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
