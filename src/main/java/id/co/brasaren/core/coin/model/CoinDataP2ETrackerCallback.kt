/*
 * Gson-mapped wrapper that holds a list of tracker events, which defaults to an empty list.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CoinDataP2ETrackerCallback(
    @SerializedName("events")
    var events: ArrayList<CoinDataP2ETrackerCallbackEvents> = arrayListOf()
)
