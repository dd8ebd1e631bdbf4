/*
 * Holds string keys for stored user and chart-setting state, plus a default decimal-point count of
 * 10.
 */
package sen.com.coin.utils

class CoinKeys {
    companion object {
        const val USER_STATE_CONFIRMATION_CHECK_BOX = "TRANSACTION_CONFIRMATION_CHECK_BOX"
        const val USER_STATE_WITHDRAW_CONFIRMATION_CHECK_BOX = "WITHDRAW_CONFIRMATION_CHECK_BOX"
        const val COIN_CHART_SETTING_KEYS = "COIN_CHART_SETTING_KEYS"
        const val COIN_DECIMAL_POINT_DEFAULT = 10
    }
}
