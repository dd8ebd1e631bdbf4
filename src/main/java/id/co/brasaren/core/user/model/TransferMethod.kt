/*
 * String codes for the transfer methods; overbook uses the short code "OB".
 */
package id.co.brasaren.core.user.model

object TransferMethod {
    const val RTGS = "RTGS"
    const val ONLINE = "ONLINE"
    const val LLG = "LLG"
    const val OVERBOOK = "OB"
}
