/*
 * Seven status states; ordinal and name() follow declaration order, so reordering the entries
 * shifts their ordinals.
 */
package id.co.brasaren.core.kyc.utils

enum class KYCStatusType {
    VERIFIED,
    VERIFYING,
    REJECTED,
    ERROR,
    IN_ACTIVE,
    RESUBMIT,
    EMAIL_NOT_VERIFIED,
}
