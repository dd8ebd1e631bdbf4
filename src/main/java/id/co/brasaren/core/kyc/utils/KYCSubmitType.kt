/*
 * Three submit kinds, STOCK, CROSS_SELL_INSTANT and UNKNOWN, with ordinals in declaration order.
 */
package id.co.brasaren.core.kyc.utils

enum class KYCSubmitType {
    STOCK, CROSS_SELL_INSTANT, UNKNOWN
}
