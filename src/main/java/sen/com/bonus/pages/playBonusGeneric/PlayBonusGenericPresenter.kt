/*
 * Runs a carpet-picking bonus game. When ready, it loads the remaining chances from
 * EngagementManager and shows the carpets only while chances are above zero. Once the chosen
 * carpet's animation finishes, it claims a bonus through the request that matches type. Each
 * successful claim stores the result in claimedBonus and lowers chances by one. The check-bonus
 * action then navigates to pathCTA, or to a type-specific page. setType must be called before a
 * claim or the check-bonus action, because type is lateinit. entryPoint gates every analytics call
 * and picks the source sent with the load and coin-claim requests.
 */
package sen.com.bonus.pages.playBonusGeneric

import androidx.core.os.bundleOf

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.core.engagement.manager.EngagementAnalyticsManager
import id.co.brasaren.core.engagement.manager.EngagementManager
import id.co.brasaren.core.engagement.repository.model.UserBonusGeneric

import io.reactivex.disposables.Disposables

import javax.inject.Inject

class PlayBonusGenericPresenter @Inject constructor(
        private val manager: EngagementManager,
        private val analyticsManager: AnalyticsManager,
        private val engagementAnalyticsManager: EngagementAnalyticsManager
) : BasePresenter<PlayBonusGenericView>() {

    /**
     * Remaining plays. Each load overwrites it with referralPoints, and each successful claim
     * lowers it by one.
     */
    internal var chances: Int = 0
    /**
     * Stays null until a claim succeeds; onCheckBonusClicked does nothing while it is null.
     */
    internal var claimedBonus : UserBonusGeneric? = null
    private var referredUserID : Int? = null
    internal lateinit var type: PlayBonusGenericActivity.Type
    /**
     * Only mutual-fund claims add ids here, and duplicates are kept.
     */
    private val referredUsers = arrayListOf<Int>()
    internal var pathCTA: String? = ""
    internal var entryPoint: String? = ""
    get() = field
    set(value) { field = value }

    fun getReferredUsers() = referredUsers.toIntArray()

    fun setType(type: PlayBonusGenericActivity.Type) {
        this.type = type
    }

    /**
     * Null and non-positive ids are ignored, so an earlier positive id survives; for example,
     * setReferredUserID(0) leaves the field unchanged.
     */
    fun setReferredUserID(referredUserID: Int?) {
        referredUserID?.let {
            if(it > 0) this.referredUserID = referredUserID
        }
    }

    fun setPathCTA(pathCTA: String?){
        this.pathCTA = pathCTA
    }

    fun setEntryPoint(entryPoint: String?){
        this.entryPoint = entryPoint
    }

    override fun onReady() {
        super.onReady()

        getBonusInfo()
        trackViewGameCarpet()
    }

    private fun trackViewGameCarpet(){
        entryPoint?.let {
            engagementAnalyticsManager.trackViewGameCarpet(it)
        }
    }

    fun onCarpetSelected(position: String) {
        when (position) {
            "LEFT_CARPET" -> v.performLeftAnimation()
            "CENTER_CARPET" -> v.performCenterAnimation()
            "RIGHT_CARPET" -> v.performRightAnimation()
        }
    }

    fun onPlayAgainClicked() {
        v.resetPlay()
        // Reloading refreshes chances from the server before the carpets are shown again.
        if (chances > 0) getBonusInfo()
        else v.showNoPlayingChance()
    }

    fun onCheckBonusClicked() {
        claimedBonus?.apply {
            trackClickGameCarpetCTA()
            // A non-blank path navigates there, and the resulting Unit is non-null, which skips
            // the fallback. A null or blank path makes the block yield null, so the elvis falls
            // through to the type-based page. For example, pathCTA = "  " leads to the portfolio
            // page for COIN.
            pathCTA?.run {
                val cta = this.ifBlank { null }
                cta?.let {
                    toNextPage(it)
                }
            } ?: when (type) {
                // COIN and STOCK both lead to the same portfolio route.
                PlayBonusGenericActivity.Type.COIN -> toReferralUserListPage()
                PlayBonusGenericActivity.Type.STOCK -> toUserBonusStockListPage()
                PlayBonusGenericActivity.Type.MUTUAL_FUND -> toUserBonusPage()
                PlayBonusGenericActivity.Type.UNKNOWN -> Unit
            }
        }
    }

    private fun trackClickGameCarpetCTA(){
        entryPoint?.let {
            engagementAnalyticsManager.trackClickGameCarpetCTA(it)
        }
    }

    private fun toUserBonusPage() {
        // The mutual-fund details page receives the whole claimedBonus, serialized to JSON under
        // "DATA".
        v.toNextPage(NavigationPayload("user_bonus_details", bundleOf("DATA" to GsonUtils.toJson(claimedBonus))))
    }

    private fun toUserBonusStockListPage() {
        v.toNextPage(NavigationPayload("main/portfolio"))
    }

    private fun toReferralUserListPage() {
        v.toNextPage(NavigationPayload("main/portfolio"))
    }

    private fun toNextPage(path: String) {
        v.toNextPage(NavigationPayload(path))
    }

    fun onPlayAnimationCompleted() {
        v.showClaimingBonus()
        subscribe {
            claimBonus()
        }
    }

    private fun getBonusInfo() {
        v.showLoadingData()
        subscribe { loadData() }
    }

    private fun loadData() =
            manager.getBonusInfo(getSource())
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe({
                        // This overwrites any locally decremented count with the server's value.
                        chances = it.referralPoints
                        v.successLoadData()
                        // Zero or negative points show the no-chance state instead of the carpets.
                        if(it.referralPoints > 0) v.showCarpet()
                        else v.showNoPlayingChance()
                    }, {
                        v.failedLoadData()
                    })

    private fun claimBonus() =
            when (type) {
                PlayBonusGenericActivity.Type.COIN -> claimBonusCoin()
                PlayBonusGenericActivity.Type.STOCK -> claimBonusStock()
                PlayBonusGenericActivity.Type.MUTUAL_FUND -> claimBonusMF()
                else -> Disposables.empty()
            }

    private fun claimBonusMF() =
            manager.claimBonus(referredUserID, "")
                    .mapDefaultThreading()
                    .subscribe({
                        claimedBonus = it
                        it.referredUser?.run { this@PlayBonusGenericPresenter.referredUsers.add(this) }
                        chances -= 1
                        v.successClaimBonus()
                        // An amount that cannot be parsed shows as 0.0. canPlay is evaluated after
                        // the decrement, so going from 1 chance to 0 passes false.
                        v.showBonusResult(it.fundName, it.amount.toDoubleOrNull() ?: 0.0, chances > 0)
                    }, {
                        v.failedClaimBonus(it.localizedMessage ?: "")
                    })

    private fun claimBonusStock() =
            manager.claimBonusStock()
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe({
                        claimedBonus = it
                        chances -= 1
                        v.successClaimBonus()
                        // The "BONUS-" prefix is stripped, so "BONUS-ABC" becomes "ABC". A missing
                        // name becomes "" and a missing lot becomes 0.
                        v.showBonusResult(it.name
                                ?: "", (it.code
                                ?: "").replace("BONUS-", ""), it.lot
                                ?: 0, it.iconUrl, chances > 0)
                        analyticsManager.recordMixpanelEvent("click_referral_redeem_coin", "bonus stock", (it.code
                                ?: "").replace("BONUS-", ""));
                    }, {
                        v.failedClaimBonus(it.localizedMessage ?: "")
                    })

    private fun claimBonusCoin() =
            manager.claimBonusCoin(getSource())
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe({
                        claimedBonus = it
                        chances -= 1
                        v.successClaimBonus()
                        // Quantity and asset id are joined with a space, so "5" and "X" give "5
                        // X". A null quantity leaves a leading space.
                        v.showBonusResult(it.name
                                ?: "", (it.quantity
                                ?: "") + " " + it.assetId, it.iconUrl
                                ?: "", chances > 0)
                    }, {
                        v.failedClaimBonus(it.localizedMessage ?: "")
                    })

    fun trackViewGameCarpetResult(bonus: String) {
        entryPoint?.let {
            engagementAnalyticsManager.trackViewGameCarpetResult(bonus, it)
        }
    }

    /**
     * Only the exact entry point "Play2Earn" maps to a source; any other value, including null,
     * sends null.
     */
    private fun getSource(): String? = if (entryPoint == "Play2Earn") GAME_PLAY_2_EARN_MINNING else null

    companion object {
        const val GAME_PLAY_2_EARN_MINNING = "PLAY2EARN_MINING"
    }
}
