/*
 * Declares the remote calls behind the engagement features. These cover the user challenge and
 * play chances, referral posters and the referral tracker, bonus, coin and stock claims, and
 * free-fee bonus inquiry and history. A larger set handles bonus stock: lists, transactions,
 * summary, portfolio, sell, amend and cancel. Most calls return an RxJava Single or Completable,
 * and getUserReferredCoin alone is a suspend function. Paged lists come back as
 * BaseResponsePaginate and default to page 1 with 10 items.
 */
package id.co.brasaren.core.engagement.repository.remote

import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.core.engagement.repository.model.BonusInfo
import id.co.brasaren.core.engagement.repository.model.BonusRdnInfo
import id.co.brasaren.core.engagement.repository.model.BonusStock
import id.co.brasaren.core.engagement.repository.model.BonusStockPortfolio
import id.co.brasaren.core.engagement.repository.model.BonusStockSummary
import id.co.brasaren.core.engagement.repository.model.BonusStockTransaction
import id.co.brasaren.core.engagement.repository.model.BonusUser
import id.co.brasaren.core.engagement.repository.model.FreeFeeBonusHistory
import id.co.brasaren.core.engagement.repository.model.FreeFeeBonusInquiry
import id.co.brasaren.core.engagement.repository.model.ReferralPoster
import id.co.brasaren.core.engagement.repository.model.ResponseUserChallenge
import id.co.brasaren.core.engagement.repository.model.Tracker
import id.co.brasaren.core.engagement.repository.model.UserBonus
import id.co.brasaren.core.engagement.repository.model.UserBonusCoin
import id.co.brasaren.core.engagement.repository.model.UserBonusStock
import id.co.brasaren.core.engagement.repository.model.UserReferredCoin
import io.reactivex.Completable
import io.reactivex.Single

interface RemoteEngagementRepo {
	fun getUserChallenge(): Single<ResponseUserChallenge>
	fun getPlayChance(): Single<Int>
	fun getReferralPoster(): Single<List<ReferralPoster>>
	fun getBonusRdnInfo(): Single<BonusRdnInfo>
	fun getUserBonus(): Single<BonusUser>
	fun getUserBonuses(): Single<List<UserBonus>>
	fun getUserHistoryBonuses(): Single<List<UserBonus>>
	fun getBonusInfo(source: String?): Single<BonusInfo>
	/**
	 * referredUserID is nullable, so a claim can be made without naming a referred user; claimType
	 * is always required.
	 */
	fun claimBonus(referredUserID: Int?, claimType: String): Single<UserBonus>
	fun claimBonusStock(): Single<UserBonusStock>
	fun getUserFreeFeeBonusInquiry(): Single<FreeFeeBonusInquiry>
	fun getUserFreeFeeBonusHistory(): Single<FreeFeeBonusHistory>
	/**
	 * Returns the same type as getSingleUserReferredCoin, but as a suspend call for coroutine
	 * callers; the Single form fits Rx chains.
	 */
	suspend fun getUserReferredCoin(): UserReferredCoin
	fun getSingleUserReferredCoin(): Single<UserReferredCoin>
	fun startChallenge(): Single<ResponseUserChallenge>
	fun getReferralTracker(page: Int, pageSize: Int): Single<BaseResponsePaginate<Tracker>>
	fun remindUserTracker(trackerID: Int, userID: Int): Single<Tracker>
	fun claimBonusCoin(source: String?): Single<UserBonusCoin>
	/**
	 * Default arguments declared in an interface apply to every implementation, since Kotlin
	 * overrides cannot redeclare them. With page 1 and pageSize 10, a call asks for the first ten
	 * entries.
	 */
	fun getBonusStockList(page: Int = 1, pageSize: Int = 10): Single<BaseResponsePaginate<BonusStock>>
	fun getBonusActiveStockList(page: Int = 1, pageSize: Int = 10): Single<BaseResponsePaginate<BonusStock>>
	fun getBonusPendingStockList(page: Int = 1, pageSize: Int = 10): Single<BaseResponsePaginate<BonusStock>>
	fun getBonusStockTransaction(
		page: Int = 1,
		pageSize: Int = 10
	): Single<BaseResponsePaginate<BonusStockTransaction>>

	fun getBonusStockHistoryTransaction(
		page: Int = 1,
		pageSize: Int = 10
	): Single<BaseResponsePaginate<BonusStockTransaction>>

	fun getBonusStockSummary(): Single<BonusStockSummary>
	fun getBonusStockTransactionById(id: Int): Single<BonusStockTransaction>
	fun getBonusStockHistoryTransactionById(id: Int): Single<BonusStockTransaction>
	/**
	 * Sell identifies the stock by ticker code. Amend instead targets an existing transaction by
	 * id and takes the same lot and price fields.
	 */
	fun sellBonusStock(code: String, lot: Int, price: Double): Single<BonusStockTransaction>
	fun amendBonusStock(id: Int, lot: Int, price: Double): Single<BonusStockTransaction>
	/**
	 * A Completable carries only success or failure, so cancelling returns no transaction, unlike
	 * sell and amend.
	 */
	fun cancelBonusStockTransaction(id: Int): Completable
	/**
	 * Sort type and sort order default to null, so callers that pass nothing leave the ordering
	 * unset from their side.
	 */
	fun getBonusStockPortfolio(
		page: Int = 1,
		pageSize: Int = 10,
		sortType: String? = null,
		sortOrder: String? = null
	): Single<BaseResponsePaginate<BonusStockPortfolio>>

	fun getBonusStockPortfolioById(tickerCode: String): Single<BonusStockPortfolio>
	/**
	 * Returns a list of BonusStockPortfolio entries for one ticker, where
	 * getBonusStockPortfolioById returns a single entry.
	 */
	fun getBonusStockLogPortfolioById(tickerCode: String): Single<ArrayList<BonusStockPortfolio>>
}
