/*
 * Gives the engagement screens one entry point that hands each request to a remote or a local
 * repository. Most methods pass their arguments unchanged to the remote repository and return its
 * Rx type as is. Mission guides and the referral code come only from the local repository. Two
 * reads, the user bonus and the bonus stock portfolio, chain a remote fetch with a local save and
 * a local fallback, while the referred-coin read alone suspends and yields LiveData through
 * Fetcher.
 */
package id.co.brasaren.core.engagement.manager

import androidx.lifecycle.LiveData
import id.co.brasaren.base.android.extentions.Fetcher
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.android.utils.fallback
import id.co.brasaren.base.android.utils.thenSave
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.core.engagement.repository.local.LocalEngagementRepo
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
import id.co.brasaren.core.engagement.repository.remote.RemoteEngagementRepo
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The constructor is private, so instances come only from getInstance, which assigns both
 * repositories before returning the instance.
 */
class EngagementManager private constructor() {
    /**
     * lateinit would throw if read before assignment; getInstance sets both fields right after
     * construction, before anything can call a method.
     */
    private lateinit var remote: RemoteEngagementRepo
    private lateinit var local: LocalEngagementRepo

    companion object {
        fun getInstance(
            remote: RemoteEngagementRepo,
            local: LocalEngagementRepo
        ): EngagementManager {
            // Each call builds a new manager, and none is stored, so two calls give two separate
            // objects over whatever repositories are passed.
            val instance = EngagementManager()
            instance.remote = remote
            instance.local = local
            return instance
        }
    }

    fun getUserBonuses(): Single<List<UserBonus>> {
        return remote.getUserBonuses()
    }

    fun getUserHistoryBonuses(): Single<List<UserBonus>> {
        return remote.getUserHistoryBonuses()
    }

    fun getPlayChance(): Single<Int> {
        return remote.getPlayChance()
    }

    fun getBonusInfo(source: String? = null): Single<BonusInfo> {
        return remote.getBonusInfo(source)
    }

    fun getReferralCode(): Observable<String> {
        // The locally stored code is converted with toObservable, and no remote call is made.
        return local.getUserReferralCode().toObservable()
    }

    fun getReferralTracker(page: Int, pageSize: Int): Single<BaseResponsePaginate<Tracker>> {
        return remote.getReferralTracker(page, pageSize)
    }

    fun remindUserTracker(trackerID: Int, userID: Int): Single<Tracker> {
        return remote.remindUserTracker(trackerID, userID)
    }

    /**
     * referredUserID may be null and is forwarded as is, together with claimType, with no check
     * here.
     */
    fun claimBonus(referredUserID: Int?, claimType: String): Single<UserBonus> {
        return remote.claimBonus(referredUserID, claimType)
    }

    fun getUserChallenge(): Single<ResponseUserChallenge> {
        return remote.getUserChallenge()
    }

    fun startChallenge(): Single<ResponseUserChallenge> {
        return remote.startChallenge()
    }

    fun getMissionGuides(): Single<List<CharSequence>> {
        // Served from the local repository alone.
        return local.getMissionGuides()
    }

    // Caches the remote result locally; falls back to the cached copy on error.
    fun getUserBonus(): Single<BonusUser> {
        // The whole BonusUser from the remote call is what gets saved, and the fallback reads back
        // that same type from the local repository.
        return remote.getUserBonus()
            .thenSave { local.saveBonusUser(it) }
            .fallback { local.getBonusUser() }
    }

    fun getUserFreeFeeBonus(): Single<FreeFeeBonusInquiry> {
        return remote.getUserFreeFeeBonusInquiry()
    }

    fun getUserFreeFeeHistory(): Single<FreeFeeBonusHistory> {
        return remote.getUserFreeFeeBonusHistory()
    }

    /**
     * The defaults request page 1 with 10 items; the active, pending, portfolio and transaction
     * lists below use the same defaults.
     */
    fun getBonusStockList(
        page: Int = 1,
        pageSize: Int = 10
    ): Single<BaseResponsePaginate<BonusStock>> {
        return remote.getBonusStockList(page, pageSize)
    }

    fun getBonusActiveStockList(
        page: Int = 1,
        pageSize: Int = 10
    ): Single<BaseResponsePaginate<BonusStock>> {
        return remote.getBonusActiveStockList(page, pageSize)
    }

    fun getBonusPendingStockList(
        page: Int = 1,
        pageSize: Int = 10
    ): Single<BaseResponsePaginate<BonusStock>> {
        return remote.getBonusPendingStockList(page, pageSize)
    }

    // Caches the fetched page locally; falls back to cached entries on error.
    fun getBonusStockPortfolio(
        page: Int = 1,
        pageSize: Int = 10,
        sortType: String? = null,
        sortOrder: String? = null
    ): Single<BaseResponsePaginate<BonusStockPortfolio>> =
        remote.getBonusStockPortfolio(page, pageSize, sortType, sortOrder)
            .thenSave {
                // Only the results list is saved, not the paging fields. The local read receives
                // only pageSize, not page, sortType or sortOrder, so a failed request for page 3
                // sorted by any field falls back to the same local call as page 1 unsorted.
                local.saveBonusStockPortfolio(it.results)
            }
            .fallback { local.getBonusStockPortfolio(pageSize) }

    fun getBonusStockPortfolioById(tickerCode: String): Single<BonusStockPortfolio> {
        return remote.getBonusStockPortfolioById(tickerCode)
    }

    fun getBonusStockLogPortfolioById(code: String): Single<ArrayList<BonusStockPortfolio>> {
        return remote.getBonusStockLogPortfolioById(code)
    }

    fun getBonusStockTransaction(
        page: Int = 1,
        pageSize: Int = 10
    ): Single<BaseResponsePaginate<BonusStockTransaction>> {
        return remote.getBonusStockTransaction(page, pageSize)
    }

    fun getBonusStockTransactionById(id: Int): Single<BonusStockTransaction> {
        return remote.getBonusStockTransactionById(id)
    }

    /**
     * Unlike the other list reads, page and pageSize have no defaults here and must be given.
     */
    fun getBonusStockHistoryTransaction(
        page: Int,
        pageSize: Int
    ): Single<BaseResponsePaginate<BonusStockTransaction>> {
        return remote.getBonusStockHistoryTransaction(page, pageSize)
    }

    fun getBonusStockHistoryTransactionById(id: Int): Single<BonusStockTransaction> {
        return remote.getBonusStockHistoryTransactionById(id)
    }

    fun getBonusStockSummary(): Single<BonusStockSummary> {
        return remote.getBonusStockSummary()
    }

    /**
     * code, lot and price go to the remote repository unchanged; nothing here checks that lot or
     * price is positive.
     */
    fun sellBonusStock(code: String, lot: Int, price: Double): Single<BonusStockTransaction> {
        return remote.sellBonusStock(code, lot, price)
    }

    /**
     * Completable reports only success or error, so no transaction object comes back.
     */
    fun cancelBonusStockTransaction(id: Int): Completable {
        return remote.cancelBonusStockTransaction(id)
    }

    fun claimBonusStock(): Single<UserBonusStock> {
        return remote.claimBonusStock()
    }

    /**
     * Targets an existing transaction by its id and passes the new lot and price through
     * unchanged.
     */
    fun amendBonusStock(transactionId: Int, lot: Int, price: Double):Single<BonusStockTransaction>{
        return remote.amendBonusStock(transactionId, lot, price)
    }

    // coin
    suspend fun getUserReferredCoin(): LiveData<Resource<UserReferredCoin>> {
        // This method suspends and wraps the remote call in Fetcher.fresh with only a remote
        // source given, so the result arrives as LiveData of Resource. getSingleUserReferredCoin
        // returns the same type through Rx.
        return Fetcher.fresh(
            remote = {
                remote.getUserReferredCoin()
            }
        )
    }

    fun getSingleUserReferredCoin(): Single<UserReferredCoin> {
        return remote.getSingleUserReferredCoin()
    }

    fun getReferralPoster(): Single<List<ReferralPoster>> {
        return remote.getReferralPoster()
    }

    fun getBonusRdnInfo(): Single<BonusRdnInfo> {
        return remote.getBonusRdnInfo()
    }

    /**
     * source defaults to null and is forwarded as is, as in getBonusInfo.
     */
    fun claimBonusCoin(source: String? = null): Single<UserBonusCoin> {
        return remote.claimBonusCoin(source)
    }

}
