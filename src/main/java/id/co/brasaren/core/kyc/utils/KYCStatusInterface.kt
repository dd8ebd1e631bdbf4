/*
 * Callback for status updates; only onKYCStatusUpdated must be implemented, while loading and
 * failure default to empty bodies.
 */
package id.co.brasaren.core.kyc.utils

interface KYCStatusInterface {
    fun onKYCStatusUpdated(status: KYCStatusType)
    fun onKYCStatusLoading() {}
    fun onKYCStatusFailed(error: Throwable) {}
}
