/*
 * Gson maps the snake_case JSON keys onto the properties of an agreement record, which ties a
 * brasaren id to an asset and quote currency.
 */
package id.co.brasaren.core.coin.model.coinTrade

import com.google.gson.annotations.SerializedName

/**
 * None of the properties has a default, and agreeAt stays a raw string rather than a parsed date.
 */
data class CoinHighRiskAgreement(
    @SerializedName("brasaren_id")
    var brasarenId: Long,
    @SerializedName("asset_id")
    var assetId: String,
    @SerializedName("quote_currency")
    var quoteCurrency: String,
    @SerializedName("agreement_category")
    var agreementCategory: String,
    @SerializedName("agree_at")
    var agreeAt: String
)
