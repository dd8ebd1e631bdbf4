/*
 * Captures StockSLTPRelatedOrderModel as a concrete type for Gson's fromJson deserialization.
 */
package sen.com.stock.fragments.stockOrderRelatedTransactionFragment

import com.google.gson.reflect.TypeToken

import id.co.brasaren.base.layout.stock.model.stoploss_takeprofit.StockSLTPRelatedOrderModel

class StockSLTPRelatedOrderTypeToken : TypeToken<StockSLTPRelatedOrderModel>()
