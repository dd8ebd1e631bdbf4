/*
 * Request body that Gson serializes as a JSON object holding a usernames list.
 */
package id.co.brasaren.core.chat.repository.model

import com.google.gson.annotations.SerializedName

class MultipleFollowRequest {

    @SerializedName("usernames")
    var userNames: List<String>? = null
}
