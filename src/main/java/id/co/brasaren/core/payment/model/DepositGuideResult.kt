/*
 * Holds one deposit guide entry that Gson reads from snake_case JSON keys. Every field is nullable
 * and defaults to null, so a missing key leaves that field null.
 */
package id.co.brasaren.core.payment.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable, so writing it with Java serialization also needs the
 * DepositGuideMethods elements to be serializable.
 */
data class DepositGuideResult(
    @SerializedName("reff_id")
    val refId: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("is_popular")
    val isPopular: Boolean? = null,

    @SerializedName("methods")
    val methods: ArrayList<DepositGuideMethods>? = null,

    @SerializedName("steps")
    val steps: ArrayList<String>? = null
) : Serializable
