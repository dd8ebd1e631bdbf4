/*
 * Implements the remote bond repository by forwarding each call to BondService, with the current
 * token from BrasarenToken first and the caller's arguments after it, unchanged. Most suspend
 * methods pass the result through mapBaseResponse to return the bare payload type. The two
 * watchlist writes use mapBaseCompleteResponse and return nothing. getBondPortfolio stays on an
 * RxJava Single through mapBaseResponseObject. The paginated lists and the portfolio and
 * transaction detail calls return the BaseResponse wrapper as the service gives it, so their
 * callers must unwrap it themselves.
 */
package id.co.brasaren.core.bonds.remote

import id.co.brasaren.base.android.extentions.mapBaseCompleteResponse
import id.co.brasaren.base.android.extentions.mapBaseResponse
import id.co.brasaren.base.android.extentions.mapBaseResponseObject
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.core.model.BrasarenToken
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
import id.co.brasaren.core.bonds.services.BondService
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance with no state of its own. Every method reads the token from brasarenToken at
 * call time, so a token replaced between calls is used by the next request.
 */
@Singleton
class RemoteBondsRepoImpl @Inject constructor(
    private val brasarenToken: BrasarenToken,
    private val bondService: BondService
) : RemoteBondsRepo {
    /**
     * Sends only the token, so the result depends only on which token is current when the call
     * runs.
     */
    override suspend fun getBondUserDetail(): ResponseBondsUserDetail {
        return bondService.getBondsUserDetail(brasarenToken.get()).mapBaseResponse()
    }

    /**
     * isinCode is nullable and is forwarded without a check, so a null goes to the service as it
     * is.
     */
    override suspend fun getBondsTradingHalt(isinCode: String?): ResponseBondsTradingHalt {
        return bondService.getBondsTradingHalt(brasarenToken.get(), isinCode).mapBaseResponse()
    }

    override suspend fun getBondsTradeInfoBuy(isinCode: String?): ResponseBondTradeInfoBuy {
        return bondService.getBondTradeInfoBuy(brasarenToken.get(), isinCode).mapBaseResponse()
    }

    /**
     * unit is forwarded with the ISIN code, unlike the buy variant, which takes only the code.
     */
    override suspend fun getBondsTradeInfoSell(
        isinCode: String?,
        unit: Int
    ): ResponseBondTradeInfoSell {
        return bondService.getBondTradeInfoSell(brasarenToken.get(), isinCode, unit).mapBaseResponse()
    }

    /**
     * buyBonds and sellBonds share the same request and response types and differ only in the
     * service method they call, so a change to RequestBondOrderBuySell affects both.
     */
    override suspend fun buyBonds(request: RequestBondOrderBuySell?): ResponseBondOrderBuySell {
        return bondService.buyBonds(brasarenToken.get(), request).mapBaseResponse()
    }

    override suspend fun sellBonds(request: RequestBondOrderBuySell?): ResponseBondOrderBuySell {
        return bondService.sellBonds(brasarenToken.get(), request).mapBaseResponse()
    }

    /**
     * Not a suspend function: it returns the service's Single unmapped, so subscribers receive the
     * whole BaseResponse with its pagination wrapper.
     */
    override fun getBondListByCustomParam(
        params: Map<String, String>,
        page: Int,
        pageSize: Int
    ): Single<BaseResponse<BaseResponsePaginate<ResponseBond>>> {
        return bondService.getBondListByCustomParam(brasarenToken.get(), params, page, pageSize)
    }

    /**
     * Also a Single, but mapped with mapBaseResponseObject, so subscribers get
     * ResponseBondPortfolio rather than the wrapper.
     */
    override fun getBondPortfolio(): Single<ResponseBondPortfolio> {
        return bondService.getBondPortfolio(brasarenToken.get()).mapBaseResponseObject()
    }

    override suspend fun getBondDetail(isinCode: String?): ResponseBondDetail {
        return bondService.getBondDetails(brasarenToken.get(), isinCode).mapBaseResponse()
    }

    override suspend fun checkWatchlist(isinCode: String?): ResponseCheckBondWatchlist {
        return bondService.checkWatchlist(brasarenToken.get(), isinCode).mapBaseResponse()
    }

    /**
     * Returns Unit, and the result of mapBaseCompleteResponse is discarded, so the call is made
     * only for its effect.
     */
    override suspend fun addBondToWatchlist(request: RequestByIsinCode?) {
        bondService.addBondToWatchlist(brasarenToken.get(), request).mapBaseCompleteResponse()
    }

    /**
     * Takes a bare ISIN code, while adding takes a RequestByIsinCode, so callers build different
     * arguments for the two operations.
     */
    override suspend fun removeBondFromWatchlist(isinCode: String?) {
        bondService.removeBondFromWatchlist(brasarenToken.get(), isinCode)
            .mapBaseCompleteResponse()
    }

    override suspend fun getWatchlist(): ResponseWatchlist {
        return bondService.getWatchlist(brasarenToken.get()).mapBaseResponse()
    }

    override suspend fun getPriceGraph(
        isinCode: String?,
        interval: String?
    ): ResponsePriceGraph {
        return bondService.getPriceGraph(brasarenToken.get(), isinCode, interval).mapBaseResponse()
    }

    override suspend fun getPortfolioBondLite(isinCode: String?): ResponsePortfolioBondLite {
        return bondService.getPortfolioBondLite(brasarenToken.get(), isinCode).mapBaseResponse()
    }

    /**
     * This has the same parameters and return type as getTransactionHistories. All five filters
     * are nullable and are forwarded without defaults.
     */
    override suspend fun getOrderHistories(
        isinCode: String?,
        page: Int?,
        pageSize: Int?,
        group: String?,
        sort: String?
    ): BaseResponse<BaseResponsePaginate<ResponseBondsTransaction>> {
        return bondService.getOrderHistories(brasarenToken.get(), isinCode, page, pageSize, group, sort)
    }

    override suspend fun getTransactionHistories(
        isinCode: String?,
        page: Int?,
        pageSize: Int?,
        group: String?,
        sort: String?
    ): BaseResponse<BaseResponsePaginate<ResponseBondsTransaction>> {
        return bondService.getTransactionHistories(brasarenToken.get(), isinCode, page, pageSize, group, sort)
    }

    /**
     * Unlike getBondDetail, this returns the BaseResponse wrapper unmapped.
     */
    override suspend fun getPortfolioDetail(isinCode: String?): BaseResponse<ResponseBondsPortfolioDetail> {
        return bondService.getPortfolioDetail(brasarenToken.get(), isinCode)
    }

    /**
     * This is keyed by orderId rather than by an ISIN code. The wrapper is returned as the service
     * gives it.
     */
    override suspend fun getTransactionDetail(orderId: String?): BaseResponse<ResponseBondsOrderDetail> {
        return bondService.getTransactionDetail(brasarenToken.get(), orderId)
    }
}
