/*
 * Gson reads an amend result keyed by camelCase names; every parameter has a default, so missing
 * keys leave empty strings, 0.0, or a null statusMessage.
 */
package id.co.brasaren.core.odt.repository.model.response

import com.google.gson.annotations.SerializedName

data class CoreODTAmendResponse(

    @SerializedName("orderNo")
    val orderNo:String = "",

    @SerializedName("price")
    val price:Double = 0.0,

    @SerializedName("status")
    val status:String = "",

    @SerializedName("statusMessage")
    val statusMessage:String? = null,

    @SerializedName("volume")
    val volume: Double = 0.0,

    @SerializedName("stock")
    val stock: String = ""

)
