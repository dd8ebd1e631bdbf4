/*
 * Holds one transfer method's nullable details and maps its free-text status onto the Status enum.
 */
package id.co.brasaren.base.layout.platform.model.payment

import java.io.Serializable

data class TransferMethodModel(
    val type: String? = null,
    val name: String? = null,
    val limit: String? = null,
    val fee: Double? = null,
    val estimation: String? = null,
    val status: String? = null
): Serializable {

    /**
     * Matching ignores case because the text is uppercased first, e.g. "under_maintenance" gives
     * UNDER_MAINTENANCE; null, empty or unknown text gives null.
     */
    fun getStatusMapping(): Status? {
        val upperStatus = status?.uppercase()
        return if (upperStatus.isNullOrEmpty()) null
        else try {
            Status.valueOf(upperStatus)
        }catch (ex: IllegalArgumentException) {
            null
        }
    }

    enum class Status {
        INACTIVE, DESTINATION_NOT_SUPPORT, UNDER_MAINTENANCE
    }


}
