/*
 * Describes one payment channel as read from JSON: code, logo, name, type, how-to-pay text,
 * status, default flag and cash or trading limits. Every property is nullable and defaults to
 * null. Kotlin therefore generates a no-argument constructor, which Gson uses. Two keys differ
 * from their property names: subtitle fills pgDescription and cashRdn fills cashRDN. The class
 * implements Serializable, so an instance can be passed through Java serialization, for example as
 * an Intent extra. Because the class is open, subclasses can add fields.
 */
package id.co.brasaren.core.fund.model.payment

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class PaymentChannel (@SerializedName("pgCode") var pgCode : String? = null,
                            @SerializedName("pgLogo") var pgLogo : String? = null,
                            @SerializedName("pgName") var pgName : String? = null,
                            @SerializedName("subtitle") var pgDescription : String? = null,
                            @SerializedName("pgType") var pgType : String? = null,
                            @SerializedName("howToPay") var  howToPay: String? = null,
                            @SerializedName("status") var status: String? = null,
                            @SerializedName("default") var default: Boolean? = null,
                            @SerializedName("cashAvailable") var cashAvailable: Double? = null,
                            @SerializedName("cashRdn") var cashRDN: Double? = null,
                            @SerializedName("tradingLimit") var tradingLimit: Double? = null
) : Serializable
