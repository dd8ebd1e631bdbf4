/*
 * Exposes a payment channel as a Parcelable transaction model: all eleven constructor values
 * default to null, override the base properties and are passed positionally to
 * PaymentChannelModel's constructor.
 */
package id.co.brasaren.base.layout.platform.model.transaction

import id.co.brasaren.base.layout.platform.model.payment.PaymentChannelModel
import kotlinx.parcelize.Parcelize

@Parcelize
class PaymentMethodModel(
    override val pgCode: String? = null,

    override val pgLogo: String? = null,

    override val pgName: String? = null,

    override val pgDescription: String? = null,

    override val pgType: String? = null,

    override val howToPay: String? = null,

    override val status: String? = null,

    override val default: Boolean? = null,

    override val cashAvailable: Double? = null,

    override val cashRDN: Double? = null,

    override val tradingLimit: Double? = null
) : PaymentChannelModel(
    pgCode,
    pgLogo,
    pgName,
    pgDescription,
    pgType,
    howToPay,
    status,
    default,
    cashAvailable,
    cashRDN,
    tradingLimit
)
