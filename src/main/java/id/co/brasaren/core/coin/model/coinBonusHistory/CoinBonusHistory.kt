/*
 * Gson maps one coin bonus history entry from JSON, nesting a BaseAsset; any key missing from the
 * JSON leaves its field null.
 */
package id.co.brasaren.core.coin.model.coinBonusHistory

import com.google.gson.annotations.SerializedName

data class CoinBonusHistory(
    @SerializedName("base_asset")
    var baseAsset: BaseAsset? = null,
    @SerializedName("maturity_date")
    var maturityDate: Long? = null,
    @SerializedName("quantity_label")
    var quantityLabel: String? = null,
    @SerializedName("maturity_days_remaining")
    var maturityDaysRemaining: Int? = null,
    @SerializedName("status")
    var status: String? = null
)
