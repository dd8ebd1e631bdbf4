/*
 * Gson-mapped joined and total member counts; either stays null when absent from the JSON.
 */
package id.co.brasaren.core.chat.repository.model

import com.google.gson.annotations.SerializedName

class CountMember {
    @SerializedName("joined")
    val joined: Int? = null

    @SerializedName("total")
    var total: Int? = null
}
