/*
 * Holds one Gson-read stock search hit; equals and hashCode use only code and name, so hits that
 * differ in watchlist, icon or multiplier still match.
 */
package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName

data class StockSearchResult (
    @SerializedName(value = "code") var code: String?,
    @SerializedName(value = "name") var name: String?,
    @SerializedName(value = "is_watchlisted") var watchlist: Boolean?,
    @SerializedName(value = "icon_url") var iconUrl: String? = null,
    @SerializedName(value = "multiplier") var multiplier: Double = 0.0
) {

    // Identity is based on code and name only
    override fun equals(other: Any?): Boolean {
        return if (other is StockSearchResult) code == other.code && name == other.name else false
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, which agrees with equals treating two nulls as equal.
        return 31 * (code?.hashCode() ?: 0) + (name?.hashCode() ?: 0)
    }
}
