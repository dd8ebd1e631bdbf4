/*
 * Serves market discovery data (global indexes, stock groups, calendars, ETFs, currencies,
 * commodities) through one shared instance that sits in front of a remote and a local repository.
 * Call init before any other method, because both repositories are lateinit. Most reads use one of
 * three shapes. Fetcher.fetch takes remote, local and save lambdas and returns LiveData of
 * Resource. Single-returning methods wrap a remote call in thenSave with a local write, then pass
 * that to fallback together with a local read of the same key. The rest forward straight to one
 * repository. Quick action menus and market tabs come from remote config through ConfigFacade.
 */
package id.co.brasaren.core.discovery.manager

import androidx.lifecycle.LiveData
import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.extentions.Fetcher
import id.co.brasaren.base.android.objects.BasePagingResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.android.utils.fallback
import id.co.brasaren.base.android.utils.thenSave
import id.co.brasaren.base.config.ConfigFacade
import id.co.brasaren.base.config.model.BaseResponseExperiment
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.core.discovery.constants.MarketTab
import id.co.brasaren.core.discovery.data.QuickActionConfig
import id.co.brasaren.core.discovery.data.RunningTradeFilterCacheModel
import id.co.brasaren.core.discovery.local.LocalDiscoveryRepo
import id.co.brasaren.core.discovery.model.CalType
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
import id.co.brasaren.core.discovery.remote.RemoteDiscoveryRepo
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

/**
 * The constructor is private, so getInstance is the only way to obtain an instance.
 */
class DiscoveryManager private constructor() {

    companion object {
        const val CONFIG_HOME_TAB_SHORTCUT          = "HOME_MARKET_TAB_SHORTCUT"
        const val CONFIG_NAME_MENU_MARKET_STOCK     = "PLATFORM_QUICK_ACTION_MENU_MARKET_STOCK"
        private const val MARKET_TAB_CONFIG         = "MARKET_TAB_STOCK_APP"

        /**
         * Kotlin's default lazy mode is synchronized, so the first call to getInstance creates
         * exactly one instance even when several threads race.
         */
        private val sharedInstance: DiscoveryManager by lazy { DiscoveryManager() }
        fun getInstance(): DiscoveryManager = sharedInstance
    }

    /**
     * Reading either repository before init throws UninitializedPropertyAccessException. A second
     * init call replaces both repositories for every caller of the shared instance.
     */
    private lateinit var repo: RemoteDiscoveryRepo
    private lateinit var repoLocal: LocalDiscoveryRepo

    fun init(repo: RemoteDiscoveryRepo, local: LocalDiscoveryRepo) {
        this.repo = repo
        this.repoLocal = local
    }

    /**
     * The local read and the save use pageSize but not page. The cached list therefore stands for
     * whatever page was saved last, whatever page is requested.
     */
    fun getGlobalMarketIndexes(page: Int, pageSize: Int)
            : LiveData<Resource<BaseResponsePaginate<GlobalMarketIndex>>> {
        return Fetcher.fetch(
            remote  = { repo.getGlobalMarketIndexes(page, pageSize) },
            local   = { BaseResponsePaginate.create(repoLocal.getGlobalMarketIndexes(pageSize)) },
            save    = { repoLocal.saveGlobalMarketIndexes(it.results) }
        )
    }

    /**
     * vendorCode is the key for both the saved details and the local read, so each index keeps its
     * own cached entry.
     */
    fun getGlobalIndexDetails(vendorCode: String)
            : Single<GlobalIndexDetails> {
        return fallback(
            thenSave(repo.getGlobalIndexDetails(vendorCode)) { repoLocal.saveIndexDetails(vendorCode, it) },
            { repoLocal.getIndexDetails(vendorCode) }
        )
    }

    fun getIndexDetails(vendorCode: String): Single<GlobalIndexDetails> {
        return repo.getIndexDetails(vendorCode)
    }

    /**
     * This is the same call as getGlobalIndexDetails with the vendor code "COMPOSITE", so it
     * shares that cache entry.
     */
    fun getIHSGDetails(): Single<GlobalIndexDetails> {
        return getGlobalIndexDetails("COMPOSITE")
    }

    /**
     * The cache key is the vendor code plus range. Each range of one index, for example two
     * different range strings for "COMPOSITE", is stored and read separately.
     */
    fun getGlobalMarketGraph(vendorCode: String, range: String): Single<GlobalIndexGraph> {
        return fallback(
            thenSave(repo.getMarketGraph(vendorCode, range)) { repoLocal.saveIndexGraph(vendorCode, range, it) },
            { repoLocal.getIndexGraph(vendorCode, range) }
        )
    }

    fun getIHSGGraph(range: String): Single<GlobalIndexGraph> {
        return getGlobalMarketGraph("COMPOSITE", range)
    }

    /**
     * Only type keys the local cache. collectGraph, page and pageSize change the remote request
     * but not which cached group list is read or overwritten.
     */
    fun getDiscoveryGroup(type: String, collectGraph: Boolean? = null, page: Int? = null, pageSize: Int? = null)
            : LiveData<Resource<BaseResponsePaginate<StockGroup>>> {
        return Fetcher.fetch(
            remote  = { repo.getDiscoveryGroup(type, collectGraph, page, pageSize) },
            local   = { BaseResponsePaginate.create(repoLocal.getStockGroup(type)) },
            save    = { repoLocal.saveStockGroup(type, it.results) }
        )
    }

    /**
     * This calls the remote repository alone, with no local cache and no save.
     */
    fun getDiscoveryGroupRX(type: String, collectGraph: Boolean? = null, page: Int? = null, pageSize: Int? = null)
            : Single<BaseResponsePaginate<StockGroup>> {
        return repo.getDiscoveryGroupRX(type, collectGraph, page, pageSize)
    }

    fun getDiscoveryMultipleIndexMember(indexes: List<String>)
            : Single<StockGroupIndexMember> {
        return repo.getDiscoveryMultipleIndexMember(indexes)
    }

    /**
     * The group type is fixed to "SECTOR", so callers choose only the paging.
     */
    fun getDiscoveryStockSectorList(page: Int? = null, pageSize: Int? = null): Single<BaseResponsePaginate<StockGroup>> {
        return repo.getDiscoveryStockSectorList("SECTOR", page, pageSize)
    }

    fun getStockRecommendation(page: Int?, pageSize: Int?): Single<BaseResponsePaginate<StockRecommendation>> {
        return repo.getStockRecommendation(page, pageSize)
    }

    /**
     * await suspends until the remote Single emits, so this remote lambda runs inside a coroutine.
     * keyword and sort narrow the remote result but not the cache key. A filtered result is saved
     * under code and can later be read back as the unfiltered list.
     */
    fun getDiscoveryGroupMember(code: String, page: Int? = null, pageSize: Int? = null, keyword: String? = null, sort: String? = null)
            : LiveData<Resource<BaseResponsePaginate<StockGroupMember>>> {
        return Fetcher.fetch(
            remote  = { repo.getDiscoveryGroupMember(code, page, pageSize, keyword, sort).await() },
            local   = { BaseResponsePaginate.create(repoLocal.getGroupMember(code, pageSize)) },
            save    = { repoLocal.saveGroupMember(code, it.results) }
        )
    }

    /**
     * The request always asks for page 1 with no keyword or sort, and only the results list is
     * kept. The cache is shared with getDiscoveryGroupMember under the same code.
     */
    fun getTrendingGroupMember(code: String = "TRENDING", pageSize: Int = 5)
            : LiveData<Resource<List<StockGroupMember>>> {
        return Fetcher.fetch(
            remote  = { repo.getDiscoveryGroupMember(code, 1, pageSize, null, null).await().results },
            local   = { repoLocal.getGroupMember(code, pageSize) },
            save    = { repoLocal.saveGroupMember(code, it) }
        )
    }

    /**
     * The remote repository gets the raw string value of type, or null when type is null, while
     * the local read gets the CalType itself.
     */
    fun getDiscoveryCalendar(startDate: String, endDate: String, type: CalType? = null)
            : LiveData<Resource<List<StockCalendar>>> {
        return Fetcher.fetch(
            remote  = { repo.getDiscoveryCalendar(startDate, endDate, type?.value) },
            local   = { repoLocal.getDiscoveryCalendar(startDate, endDate, type) },
            save    = { repoLocal.saveStockCalendar(it) }
        )
    }

    /**
     * This passes date as both start and end, so it asks for a single day.
     */
    fun getDiscoveryCalendar(date: String, type: CalType? = null): LiveData<Resource<List<StockCalendar>>> {
        return getDiscoveryCalendar(date, date, type)
    }

    /**
     * The save lambda sets date on the response before storing it. The local read then looks it up
     * by the same date string the caller asked for.
     */
    fun getCalendarEvent(date: String): LiveData<Resource<CalendarEvent>> {
        return Fetcher.fetch(
            remote  = { repo.getCalendarEvent(date) },
            local   = { repoLocal.getCalendarEvent(date) },
            save    = { it.date = date; repoLocal.saveCalendarEvent(it) }
        )
    }

    /**
     * The local read is keyed by pageSize only, as with global indexes.
     */
    fun getStockETF(page: Int?, pageSize: Int?): LiveData<Resource<BaseResponsePaginate<StockETF>>> {
        return Fetcher.fetch(
            remote  = { repo.getStockETF(page, pageSize) },
            local   = { BaseResponsePaginate.create(repoLocal.getStockETF(pageSize)) },
            save    = { repoLocal.saveStockETF(it.results) }
        )
    }

    /**
     * Currency methods forward to the remote repository and never read or write the local cache.
     */
    fun getCurrencyRates(): Single<ResponseCurrency> {
        return repo.getCurrencyRates()
    }

    fun getCurrencyRateAll(): Single<List<CurrencyRate>> {
        return repo.getCurrencyRateAll()
    }

    fun getCurrencyRateIDR(): Single<List<CurrencyRate>> {
        return repo.getCurrencyRateIDR()
    }

    fun getCurrencyRateUSD(): Single<List<CurrencyRate>> {
        return repo.getCurrencyRateUSD()
    }

    fun getCurrencyRateOther(): Single<List<CurrencyRate>> {
        return repo.getCurrencyRateOther()
    }

    /**
     * Commodity results are saved, and when fallback uses the local source the list read back is
     * limited by pageSize.
     */
    fun getCommodities(page: Int, pageSize: Int): Single<BaseResponsePaginate<Commodity>> {
        return fallback(
            thenSave(repo.getCommodities(page, pageSize)) { repoLocal.saveCommodities(it.results) },
            { repoLocal.getCommodities(pageSize) }
        )
    }

    /**
     * code is not sent to the remote request. It only picks the local group-member cache entry
     * that is read and overwritten, shared with the other group-member methods.
     */
    fun getODTStockTradeable(code: String, page: Int? = null, pageSize: Int? = null)
            : LiveData<Resource<BasePagingResponse<StockGroupMember>>> {
        return Fetcher.fetch(
            remote  = { repo.getODTStockTradeable(page, pageSize).await() },
            local   = { BasePagingResponse.create(repoLocal.getGroupMember(code, pageSize)) },
            save    = { repoLocal.saveGroupMember(code, it.results) }
        )
    }

    /**
     * The running-trade filter lives only in the local repository, and these two methods forward
     * to it.
     */
    fun getRunningTradeFilterCache(): Single<RunningTradeFilterCacheModel> {
        return repoLocal.getRunningTradeFilterCache()
    }

    fun saveRunningTradeFilterCache(data: RunningTradeFilterCacheModel): Completable {
        return repoLocal.saveRunningTradeFilterCache(data)
    }

    /**
     * A blank name returns an empty list without reading config. Otherwise the empty list is
     * passed as the default value.
     */
    fun getQuickActionConfig(configName: String): List<QuickActionConfig> {
        var config: List<QuickActionConfig> = emptyList()
        if (configName.isNotBlank()) {
            // An anonymous TypeToken keeps the List element type that erasure would lose, so Gson
            // can build QuickActionConfig objects.
            val typeOfT = object : TypeToken<List<QuickActionConfig>>() {}.type
            config = ConfigFacade.configWrapper.getConfig(configName, typeOfT, config)
        }
        return config
    }

    // Tabs come from remote config (all tabs by default); unknown names are skipped
    fun getMarketTabList(): Single<List<MarketTab>?>{
        // The default is the names of every MarketTab constant in declaration order, so with no
        // config every tab is shown.
        val defaultList = MarketTab.values().map { it.toString() }

        // fromCallable defers the config read until subscription, and each subscriber triggers a
        // fresh read.
        return Single.fromCallable {
            var config = BaseResponseExperiment.default(data = defaultList)
            if (MARKET_TAB_CONFIG.isNotBlank()) {
                val typeOfT = object : TypeToken<BaseResponseExperiment<List<String>>>() {}.type
                config = ConfigFacade.configWrapper.getConfig(MARKET_TAB_CONFIG, typeOfT, config)
            }
            // Null data yields an empty list; order and duplicates follow the config.
            config.data.orEmpty()
                .mapNotNull {
                    // Blank or null names are dropped before valueOf, which is case-sensitive and
                    // throws IllegalArgumentException for any name without an exact constant. For
                    // example, a config list of three strings where one is empty and one matches
                    // no constant yields a single tab. The result is never null, even though the
                    // return type allows it.
                    when (!it.isNullOrEmpty()){
                        true ->
                            try {
                                MarketTab.valueOf(it)
                            } catch (e: IllegalArgumentException){
                                null
                            }
                        else -> null
                    }
                }
        }
    }
}
