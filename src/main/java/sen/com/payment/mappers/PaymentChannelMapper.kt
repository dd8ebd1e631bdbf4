/*
 * Converts fund-core payment channels into layout-layer PaymentChannelModel objects, copying every
 * field across by the same name with no change or formatting.
 */
package sen.com.payment.mappers

import id.co.brasaren.base.layout.platform.model.payment.PaymentChannelModel
import id.co.brasaren.core.fund.model.payment.PaymentChannel

/**
 * Maps one element at a time, so the output keeps the input's order and size; an empty list gives
 * an empty list.
 */
fun List<PaymentChannel>.toListOfPaymentChannelModel() = map { it.toPaymentChannelModel() }

private fun PaymentChannel.toPaymentChannelModel(): PaymentChannelModel {
    with(this) {
        return PaymentChannelModel(
            pgCode = pgCode,
            pgLogo = pgLogo,
            pgName = pgName,
            pgDescription = pgDescription,
            howToPay = howToPay,
            status = status,
            default = default,
            cashAvailable = cashAvailable,
            cashRDN = cashRDN,
            tradingLimit = tradingLimit
        )
    }
}
