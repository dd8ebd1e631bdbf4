/*
 * Groups one transaction's order, fund, payment, destination and cancellation data; most string
 * fields default to empty text instead of null.
 */
package id.co.brasaren.base.layout.platform.model.transaction

import id.co.brasaren.base.layout.platform.model.FundModel

/**
 * Only transactionUpdates is mutable, so the update list can be swapped after construction; amount
 * defaults to 0.0 even though its type is nullable.
 */
class TransactionModel (
    val id: String = "",
    val orderId: String = "",
    val name: String = "",
    val fundBundleName: String? = null,
    val createdAt: String = "",
    val amount: Double? = 0.0,
    val refCode: String = "",
    val status: String = "",
    val unit: String? = "",
    val paymentProofUrl: String? = "",
    val transactionCount: Int? = null,
    var transactionUpdates: List<TransactionUpdateModel> = emptyList(),
    val fund: FundModel = FundModel(),
    val payment: TransactionPaymentModel? = null,
    val relatedID: Int? = null,
    val fundType: String? = null,
    val paymentMethod: PaymentMethodModel? = null,
    val destination: DestinationModel? = null,
    val expiredCancelTime: String = "",
    val cancellationStatus: CancellationStatusModel? = null,
    val statusKYC: String = "",
    val enableUploadProof: Boolean = false
)
