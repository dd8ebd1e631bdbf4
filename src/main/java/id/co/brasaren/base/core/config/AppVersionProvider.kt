/*
 * The Application implements this so AppBaseModule can read AppVersion; without it, injection
 * throws.
 */
package id.co.brasaren.base.core.config

interface AppVersionProvider {
    val appVersion: AppVersion
}
