/*
 * Constant keys naming the coin and stock referral copy configuration entries.
 */
package sen.com.bonus.utils

const val COIN_REFERRAL_CONFIG = "PLATFORM_REFERRAL_COIN_USP_COPY"

const val STOCK_REFERRAL_CONFIG = "PLATFORM_REFERRAL_STOCK_USP_COPY"
