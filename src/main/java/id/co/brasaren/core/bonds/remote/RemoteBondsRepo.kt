/*
 * Declares the bond operations the app calls. These cover portfolio, order and transaction
 * history, bond search and detail, price graph, trading halt, user detail, trade info, buy and
 * sell orders, and watchlist edits. Its methods take no Authorization token, unlike every matching
 * call in BondService. Most return the bare model, while the paginated lists and the two detail
 * calls keep the BaseResponse envelope.
 */
package id.co.brasaren.core.bonds.remote

import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.core.bonds.model.ResponseBondsTradingHalt
import id.co.brasaren.core.bonds.model.ResponseBondsUserDetail
import id.co.brasaren.core.bonds.model.bondDetail.ResponseBondDetail
import id.co.brasaren.core.bonds.model.bondDiscovery.ResponseBond
import id.co.brasaren.core.bonds.model.bondPortfolio.ResponseBondPortfolio
import id.co.brasaren.core.bonds.model.bondPortfolio.ResponsePortfolioBondLite
import id.co.brasaren.core.bonds.model.bondTradeInfo.ResponseBondTradeInfoBuy
import id.co.brasaren.core.bonds.model.bondTradeInfo.ResponseBondTradeInfoSell
import id.co.brasaren.core.bonds.model.buySell.ResponseBondOrderBuySell
import id.co.brasaren.core.bonds.model.orderDetail.ResponseBondsOrderDetail
import id.co.brasaren.core.bonds.model.portfolioDetail.ResponseBondsPortfolioDetail
import id.co.brasaren.core.bonds.model.priceGraph.ResponsePriceGraph
import id.co.brasaren.core.bonds.model.request.RequestBondOrderBuySell
import id.co.brasaren.core.bonds.model.request.RequestByIsinCode
import id.co.brasaren.core.bonds.model.transaction.ResponseBondsTransaction
import id.co.brasaren.core.bonds.model.watchlist.ResponseCheckBondWatchlist
import id.co.brasaren.core.bonds.model.watchlist.ResponseWatchlist
import io.reactivex.Single

interface RemoteBondsRepo {

  /**
   * One of two RxJava Single methods here, with getBondListByCustomParam; every other method
   * suspends, so callers subscribe to these two instead of calling them from a coroutine.
   */
  fun getBondPortfolio(): Single<ResponseBondPortfolio>

  suspend fun getPortfolioBondLite(
    isinCode: String?
  ): ResponsePortfolioBondLite

  /**
   * Takes the same arguments as BondService.getTransactionHistories, which queries the
   * order/history/closed path; getOrderHistories below takes identical arguments for the
   * order/history path.
   */
  suspend fun getTransactionHistories(
    isinCode: String?,
    page: Int?,
    pageSize: Int?,
    group: String?,
    sort: String?
  ): BaseResponse<BaseResponsePaginate<ResponseBondsTransaction>>
  suspend fun getOrderHistories(
    isinCode: String?,
    page: Int?,
    pageSize: Int?,
    group: String?,
    sort: String?
  ): BaseResponse<BaseResponsePaginate<ResponseBondsTransaction>>

  /**
   * Unlike the history calls, page and pageSize are non-null here, and params is a free-form map
   * whose entries become extra query parameters in BondService.
   */
  fun getBondListByCustomParam(params: Map<String, String>, page: Int, pageSize: Int): Single<BaseResponse<BaseResponsePaginate<ResponseBond>>>

  suspend fun getBondDetail(
    isinCode: String?
  ): ResponseBondDetail

  suspend fun getPriceGraph(
    isinCode: String?,
    interval: String?
  ): ResponsePriceGraph

  suspend fun getBondsTradingHalt(
    isinCode: String?
  ): ResponseBondsTradingHalt

  suspend fun getBondUserDetail(): ResponseBondsUserDetail

  suspend fun buyBonds(
    request: RequestBondOrderBuySell?
  ): ResponseBondOrderBuySell

  suspend fun getBondsTradeInfoBuy(
    isinCode: String?
  ): ResponseBondTradeInfoBuy

  /**
   * Besides the ISIN, the sell quote needs a non-null unit count, which the buy variant above does
   * not take.
   */
  suspend fun getBondsTradeInfoSell(
    isinCode: String?,
    unit: Int
  ): ResponseBondTradeInfoSell


  suspend fun sellBonds(
    request: RequestBondOrderBuySell?
  ): ResponseBondOrderBuySell
  suspend fun getWatchlist(): ResponseWatchlist
  /**
   * Adding sends the ISIN wrapped in a request body, while removal below passes the bare ISIN;
   * neither returns a result to the caller.
   */
  suspend fun addBondToWatchlist(request:RequestByIsinCode?)
  suspend fun removeBondFromWatchlist(isinCode:String?)
  suspend fun checkWatchlist(isinCode:String?): ResponseCheckBondWatchlist

  suspend fun getPortfolioDetail(isinCode: String?): BaseResponse<ResponseBondsPortfolioDetail>

  suspend fun getTransactionDetail(orderId: String?): BaseResponse<ResponseBondsOrderDetail>
}
