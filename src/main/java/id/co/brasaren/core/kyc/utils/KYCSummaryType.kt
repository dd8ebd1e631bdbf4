/*
 * Eight summary scopes; ALL, STOCK and COIN have REAL_TIME variants, while MT does not.
 */
package id.co.brasaren.core.kyc.utils

enum class KYCSummaryType {
    COIN, STOCK, MT, ALL, ALL_REAL_TIME, STOCK_REAL_TIME, COIN_REAL_TIME, LOCAL
}
