/*
 * Dagger subcomponent, scoped PerFeature, that fills the injected fields of the screener view
 * models and fragments. Each create call on the Factory builds a separate component, so
 * PerFeature-scoped objects are shared only within one component instance.
 */
package id.co.brasaren.feature.discovery.screener.di

import dagger.Subcomponent
import id.co.brasaren.base.core.di.PerFeature
import id.co.brasaren.feature.discovery.screener.fragments.discoveryScreener.DiscoveryScreenerFragment
import id.co.brasaren.feature.discovery.screener.fragments.presetScreenerList.PresetScreenerListFragment
import id.co.brasaren.feature.discovery.screener.pages.customScreener.landing.CustomScreenerLandingViewModel
import id.co.brasaren.feature.discovery.screener.pages.screenerDetails.ScreenerDetailsViewModel
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.ScreenerFiltersIndicatorViewModel
import id.co.brasaren.feature.discovery.screener.pages.screenerPreview.ScreenerPreviewViewModel

@PerFeature
@Subcomponent
interface ScreenerSubComponent {
    /**
     * No-argument factory, exposed to activities and fragments through
     * ScreenerSubComponentProvider.
     */
    @Subcomponent.Factory
    interface Factory {
        fun create(): ScreenerSubComponent
    }

    fun inject(viewModel: CustomScreenerLandingViewModel)

    fun inject(viewModel: ScreenerDetailsViewModel)

    fun inject(viewModel: ScreenerFiltersIndicatorViewModel)

    fun inject(viewModel: ScreenerPreviewViewModel)

    fun inject(fragment: PresetScreenerListFragment)

    fun inject(fragment: DiscoveryScreenerFragment)
}
