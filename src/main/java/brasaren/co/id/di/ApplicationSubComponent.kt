package brasaren.co.id.di

import brasaren.co.id.fragments.discovery.FDiscovery
import brasaren.co.id.fragments.home.VMHome
import brasaren.co.id.fragments.home.VMHomeToolbar
import brasaren.co.id.pages.main.AMain
import brasaren.co.id.pages.mode.CoinModeSelectionActivity

import dagger.Subcomponent

import id.co.brasaren.base.core.di.PerFeature

/**
 * Subcomponent of [ApplicationComponent] used by activities, fragments and
 * view models that inject from the application component.
 */
@PerFeature
@Subcomponent
interface ApplicationSubComponent {
    // sub activity inject
    fun inject(activity: AMain)

    fun inject(activity: CoinModeSelectionActivity)

    // sub fragment inject
    fun inject(fragment: FDiscovery)
    fun inject(bmHome: VMHome)
    fun inject(vmToolbar: VMHomeToolbar)

    @Subcomponent.Factory
    interface Factory {
        
        /**
         * callable [create] to build the objectgraph
         */
        fun create(): ApplicationSubComponent
    }
}
