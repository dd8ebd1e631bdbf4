/*
 * Implements the remote engagement repository by forwarding each call to EngagementService, mostly
 * returning the service's RxJava Single or Completable unchanged. A few methods reshape the
 * result: getUserBonuses drops bonuses whose status is "VOID", getPlayChance keeps only the
 * referral points, and some results pass through the mapBaseResponse, mapNonFieldError or
 * mapAndrewResponse extensions. Both collaborators are lateinit fields filled only by getInstance,
 * so an instance made with the bare constructor throws UninitializedPropertyAccessException on the
 * first call that touches either field. Every method except getReferralPoster reads token.get()
 * when the method is called, not when the returned Single is subscribed.
 */
package id.co.brasaren.core.engagement.repository.remote

import id.co.brasaren.base.android.extentions.mapAndrewResponse
import id.co.brasaren.base.android.extentions.mapBaseResponse
import id.co.brasaren.base.android.extentions.mapNonFieldError
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.core.model.BrasarenToken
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
import id.co.brasaren.core.engagement.services.EngagementService
import io.reactivex.Completable
import io.reactivex.Single

class RemoteEngagementRepoImpl : RemoteEngagementRepo {

    /**
     * Assigned only in getInstance; used by every method, including getReferralPoster.
     */
    private lateinit var service: EngagementService
    /**
     * Read through get() as the first service argument in every method except getReferralPoster.
     */
    private lateinit var token: BrasarenToken

    override fun getUserBonuses(): Single<List<UserBonus>> {

        // Splits the fetched list into single items, filters them and gathers them back with
        // toList, keeping their order. For example, statuses [ACTIVE, VOID, CLAIMED] give a
        // two-item list [ACTIVE, CLAIMED]. An empty response gives an empty list, not an error.
        return service.getUserBonuses(token.get()).toObservable().flatMapIterable { it }
            .filter { it.status != "VOID" }
            .toList()
    }

    /**
     * Same endpoint as getUserBonuses but without the filter, so "VOID" bonuses are included here.
     */
    override fun getUserHistoryBonuses(): Single<List<UserBonus>> {
        return service.getUserBonuses(token.get())
    }

    override fun getPlayChance(): Single<Int> {

        // Fetches the whole bonus info and reduces it to its referralPoints value.
        return service.getBonusInfo(token.get())
            .map { it.referralPoints }
    }

    override fun getBonusInfo(source: String?): Single<BonusInfo> {
        // The nullable source goes to the service as is; getPlayChance uses the overload without
        // it.
        return service.getBonusInfo(token.get(), source)
    }

    override fun getReferralTracker(
        page: Int,
        pageSize: Int
    ): Single<BaseResponsePaginate<Tracker>> {
        return service.getReferralTracker(token.get(), page)
    }

    override fun remindUserTracker(trackerID: Int, userID: Int): Single<Tracker> {
        // The service result passes through mapBaseResponse before it reaches callers as a
        // Tracker.
        return service.remindUserTracker(token.get(), trackerID)
            .mapBaseResponse()

    }

    override fun claimBonus(referredUserID: Int?, claimType: String): Single<UserBonus> {
        // referredUserID may be null and is forwarded without a check; claimType is passed through
        // unchanged.
        return service.claimBonus(token.get(), referredUserID, claimType)
    }

    override fun getUserChallenge(): Single<ResponseUserChallenge> {
        return service.getUserChallenge(token.get())
    }

    override fun startChallenge(): Single<ResponseUserChallenge> {
        return service.startChallenge(token.get())
    }

    override fun getUserBonus(): Single<BonusUser> {
        return service.getBonusSummary(token.get())
    }

    override fun getUserFreeFeeBonusInquiry(): Single<FreeFeeBonusInquiry> {
        return service.getUserFreeFeeBonusInquiry(token.get())
    }

    override fun getUserFreeFeeBonusHistory(): Single<FreeFeeBonusHistory> {
        return service.getUserFreeFeeBonusHistory(token.get())
    }


    override fun getBonusStockList(
        page: Int,
        pageSize: Int
    ): Single<BaseResponsePaginate<BonusStock>> {
        // Both paging values go to the service unchanged. The active, pending, transaction and
        // history list methods below follow the same pattern.
        return service.getBonusStockList(token.get(), page, pageSize)
    }

    override fun getBonusActiveStockList(
        page: Int,
        pageSize: Int
    ): Single<BaseResponsePaginate<BonusStock>> {
        return service.getBonusActiveStockList(token.get(), page, pageSize)
    }

    override fun getBonusPendingStockList(
        page: Int,
        pageSize: Int
    ): Single<BaseResponsePaginate<BonusStock>> {
        return service.getBonusPendingStockList(token.get(), page, pageSize)
    }

    override fun getBonusStockPortfolio(
        page: Int,
        pageSize: Int,
        sortType: String?,
        sortOrder: String?
    ): Single<BaseResponsePaginate<BonusStockPortfolio>> {
        // sortType and sortOrder may be null and are forwarded as given.
        return service.getBonusStockPortfolio(token.get(), page, pageSize, sortType, sortOrder)
    }

    override fun getBonusStockPortfolioById(tickerCode: String): Single<BonusStockPortfolio> {
        return service.getBonusStockPortfolioById(token.get(), tickerCode)
    }

    override fun getBonusStockLogPortfolioById(code: String): Single<ArrayList<BonusStockPortfolio>> {
        return service.getBonusLogStockPortfolioById(token.get(), code)
    }

    override fun getBonusStockTransaction(
        page: Int,
        pageSize: Int
    ): Single<BaseResponsePaginate<BonusStockTransaction>> {
        return service.getBonusStockTransaction(token.get(), page, pageSize)
    }

    override fun getBonusStockTransactionById(transactionId: Int): Single<BonusStockTransaction> {
        return service.getBonusStockTransactionById(token.get(), transactionId)
    }

    override fun getBonusStockHistoryTransaction(
        page: Int,
        pageSize: Int
    ): Single<BaseResponsePaginate<BonusStockTransaction>> {
        return service.getBonusStockHistoryTransaction(token.get(), page, pageSize)
    }

    override fun getBonusStockHistoryTransactionById(transactionId: Int): Single<BonusStockTransaction> {
        return service.getBonusStockHistoryTransactionById(token.get(), transactionId)
    }

    override fun getBonusStockSummary(): Single<BonusStockSummary> {
        return service.getBonusStockSummary(token.get())
    }

    override fun sellBonusStock(
        code: String,
        lot: Int,
        price: Double
    ): Single<BonusStockTransaction> {
        // Selling passes through mapNonFieldError, which the amend and cancel calls below do not
        // use.
        return service.sellBonusStock(token.get(), code, lot, price).mapNonFieldError()
    }

    override fun cancelBonusStockTransaction(transactionId: Int): Completable {
        // Returns the service's Completable, so callers get completion or an error but no
        // transaction body.
        return service.cancelBonusStockTransaction(token.get(), transactionId)
    }

    override fun claimBonusStock(): Single<UserBonusStock> {
        // Claim results go through mapAndrewResponse, the same extension that claimBonusCoin uses.
        return service.claimBonusStock(token.get()).mapAndrewResponse()
    }

    override fun amendBonusStock(
        transactionId: Int,
        lot: Int,
        price: Double
    ): Single<BonusStockTransaction> {
        // Returns the service's Single directly, with no error mapping.
        return service.amendBonusStockTransaction(token.get(), transactionId, lot, price)
    }

    /**
     * Suspend variant called from coroutines; getSingleUserReferredCoin is the RxJava counterpart.
     */
    override suspend fun getUserReferredCoin(): UserReferredCoin {
        return service.getUserReferredCoin(token.get())
    }

    override fun getSingleUserReferredCoin(): Single<UserReferredCoin> {
        return service.getSingleUserReferredCoin(token.get())
    }

    override fun getReferralPoster(): Single<List<ReferralPoster>> {
        // The only call that sends no token.
        return service.getReferralPoster()
    }

    override fun getBonusRdnInfo(): Single<BonusRdnInfo> {
        // Goes through mapBaseResponse, as remindUserTracker does.
        return service.getBonusRdnInfo(token.get()).mapBaseResponse()
    }

    override fun claimBonusCoin(source: String?): Single<UserBonusCoin> {
        // source may be null and is forwarded as is before the mapAndrewResponse step.
        return service.claimBonusCoin(token.get(), source).mapAndrewResponse()
    }

    companion object {

        /**
         * Builds the object and sets both lateinit fields before returning it, so callers never
         * receive a half-initialised repository.
         */
        fun getInstance(
            service: EngagementService,
            token: BrasarenToken
        ): RemoteEngagementRepoImpl {
            val impl = RemoteEngagementRepoImpl()
            impl.service = service
            impl.token = token
            return impl
        }
    }
}
