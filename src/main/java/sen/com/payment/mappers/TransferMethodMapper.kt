/*
 * Turns payment-core transfer methods into layout models for display, keeping list order.
 */
package sen.com.payment.mappers

import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.layout.platform.model.payment.TransferMethodModel
import id.co.brasaren.core.payment.model.TransferMethod

fun List<TransferMethod>.toListTransferMethodModel() = map { it.toTransferMethodModel() }

/**
 * displayName, processTime and errorStatus become name, estimation and status; limit puts both
 * amounts through toRupiah, minimum first, joined by " - ".
 */
fun TransferMethod.toTransferMethodModel() =
    TransferMethodModel(
        type = this.type,
        name = this.displayName,
        limit = "${this.minAmount.toRupiah()} - ${this.maxAmount.toRupiah()}",
        fee = this.fee,
        estimation = this.processTime,
        status = this.errorStatus
    )
