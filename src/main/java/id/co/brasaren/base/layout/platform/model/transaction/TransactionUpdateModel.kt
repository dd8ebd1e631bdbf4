/*
 * One status entry; status, time and cancelledReason all default to empty.
 */
package id.co.brasaren.base.layout.platform.model.transaction

class TransactionUpdateModel (
    val status: String = "",
    val time: String = "",
    val cancelledReason: String = ""
)
