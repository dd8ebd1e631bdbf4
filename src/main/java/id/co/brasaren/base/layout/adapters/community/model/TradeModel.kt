/*
 * Serializable trade order record: id and side are required, while price, status and ticker fields
 * are optional.
 */
package id.co.brasaren.base.layout.adapters.community.model

import java.io.Serializable

data class TradeModel(
  val id: String,
  val orderPrice: Double? = null,
  val side: String,
  var status: String? = null,
  var tickerCode: String? = null,
  var tickerName: String? = null
) : Serializable
