/*
 * Wraps a currency response split into three lists, one per JSON key; any list is null when its
 * key is absent.
 */
package id.co.brasaren.core.discovery.model

import com.google.gson.annotations.SerializedName

data class ResponseCurrency(
    @SerializedName("idr_rates") val rateIDR: List<CurrencyRate>? = null,
    @SerializedName("usd_rates") val rateUSD: List<CurrencyRate>? = null,
    @SerializedName("other_currency_rates") val rateOther: List<CurrencyRate>? = null
)
