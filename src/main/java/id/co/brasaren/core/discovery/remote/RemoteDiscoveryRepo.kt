/*
 * Declares the remote contract for discovery market data: global indexes, calendars, ETFs, stock
 * groups and their members, commodities, currency rates and recommendations. Some methods are
 * suspend functions that return their result directly, and the rest return an RxJava Single that
 * yields one value or an error. Paged lists mostly come wrapped in BaseResponsePaginate.
 */
package id.co.brasaren.core.discovery.remote

import id.co.brasaren.base.android.objects.BasePagingResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.core.discovery.model.CalendarEvent
import id.co.brasaren.core.discovery.model.Commodity
import id.co.brasaren.core.discovery.model.CurrencyRate
import id.co.brasaren.core.discovery.model.ResponseCurrency
import id.co.brasaren.core.discovery.model.StockCalendar
import id.co.brasaren.core.discovery.model.StockETF
import id.co.brasaren.core.discovery.model.StockGroup
import id.co.brasaren.core.discovery.model.StockGroupIndexMember
import id.co.brasaren.core.discovery.model.StockGroupMember
import id.co.brasaren.core.discovery.model.StockRecommendation
import id.co.brasaren.core.discovery.model.globalMarket.GlobalIndexDetails
import id.co.brasaren.core.discovery.model.globalMarket.GlobalIndexGraph
import id.co.brasaren.core.discovery.model.globalMarket.GlobalMarketIndex
import io.reactivex.Single

interface RemoteDiscoveryRepo {
  suspend fun getGlobalMarketIndexes(page: Int, pageSize: Int): BaseResponsePaginate<GlobalMarketIndex>

  suspend fun getCalendarEvent(date: String?): CalendarEvent

  suspend fun getStockETF(page: Int?, pageSize: Int?): BaseResponsePaginate<StockETF>

  suspend fun getDiscoveryCalendar(
    startDate: String?,
    endDate: String?,
    type: String? = null
  ): List<StockCalendar>

  /**
   * The defaults request page 1 with 10 items. Here type may be null, unlike in the Rx variant
   * below.
   */
  suspend fun getDiscoveryGroup(
    type: String?,
    collectGraph: Boolean? = null,
    page: Int? = 1,
    pageSize: Int? = 10
  ): BaseResponsePaginate<StockGroup>

  /**
   * This is the Single-based counterpart of getDiscoveryGroup and takes the same defaults, but
   * type is non-null.
   */
  fun getDiscoveryGroupRX(
    type: String,
    collectGraph: Boolean? = null,
    page: Int? = 1,
    pageSize: Int? = 10
  ): Single<BaseResponsePaginate<StockGroup>>

  fun getDiscoveryStockSectorList(
    type: String,
    page: Int? = 1,
    pageSize: Int? = 10
  ): Single<BaseResponsePaginate<StockGroup>>

  fun getDiscoveryMultipleIndexMember(indexes: List<String>): Single<StockGroupIndexMember>

  /**
   * keyword and sort have no defaults and follow defaulted parameters, so a caller who relies on
   * the page defaults must pass them as named arguments.
   */
  fun getDiscoveryGroupMember(
    code: String,
    page: Int? = 1,
    pageSize: Int? = 10,
    keyword: String?,
    sort: String?
  ): Single<BaseResponsePaginate<StockGroupMember>>

  /**
   * This wraps its page in BasePagingResponse instead of BaseResponsePaginate, so callers read
   * paging data from a different type.
   */
  fun getODTStockTradeable(
    page: Int? = 1,
    pageSize: Int? = 10
  ): Single<BasePagingResponse<StockGroupMember>>

  fun getIndexDetails(vendorCode: String): Single<GlobalIndexDetails>

  fun getMarketGraph(vendorCode: String, range: String?): Single<GlobalIndexGraph>

  fun getGlobalIndexDetails(vendorCode: String): Single<GlobalIndexDetails>

  fun getCommodities(page: Int, pageSize: Int): Single<BaseResponsePaginate<Commodity>>

  /**
   * This returns a ResponseCurrency wrapper, while the four getCurrencyRate variants below return
   * a plain List of CurrencyRate.
   */
  fun getCurrencyRates(): Single<ResponseCurrency>

  fun getStockRecommendation(page: Int?, pageSize: Int?): Single<BaseResponsePaginate<StockRecommendation>>

  fun getCurrencyRateIDR(): Single<List<CurrencyRate>>

  fun getCurrencyRateUSD(): Single<List<CurrencyRate>>

  fun getCurrencyRateOther(): Single<List<CurrencyRate>>

  fun getCurrencyRateAll(): Single<List<CurrencyRate>>
}
