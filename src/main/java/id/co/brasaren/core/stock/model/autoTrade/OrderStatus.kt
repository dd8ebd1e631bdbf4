/*
 * Enumerates order states, each carrying the exact text used to match incoming values.
 */
package id.co.brasaren.core.stock.model.autoTrade

enum class OrderStatus(val status: kotlin.String) {
    OPEN("OPEN"),
    CANCELLED("CANCELLED"),
    EXPIRED("EXPIRED"),
    PAUSED("PAUSED"),
    CREATED("CREATED");



    companion object {
        /**
         * Scans values() in declaration order with an exact, case-sensitive match, so "open" or
         * null returns null instead of throwing.
         */
        fun valueOf(status: String?): OrderStatus? {
            var orderStatus: OrderStatus?
            for (item in OrderStatus.values()){
                if (item.status == status) {
                    orderStatus = item
                    return orderStatus
                }
            }
            return null
        }
    }
}
