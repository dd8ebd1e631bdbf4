/*
 * Gathers remote config key strings into nested objects by area, so callers reference one shared
 * constant instead of repeating the literal.
 */
package id.co.brasaren.core.config.constant

object RemoteConfigKey {

    object ITAudit {
        const val STOCK_AUDIT_CONFIG = "STOCK_AUDIT_CONFIG"
    }

    object Platform {
        const val COIN_PORTFOLIO_USP_CONFIG = "PLATFORM_PORTFOLIO_COIN_USP_CONFIG"
    }

    object Stock {

        /**
         * Only the string value matters to a lookup. The constant can be renamed, but its value
         * must keep matching the remote key exactly.
         */
        const val FEATURE_BUY_V2 = "STOCK_BUY_V2"
        const val FEATURE_CHART_V2 = "STOCK_CHART_V2"
        const val FEATURE_STOP_LOSS_TAKE_PROFIT = "STOCK_STOP_LOSS_TAKE_PROFIT"
        const val FEATURE_EIPO_TRANSACTION_FEE = "STOCK_EIPO_TRANSACTION_FEE_SECTION"
        const val STOCK_DT_CONFIRM_DISCLAIMER = "STOCK_DT_CONFIRM_DISCLAIMER"
        const val FEATURE_DT_AUTO_SWEEP = "STOCK_DT_AUTO_SWEEP"
        const val FEATURE_STOCK_MARKET_ORDER = "STOCK_MARKET_ORDER"
        const val FEATURE_STOCK_HOT_NEWS = "STOCK_HOT_NEWS"

    }

    object Fund {
        const val MF_INSTANT_REDEMPTION_INFO = "PLATFORM_MF_INSTANT_REDEMPTION_INFO"
    }

    object Payment {
        /**
         * This key is lowercase snake_case, unlike the uppercase keys around it, so it must not be
         * changed to match them.
         */
        const val WITHDRAWAL_TRANSFER_METHOD_KEY = "withdrawal_transfer_method_enabled"
    }

    object Coin {
        const val PRODUCT_COIN_ZERO_FEE_CONFIG = "PRODUCT_COIN_ZERO_FEE_CONFIG"
        const val COIN_COMMUNITY_AND_SOCIAL_MEDIA = "COIN_COMMUNITY_AND_SOCIAL_MEDIA"
        const val PRODUCT_COIN_DEPOSIT_INSTANT = "PRODUCT_COIN_DEPOSIT_INSTANT"

    }

}
