/*
 * Keeps stock-feature state on the device. Small settings and JSON-serialised models go to
 * BrasarenPreference under fixed keys, stock logos go to UtilsPreference, and stock details and
 * orders go through the DAOs taken from StockDB. Instances come from getInstance, which fills the
 * lateinit fields that every other method reads. Most preference reads and writes are wrapped in
 * RxJava Single or Completable so the work runs at subscription, while DAO access uses suspend
 * functions. Single-model reads signal an error when nothing parses, whereas list and map reads
 * fall back to empty.
 */
package id.co.brasaren.core.stock.local

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.Log
import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.network.errors.NotFoundException
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.base.storage.models.UtilsPreference
import id.co.brasaren.core.stock.data.DAOStockDetails
import id.co.brasaren.core.stock.data.DAOStockOrder
import id.co.brasaren.core.stock.data.StockDB
import id.co.brasaren.core.stock.model.ResponseEIPOConfigs
import id.co.brasaren.core.stock.model.StockOrder2
import id.co.brasaren.core.stock.model.StockPortfolio
import id.co.brasaren.core.stock.model.StockSearchResult
import id.co.brasaren.core.stock.model.StockUserDetails
import id.co.brasaren.core.stock.model.deposito.TopUpGuide
import id.co.brasaren.core.stock.model.share.ShareConfig
import id.co.brasaren.core.stock.model.stockDetails.StockAbout
import id.co.brasaren.core.stock.model.stockDetails.StockCategory
import id.co.brasaren.core.stock.model.stockDetails.StockTradingStatistics
import id.co.brasaren.core.stock.model.stockLogo.StockLogo
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.io.IOException
import java.lang.ref.WeakReference

class LocalStockRepoImpl : LocalStockRepo {

    companion object {
        private const val TAG = "LocalStockRepoImpl"
        /**
         * Holds the whole StockUserDetails JSON in one entry, unlike KEY_PORTFOLIO_DETAILS, which
         * is only a prefix for per-code entries.
         */
        private const val KEY_PORTFOLIO_LIST = "KEY_PORTFOLIO_LIST"
        private const val KEY_PORTFOLIO_DETAILS = "KEY_PORTFOLIO"

        private const val KEY_STOCK_SELL_LAST_VISIT = "KEY_STOCK_SELL_LAST_VISIT"
        private const val KEY_STOCK_BUY_LAST_VISIT = "KEY_STOCK_BUY_LAST_VISIT"

        private const val KEY_STOCK_LOGO_DATA = "KEY_STOCK_LOGO_DATA"

        private const val KEY_STOCK_PNL_TOTAL_REALIZED_PERIOD = "KEY_STOCK_PNL_TOTAL_REALIZED_PERIOD"
        private const val KEY_STOCK_PNL_DASHBOARD_TAB = "KEY_STOCK_PNL_DASHBOARD_TAB"

        private const val KEY_STOCK_EIPO_STAMP_DETAILS = "KEY_STOCK_EIPO_STAMP_DETAIL"

        /**
         * Each call builds a new instance rather than returning a shared one, so two callers get
         * separate objects over the same preferences and database.
         */
        fun getInstance(
            context: Context, preference: BrasarenPreference,
            db: StockDB, utilsPreference: UtilsPreference
        ): LocalStockRepoImpl {
            val repoImpl = LocalStockRepoImpl()
            // The context is held weakly so this object does not keep it alive; once it is
            // collected, resource lookups yield empty results instead of failing.
            repoImpl.context = WeakReference(context)
            repoImpl.preference = preference
            repoImpl.stockDetailsDAO = db.stockDetailsDAO()
            repoImpl.stockOrderDAO = db.stockOrderDAO()
            repoImpl.utilsPreference = utilsPreference
            return repoImpl
        }
    }

    /**
     * All lateinit fields are set only by getInstance; an instance made with the bare constructor
     * throws UninitializedPropertyAccessException on first use.
     */
    private lateinit var context: WeakReference<Context>

    private lateinit var preference: BrasarenPreference
    private lateinit var stockDetailsDAO: DAOStockDetails
    private lateinit var stockOrderDAO: DAOStockOrder
    private lateinit var utilsPreference: UtilsPreference


    override fun getStepTopUpGuide(key: Int): Single<List<String>> {
        // Single.just reads the resource when this method is called, not when it is subscribed; a
        // collected context or a missing array gives an empty list.
        return Single.just(context.get()?.resources?.getStringArray(key)?.asList() ?: emptyList())
    }

    // Each title is paired with the string-array resource named by the key at the same index
    @SuppressLint("DiscouragedApi")
    private fun extractGuides(
        keys: Array<String>?,
        titles: Array<String>?,
        res: Resources?
    ): ArrayList<TopUpGuide> {
        // Returns an empty list when no Resources are available. A null titles array also gives an
        // empty list, and keys beyond the last title are ignored.
        val guides = arrayListOf<TopUpGuide>()
        if (res == null) {
            return guides
        }
        titles?.forEachIndexed { index, title ->
            try {
                val value = TopUpGuide(title)
                // A title with no key at its index gets a null name, so the lookup below fails and
                // that title is skipped.
                val steps = keys?.getOrNull(index)
                value.steps = (
                    ArrayList(
                        res.getStringArray(
                            res.getIdentifier(
                                steps,
                                "array",
                                context.get()?.packageName
                            )
                        ).asList()
                    )
                )
                // A guide is added only after its steps resolve, so any failure in the lookup
                // leaves it out rather than adding it with no steps.
                guides.add(value)
            } catch (e: Exception) {
                // Failures are logged under the guide's title and the loop goes on with the next
                // title.
                Log.e("extractGuides", title, e)
            }
        }
        return guides
    }

    override fun getRecentStockSearch(): Single<List<StockSearchResult>> {
        return Single.create { e: SingleEmitter<List<StockSearchResult>> ->
            val data = preference.getString("RECENT_STOCK_SEARCH")
            val result: List<StockSearchResult>? = try {
                val gson = GsonUtils.gson
                // The anonymous TypeToken keeps the generic element type, which erasure would
                // otherwise lose, so Gson builds StockSearchResult objects and not maps.
                val type = object : TypeToken<List<StockSearchResult>>() {}.type
                gson.fromJson(data, type)
            } catch (ignored: Exception) {
                null
            }
            // This read never errors: missing or unparseable data gives an empty list, so the save
            // and remove paths below always have a list to start from.
            e.onSuccess(result ?: emptyList())
        }
    }

    override fun saveRecentStockSearch(
        result: StockSearchResult,
        max: Int
    ): Completable {
        // Read-modify-write over the whole stored list; the list is kept newest first.
        return getRecentStockSearch().flatMapCompletable {
            val recent = it.toMutableList()

            // Matching uses StockSearchResult equality, whereas removeRecentStockSearch matches
            // only on code.
            val pos = recent.indexOf(result)
            if (pos >= 0) {
                recent.removeAt(pos)
            }
            // Keep room for the new entry within the limit
            if (recent.size >= max) {
                recent.subList(max - 1, recent.size).clear()
            }

            recent.add(0, result)
            // The whole list is rewritten as JSON on every save.
            preference.putData("RECENT_STOCK_SEARCH", GsonUtils.toJson(recent.toList()))
            Completable.complete()
        }

    }

    override fun removeRecentStockSearch(
        result: StockSearchResult,
        pos: Int
    ): Completable {
        return getRecentStockSearch().flatMapCompletable {
            val recent = it.toMutableList()
            val newList =
                recent.filterNot { old -> result.code == old.code }
            preference.putData("RECENT_STOCK_SEARCH", GsonUtils.toJson(newList))
            Completable.complete()
        }
    }

    override fun saveUserPortfolio(data: StockUserDetails): Completable {
        return Completable.create {
            preference.putData(KEY_PORTFOLIO_LIST, GsonUtils.toJson(data))
            it.onComplete()
        }
    }

    override fun getUserPortfolio(): Single<StockUserDetails> {
        return Single.create {
            val rawString = preference.getString(KEY_PORTFOLIO_LIST)
            // Parse failures are caught and turned into null, so bad stored JSON is reported below
            // the same way as no data.
            val data = try {
                GsonUtils.gson.fromJson<StockUserDetails>(
                    rawString, object : TypeToken<StockUserDetails>() {}.type
                )
            } catch (e: Exception) {
                null
            }
            // A missing portfolio is signalled as an IOException error rather than an empty
            // object, so subscribers must handle onError.
            if (data == null) {
                it.onError(IOException("Empty"))
            } else {
                it.onSuccess(data)
            }
        }
    }

    override fun savePortfolioDetails(code: String, data: StockPortfolio): Completable {
        return Completable.create {
            // Each stock code gets its own entry, e.g. code ABC is stored under
            // "KEY_PORTFOLIO-ABC".
            preference.putData("${KEY_PORTFOLIO_DETAILS}-$code", GsonUtils.toJson(data))
            it.onComplete()
        }
    }

    override fun getPortfolioDetails(code: String): Single<StockPortfolio> {
        return Single.create {
            val rawString = preference.getString("${KEY_PORTFOLIO_DETAILS}-$code")
            val data = try {
                GsonUtils.gson.fromJson<StockPortfolio>(
                    rawString,
                    object : TypeToken<StockPortfolio>() {}.type
                )
            } catch (e: Exception) {
                null
            }
            if (data == null) {
                it.onError(IOException("Empty"))
            } else {
                it.onSuccess(data)
            }
        }
    }

    override fun saveMTPortfolioDetails(code: String, data: StockPortfolio): Completable {
        return Completable.create {
            // The MT variant puts "MT-" before the code, e.g. "KEY_PORTFOLIO-MT-ABC", so it never
            // overwrites the regular entry for the same code.
            preference.putData("${KEY_PORTFOLIO_DETAILS}-MT-$code", GsonUtils.toJson(data))
            it.onComplete()
        }
    }

    override fun getMTPortfolioDetails(code: String): Single<StockPortfolio> {
        return Single.create {
            val rawString = preference.getString("${KEY_PORTFOLIO_DETAILS}-MT-$code")
            val data = try {
                GsonUtils.gson.fromJson<StockPortfolio>(
                    rawString,
                    object : TypeToken<StockPortfolio>() {}.type
                )
            } catch (e: Exception) {
                null
            }
            if (data == null) {
                it.onError(IOException("Empty"))
            } else {
                it.onSuccess(data)
            }
        }
    }

    override fun getSavedShareConfig(): Single<List<ShareConfig>> {
        return Single.create { e: SingleEmitter<List<ShareConfig>> ->
            val data = preference.getString("SHARE_CONFIG")
            val result: List<ShareConfig>? = try {
                val gson = GsonUtils.gson
                val type = object : TypeToken<List<ShareConfig>>() {}.type
                gson.fromJson(data, type)
            } catch (ignored: Exception) {
                null
            }
            // Like the recent-search read, this falls back to an empty list instead of an error.
            e.onSuccess(result ?: emptyList())
        }
    }

    override fun saveShareConfig(data: List<ShareConfig>): Completable {
        return Completable.create {
            preference.putData("SHARE_CONFIG", GsonUtils.toJson(data))
            it.onComplete()
        }
    }

    override fun getStockPortfolioSortKey(): Single<String> {
        return Single.create { e ->
            e.onSuccess(preference.getString("STOCK_PORTFOLIO_SORT_KEYS"))
        }
    }

    override fun saveStockPortfolioSortKey(key: String): Completable {
        return Completable.create {
            preference.putData("STOCK_PORTFOLIO_SORT_KEYS", key)
            it.onComplete()
        }
    }

    override fun clearStockPortfolioSortKey(): Completable {
        return Completable.create {
            preference.deleteData("STOCK_PORTFOLIO_SORT_KEYS")
            it.onComplete()
        }
    }

    override fun getStockChartSettingKey(): Single<String> {
        return Single.create { e ->
            e.onSuccess(preference.getString("STOCK_CHART_SETTING_KEYS"))
        }
    }

    override fun saveStockChartSettingKey(key: String): Completable {
        return Completable.create {
            preference.putData("STOCK_CHART_SETTING_KEYS", key)
            it.onComplete()
        }
    }

    override fun clearStockChartSettingKey(): Completable {
        return Completable.create {
            preference.deleteData("STOCK_CHART_SETTING_KEYS")
            it.onComplete()
        }
    }

    override suspend fun getStockAbout(code: String): StockAbout? {
        return stockDetailsDAO.getStockAbout(code)
    }

    override suspend fun saveStockAbout(stockAbout: StockAbout) {
        stockAbout?.let { stockDetailsDAO.saveStockAbout(it) }
    }

    override suspend fun getStockTradingStatistics(code: String): StockTradingStatistics? {
        return stockDetailsDAO.getTradingStatistics(code)
    }

    override suspend fun saveStockTradingStatistics(
        code: String,
        stats: StockTradingStatistics,
    ) {
        stats?.let { stockDetailsDAO.saveTradingStatistics(code, it) }
    }

    override suspend fun getStockCategories(
        code: String,
        page: Int?,
        pageSize: Int?
    ): List<StockCategory> {
        // Null paging arguments default to page 1 with 20 items per page.
        return stockDetailsDAO.getStockCategories(code, page ?: 1, pageSize ?: 20)
    }

    override suspend fun saveStockCategories(code: String, data: List<StockCategory>) {
        stockDetailsDAO.saveStockCategory(code, data)
    }

    override suspend fun getStockOrders(
        filterTransaction: String?,
        filterStatus: String?
    ): List<StockOrder2> {
        return stockOrderDAO.getStockOrder(filterTransaction, filterStatus)
    }

    override suspend fun saveStockOrders(data: List<StockOrder2>) {
        stockOrderDAO.saveStockOrders(data)
    }

    override fun getEIPOConfigs(): Single<ResponseEIPOConfigs> {
        return Single.create {
            val rawString = preference.getString(KEY_STOCK_EIPO_STAMP_DETAILS)
            val data = try {
                GsonUtils.gson.fromJson<ResponseEIPOConfigs>(
                    rawString,
                    object : TypeToken<ResponseEIPOConfigs>() {}.type
                )
            } catch (e: Exception) {
                null
            }
            if (data == null) {
                // Unlike the portfolio reads, missing or unparseable EIPO configs are reported as
                // NotFoundException.
                it.onError(NotFoundException())
            } else {
                it.onSuccess(data)
            }
        }
    }

    override fun setEIPOConfigs(data: ResponseEIPOConfigs): Completable {
        return Completable.create {
            preference.putData(KEY_STOCK_EIPO_STAMP_DETAILS, GsonUtils.toJson(data))
            it.onComplete()
        }
    }

    override fun saveLastVisitBuyPage(type: String): Completable {
        return Completable.create {
            preference.putData(KEY_STOCK_BUY_LAST_VISIT, type)
            it.onComplete()
        }
    }

    override fun saveLastVisitSellPage(type: String): Completable {
        return Completable.create {
            preference.putData(KEY_STOCK_SELL_LAST_VISIT, type)
            it.onComplete()
        }
    }

    override fun getLastVisitBuyPage(): Single<String> {
        return Single.create {
            it.onSuccess(preference.getString(KEY_STOCK_BUY_LAST_VISIT))
        }
    }

    override fun getLastVisitSellPage(): Single<String> {
        return Single.create {
            it.onSuccess(preference.getString(KEY_STOCK_SELL_LAST_VISIT))
        }
    }

    // Merges the given logos into the stored code -> icon URL map
    override fun saveStockLogoData(data: List<StockLogo>) {
        // Unlike the other methods, this runs at once on the caller's thread with no Rx wrapper,
        // and it uses utilsPreference, a separate store from preference.
        val rawString = utilsPreference.getData(KEY_STOCK_LOGO_DATA)
        val gson = GsonUtils.gson
        val type = object : TypeToken<Map<String, String>>() {}.type
        // Unreadable stored data is treated as an empty map, so a corrupt entry is replaced on
        // this save.
        val existingMap = try {
            gson.fromJson<Map<String, String>>(rawString, type)
        } catch (e: Exception) {
            null
        }.orEmpty().toMutableMap()

        // New logos overwrite existing ones with the same code, and within the list the last entry
        // for a code wins. Null codes or URLs become empty strings. Example: stored {AAA→u1} and
        // input [AAA→u2, BBB→null] become {AAA→u2, BBB→""}.
        existingMap.putAll(data.associate { it.code.orEmpty() to it.iconUrl.orEmpty() })
        // The merged map is written back whole, so entries not in the input are kept.
        utilsPreference.saveData(KEY_STOCK_LOGO_DATA, GsonUtils.toJson(existingMap))
    }

    override fun getStockLogoData(): Single<Map<String, String>> {
        return Single.create {
            val rawString = utilsPreference.getData(KEY_STOCK_LOGO_DATA)
            val gson = GsonUtils.gson
            val type = object : TypeToken<Map<String, String>>() {}.type
            // The same parse-or-empty rule as the save path, so readers get an empty map and not
            // an error when no logos are stored.
            val existingMap = try {
                gson.fromJson<Map<String, String>>(rawString, type)
            } catch (e: Exception) {
                null
            } ?: emptyMap()

            it.onSuccess(existingMap)
        }
    }

    override fun savePNLTotalRealizedPeriod(range: String): Completable {
        return Completable.create {
            preference.putData(KEY_STOCK_PNL_TOTAL_REALIZED_PERIOD, range)
            it.onComplete()
        }
    }

    override fun getPNLTotalRealizedPeriod(): Single<String> {
        return Single.create {
            it.onSuccess(preference.getString(KEY_STOCK_PNL_TOTAL_REALIZED_PERIOD))
        }
    }

    override fun savePNLDashboardTab(tab: String): Completable {
        return Completable.create {
            preference.putData(KEY_STOCK_PNL_DASHBOARD_TAB, tab)
            it.onComplete()
        }
    }

    override fun getPNLDashboardTab(): Single<String> {
        return Single.create {
            it.onSuccess(preference.getString(KEY_STOCK_PNL_DASHBOARD_TAB))
        }
    }
}
