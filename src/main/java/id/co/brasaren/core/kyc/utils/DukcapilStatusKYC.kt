/*
 * Names the five result states a Dukcapil check is classified into.
 */
package id.co.brasaren.core.kyc.utils

enum class DukcapilStatusKYC {
    VALID,
    INVALID,
    NOT_FOUND,
    LIMIT_EXCEED,
    DUKCAPIL_DOWN
}
