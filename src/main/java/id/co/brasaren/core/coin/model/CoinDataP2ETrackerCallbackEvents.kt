/*
 * Gson-mapped tracker event with a nullable name and a list of key-value properties, where the
 * name defaults to an empty string and the list to an empty list.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CoinDataP2ETrackerCallbackEvents(
    @SerializedName("event_name")
    var eventName: String? = "",
    @SerializedName("properties")
    var properties: ArrayList<CoinDataP2ETrackerCallbackProperties> = arrayListOf()
)
