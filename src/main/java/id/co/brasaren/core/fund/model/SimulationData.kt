/*
 * Gson model of a latest price plus nullable values keyed by month counts; each magic suffix is
 * the year count of its key, so magic10 reads "120mo".
 */
package id.co.brasaren.core.fund.model

import com.google.gson.annotations.SerializedName

class SimulationData {
    @SerializedName("latest_price")
    val latestPrice: Double? = null
    @SerializedName("12mo")
    val magic1: Double? = null
    @SerializedName("24mo")
    val magic2: Double? = null
    @SerializedName("36mo")
    val magic3: Double? = null
    @SerializedName("48mo")
    val magic4: Double? = null
    @SerializedName("60mo")
    val magic5: Double? = null
    @SerializedName("120mo")
    val magic10: Double? = null

    /**
     * Prints only latestPrice, magic1, magic3, magic4 and magic5; magic2 and magic10 are not
     * shown.
     */
    override fun toString(): String {
        return "SimulationData(latestPrice=$latestPrice, magic1=$magic1, magic3=$magic3, magic4=$magic4, magic5=$magic5)"
    }
}
