/*
 * Forwards discovery, market, calendar, currency and commodity requests to two service interfaces,
 * and every service call passes token.get() as its first argument. The class is a lazily built
 * singleton. init must run once before any repository method, because the service and token fields
 * start unset. Some results are returned exactly as the service gives them, while others pass
 * through a map helper (mapNonFieldError, mapBaseResponse, mapBaseError or mapBaseListResponse)
 * before reaching the caller. Currency rates are fetched in one place and tagged with their group;
 * the four narrower currency methods build on that one fetch.
 */
package id.co.brasaren.core.discovery.remote

import id.co.brasaren.base.android.extentions.mapBaseError
import id.co.brasaren.base.android.extentions.mapBaseListResponse
import id.co.brasaren.base.android.extentions.mapBaseResponse
import id.co.brasaren.base.android.extentions.mapNonFieldError
import id.co.brasaren.base.android.objects.BasePagingResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.core.discovery.model.CalendarEvent
import id.co.brasaren.core.discovery.model.Commodity
import id.co.brasaren.core.discovery.model.Currency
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
import id.co.brasaren.core.discovery.services.CalendarService
import id.co.brasaren.core.discovery.services.DiscoveryService
import io.reactivex.Single

/**
 * The private constructor means instance is the only way to obtain this object.
 */
class RemoteDiscoveryRepoImpl private constructor() : RemoteDiscoveryRepo {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first reads of instance still share
         * a single object.
         */
        val instance by lazy { RemoteDiscoveryRepoImpl() }
    }

    /**
     * These three are lateinit, so any repository call before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var service: DiscoveryService
    private lateinit var calendarService: CalendarService
    private lateinit var token: BrasarenToken

    /**
     * Calling init again replaces all three collaborators for every later call on the shared
     * instance.
     */
    fun init(
        service: DiscoveryService,
        calendarService: CalendarService,
        token: BrasarenToken
    ) {
        this.service = service
        this.calendarService = calendarService
        this.token = token
    }

    /**
     * token.get() is evaluated on each call rather than once at init time.
     */
    override suspend fun getGlobalMarketIndexes(
        page: Int,
        pageSize: Int
    ): BaseResponsePaginate<GlobalMarketIndex> = service.getGlobalMarketIndexes(
        token.get(),
        page, pageSize
    )

    override fun getGlobalIndexDetails(vendorCode: String): Single<GlobalIndexDetails> =
        service.getGlobalIndexDetails(token.get(), vendorCode).mapNonFieldError()

    override fun getIndexDetails(vendorCode: String): Single<GlobalIndexDetails> =
        service.getIndexDetails(token.get(), vendorCode).mapNonFieldError()

    override fun getMarketGraph(
        vendorCode: String,
        range: String?,
    ): Single<GlobalIndexGraph> = service.getMarketGraph(
        token.get(),
        vendorCode,
        range
    )

    override suspend fun getDiscoveryGroup(
        type: String?,
        collectGraph: Boolean?,
        page: Int?,
        pageSize: Int?
    ): BaseResponsePaginate<StockGroup> = service.getDiscoveryGroup(
        token.get(),
        type,
        collectGraph,
        page,
        pageSize
    )

    /**
     * The index codes go to the service as one comma-separated string, so ["A", "B"] becomes
     * "A,B".
     */
    override fun getDiscoveryMultipleIndexMember(indexes: List<String>): Single<StockGroupIndexMember> =
        service.getDiscoveryMultipleIndexMember(
            token.get(),
            indexes.joinToString(",")
        ).mapBaseResponse()

    /**
     * Unlike the suspend getDiscoveryGroup, this version needs a non-null type and returns a
     * Single that the caller must subscribe to.
     */
    override fun getDiscoveryGroupRX(
        type: String,
        collectGraph: Boolean?,
        page: Int?,
        pageSize: Int?
    ): Single<BaseResponsePaginate<StockGroup>> = service.getDiscoveryGroupRX(
        token.get(),
        type,
        collectGraph,
        page,
        pageSize
    )

    override fun getDiscoveryStockSectorList(
        type: String,
        page: Int?,
        pageSize: Int?
    ): Single<BaseResponsePaginate<StockGroup>> = service.getDiscoveryStockSectorList(
        token.get(),
        type,
        page,
        pageSize
    )

    override fun getStockRecommendation(
        page: Int?,
        pageSize: Int?
    ): Single<BaseResponsePaginate<StockRecommendation>> = service.getStockRecommendation(
        token.get(),
        page,
        pageSize
    ).mapBaseError()

    override fun getDiscoveryGroupMember(
        code: String,
        page: Int?,
        pageSize: Int?,
        keyword: String?,
        sort: String?,
    ): Single<BaseResponsePaginate<StockGroupMember>> = service.getDiscoveryGroupMember(
        token.get(),
        code,
        page,
        pageSize,
        keyword,
        sort
    )

    /**
     * Calendar calls go through calendarService, while all other calls here use service.
     */
    override suspend fun getDiscoveryCalendar(
        startDate: String?,
        endDate: String?,
        type: String?
    ): List<StockCalendar> {
        return calendarService.getDiscoveryCalendar(
            token.get(),
            startDate,
            endDate,
            type
        ).mapBaseListResponse()
    }

    override suspend fun getCalendarEvent(date: String?): CalendarEvent {
        return calendarService.getCalendarEvent(
            token = token.get(),
            date = date
        ).mapBaseResponse()
    }

    override suspend fun getStockETF(
        page: Int?,
        pageSize: Int?
    ): BaseResponsePaginate<StockETF> = service.getStockETF(token.get(), page, pageSize)

    /**
     * Each rate is tagged in place with the Currency group of the list that holds it, and the same
     * response object is emitted. A null list is skipped by the safe call.
     */
    override fun getCurrencyRates(): Single<ResponseCurrency> {
        return service.getCurrencyRates(token.get())
            .mapBaseResponse().map { res ->
                res.rateIDR?.forEach { it.rate = Currency.IDR }
                res.rateUSD?.forEach { it.rate = Currency.USD }
                res.rateOther?.forEach { it.rate = Currency.OTHER }
                res
            }
    }

    /**
     * The lists are concatenated in the order IDR, USD, other, and a null list counts as empty.
     * For example, 2 IDR, null USD and 1 other rate give 3 items.
     */
    override fun getCurrencyRateAll(): Single<List<CurrencyRate>> {
        return getCurrencyRates().map {
            (it.rateIDR.orEmpty() + it.rateUSD.orEmpty() + it.rateOther.orEmpty())
        }
    }

    /**
     * Each of these narrower methods builds a new getCurrencyRates chain, so a separate service
     * call is made for each one and no result is shared.
     */
    override fun getCurrencyRateIDR(): Single<List<CurrencyRate>> {
        return getCurrencyRates().map {
            it.rateIDR.orEmpty()
        }
    }

    override fun getCurrencyRateUSD(): Single<List<CurrencyRate>> {
        return getCurrencyRates().map {
            it.rateUSD.orEmpty()
        }
    }

    override fun getCurrencyRateOther(): Single<List<CurrencyRate>> {
        return getCurrencyRates().map {
            it.rateOther.orEmpty()
        }
    }

    override fun getCommodities(
        page: Int,
        pageSize: Int
    ): Single<BaseResponsePaginate<Commodity>> =
        service.getCommodities(token.get(), page, pageSize)

    /**
     * This call returns a BasePagingResponse wrapper rather than the BaseResponsePaginate used by
     * the other paged calls.
     */
    override fun getODTStockTradeable(
        page: Int?,
        pageSize: Int?
    ): Single<BasePagingResponse<StockGroupMember>> =
        service.getODTStockTradeable(
            token.get(),
            page,
            pageSize
        )
}
