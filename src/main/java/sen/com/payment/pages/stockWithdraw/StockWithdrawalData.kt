/*
 * Holds source and destination bank details, the transfer method and the amount of a stock
 * withdrawal as a Serializable object, and derives rupiah display strings for the fee and for the
 * amount net of that fee.
 */
package sen.com.payment.pages.stockWithdraw

import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.layout.platform.model.payment.TransferMethodModel
import java.io.Serializable

data class StockWithdrawalData(
    var destinationBankName: String,
    var destinationAccountNumber: String,
    var destinationAccountName: String,
    var sourceBankName: String,
    var sourceAccountNumber: String,
    var sourceAccountName: String,
    var transferMethod: TransferMethodModel? = null,
    var withdrawAmount: Double? = 0.0,
    var trxRefNo: String? = null,
): Serializable {

    /**
     * Negated so the fee reads as a deduction: a fee of 2500 gives -2500 before formatting; a null
     * method or fee goes through orZero.
     */
    val formattedFee: String
        get() = (0.0 - transferMethod?.fee.orZero()).toRupiah()

    /**
     * With a null withdrawAmount the subtraction is skipped and toRupiah receives null.
     */
    val amountMinusFee: String
        get() = withdrawAmount?.minus(transferMethod?.fee.orZero()).toRupiah()
}
