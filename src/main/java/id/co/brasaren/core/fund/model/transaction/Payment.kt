/*
 * Serializable Gson model of a payment gateway's code, logo, name and type, each defaulting to an
 * empty string.
 */
package id.co.brasaren.core.fund.model.transaction

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Payment(
    @SerializedName("pgCode")
    var pgCode: String? = "",

    @SerializedName("pgLogo")
    var pgLogo: String? = "",

    @SerializedName("pgName")
    var pgName: String? = "",

    @SerializedName("pgType")
    var pgType: String? = ""
) : Serializable
