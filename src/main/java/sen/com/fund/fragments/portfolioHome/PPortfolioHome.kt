/*
 * Decides whether the user has passed KYC and loads the portfolio goal list, then routes item taps
 * either to the questionnaire or to a KYC prompt. The kycVerified flag is set in onReady or after
 * the KYC summary call, and it is read on every tap. Taps made before the summary returns
 * therefore see false.
 */
package sen.com.fund.fragments.portfolioHome

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.fund.manager.FundManagerImpl
import id.co.brasaren.core.fund.model.portfolio.PortfolioHome
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.utils.KYCStatusType
import id.co.brasaren.core.user.manager.UserManager
import javax.inject.Inject

class PPortfolioHome @Inject constructor(
    private val manager: FundManagerImpl,
    private val kycManager: KYCManager,
    private val userManager: UserManager
) : BasePresenter<VPortfolioHome>() {

    private val listData = arrayListOf<PortfolioHome>()
    private var kycVerified = false

    override fun onReady() {
        val statusKYC = userManager.getSavedUser()?.userInfo?.statusKYC ?: ""
        // Only the exact saved status NOT_READY triggers the remote summary check; any other value
        // goes straight to loading.
        kycVerified =
            statusKYC != "NOT_READY"
        if (!kycVerified)
            checkUser()
        else
            loadData()
    }

    private fun checkUser() {
        v.showLoadingData()
        subscribe {
            kycManager.getKYCSummary()
                .mapDefaultThreading()
                .subscribe({ summary ->
                    kycVerified = summary.mfKYCStatusType == KYCStatusType.VERIFIED
                    loadData()
                }, { error ->
                    v.failedLoadData(error.localizedMessage ?: "")
                })
        }
    }

    private fun loadData() {
        v.showLoadingData()
        subscribe {
            manager.getPortfolioHome()
                .toObservable()
                .flatMapIterable { it }
                .filter { res ->
                    res.typeID != 1 && res.typeID != 2
                }.toList()
                .mapDefaultThreading()
                .subscribe({ data ->
                    listData.clear()
                    // Cleared first so that repeated resumes replace the data rather than append
                    // to it.
                    listData.addAll(data)
                    v.successLoadData(data)
                }, { error ->
                    v.failedLoadData(error.localizedMessage ?: "")
                })
        }
    }

    fun onItemSelected(item: PortfolioHome) {
        if (!kycVerified) {
            v.showPopupKYC()
            return
        }

        when (item.typeID) {
            4 -> v.toQuestionnairePage("RETIREMENT")
            3 -> v.toQuestionnairePage("EMERGENCY")
            5 -> v.toQuestionnairePage("SPENDING")
            else -> v.onMessage("Invalid Type ID")
        }
    }
}
