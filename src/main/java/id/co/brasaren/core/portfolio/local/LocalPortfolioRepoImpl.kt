/*
 * Caches portfolio summaries and per-product sort choices in preference storage and reads an
 * auto-refresh table from an app asset, exposing each operation as an RxJava Completable or Single
 * whose work runs only when subscribed. Every summary type is serialized to JSON with GsonUtils
 * and stored under its own constant key from the companion object. Each getter parses that string
 * back and signals an IOException when nothing usable is stored. So a getter only succeeds after
 * the matching save has run at least once. Sort choices are stored as raw strings under a key
 * chosen by getSortPortfolioKey.
 */
package id.co.brasaren.core.portfolio.local

import android.content.Context
import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.android.utils.getJsonFromAssets
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.core.portfolio.model.AutoRefreshConfig
import id.co.brasaren.core.portfolio.model.PortfolioGeneralSummary
import id.co.brasaren.core.portfolio.model.PortfolioSummary
import id.co.brasaren.core.portfolio.model.SortProduct
import io.reactivex.Completable
import io.reactivex.Single
import java.io.IOException

/**
 * The context is used only to open the auto-refresh asset, and all cached state goes through
 * preference, so this class holds no data of its own between calls.
 */
internal class LocalPortfolioRepoImpl(
    private val context: Context,
    private val preference: BrasarenPreference
) : LocalPortfolioRepo {
    /**
     * The write happens inside Completable.create, so nothing is stored until a subscriber
     * subscribes, and each new subscription stores the data again.
     */
    override fun saveGeneralPortfolioSummary(data: PortfolioGeneralSummary): Completable {
        return Completable.create {
            preference.putData(KEY_GENERAL_PORTFOLIO, GsonUtils.toJson(data))
            it.onComplete()
        }
    }

    override fun getGeneralPortfolioSummary(): Single<PortfolioGeneralSummary> {
        return Single.create {
            // If this key was never saved, the read yields nothing Gson can turn into an object,
            // so data ends up null and the Single errors instead of emitting a default.
            val json = preference.getString(KEY_GENERAL_PORTFOLIO)
            // Unparseable stored data is treated as missing
            val data: PortfolioGeneralSummary? = try {
                // The anonymous TypeToken subclass keeps the target type at runtime so Gson knows
                // which class to build from the JSON.
                GsonUtils.gson.fromJson<PortfolioGeneralSummary>(json, object : TypeToken<PortfolioGeneralSummary>() {}.type)
            } catch (e: Exception) {
                null
            }
            // A missing or corrupt cache reaches subscribers as onError with the "Empty"
            // IOException, so callers must treat that error as a cache miss rather than a failure.
            data?.let { res ->
                it.onSuccess(res)
            } ?: run {
                it.onError(IOException(EMPTY_EXCEPTION))
            }
        }
    }

    /**
     * Stock, bonus stock, mutual fund, margin trading and financial plan summaries all share the
     * PortfolioSummary type, so only their distinct keys keep one from overwriting another.
     */
    override fun saveStockPortfolioSummary(data: PortfolioSummary): Completable {
        return Completable.create {
            preference.putData(KEY_STOCK_PORTFOLIO, GsonUtils.toJson(data))
            it.onComplete()
        }
    }

    override fun getStockPortfolioSummary(): Single<PortfolioSummary> {
        return Single.create {
            val json = preference.getString(KEY_STOCK_PORTFOLIO)
            val data: PortfolioSummary? = try {
                GsonUtils.gson.fromJson<PortfolioSummary>(json, object : TypeToken<PortfolioSummary>() {}.type)
            } catch (e: Exception) {
                null
            }
            data?.let { res ->
                it.onSuccess(res)
            } ?: run {
                it.onError(IOException(EMPTY_EXCEPTION))
            }
        }
    }

    /**
     * The bonus stock summary is kept under its own key, separate from the regular stock summary,
     * even though both have the same shape.
     */
    override fun saveBonusStockPortfolioSummary(data: PortfolioSummary): Completable {
        return Completable.create {
            preference.putData(KEY_BONUS_STOCK_PORTFOLIO, GsonUtils.toJson(data))
            it.onComplete()
        }
    }

    /**
     * This getter fails or succeeds on the same terms as getStockPortfolioSummary, but it reads
     * only the bonus key.
     */
    override fun getBonusStockPortfolioSummary(): Single<PortfolioSummary> {
        return Single.create {
            val json = preference.getString(KEY_BONUS_STOCK_PORTFOLIO)
            val data: PortfolioSummary? = try {
                GsonUtils.gson.fromJson<PortfolioSummary>(json, object : TypeToken<PortfolioSummary>() {}.type)
            } catch (e: Exception) {
                null
            }
            data?.let { res ->
                it.onSuccess(res)
            } ?: run {
                it.onError(IOException(EMPTY_EXCEPTION))
            }
        }
    }

    override fun saveMFPortfolioSummary(data: PortfolioSummary): Completable {
        return Completable.create {
            preference.putData(KEY_MF_PORTFOLIO, GsonUtils.toJson(data))
            it.onComplete()
        }
    }

    /**
     * Mutual fund summary read; it errors until saveMFPortfolioSummary has stored a value that
     * parses.
     */
    override fun getMFPortfolioSummary(): Single<PortfolioSummary> {
        return Single.create {
            val json = preference.getString(KEY_MF_PORTFOLIO)
            val data: PortfolioSummary? = try {
                GsonUtils.gson.fromJson<PortfolioSummary>(json, object : TypeToken<PortfolioSummary>() {}.type)
            } catch (e: Exception) {
                null
            }
            data?.let { res ->
                it.onSuccess(res)
            } ?: run {
                it.onError(IOException(EMPTY_EXCEPTION))
            }
        }
    }

    override fun saveMTPortfolioSummary(data: PortfolioSummary): Completable {
        return Completable.create {
            preference.putData(KEY_MT_PORTFOLIO, GsonUtils.toJson(data))
            it.onComplete()
        }
    }

    /**
     * Margin trading summary read, following the same parse-or-error path as the other getters.
     */
    override fun getMTPortfolioSummary(): Single<PortfolioSummary> {
        return Single.create {
            val json = preference.getString(KEY_MT_PORTFOLIO)
            val data: PortfolioSummary? = try {
                GsonUtils.gson.fromJson<PortfolioSummary>(json, object : TypeToken<PortfolioSummary>() {}.type)
            } catch (e: Exception) {
                null
            }
            data?.let { res ->
                it.onSuccess(res)
            } ?: run {
                it.onError(IOException(EMPTY_EXCEPTION))
            }
        }
    }

    override fun saveFinancialPlanPortfolioSummary(data: PortfolioSummary): Completable {
        return Completable.create {
            preference.putData(KEY_FINANCIAL_PLAN_PORTFOLIO, GsonUtils.toJson(data))
            it.onComplete()
        }
    }

    /**
     * Financial plan summary read; a stored value that no longer matches PortfolioSummary is
     * caught and reported as the same empty error.
     */
    override fun getFinancialPlanPortfolioSummary(): Single<PortfolioSummary> {
        return Single.create {
            val json = preference.getString(KEY_FINANCIAL_PLAN_PORTFOLIO)
            val data: PortfolioSummary? = try {
                GsonUtils.gson.fromJson<PortfolioSummary>(json, object : TypeToken<PortfolioSummary>() {}.type)
            } catch (e: Exception) {
                null
            }
            data?.let { res ->
                it.onSuccess(res)
            } ?: run {
                it.onError(IOException(EMPTY_EXCEPTION))
            }
        }
    }

    /**
     * The stored string is emitted as is, with no parsing, so its meaning is left to the caller
     * that saved it.
     */
    override fun getPortfolioSortKey(product: SortProduct): Single<String> {
        return Single.create {
            it.onSuccess(
                preference.getString(getSortPortfolioKey(product))
            )
        }
    }

    /**
     * Despite the Stock in its name, this accepts any SortProduct and writes to whichever key that
     * product maps to.
     */
    override fun saveStockPortfolioSortKey(product: SortProduct, key: String): Completable {
        return Completable.create {
            preference.putData(getSortPortfolioKey(product), key)
            it.onComplete()
        }
    }

    /**
     * Deleting the entry means the next getPortfolioSortKey for this product returns whatever
     * preference gives for an absent key.
     */
    override fun clearStockPortfolioSortKey(product: SortProduct): Completable {
        return Completable.create {
            preference.deleteData(getSortPortfolioKey(product))
            it.onComplete()
        }
    }

    /**
     * The when expression covers every SortProduct constant with no else branch, so adding a new
     * constant will not compile until it is mapped to a key here. Each product maps to a different
     * key, so their sort choices never collide.
     */
    private fun getSortPortfolioKey(product: SortProduct): String {
        return when (product) {
            SortProduct.STOCK_REGULAR -> KEY_SORT_STOCK_GENERAL_PORTFOLIO
            SortProduct.STOCK_DAY_TRADING -> KEY_SORT_STOCK_ODT_PORTFOLIO
            SortProduct.STOCK_MARGIN_TRADING -> KEY_SORT_STOCK_MT_PORTFOLIO
            SortProduct.MUTUAL_FUND -> KEY_SORT_MUTUAL_FUND_PORTFOLIO
            SortProduct.BONDS -> KEY_SORT_BOND_PORTFOLIO
        }
    }

    override fun getAutoRefreshConfig(): Single<List<AutoRefreshConfig>> {
        return Single.create {
            try {
                // A failure while reading the asset skips the defaults and goes to the outer
                // catch, so a missing file surfaces as an error.
                val json = context.getJsonFromAssets("auto_refresh_config.json")
                // Only a parse failure yields null here, and that null selects the default tiers
                // below.
                val config: List<AutoRefreshConfig>? = try {
                    GsonUtils.gson.fromJson<List<AutoRefreshConfig>>(json, object : TypeToken<List<AutoRefreshConfig>>() {}.type)
                } catch (e: Exception) {
                    null
                }
                // Built-in defaults when the asset cannot be parsed
                it.onSuccess(config ?: listOf(
                    AutoRefreshConfig(minWalletAmt = 1, maxWalletAmt = 30, numberOfMinuteRefresh = 1, millisecond = 60000),
                    AutoRefreshConfig(minWalletAmt = 31, maxWalletAmt = 60, numberOfMinuteRefresh = 2, millisecond = 60000),
                    AutoRefreshConfig(minWalletAmt = 61, maxWalletAmt = 120, numberOfMinuteRefresh = 3, millisecond = 60000),
                    AutoRefreshConfig(minWalletAmt = 121, maxWalletAmt = 999, numberOfMinuteRefresh = 0, millisecond = 0),
                ))
            } catch (e: Exception) {
                // Errors from opening or reading the asset end up here. JSON that cannot be parsed
                // never does, because the inner catch already returned the fallback list.
                it.onError(e)
            }
        }
    }

    /**
     * These strings are the actual storage keys, so changing one leaves any data saved under the
     * old name unreadable by this class.
     */
    companion object {
        private const val KEY_GENERAL_PORTFOLIO = "KEY_GENERAL_PORTFOLIO_SUMMARY"
        private const val KEY_STOCK_PORTFOLIO = "KEY_STOCK_PORTFOLIO_SUMMARY"
        private const val KEY_BONUS_STOCK_PORTFOLIO = "KEY_BONUS_STOCK_PORTFOLIO_SUMMARY"
        private const val KEY_MF_PORTFOLIO = "KEY_MF_PORTFOLIO_SUMMARY"
        private const val KEY_MT_PORTFOLIO = "KEY_MT_PORTFOLIO_SUMMARY"
        private const val KEY_FINANCIAL_PLAN_PORTFOLIO = "KEY_FINANCIAL_PLAN_PORTFOLIO_SUMMARY"
        /**
         * Message shared by every summary getter's IOException, which makes a missing cache the
         * same error for all summary types.
         */
        private const val EMPTY_EXCEPTION = "Empty"

        /**
         * Sort keys are separate from the summary keys, so clearing a sort choice never touches a
         * cached summary.
         */
        private const val KEY_SORT_STOCK_GENERAL_PORTFOLIO = "KEY_SORT_STOCK_GENERAL_PORTFOLIO"
        private const val KEY_SORT_STOCK_MT_PORTFOLIO = "KEY_SORT_STOCK_MT_PORTFOLIO"
        private const val KEY_SORT_STOCK_ODT_PORTFOLIO = "KEY_SORT_STOCK_ODT_PORTFOLIO"
        private const val KEY_SORT_MUTUAL_FUND_PORTFOLIO = "KEY_SORT_MUTUAL_FUND_PORTFOLIO"
        private const val KEY_SORT_BOND_PORTFOLIO = "KEY_SORT_BOND_PORTFOLIO"
    }
}
