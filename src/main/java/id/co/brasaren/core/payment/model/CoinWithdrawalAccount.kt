/*
 * Serializable withdrawal destination whose fields all default, so a blank instance can be built.
 */
package id.co.brasaren.core.payment.model

import java.io.Serializable

data class CoinWithdrawalAccount(
    val title: Int? = null,
    val bankName: String? = null,
    val accountNumber: String? = null,
    val accountName: String? = null,
    val type: String? = null,
    val isNew: Boolean = false
) : Serializable {
    companion object {
        const val WD_BANK_TYPE: String = "BANK"
        const val WD_RDN_TYPE: String = "RDN"
    }

    /**
     * True only when type equals RDN exactly; a null or BANK type gives false.
     */
    fun isWithdrawRdn(): Boolean {
        return type == WD_RDN_TYPE
    }
}
