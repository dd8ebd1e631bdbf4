/*
 * Carries payment-gateway details for a transaction; every field is a required non-null string
 * with no default.
 */
package id.co.brasaren.base.layout.platform.model.transaction

class TransactionPaymentModel (
    val expirationTime: String,
    val howToPay: String,
    val pgCode: String,
    val pgLogo: String,
    val pgName: String,
    val redirectUrl: String,
    val response: String,
    val trxId: String
)
