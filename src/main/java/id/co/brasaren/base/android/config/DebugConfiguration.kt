/*
 * Exposes two read-only flags, debuggable and isAutomation, for implementations to supply.
 */
package id.co.brasaren.base.android.config

interface DebugConfiguration {
    val debuggable: Boolean
    val isAutomation: Boolean
}
