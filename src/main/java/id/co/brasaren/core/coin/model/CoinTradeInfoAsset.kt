/*
 * Describes a traded asset by id, name, logo string, decimal point count and minimum tick, mapped
 * from snake_case JSON by Gson.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CoinTradeInfoAsset(

    @field:SerializedName("id")
    var id: String? = null,

    @field:SerializedName("decimal_point")
    var decimalPoint: Int? = null,

    @field:SerializedName("minimum_tick")
    var minimumTick: Double? = null,

    @field:SerializedName("logo")
    var logo: String? = null,

    @field:SerializedName("name")
    var name: String? = null
) : Serializable
