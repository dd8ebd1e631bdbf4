/*
 * Two modes, MANUAL and DUKCAPIL, with ordinals in declaration order.
 */
package id.co.brasaren.core.kyc.utils

enum class ModeKYC {
    MANUAL, DUKCAPIL
}
