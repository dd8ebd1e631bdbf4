package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

/**
 * The how-to-pay guides of one deposit channel.
 */
data class CoinPaymentMethodDetails(
    @SerializedName("how_to_pay")
    val howToPay: List<CoinTopUpGuide>
)
