/*
 * Drives a bonus game screen: when ready it loads bonus info together with user info and shows the
 * play chances left. The view then animates a chosen carpet, and when the animation finishes a
 * bonus is claimed from the engagement manager. Chances are kept locally: each load sets them from
 * referralPoints, each successful claim lowers them by one, and play-again reloads only while some
 * remain. The last claimed bonus and the referred user ids returned by claims are kept for the
 * view.
 */
package sen.com.bonus.pages.playBonus

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.engagement.manager.EngagementManager
import id.co.brasaren.core.engagement.repository.model.UserBonus
import id.co.brasaren.core.user.manager.UserManager
import javax.inject.Inject

class PPlayBonus @Inject constructor(
    private val manager: EngagementManager,
    private val userManager: UserManager
) : BasePresenter<VPlayBonus>() {
    /**
     * Null until the first successful claim, so checking the bonus does nothing before then.
     */
    private var claimedBonus: UserBonus? = null

    /**
     * Appended on each claim that returns a referred user; duplicates are kept, and
     * getReferredUsers hands out an array copy.
     */
    private val referredUsers = ArrayList<Int>()
    fun getReferredUsers(): IntArray {
        return referredUsers.toIntArray()
    }

    private var chances = 0

    private var referredUserID: Int? = null

    /**
     * Null, zero or negative values are ignored and the earlier id stays, e.g. passing 0 after 5
     * keeps 5.
     */
    fun setReferredUserID(value: Int?) {
        if (value != null && value > 0)
            referredUserID = value
    }

    private var userName = ""

    override fun onReady() {
        super.onReady()

        loadData()

    }

    private fun loadData() {
        v.showLoadingData()
        subscribe {
            manager.getBonusInfo()
                .pairWith(userManager.getUserInfo())
                .mapDefaultThreading()
                .subscribe({
                    userName = it.second.userInfo.name ?: ""
                    chances = it.first.referralPoints

                    v.successLoadData()

                    v.showUserName(it.first.referredName)

                    if (it.first.referralPoints > 0)
                        v.showChance(it.first.referralPoints)
                    else
                        v.showNoPlayingChance()

                }, {
                    v.failedLoadData()
                })
        }
    }

    fun onCarpetSelected(position: String) {
        when (position) {
            "RIGHT_CARPET" -> v.performRightAnimation()
            "LEFT_CARPET" -> v.performLeftAnimation()
            "CENTER_CARPET" -> v.performCenterAnimation()
        }
    }

    fun onPlayAgainClicked() {
        v.resetPlay()

        // A reload sets chances again from the server's referralPoints.
        if (chances > 0)
            loadData()
        else
            v.showNoPlayingChance()
    }

    fun onCheckBonusClicked() {
        claimedBonus?.let {
            v.toUserBonusPage(GsonUtils.toJson(it))
        }
    }

    fun onPlayAnimationCompleted() {
        v.showClaimingBonus()
        subscribe {
            manager.claimBonus(referredUserID, "")
                .mapDefaultThreading()
                .subscribe({

                    claimedBonus = it

                    it.referredUser?.let { user ->
                        referredUsers.add(user)
                    }

                    // Only a successful claim uses a chance; with one left it falls to 0 and the
                    // view is told it cannot play again.
                    chances -= 1

                    v.successClaimBonus()
                    // An amount that fails to parse as a number is shown as 0.0.
                    v.showBonusResult(it.fundName, it.amount.toDoubleOrNull() ?: 0.0, chances > 0)

                }, {
                    v.failedClaimBonus(it.localizedMessage ?: "")
                })
        }
    }
}
