package id.co.brasaren.base.android.config

import android.app.Activity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Property delegates that read the DebugConfiguration of the app, whose Application must be a
 * DebugConfigurationProvider.
 */
object DebugConfigurationDelegates {
    object FromActivity : ReadOnlyProperty<Activity, DebugConfiguration> {
        override fun getValue(thisRef: Activity, property: KProperty<*>): DebugConfiguration =
            (thisRef.application as DebugConfigurationProvider).debugConfiguration
    }
}
