/*
 * Holds the status strings for cash-collateral requests as constants.
 */
package id.co.brasaren.core.odt.utils

object CoreODTCashCollateralStatus {
    const val STATUS_REQUESTED = "REQUESTED"
    const val STATUS_SUCCESS = "SUCCESS"
    const val STATUS_FAILED = "FAILED"
}
