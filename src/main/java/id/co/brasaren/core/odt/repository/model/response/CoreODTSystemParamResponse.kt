/*
 * Holds one key-value setting decoded by Gson; every field is nullable and defaults to null when
 * its JSON field is absent.
 */
package id.co.brasaren.core.odt.repository.model.response

import com.google.gson.annotations.SerializedName

data class CoreODTSystemParamResponse(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("message")
    val message: String? = null
) {
    companion object {
        /**
         * A String constant, the same type as value, and readable without an instance.
         */
        const val DEFAULT_ODT_MULTIPLIER = "7"
    }
}
