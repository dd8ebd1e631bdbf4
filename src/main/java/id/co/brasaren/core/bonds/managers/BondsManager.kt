/*
 * Contract for bond operations grouped into discovery, watchlist, portfolio, transaction history,
 * bond detail, user detail and buying or selling. Discovery and the portfolio summary return
 * RxJava Single, while the rest return a Kotlin Flow of Resource, some as suspend functions and
 * some not, so callers need a coroutine only for the suspend ones. Bonds are identified by
 * isinCode strings and orders by orderId.
 */
package id.co.brasaren.core.bonds.managers

import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.network.objects.Resource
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
import kotlinx.coroutines.flow.Flow

interface BondsManager {

  // discovery
  fun getBondListByCustomParam(
    params: Map<String, String>,
    page: Int,
    pageSize: Int
  ): Single<BaseResponsePaginate<ResponseBond>>

  // watchlist
  suspend fun getWatchlist(): Flow<Resource<ResponseWatchlist>>
  suspend fun checkWatchlist(isinCode: String): Flow<Resource<ResponseCheckBondWatchlist>>
  /**
   * Adding takes the ISIN wrapped in a RequestByIsinCode body while removal takes the plain
   * string; both emit Unit, so success carries no payload.
   */
  suspend fun addBondToWatchlist(request: RequestByIsinCode): Flow<Resource<Unit>>
  suspend fun removeBondFromWatchlist(isinCode: String): Flow<Resource<Unit>>

  // portfolio
  fun getBondPortfolio(): Single<ResponseBondPortfolio>
  /**
   * Unlike its neighbours this is not suspend, so it can be called outside a coroutine and its
   * Flow collected later.
   */
  fun getPortfolioDetail(isinCode: String): Flow<Resource<ResponseBondsPortfolioDetail>>
  suspend fun getPortfolioBondLite(isinCode: String): Flow<Resource<ResponsePortfolioBondLite>>

  // transaction
  fun getHistoryTransactionList(
    page: Int?,
    pageSize: Int?,
    isinCode: String? = null,
    group: String? = null,
    sort: String? = null
  ): Flow<Resource<BaseResponsePaginate<ResponseBondsTransaction>>>

  /**
   * Takes the same parameters as the history list. The null defaults live on this interface, and
   * Kotlin forbids overrides from redeclaring them, so every implementation receives null for any
   * omitted isinCode, group or sort.
   */
  fun getOrderTransactionList(
    page: Int?,
    pageSize: Int?,
    isinCode: String? = null,
    group: String? = null,
    sort: String? = null
  ): Flow<Resource<BaseResponsePaginate<ResponseBondsTransaction>>>

  /**
   * Looks up one order by its orderId rather than by ISIN.
   */
  fun getTransactionDetail(orderId: String): Flow<Resource<ResponseBondsOrderDetail>>

  // bond detail
  suspend fun getBondDetail(isinCode: String): Flow<Resource<ResponseBondDetail>>
  /**
   * interval is an opaque string passed straight through with the ISIN.
   */
  suspend fun fetchPriceGraph(isinCode: String, interval: String): Flow<Resource<ResponsePriceGraph>>

  // user detail
  suspend fun getBondUserDetail(): Flow<Resource<ResponseBondsUserDetail>>

  //buy sell
  suspend fun getBondsTradeInfoSell(isinCode: String, unit: Int): Flow<Resource<ResponseBondTradeInfoSell>>
  /**
   * Buy info needs only the ISIN, whereas sell info above also takes a unit count.
   */
  suspend fun getBondsTradeInfoBuy(isinCode: String): Flow<Resource<ResponseBondTradeInfoBuy>>
  suspend fun getBondsTradingHalt(isinCode: String): Flow<Resource<ResponseBondsTradingHalt>>
  /**
   * Buying and selling share the same request and response types and differ only in which method
   * is called.
   */
  suspend fun buyBonds(request: RequestBondOrderBuySell): Flow<Resource<ResponseBondOrderBuySell>>
  suspend fun sellBonds(request: RequestBondOrderBuySell): Flow<Resource<ResponseBondOrderBuySell>>
}
