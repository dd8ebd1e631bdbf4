/*
 * Holds analytics event-name constants for deposit clicks, grouped under TopUp.
 */
package sen.com.user.constant

object CleverTapEvent {
    object TopUp {
        const val CLICK_DEPOSIT_CRYPTO = "click_deposit_crypto"
        const val CLICK_DEPOSIT_STOCK = "click_deposit_stock"
    }
}
