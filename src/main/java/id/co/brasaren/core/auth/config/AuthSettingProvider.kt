/*
 * Supplies the auth feature settings on request to its callers.
 */
package id.co.brasaren.core.auth.config

interface AuthSettingProvider {
    fun getAuthSettings(): AuthFeatureConfig
}
