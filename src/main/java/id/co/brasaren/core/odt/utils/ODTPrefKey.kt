package id.co.brasaren.core.odt.utils

/**
 * Holds the preference keys for first-trade promo eligibility and for the multiplier data.
 */
object ODTPrefKey {
    const val KEY_PROMO_FIRST_TRADE_ELIGIBILITY = "KEY_PROMO_FIRST_TRADE_ELIGIBILITY"
    const val KEY_DEFAULT_MULTIPLIER = "KEY_DEFAULT_MULTIPLIER"
    const val KEY_MULTIPLIER_LIST = "KEY_MULTIPLIER_LIST"
}
