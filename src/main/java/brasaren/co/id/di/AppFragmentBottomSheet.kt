/*
 * Bottom-sheet base that builds AppComponent the same way AppFragment does. It reuses the
 * application's module instances when that is a BrasarenCoinApp, makes new ones otherwise, and
 * hands the component to injectComponent. Unlike the other two bases, it exposes no settings or
 * version properties.
 */
package brasaren.co.id.di

import brasaren.co.id.BrasarenCoinApp
import id.co.brasaren.base.analytics.di.AnalyticsModule
import id.co.brasaren.base.navigation.base.BrasarenNavigationFragmentBottomSheet
import id.co.brasaren.base.storage.di.ContextModule
import id.co.brasaren.core.auth.di.AuthModule
import id.co.brasaren.core.coin.di.CoreCoinModule
import id.co.brasaren.core.config.di.ConfigModule
import id.co.brasaren.core.stock.di.CoreStockModule
import id.co.brasaren.core.user.di.CoreUserModule

/**
 * Fragment Bottom Sheet that holds all dependencies for all apps to use
 */
abstract class AppFragmentBottomSheet : BrasarenNavigationFragmentBottomSheet() {

    /**
     * Depends on requireActivity and requireContext, so it must run while the sheet is attached.
     */
    override fun initInjector() {
        val builder = (requireActivity().application as? BrasarenCoinApp).let { app ->
            DaggerAppComponent.builder()
                .contextModule(app?.contextModule ?: ContextModule(requireContext()))
                .analyticsModule(app?.analyticsModule ?: AnalyticsModule())
                .configModule(app?.configModule ?: ConfigModule())
                .authModule(app?.authModule ?: AuthModule())
                .coreUserModule(app?.coreUserModule ?: CoreUserModule())
                .coreStockModule(app?.coreStockModule ?: CoreStockModule(requireActivity().application))
                .coreCoinModule(app?.coreCoinModule ?: CoreCoinModule(requireActivity().application))
        }
        injectComponent(builder.build())
    }

    /**
     * Runs once per initInjector call with a newly built component.
     */
    abstract fun injectComponent(component: AppComponent)
}
