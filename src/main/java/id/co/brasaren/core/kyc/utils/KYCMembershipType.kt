/*
 * Membership levels where only PREMIUM carries a title; REGULAR's title is null, so readers must
 * null-check it.
 */
package id.co.brasaren.core.kyc.utils

enum class KYCMembershipType(val title: String? = null) {
    PREMIUM("Premium"),
    REGULAR(null)
}
