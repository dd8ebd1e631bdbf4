/*
 * Gathers the string constants that name stored values, with nested objects grouping the
 * coin-staking and user-settings keys. Each is a const val, so its string is inlined at every use
 * site. Editing a value therefore changes the key that every caller reads and writes, and data
 * saved under the old string is no longer found.
 */
package id.co.brasaren.base.storage.keys

object Pref {
    /**
     * Keep every value distinct, since two constants sharing one string would read and overwrite
     * the same entry.
     */
    const val MAIN_KEY = "brasaren_app_configs"

    const val AUTH_KEY = "brasaren_auth"

    const val SECRET_KEY = "brasaren_secret"

    const val UTILS_KEY = "brasaren_utils"

    const val STOCK_CONFIG_KEY = "brasaren_stock_configs"

    const val BRASAREN_CONFIG = "BRASAREN_CONFIG"

    const val DEVICE_CONFIG_KEY = "brasaren_device_configs"

    const val MIGRATION_KEY = "brasaren_migration"

    const val UNREAD_NOTIFICATION_COUNT = "UNREAD_NOTIFICATION_COUNT"

    const val IS_HIDE_TOP_UP = "IS_HIDE_TOP_UP"

    const val IS_HIDE_KYC_ONBOARD = "IS_HIDE_KYC_ONBOARD"

    const val BIO_METRICS_CIPHER = "BIO_METRICS_CIPHER_key"

    const val BIO_METRICS_INIT_VECTOR = "BIO_METRICS_INIT_VECTOR_key"

    const val BIO_METRICS = "BIO_METRICS_key"

    const val REFERRAL_LINK = "REFERRAL_LINK"

    const val KEY_IMPORTANT_BANNER_CLOSED_ID = "KEY_IMPORTANT_BANNER_CLOSED_ID"

    const val FIRST_TIME_SUCCESS_DEPOSIT = "FIRST_TIME_SUCCESS_DEPOSIT"

    const val ODT_BP_BOOST_ONE_TIME_SHOWN = "ODT_BP_BOOST_ONE_TIME_SHOWN"


    //Brasaren Membership
        const val USER_MEMBERSHIP = "KEY_USER_MEMBERSHIP"
        /**
         * Although this is indented under the membership comment, it is a direct member of Pref
         * and not part of a nested object.
         */
        const val PREMIUM_STATE = "KEY_PREMIUM_STATE"

    const val PRIME_TRIAL_STATE = "PRIME_TRIAL_STATE"

    const val EMAIL = "email"
    const val KATA_KUNCI = "kata_kunci"

    object CoinStaking {
        const val KEY_COIN_STAKING_ASSET = "KEY_COIN_STAKING_ASSET"

        // This key is used to determined this transaction
        // is triggered from inside Staking flow or not
        const val KEY_COIN_IS_FROM_STAKING_FLOW = "KEY_COIN_IS_FROM_STAKING_FLOW"
    }
    /**
     * Settings keys are reached as Pref.UserSettings.NAME, but their strings carry no prefix, so
     * they must still differ from the top-level values.
     */
    object UserSettings {
        const val SHOW_STOCK_ORDER_CONFIRMATION = "SHOW_STOCK_ORDER_CONFIRMATION"
        const val RESET_STOCK_ORDER_CONFIRMATION = "RESET_STOCK_ORDER_CONFIRMATION"
        const val SHOW_BONDS_ORDER_CONFIRMATION = "SHOW_BONDS_ORDER_CONFIRMATION"

    }
}
