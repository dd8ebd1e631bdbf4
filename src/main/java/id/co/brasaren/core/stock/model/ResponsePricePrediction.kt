/*
 * Models one price-prediction record for a stock code: opening price and quantity beside best bid
 * and offer, plus cross type and status strings, each nullable and null by default.
 */
package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName

data class ResponsePricePrediction(
  @SerializedName("id") var id: Int? = null,
  @SerializedName("opening_qty") var openingQty: Double? = null,
  @SerializedName("code") var code: String? = null,
  @SerializedName("best_bid") var bestBid: Double? = null,
  @SerializedName("best_offer") var bestOffer: Double? = null,
  @SerializedName("opening_price") var openingPrice: Double? = null,
  @SerializedName("cross_type") var crossType: String? = null,
  @SerializedName("status") var status: String? = null
)
