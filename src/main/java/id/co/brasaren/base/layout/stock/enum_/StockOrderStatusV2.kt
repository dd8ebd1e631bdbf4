/*
 * Lists order statuses with string keys and fixed English titles rather than string resources.
 */
package id.co.brasaren.base.layout.stock.enum_

enum class StockOrderStatusV2(val key: String, val title: String) {
    SENDING("SENDING", "Sending"),
    OPEN("OPEN", "Open"),
    PARTIAL_MATCHED("PARTIAL_MATCHED", "Partial Matched"),
    MATCHED("MATCHED", "Matched"),
    WITHDRAW("WITHDRAW", "Withdrawn"),
    AMENDED("AMENDED", "Amended"),
    CLOSED("CLOSED", "Closed"),
    REJECTED("REJECTED", "Rejected");

    companion object {
        fun getByKey(key: String?) = values().find { it.key == key }

        /**
         * Groups four statuses together; PARTIAL_MATCHED, MATCHED, AMENDED and CLOSED are not in
         * the group.
         */
        val dashStatuses = listOf(SENDING, OPEN, REJECTED, WITHDRAW)
    }
}
