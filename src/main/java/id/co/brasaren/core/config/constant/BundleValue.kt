package id.co.brasaren.core.config.constant

/**
 * Collects constant source tag strings in one nested object, so every caller passes identical
 * values.
 */
object BundleValue {

    object Source {
        const val HOME_BANNER = "app_prime_home_banner"
        const val PROFILE = "app_prime_profile_banner"
        const val PROFILE_RM = "app_prime_profile_rm_banner"
        const val PRIME_BADGE = "app_prime_badge"
        const val PRIME_TRIAL_SIGNUP = "app_prime_trial_signup"
        /**
         * Unlike most entries, this value is uppercase and equals its constant name rather than a
         * lowercase tag. PRIME_TRIAL_ACTIVATION follows the same pattern.
         */
        const val PRIME_BANNER = "PRIME_BANNER"
        const val PRIME_BANNER_NEWS = "app_prime_banner_kabar"
        const val PRIME_BANNER_SEARCH = "app_prime_banner_stock_search"
        const val PRIME_BANNER_LEARN = "app_prime_banner_belajar"
        const val PRIME_BANNER_ANALYST = "app_prime_banner_latest_analysis"
        const val PRIME_TRIAL_SIGNUP_POPUP = "app_prime_trial_signup_popup"
        const val PRIME_TRIAL_ACTIVATION = "PRIME_TRIAL_ACTIVATION"
        const val PORTFOLIO = "portfolio"
        const val COIN_TRADE_PAGE = "coin_trade_page"
        const val STOCK_DETAILS_PAGE = "stock_details_page"

    }


}
