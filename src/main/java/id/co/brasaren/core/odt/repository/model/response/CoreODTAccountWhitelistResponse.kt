/*
 * Gson fills three nullable strings, and the message field receives the JSON key created_at rather
 * than a key named message.
 */
package id.co.brasaren.core.odt.repository.model.response

import com.google.gson.annotations.SerializedName

data class CoreODTAccountWhitelistResponse(

    @SerializedName("brasaren_id")
    val brasarenId: String? = null,

    @SerializedName("client_account_id")
    val clientAccountId: String? = null,

    @SerializedName("created_at")
    val message: String? = null

)
