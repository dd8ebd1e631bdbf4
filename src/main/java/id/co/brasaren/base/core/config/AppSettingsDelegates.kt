package id.co.brasaren.base.core.config

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Property delegates that read the AppSettings of the Application, which must implement
 * AppSettingsProvider; otherwise the read throws IllegalStateException.
 */
object AppSettingsDelegates {
    object FromActivity : ReadOnlyProperty<Activity, AppSettings> {
        override fun getValue(thisRef: Activity, property: KProperty<*>) = thisRef.application.appSettings()
    }

    object FromFragment : ReadOnlyProperty<Fragment, AppSettings> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>) = thisRef.requireContext().applicationContext.appSettings()
    }

    private fun Any.appSettings(): AppSettings =
        (this as? AppSettingsProvider)?.appSettings
            ?: throw IllegalStateException("Application should implements AppSettingsProvider")
}
