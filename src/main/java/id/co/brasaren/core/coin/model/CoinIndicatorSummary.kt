/*
 * Holds a technical-indicator tally that Gson fills from snake_case keys: an overall score, its
 * action label, and counts of buy, sell and neutral signals.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinIndicatorSummary(
    @SerializedName("overall")
    var overall: Int,

    @SerializedName("overall_action")
    var overallAction: String,

    @SerializedName("buy")
    var buy: Int,

    @SerializedName("sell")
    var sell: Int,

    @SerializedName("neutral")
    var neutral: Int
)
