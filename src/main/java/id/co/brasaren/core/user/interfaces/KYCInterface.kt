/*
 * Callback for KYC status results; loading and failure default to no-ops.
 */
package id.co.brasaren.core.user.interfaces

interface KYCInterface {

    fun onKYCStatusUpdated(status: UserKYCStatus)

    fun onKYCStatusLoading() {

    }

    fun onKYCStatusFailed(error: Throwable) {

    }

}
