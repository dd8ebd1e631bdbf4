/*
 * Models an account's trade status as singleton types, each holding its raw key, and findByKey
 * converts a possibly null string back into one of these types.
 */
package id.co.brasaren.core.odt.utils.account

sealed class CoreODTOTradeType(val key: String) {
    object Active : CoreODTOTradeType("ACTIVE")
    object SuspendBuy : CoreODTOTradeType("SUSPEND_BUY")
    object SuspendSell : CoreODTOTradeType("SUSPEND_SELL")
    object ForceSuspendBuy : CoreODTOTradeType("FC_SUSPEND_BUY")
    object ForceSuspendSell : CoreODTOTradeType("FC_SUSPEND_SELL")

    object None : CoreODTOTradeType("")

    companion object {
        /**
         * The order of the branches does not matter because each key is matched exactly, so
         * "FC_SUSPEND_BUY" gives ForceSuspendBuy, never SuspendBuy; null or unknown keys give
         * None.
         */
        fun findByKey(key: String?): CoreODTOTradeType {
            return when (key) {
                "SUSPEND_BUY" -> SuspendBuy
                "FC_SUSPEND_BUY" -> ForceSuspendBuy
                "FC_SUSPEND_SELL" -> ForceSuspendSell
                "SUSPEND_SELL" -> SuspendSell
                "ACTIVE" -> Active
                else -> None
            }
        }
    }
}
