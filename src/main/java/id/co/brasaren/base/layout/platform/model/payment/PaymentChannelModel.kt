/*
 * Describes a payment channel whose properties are all nullable and default to null; Parcelize
 * generates its Parcel code from the constructor, and its open properties can be overridden in
 * subclasses.
 */
package id.co.brasaren.base.layout.platform.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
open class PaymentChannelModel(
    open val pgCode: String? = null,
    open val pgLogo: String? = null,
    open val pgName: String? = null,
    open val pgDescription: String? = null,
    open val pgType: String? = null,
    open val howToPay: String? = null,
    open val status: String? = null,
    open val default: Boolean? = null,
    open val cashAvailable: Double? = null,
    open val cashRDN: Double? = null,
    open val tradingLimit: Double? = null
) : Parcelable {



}
