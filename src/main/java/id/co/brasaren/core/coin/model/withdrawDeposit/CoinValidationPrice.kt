/*
 * Holds optional minimum and maximum percentage-error bounds used for price validation.
 */
package id.co.brasaren.core.coin.model.withdrawDeposit

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Either bound may be null on its own.
 */
data class CoinValidationPrice(
    @SerializedName(value = "min_percentage_error")
    var minPercentageError: Double?,

    @SerializedName(value = "max_percentage_error")
    var maxPercentageError: Double?,
) : Serializable
