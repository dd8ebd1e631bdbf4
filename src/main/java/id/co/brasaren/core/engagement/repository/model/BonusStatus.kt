/*
 * Lists the status strings a bonus can carry: void, unclaimed or claimed.
 */
package id.co.brasaren.core.engagement.repository.model

object BonusStatus {
    const val VOID = "VOID"
    const val UNCLAIMED = "UNCLAIMED"
    const val CLAIMED = "CLAIMED"
}
