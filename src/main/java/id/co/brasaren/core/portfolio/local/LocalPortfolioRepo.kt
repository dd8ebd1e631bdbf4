/*
 * Declares the local store for portfolio data as an Rx contract: reads return a Single and writes
 * return a Completable, so callers chain them into streams. Summaries are kept per product line,
 * and each has a matching get and save pair. Sort keys are kept per SortProduct.
 */
package id.co.brasaren.core.portfolio.local

import id.co.brasaren.core.portfolio.model.AutoRefreshConfig
import id.co.brasaren.core.portfolio.model.PortfolioGeneralSummary
import id.co.brasaren.core.portfolio.model.PortfolioSummary
import id.co.brasaren.core.portfolio.model.SortProduct

import io.reactivex.Completable
import io.reactivex.Single

interface LocalPortfolioRepo {
    fun getPortfolioSortKey(product: SortProduct): Single<String>

    fun getGeneralPortfolioSummary(): Single<PortfolioGeneralSummary>

    fun getMTPortfolioSummary(): Single<PortfolioSummary>

    fun getStockPortfolioSummary(): Single<PortfolioSummary>

    fun getMFPortfolioSummary(): Single<PortfolioSummary>

    fun getBonusStockPortfolioSummary(): Single<PortfolioSummary>

    /**
     * Writes the key that getPortfolioSortKey reads back for the same product, and
     * clearStockPortfolioSortKey removes it.
     */
    fun saveStockPortfolioSortKey(product: SortProduct, key: String): Completable

    fun saveGeneralPortfolioSummary(data: PortfolioGeneralSummary): Completable

    fun saveMTPortfolioSummary(data: PortfolioSummary): Completable

    fun saveStockPortfolioSummary(data: PortfolioSummary): Completable

    fun saveMFPortfolioSummary(data: PortfolioSummary): Completable

    fun saveBonusStockPortfolioSummary(data: PortfolioSummary): Completable

    fun clearStockPortfolioSortKey(product: SortProduct) : Completable

    /**
     * Read-only in this contract, since the interface has no matching save for this list.
     */
    fun getAutoRefreshConfig() : Single<List<AutoRefreshConfig>>

    fun getFinancialPlanPortfolioSummary() : Single<PortfolioSummary>

    fun saveFinancialPlanPortfolioSummary(data: PortfolioSummary): Completable

}
