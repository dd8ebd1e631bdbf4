/*
 * String codes for transfer methods, kept as plain constants.
 */
package id.co.brasaren.core.coin.utils

object TransferMethod {
        const val OVERBOOK = "OB"
        const val LLG = "LLG"
        const val RTGS = "RTGS"
        const val ONLINE = "ONLINE"
    }
