/*
 * Feature-scoped Dagger subcomponent, created through its factory, that injects AAuth.
 */
package sen.com.auth.di

import dagger.Subcomponent
import id.co.brasaren.base.core.di.PerFeature
import sen.com.auth.pages.auth.AAuth

@PerFeature
@Subcomponent
interface AuthSubComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): AuthSubComponent
    }

    // activity
    fun inject(activity: AAuth)
}
