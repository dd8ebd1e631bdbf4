/*
 * Maps raw account-status strings to a closed set of singleton types, so callers can branch over
 * them exhaustively with when; findByKey turns a string, possibly null, back into one of them.
 */
package id.co.brasaren.core.odt.utils.account

sealed class CoreODTAccountType(val key: String) {
    object Active : CoreODTAccountType("ACTIVE")

    object InProcess : CoreODTAccountType("IN_PROCESS")

    object Ready : CoreODTAccountType("READY")

    object Inactive : CoreODTAccountType("INACTIVE")

    object NotExist : CoreODTAccountType("NOT_EXIST")

    object None : CoreODTAccountType("")

    companion object {
        /**
         * Matching is exact and case-sensitive: null, an unknown key or a variant such as "active"
         * all give None instead of throwing.
         */
        fun findByKey(key: String?): CoreODTAccountType {
            return when (key) {
                "ACTIVE" -> Active
                "IN_PROCESS" -> InProcess
                "READY" -> Ready
                "INACTIVE" -> Inactive
                "NOT_EXIST" -> NotExist
                else -> None
            }
        }
    }
}
