/*
 * Pairs each order status code, held in value, with the title shown for it.
 */
package id.co.brasaren.core.coin.model

enum class CoinOrderStatus(val value: String, val title: String) {

    NEW("NEW", "Sending"),
    OPEN("OPEN", "Open"),
    PENDING("PENDING", "Pending"),
    MATCHED("MATCHED", "Matched"),
    PARTIAL_MATCHED("PARTIAL_MATCHED", "Partial"),
    CANCELLED("CANCELLED", "Withdrawn"),
    /**
     * This entry shares the title Rejected with REJECTED, just as TIMEOUT and FAILED share Failed,
     * so a title cannot be mapped back to one status.
     */
    CANCELLED_BY_THIRD_PARTY("CANCELLED_BY_THIRD_PARTY", "Rejected"),
    REJECTED("REJECTED", "Rejected"),
    CANCELLING("CANCELLING", "Cancelling"),
    TIMEOUT("TIMEOUT", "Failed"),
    FAILED("FAILED", "Failed");
}
