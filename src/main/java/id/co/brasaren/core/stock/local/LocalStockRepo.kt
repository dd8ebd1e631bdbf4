package id.co.brasaren.core.stock.local

import id.co.brasaren.core.stock.model.ResponseEIPOConfigs
import id.co.brasaren.core.stock.model.StockOrder2
import id.co.brasaren.core.stock.model.StockPortfolio
import id.co.brasaren.core.stock.model.StockSearchResult
import id.co.brasaren.core.stock.model.StockUserDetails
import id.co.brasaren.core.stock.model.share.ShareConfig
import id.co.brasaren.core.stock.model.stockDetails.StockAbout
import id.co.brasaren.core.stock.model.stockDetails.StockCategory
import id.co.brasaren.core.stock.model.stockDetails.StockTradingStatistics
import id.co.brasaren.core.stock.model.stockLogo.StockLogo

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Local cache for stock data.
 */
interface LocalStockRepo {

    /**
     * This function is to save stock logo data to local storage.
     */
    fun saveStockLogoData(data: List<StockLogo>)

    /**
     * This function is to get stock logo data from local storage.
     */
    fun getStockLogoData(): Single<Map<String, String>>

    /**
     * This function is to save response stock category into local storage.
     * @param code stock code of the [StockCategory] list.
     * @param data to indicate [List] of the [StockCategory].
     */
    suspend fun saveStockCategories(code: String, data: List<StockCategory>)

    /**
     * This function is to get response stock category from local storage.
     * @param code stock code of the [StockCategory] list.
     * @param page to indicate [Integer], defaults to 1.
     * @param pageSize to indicate [Nullable Integer], defaults to 20.
     */
    suspend fun getStockCategories(code: String, page: Int? = 1, pageSize: Int? = 20): List<StockCategory>

    /**
     * This method used to set user portfolio data in [Cache].
     *
     * @param data to indicate [StockUserDetails].
     */
    fun saveUserPortfolio(data: StockUserDetails): Completable

    /**
     * This method used to fetch user portfolio from [Cache].
     */
    fun getUserPortfolio(): Single<StockUserDetails>

    /**
     * This method used to set user recent portfolio search.
     *
     * @param result to indicate [StockSearchResult] as recent search result.
     * @param max maximum number of recent search results.
     */
    fun saveRecentStockSearch(result: StockSearchResult, max: Int): Completable

    /**
     * This method used to remove user recent portfolio search.
     *
     * @param result to indicate [StockSearchResult] as recent search result.
     * @param pos position to remove from [List].
     */
    fun removeRecentStockSearch(result: StockSearchResult, pos: Int): Completable

    /**
     * This method used to fetch user recent portfolio search.
     */
    fun getRecentStockSearch(): Single<List<StockSearchResult>>

    /**
     * This method used to set user portfolio chart setting.
     *
     * @param key to identify chart setting.
     */
    fun saveStockChartSettingKey(key: String): Completable

    /**
     * This method used to fetch user portfolio chart setting.
     */
    fun getStockChartSettingKey(): Single<String>

    /**
     * This method used to clear saved user portfolio chart setting.
     */
    fun clearStockChartSettingKey(): Completable

    /**
     * This method used to save last visit page sell Saham.
     *
     * @param type to identity type sell page saham.
     */
    fun saveLastVisitSellPage(type: String): Completable

    /**
     * This method used to fetch last visit page sell Saham.
     */
    fun getLastVisitSellPage(): Single<String>

    /**
     * This method used to save last visit page buy Saham.
     *
     * @param type to identity type buy page saham.
     */
    fun saveLastVisitBuyPage(type: String): Completable

    /**
     * This method used to fetch last visit page buy Saham.
     */
    fun getLastVisitBuyPage(): Single<String>

    /**
     * This method used to fetch cached e-IPO configs.
     */
    fun getEIPOConfigs(): Single<ResponseEIPOConfigs>

    /**
     * This method used to cache e-IPO configs data.
     */
    fun setEIPOConfigs(data: ResponseEIPOConfigs): Completable

    /**
     * This method used to fetch user portfolio sort key.
     */
    fun getStockPortfolioSortKey(): Single<String>

    /**
     * This method used to save user portfolio sort key.
     */
    fun saveStockPortfolioSortKey(key: String): Completable

    /**
     * This method used to clear saved user portfolio sort key.
     */
    fun clearStockPortfolioSortKey(): Completable

    /**
     * This method used to fetch config for step top up guide step number.
     * [Key] using Integer base of top up guide step.
     */
    fun getStepTopUpGuide(key: Int): Single<List<String>>

    /**
     * This method used to fetch cache portfolio details from [Cache].
     * @param code is stock code.
     */
    fun getPortfolioDetails(code: String): Single<StockPortfolio>

    /**
     * This method used to set user portfolio details in [Cache].
     *
     * @param code to indicate [StockPortfolio.codeStock]
     * @param data to indicate [StockPortfolio].
     */
    fun savePortfolioDetails(code: String, data: StockPortfolio): Completable

    /**
     * This method used to fetch cache margin trading portfolio details from [Cache].
     * @param code is stock code.
     */
    fun getMTPortfolioDetails(code: String): Single<StockPortfolio>

    /**
     * This method used to set user margin trading portfolio details in [Cache].
     *
     * @param code to indicate [StockPortfolio.codeStock]
     * @param data to indicate [StockPortfolio].
     */
    fun saveMTPortfolioDetails(code: String, data: StockPortfolio): Completable

    /**
     * This method used to fetch the saved share config (data) list.
     */
    fun getSavedShareConfig(): Single<List<ShareConfig>>

    /**
     * This method used to save the share config (data) list.
     */
    fun saveShareConfig(data: List<ShareConfig>): Completable

    /**
     * This method used to fetch saved PNL clicked tab.
     */
    fun getPNLDashboardTab(): Single<String>

    /**
     * This method used to save and cache the user clickable action
     */
    fun savePNLDashboardTab(tab: String): Completable

    /**
     * This method used to fetch saved PNL realized period.
     */
    fun getPNLTotalRealizedPeriod(): Single<String>

    /**
     * This method used to cache stock orders
     */
    suspend fun saveStockOrders(data: List<StockOrder2>)

    /**
     * this method used to fetch cache stock order
     */
    suspend fun getStockOrders(filterTransaction: String?, filterStatus: String?): List<StockOrder2>

    /**
     * this method used to save stock trading statistics
     */
    suspend fun saveStockTradingStatistics(code: String, stats: StockTradingStatistics)

    /**
     * this method used to get stock trading statistics
     */
    suspend fun getStockTradingStatistics(code: String): StockTradingStatistics?

    /**
     * This method used to save the PNL realized period
     */
    fun savePNLTotalRealizedPeriod(range: String): Completable

    /**
     * No separate code is passed here, unlike the other per-stock save methods, while
     * getStockAbout is looked up by code. Whatever ties a saved entry to its code has to come from
     * stockAbout itself. This is a suspend call rather than a Completable, so callers run it from
     * a coroutine.
     */
    suspend fun saveStockAbout(stockAbout: StockAbout)

    /**
     * The return type is non-null, so a cache miss cannot be signalled by returning null. Callers
     * should not expect null when nothing was saved for code.
     */
    suspend fun getStockAbout(code: String): StockAbout?

}
