package id.co.brasaren.core.fund.model.transaction

import id.co.brasaren.core.fund.model.payment.PaymentChannel

/**
 * The payment method summary of a transaction; it carries the same fields as a payment channel.
 */
class PaymentMethod : PaymentChannel()
