/*
 * Lets a component hand out one DebugConfiguration through a read-only property.
 */
package id.co.brasaren.base.android.config

interface DebugConfigurationProvider {
    val debugConfiguration: DebugConfiguration
}
