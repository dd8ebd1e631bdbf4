/*
 * Base fragment that builds AppComponent the same way AppActivity does. It reuses the
 * application's module instances when that is a BrasarenCoinApp, creates new ones otherwise, and
 * passes the built component to injectComponent. It also exposes app settings and version through
 * fragment delegates.
 */
package brasaren.co.id.di

import brasaren.co.id.BrasarenCoinApp
import id.co.brasaren.base.analytics.di.AnalyticsModule
import id.co.brasaren.base.core.config.AppSettings
import id.co.brasaren.base.core.config.AppSettingsDelegates
import id.co.brasaren.base.core.config.AppVersion
import id.co.brasaren.base.core.config.AppVersionDelegates
import id.co.brasaren.base.navigation.base.BrasarenNavigationFragment
import id.co.brasaren.base.storage.di.ContextModule
import id.co.brasaren.core.auth.di.AuthModule
import id.co.brasaren.core.coin.di.CoreCoinModule
import id.co.brasaren.core.config.di.ConfigModule
import id.co.brasaren.core.stock.di.CoreStockModule
import id.co.brasaren.core.user.di.CoreUserModule

/**
 * Fragment that holds all dependencies for all app to use
 */
abstract class AppFragment : BrasarenNavigationFragment() {

    protected val appSettings: AppSettings by AppSettingsDelegates.FromFragment
    protected val appVersion: AppVersion by AppVersionDelegates.FromFragment

    /**
     * Calls requireActivity and requireContext, so it must run while the fragment is attached;
     * otherwise these throw IllegalStateException.
     */
    override fun initInjector() {
        // With no BrasarenCoinApp, ContextModule gets the fragment's context and the stock and
        // coin modules get the activity's application.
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
        // Each call yields a new component, so singleton-scoped objects do not carry over from one
        // call to the next.
        injectComponent(builder.build())
    }

    /**
     * Implementations call the inject overload matching their own class, since a supertype
     * overload skips subclass fields.
     */
    abstract fun injectComponent(component: AppComponent)
}
