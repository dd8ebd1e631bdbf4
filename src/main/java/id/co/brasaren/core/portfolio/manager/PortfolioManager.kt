/*
 * Serves portfolio data over a remote and a local repository as Rx Single and Completable values.
 * Each summary getter starts from the remote call, hands a local save to thenSave and a local read
 * to fallback, and every product type has its own matching save and read pair. Sort keys and
 * auto-refresh settings come from the local repository only.
 */
package id.co.brasaren.core.portfolio.manager

import id.co.brasaren.base.android.utils.fallback
import id.co.brasaren.base.android.utils.thenSave
import id.co.brasaren.core.portfolio.local.LocalPortfolioRepo
import id.co.brasaren.core.portfolio.model.AutoRefreshConfig
import id.co.brasaren.core.portfolio.model.PortfolioGeneralSummary
import id.co.brasaren.core.portfolio.model.PortfolioSummary
import id.co.brasaren.core.portfolio.model.SortProduct
import id.co.brasaren.core.portfolio.remote.RemotePortfolioRepo
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Both repositories are injected and the class keeps no state of its own, so every call goes
 * straight to them.
 */
class PortfolioManager @Inject constructor(
    private val repo: RemotePortfolioRepo,
    private val local: LocalPortfolioRepo) {
    fun getGeneralPortfolioSummary(): Single<PortfolioGeneralSummary> =
            repo.getGeneralPortfolioSummary().thenSave {
                local.saveGeneralPortfolioSummary(it)
            }.fallback { local.getGeneralPortfolioSummary() }

    fun getStockPortfolio(): Single<PortfolioSummary> =
            repo.getStockPortfolio().thenSave {
                local.saveStockPortfolioSummary(it)
            }.fallback { local.getStockPortfolioSummary() }

    /**
     * Bonus stock figures are saved and read apart from regular stock;
     * PortfolioSummaries.getAllStockSummary adds the two together.
     */
    fun getStockBonusPortfolio(): Single<PortfolioSummary> =
            repo.getStockBonusPortfolio().thenSave {
                local.saveBonusStockPortfolioSummary(it)
            }.fallback { local.getBonusStockPortfolioSummary() }

    fun getMFPortfolio(): Single<PortfolioSummary> =
            repo.getMFPortfolio().thenSave {
                local.saveMFPortfolioSummary(it)
            }.fallback { local.getMFPortfolioSummary() }

    fun getMTPortfolio(): Single<PortfolioSummary> =
            repo.getMTPortfolio().thenSave {
                local.saveMTPortfolioSummary(it)
            }.fallback { local.getMTPortfolioSummary() }

    fun getFinancialPlanPortfolio(): Single<PortfolioSummary> =
            repo.getFinancialPlanPortfolio().thenSave {
                local.saveFinancialPlanPortfolioSummary(it)
            }.fallback { local.getFinancialPlanPortfolioSummary() }

    fun getPortfolioSortKey(product: SortProduct): Single<String> = local.getPortfolioSortKey(product)
    /**
     * The product is passed through to the local save, and clearStockPortfolioSortKey takes the
     * same product to remove that key.
     */
    fun savePortfolioSortKey(product: SortProduct, key: String): Completable = local.saveStockPortfolioSortKey(product, key)

    fun clearStockPortfolioSortKey(product: SortProduct): Completable =
        local.clearStockPortfolioSortKey(product)

    /**
     * Read only from local storage; this class makes no remote call for it.
     */
    fun getAutoRefreshConfig(): Single<List<AutoRefreshConfig>> =
            local.getAutoRefreshConfig()
}
