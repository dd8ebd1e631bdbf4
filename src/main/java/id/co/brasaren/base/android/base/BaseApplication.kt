package id.co.brasaren.base.android.base

import android.app.Application
import id.co.brasaren.base.android.config.DebugConfigurationProvider
import id.co.brasaren.base.android.utils.ApplicationObserver

/**
 * The app's Application supplies the debug flags; activity lifecycle events are relayed to the
 * ApplicationObserver listeners from onCreate on.
 */
abstract class BaseApplication : Application(), DebugConfigurationProvider {
    override fun onCreate() {
        super.onCreate()
        ApplicationObserver.init(this)
    }
}
