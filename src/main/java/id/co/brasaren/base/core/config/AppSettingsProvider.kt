/*
 * The Application implements this so AppBaseModule can read AppSettings; without it, injection
 * throws.
 */
package id.co.brasaren.base.core.config

interface AppSettingsProvider {
    val appSettings: AppSettings
}
