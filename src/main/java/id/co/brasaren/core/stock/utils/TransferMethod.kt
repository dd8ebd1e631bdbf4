/*
 * Transfer method codes as string constants, one per method.
 */
package id.co.brasaren.core.stock.utils

object TransferMethod {
    const val OVERBOOK = "OB"
    const val RTGS = "RTGS"
    const val ONLINE = "ONLINE"
    const val LLG = "LLG"
}
