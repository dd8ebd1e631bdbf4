/*
 * Wraps the default validation rules, starting from an empty validation object instead of null
 * when built without one.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CoinTradeInfoDefault(

    @field:SerializedName("validation")
    var validation: CoinTradeInfoDefaultValidation? = CoinTradeInfoDefaultValidation()
) : Serializable
