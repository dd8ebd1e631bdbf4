/*
 * Base fragment that injects itself from a newly built ApplicationSubComponent and gives
 * subclasses the app settings and version.
 */
package brasaren.co.id.di

import id.co.brasaren.base.core.config.AppSettings
import id.co.brasaren.base.core.config.AppSettingsDelegates
import id.co.brasaren.base.core.config.AppVersion
import id.co.brasaren.base.core.config.AppVersionDelegates
import id.co.brasaren.base.navigation.base.BrasarenNavigationFragment

/**
 * @property appSettings i.e [AppSettings] for Application.
 * @property appVersion  i.e [AppVersion] for Application.
 */
abstract class InjectionApplicationFragment : BrasarenNavigationFragment() {

    protected val appSettings by AppSettingsDelegates.FromFragment

    protected val appVersion by AppVersionDelegates.FromFragment

    /**
     * requireActivity throws if the fragment is detached, and the cast throws ClassCastException
     * unless the Application implements the provider. Each call builds a separate subcomponent.
     */
    override fun initInjector() {
        @Suppress("USELESS_CAST")
        injectComponent(
            (requireActivity().application as ApplicationSubComponentProvider)
                .provideApplicationSubComponentFactory()
                .create()
        )
    }

    /**
     * callable function, to inject objectGraph of component.
     */
    abstract fun injectComponent(component: ApplicationSubComponent)
}
