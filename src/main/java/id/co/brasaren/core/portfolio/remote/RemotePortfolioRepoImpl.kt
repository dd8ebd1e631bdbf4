/*
 * Serves the remote portfolio reads by passing each one to the Retrofit PortfolioService, with the
 * value of token.get() as the Authorization argument. Nothing is cached, mapped or scheduled here.
 * Each method returns the service's Single unchanged, so subscribers choose the threads and handle
 * errors themselves.
 */
package id.co.brasaren.core.portfolio.remote

import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.core.portfolio.model.PortfolioGeneralSummary
import id.co.brasaren.core.portfolio.model.PortfolioSummary
import id.co.brasaren.core.portfolio.services.PortfolioService
import io.reactivex.Single
import javax.inject.Inject

class RemotePortfolioRepoImpl @Inject constructor(
    private val service: PortfolioService,
    private val token: BrasarenToken
) : RemotePortfolioRepo {

  override fun getGeneralPortfolioSummary(): Single<PortfolioGeneralSummary> {
    // token.get() runs when this method is called, not on subscribe. A Single that is kept and
    // subscribed again later still sends the token read when it was created, and the other five
    // methods work the same way.
    return service.getGeneralPortfolioSummary(token.get())
  }

  override fun getStockPortfolio(): Single<PortfolioSummary> {
    return service.getStockPortfolio(token.get())
  }

  override fun getStockBonusPortfolio(): Single<PortfolioSummary> {
    return service.getStockBonusPortfolio(token.get())
  }

  override fun getMFPortfolio(): Single<PortfolioSummary> {
    return service.getMFPortfolio(token.get())
  }

  override fun getMTPortfolio(): Single<PortfolioSummary> {
    return service.getMTPortfolio(token.get())
  }

  override fun getFinancialPlanPortfolio(): Single<PortfolioSummary> {
    return service.getFinancialPlanPortfolio(token.get())
  }
}
