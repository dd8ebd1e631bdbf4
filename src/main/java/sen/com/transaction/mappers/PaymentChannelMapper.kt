/*
 * Maps a list of core payment channels into layout models, one per element and in the same order,
 * by copying fields by position.
 */
package sen.com.transaction.mappers

import id.co.brasaren.base.layout.platform.model.payment.PaymentChannelModel
import id.co.brasaren.core.fund.model.payment.PaymentChannel

fun List<PaymentChannel>.toListOfPaymentChannelModel(): List<PaymentChannelModel> {
    return map { it.toPaymentChannelModel() }
}

/**
 * Arguments are positional, so their order must match the parameters of `PaymentChannelModel`.
 */
private fun PaymentChannel.toPaymentChannelModel(): PaymentChannelModel {
    return PaymentChannelModel(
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
