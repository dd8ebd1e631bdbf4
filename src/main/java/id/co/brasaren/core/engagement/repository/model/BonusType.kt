/*
 * Holds the two bonus type strings, REFERRAL and REFERRED, as compile-time constants.
 */
package id.co.brasaren.core.engagement.repository.model

object BonusType {
    const val REFERRAL = "REFERRAL"
    const val REFERRED = "REFERRED"
}
