package brasaren.co.id.di

import android.app.Application

import id.co.brasaren.base.core.config.AppSettings
import id.co.brasaren.base.core.config.AppSettingsDelegates
import id.co.brasaren.base.core.config.AppVersion
import id.co.brasaren.base.core.config.AppVersionDelegates
import id.co.brasaren.base.navigation.base.BrasarenNavigationActivity

/**
 * @property appSettings i.e [AppSettings] for Application.
 * @property appVersion  i.e [AppVersion] for Application.
 */
abstract class InjectionApplicationActivity : BrasarenNavigationActivity() {

    protected val appSettings by AppSettingsDelegates.FromActivity

    protected val appVersion by AppVersionDelegates.FromActivity

    /**
     * @throws ClassCastException if [Application] does not implement [ApplicationSubComponentProvider]
     */
    override fun initInjector() {
        // A fresh ApplicationSubComponent is created on every call, so @PerFeature instances
        // belong to this activity alone. They are not shared with its fragments or with a
        // recreated activity.
        @Suppress("USELESS_CAST")
        injectComponent(
            (application as ApplicationSubComponentProvider)
                .provideApplicationSubComponentFactory()
                .create()
        )
    }

    /**
     * callable function, to inject objectGraph of component.
     */
    abstract fun injectComponent(component: ApplicationSubComponent)
}
