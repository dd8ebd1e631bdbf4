/*
 * Implements BondsManager by forwarding each bond request to the injected remote repository: user
 * detail, trading halts, trade info, buy and sell orders, discovery lists, portfolio, watchlist,
 * price graphs and transaction histories. Most calls are wrapped with Fetcher.freshAsFlow, so
 * callers receive a Flow of Resource. The discovery list and portfolio summary stay as RxJava
 * Singles instead. The history, order, portfolio-detail and transaction-detail calls also pass the
 * remote result through mapBaseResponse inside the fetch lambda. The class holds only the two
 * injected repositories, so calls share no state and need no particular order.
 */
package id.co.brasaren.core.bonds.managers

import id.co.brasaren.base.android.extentions.Fetcher
import id.co.brasaren.base.android.extentions.mapBaseResponse
import id.co.brasaren.base.android.extentions.mapBaseResponseObject
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.core.bonds.local.LocalBondsRepo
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
import id.co.brasaren.core.bonds.remote.RemoteBondsRepo
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * One instance is shared through the injector, and it holds no mutable fields, so sharing it
 * carries no per-call state.
 */
@Singleton
class BondsManagerImpl @Inject constructor(
    private val remote: RemoteBondsRepo,
    private val local: LocalBondsRepo
) : BondsManager {

    override suspend fun getBondUserDetail(): Flow<Resource<ResponseBondsUserDetail>> {
        // The catch covers only exceptions thrown while freshAsFlow runs here; how failures inside
        // the lambda are reported is decided by Fetcher.
        return try {
            Fetcher.freshAsFlow { remote.getBondUserDetail() }
        } catch (e: Exception) {
            // A caught exception becomes a one-item flow holding Resource.error, so the caller
            // still gets a Flow rather than a thrown exception.
            flowOf(Resource.error(throwable = e))
        }
    }

    override suspend fun getBondsTradingHalt(isinCode: String): Flow<Resource<ResponseBondsTradingHalt>> {
        return try {
            Fetcher.freshAsFlow { remote.getBondsTradingHalt(isinCode) }
        } catch (e: Exception) {
            flowOf(Resource.error(throwable = e))
        }
    }

    override suspend fun getBondsTradeInfoBuy(isinCode: String): Flow<Resource<ResponseBondTradeInfoBuy>> {
        return try {
            Fetcher.freshAsFlow { remote.getBondsTradeInfoBuy(isinCode) }
        } catch (e: Exception) {
            flowOf(Resource.error(throwable = e))
        }
    }

    /**
     * The unit count is forwarded unchanged; no range check is made here.
     */
    override suspend fun getBondsTradeInfoSell(isinCode: String, unit: Int): Flow<Resource<ResponseBondTradeInfoSell>> {
        return try {
            Fetcher.freshAsFlow { remote.getBondsTradeInfoSell(isinCode, unit) }
        } catch (e: Exception) {
            flowOf(Resource.error(throwable = e))
        }
    }

    /**
     * Buy and sell take the same request type and differ only in which remote endpoint receives
     * it.
     */
    override suspend fun buyBonds(request: RequestBondOrderBuySell): Flow<Resource<ResponseBondOrderBuySell>> {
        return try {
            Fetcher.freshAsFlow { remote.buyBonds(request) }
        } catch (e: Exception) {
            flowOf(Resource.error(throwable = e))
        }
    }

    override suspend fun sellBonds(request: RequestBondOrderBuySell): Flow<Resource<ResponseBondOrderBuySell>> {
        return try {
            Fetcher.freshAsFlow { remote.sellBonds(request) }
        } catch (e: Exception) {
            flowOf(Resource.error(throwable = e))
        }
    }

    override fun getBondListByCustomParam(params: Map<String, String>, page: Int, pageSize: Int):
        Single<BaseResponsePaginate<ResponseBond>> {
            // mapBaseResponseObject turns the remote Single into the paginated response type,
            // while params, page and pageSize go to the remote call untouched.
            return remote.getBondListByCustomParam(params, page, pageSize).mapBaseResponseObject()
        }

    override fun getBondPortfolio(): Single<ResponseBondPortfolio> {
        // Returned as the remote Single with no Resource wrapping, so errors reach the subscriber
        // through the Single's error path.
        return remote.getBondPortfolio()
    }

    override suspend fun getBondDetail(isinCode: String): Flow<Resource<ResponseBondDetail>> {
        // Unlike the trade and order calls above, this has no try/catch, so anything thrown while
        // building the flow propagates to the caller.
        return Fetcher.freshAsFlow { remote.getBondDetail(isinCode = isinCode) }
    }

    override suspend fun checkWatchlist(isinCode: String): Flow<Resource<ResponseCheckBondWatchlist>> {
        return Fetcher.freshAsFlow { remote.checkWatchlist(isinCode) }
    }

    /**
     * The payload is Unit, so callers learn success or failure only from the Resource status.
     */
    override suspend fun addBondToWatchlist(request: RequestByIsinCode): Flow<Resource<Unit>> {
        return Fetcher.freshAsFlow { remote.addBondToWatchlist(request) }
    }

    override suspend fun removeBondFromWatchlist(isinCode: String): Flow<Resource<Unit>> {
        return Fetcher.freshAsFlow { remote.removeBondFromWatchlist(isinCode) }
    }

    override suspend fun getWatchlist(): Flow<Resource<ResponseWatchlist>> {
        return Fetcher.freshAsFlow { remote.getWatchlist() }
    }

    override suspend fun fetchPriceGraph(
        isinCode: String,
        interval: String
    ): Flow<Resource<ResponsePriceGraph>> {
        return Fetcher.freshAsFlow { remote.getPriceGraph(isinCode = isinCode, interval = interval) }
    }

    override suspend fun getPortfolioBondLite(isinCode: String): Flow<Resource<ResponsePortfolioBondLite>> {
        return Fetcher.freshAsFlow { remote.getPortfolioBondLite(isinCode) }
    }

    /**
     * Not a suspend function, so it can be called outside a coroutine; the remote work runs inside
     * the freshAsFlow lambda.
     */
    override fun getHistoryTransactionList(
        page: Int?,
        pageSize: Int?,
        isinCode: String?,
        group: String?,
        sort: String?
    ): Flow<Resource<BaseResponsePaginate<ResponseBondsTransaction>>> {
        return Fetcher.freshAsFlow {
            // A null group or sort falls back to "updated_at" and "DESC", while null page,
            // pageSize or isinCode are passed on as null. For example, (1, 20, null, null, null)
            // asks for page 1 of 20 rows sorted by updated_at descending.
            remote.getTransactionHistories(
                isinCode = isinCode,
                page = page,
                pageSize = pageSize,
                group = group ?: "updated_at",
                sort = sort ?: "DESC",
            ).mapBaseResponse()
        }
    }

    override fun getOrderTransactionList(
        page: Int?,
        pageSize: Int?,
        isinCode: String?,
        group: String?,
        sort: String?
    ): Flow<Resource<BaseResponsePaginate<ResponseBondsTransaction>>> {
        return Fetcher.freshAsFlow {
            // Same defaults as the history list, but sent to the order-history endpoint.
            remote.getOrderHistories(
                isinCode = isinCode,
                page = page,
                pageSize = pageSize,
                group = group ?: "updated_at",
                sort = sort ?: "DESC",
            ).mapBaseResponse()
        }
    }

    override fun getPortfolioDetail(isinCode: String): Flow<Resource<ResponseBondsPortfolioDetail>> {
        return Fetcher.freshAsFlow {
            // The remote result passes through mapBaseResponse before Fetcher wraps it in a
            // Resource.
            remote.getPortfolioDetail(
                isinCode = isinCode,
            ).mapBaseResponse()
        }
    }

    override fun getTransactionDetail(orderId: String): Flow<Resource<ResponseBondsOrderDetail>> {
        return Fetcher.freshAsFlow {
            // The orderId is forwarded as given, and the response is mapped the same way as the
            // portfolio detail.
            remote.getTransactionDetail(
                orderId = orderId
            ).mapBaseResponse()
        }
    }
}
