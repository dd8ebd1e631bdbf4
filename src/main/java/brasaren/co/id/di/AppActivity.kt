/*
 * Base activity that builds an AppComponent for each subclass instance and passes it to
 * injectComponent. It takes seven module instances from the application when that is a
 * BrasarenCoinApp, and creates new ones otherwise. It also exposes app settings and version, read
 * through activity delegates.
 */
package brasaren.co.id.di

import brasaren.co.id.BrasarenCoinApp
import id.co.brasaren.base.analytics.di.AnalyticsModule
import id.co.brasaren.base.core.config.AppSettings
import id.co.brasaren.base.core.config.AppSettingsDelegates
import id.co.brasaren.base.core.config.AppVersion
import id.co.brasaren.base.core.config.AppVersionDelegates
import id.co.brasaren.base.navigation.base.BrasarenNavigationActivity
import id.co.brasaren.base.storage.di.ContextModule
import id.co.brasaren.core.auth.di.AuthModule
import id.co.brasaren.core.coin.di.CoreCoinModule
import id.co.brasaren.core.config.di.ConfigModule
import id.co.brasaren.core.stock.di.CoreStockModule
import id.co.brasaren.core.user.di.CoreUserModule

/**
 * Activity that holds all dependencies for all app to use
 */
abstract class AppActivity : BrasarenNavigationActivity() {

    /**
     * Both properties go through their delegate on every access, so the values come from
     * AppSettingsDelegates and AppVersionDelegates, not from this class.
     */
    protected val appSettings: AppSettings by AppSettingsDelegates.FromActivity
    protected val appVersion: AppVersion by AppVersionDelegates.FromActivity

    /**
     * Each call builds a new component. Only the module instances shared from the application link
     * it to the components of other screens.
     */
    override fun initInjector() {
        // If the application is not BrasarenCoinApp, app is null and every module is built fresh
        // here. Otherwise the app's module instances are shared.
        val builder = (application as? BrasarenCoinApp).let { app ->
            DaggerAppComponent.builder()
                .contextModule(app?.contextModule ?: ContextModule(this))
                .analyticsModule(
                    app?.analyticsModule ?: AnalyticsModule()
                )
                .configModule(app?.configModule ?: ConfigModule())
                .authModule(app?.authModule ?: AuthModule())
                .coreUserModule(app?.coreUserModule ?: CoreUserModule())
                .coreStockModule(app?.coreStockModule ?: CoreStockModule(application))
                .coreCoinModule(app?.coreCoinModule ?: CoreCoinModule(application))
        }
        // Modules not set above must need no instance or be ones Dagger can create itself, or
        // build() throws.
        injectComponent(builder.build())
    }

    /**
     * Subclasses call the inject overload for their own type here. It runs once per initInjector
     * call.
     */
    abstract fun injectComponent(component: AppComponent)
}
