/*
 * Declares the remote portfolio reads: one general summary plus five product summaries that share
 * the PortfolioSummary model, each returned as an RxJava Single that emits one value or an error.
 */
package id.co.brasaren.core.portfolio.remote

import id.co.brasaren.core.portfolio.model.PortfolioGeneralSummary
import id.co.brasaren.core.portfolio.model.PortfolioSummary
import io.reactivex.Single

interface RemotePortfolioRepo {
  fun getGeneralPortfolioSummary(): Single<PortfolioGeneralSummary>
  fun getStockPortfolio(): Single<PortfolioSummary>
  fun getStockBonusPortfolio(): Single<PortfolioSummary>
  fun getMFPortfolio(): Single<PortfolioSummary>
  fun getMTPortfolio(): Single<PortfolioSummary>
  fun getFinancialPlanPortfolio(): Single<PortfolioSummary>
}
