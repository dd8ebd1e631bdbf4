package id.co.brasaren.base.core.config

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Property delegates that read the AppVersion of the Application, which must implement
 * AppVersionProvider; otherwise the read throws IllegalStateException.
 */
object AppVersionDelegates {
    object FromActivity : ReadOnlyProperty<Activity, AppVersion> {
        override fun getValue(thisRef: Activity, property: KProperty<*>) = thisRef.application.appVersion()
    }

    object FromFragment : ReadOnlyProperty<Fragment, AppVersion> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>) = thisRef.requireContext().applicationContext.appVersion()
    }

    private fun Any.appVersion(): AppVersion =
        (this as? AppVersionProvider)?.appVersion
            ?: throw IllegalStateException("Application should implements AppVersionProvider")
}
