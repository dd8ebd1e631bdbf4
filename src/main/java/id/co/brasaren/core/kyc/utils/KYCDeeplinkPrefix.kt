/*
 * Holds the deeplink prefixes for stock submit, stock resubmit and coin submit.
 */
package id.co.brasaren.core.kyc.utils

object KYCDeeplinkPrefix {
    const val STOCK_SUBMIT = "gV4S"
    const val STOCK_RESUBMIT = "BJfU"
    const val COIN_SUBMIT = "L2lL"
}
