/*
 * Gson-mapped name and value pair; each field stays null when its JSON key is absent.
 */
package id.co.brasaren.core.coin.model.sendAndReceive

import com.google.gson.annotations.SerializedName

data class CoinUserConfirmationState(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("value")
    val value: String? = null
)
