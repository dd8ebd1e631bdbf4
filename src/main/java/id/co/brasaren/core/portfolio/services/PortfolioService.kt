/*
 * Defines the portfolio HTTP endpoints for Retrofit. Each one is a GET whose only input is the
 * Authorization header; the response body is parsed into a summary model and delivered as an
 * RxJava Single. Paths are relative to the Retrofit base URL, mix v1 and v2 prefixes and keep
 * their trailing slash.
 */
package id.co.brasaren.core.portfolio.services

import id.co.brasaren.core.portfolio.model.PortfolioGeneralSummary
import id.co.brasaren.core.portfolio.model.PortfolioSummary
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header

interface PortfolioService {

  /**
   * This is the only endpoint that returns PortfolioGeneralSummary; the five below all share
   * PortfolioSummary.
   */
  @GET("v2/home/portfolio/")
  fun getGeneralPortfolioSummary(
      @Header("Authorization") token: String
  ): Single<PortfolioGeneralSummary>

  @GET("v2/home/portfolio/stock/")
  fun getStockPortfolio(
      @Header("Authorization") token: String
  ): Single<PortfolioSummary>

  @GET("v1/home/portfolio/bonus/")
  fun getStockBonusPortfolio(
      @Header("Authorization") token: String
  ): Single<PortfolioSummary>

  @GET("v1/home/portfolio/mf/")
  fun getMFPortfolio(
      @Header("Authorization") token: String
  ): Single<PortfolioSummary>

  @GET("v2/home/portfolio/mt/")
  fun getMTPortfolio(
      @Header("Authorization") token: String
  ): Single<PortfolioSummary>

  @GET("v1/home/portfolio/financial-plan/")
  fun getFinancialPlanPortfolio(
      @Header("Authorization") token: String
  ): Single<PortfolioSummary>
}
