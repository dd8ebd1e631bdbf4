/*
 * Two-value form type, VIDEO or UNKNOWN, with ordinals in declaration order.
 */
package id.co.brasaren.core.kyc.utils

enum class KYCSubmitFormType {
    VIDEO, UNKNOWN
}
