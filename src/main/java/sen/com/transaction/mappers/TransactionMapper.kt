/*
 * Converts a core `Transaction` into a `TransactionModel`, delegating the fund to `toFundModel`
 * from FundMapper.kt in the same package. The updates list and the fund are always mapped.
 * Payment, payment method, destination and cancellation status are mapped only when present and
 * otherwise stay null. Only the payment mapper replaces missing strings, with "".
 */
package sen.com.transaction.mappers

import id.co.brasaren.base.layout.platform.model.transaction.CancellationStatusModel
import id.co.brasaren.base.layout.platform.model.transaction.DestinationModel
import id.co.brasaren.base.layout.platform.model.transaction.PaymentMethodModel
import id.co.brasaren.base.layout.platform.model.transaction.TransactionModel
import id.co.brasaren.base.layout.platform.model.transaction.TransactionPaymentModel
import id.co.brasaren.base.layout.platform.model.transaction.TransactionUpdateModel
import id.co.brasaren.core.fund.model.transaction.CancellationStatus
import id.co.brasaren.core.fund.model.transaction.Destination
import id.co.brasaren.core.fund.model.transaction.PaymentMethod
import id.co.brasaren.core.fund.model.transaction.Transaction
import id.co.brasaren.core.fund.model.transaction.TransactionPayment
import id.co.brasaren.core.fund.model.transaction.TransactionUpdate

/**
 * All arguments are positional, so adding or reordering a `TransactionModel` parameter means
 * updating this list in the same order. The `?.` calls pass null through for absent sub-objects.
 */
fun Transaction.toTransactionModel(): TransactionModel {
    return TransactionModel(
        id,
        orderId,
        name,
        fundBundleName,
        createdAt,
        amount,
        refCode,
        status,
        unit,
        paymentProofUrl,
        transactionCount,
        transactionUpdates.toListOfTransactionUpdateModel(),
        fund.toFundModel(),
        payment?.toTransactionPaymentModel(),
        relatedID,
        fundType,
        paymentMethod?.toPaymentMethodModel(),
        destination?.toDestinationModel(),
        expiredCancelTime,
        cancellationStatus?.toCancellationStatusModel(),
        statusKYC,
        enableUploadProof
    )
}

/**
 * Public, so update lists can be mapped without a whole transaction. Order and count are kept.
 */
fun List<TransactionUpdate>.toListOfTransactionUpdateModel(): List<TransactionUpdateModel> {
    return map { it.toTransactionUpdateModel() }
}

private fun TransactionUpdate.toTransactionUpdateModel(): TransactionUpdateModel {
    return TransactionUpdateModel(
        status = status,
        time = time,
        cancelledReason = cancelledReason
    )
}

/**
 * Every nullable string becomes "", so the model never carries null here. For example, a null
 * `redirectUrl` becomes "".
 */
fun TransactionPayment.toTransactionPaymentModel(): TransactionPaymentModel {
    return TransactionPaymentModel(
        expirationTime = expirationTime ?: "",
        howToPay = howToPay ?: "",
        pgCode = pgCode ?: "",
        pgLogo = pgLogo ?: "",
        pgName = pgName ?: "",
        redirectUrl = redirectUrl ?: "",
        response = response ?: "",
        trxId = trxId ?: ""
    )
}

/**
 * Uses the same positional layout as the payment channel mapper, so both must change together if
 * the model parameters move.
 */
private fun PaymentMethod.toPaymentMethodModel(): PaymentMethodModel {
    return PaymentMethodModel(
        pgCode,
        pgLogo,
        pgName,
        pgDescription,
        pgDescription,
        howToPay,
        status,
        default,
        cashAvailable,
        cashRDN,
        tradingLimit
    )
}

/**
 * Passes account number, account name and bank name by position.
 */
private fun Destination.toDestinationModel(): DestinationModel {
    return DestinationModel(
        accountNumber,
        accountName,
        bankName
    )
}

private fun CancellationStatus.toCancellationStatusModel(): CancellationStatusModel {
    return CancellationStatusModel(
        reason
    )
}
