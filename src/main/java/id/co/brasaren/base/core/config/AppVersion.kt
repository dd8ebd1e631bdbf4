/*
 * Build version data; AppBaseModule sends versionCode and versionNameWithCode as request headers.
 */
package id.co.brasaren.base.core.config

interface AppVersion {
    val versionName: String
    val versionCode: Int
    val versionNameWithCode: String
}
