/*
 * Gson model carrying a variant and experiment name; each stays null when its key is absent.
 */
package id.co.brasaren.core.stock.model.config

import com.google.gson.annotations.SerializedName

data class MarketOrderConfigModel(
    @SerializedName("variant")
    val variant: String? = null,
    @SerializedName("experiment_name")
    val experimentName: String? = null

)
