/*
 * Holds two key strings, each identical to its own constant name.
 */
package id.co.brasaren.core.auth.utils

object AuthRemoteConfigKey {
    const val AUTH_TRUSTED_DEVICE_VERIFICATION = "AUTH_TRUSTED_DEVICE_VERIFICATION"
    const val AUTH_TRUSTED_DEVICE_ACTIVATION = "AUTH_TRUSTED_DEVICE_ACTIVATION"
}
