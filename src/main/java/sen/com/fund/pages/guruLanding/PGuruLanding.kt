/*
 * Decides where the landing screen sends the user, in two chained requests. checkUser asks the
 * manager whether a user is logged in, and checkFinancialGuru fetches guru details only when that
 * answer is true. Each request runs inside BasePresenter's subscribe wrapper with
 * mapDefaultThreading, and its outcome goes to the attached view v. isKYCDone is written from the
 * details response and read in the same callback.
 */
package sen.com.fund.pages.guruLanding

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.fund.manager.GuruManager
import javax.inject.Inject

class PGuruLanding @Inject constructor(
    private val manager: GuruManager
) : BasePresenter<VGuruLanding>() {

    // region Field
    private var isKYCDone: Boolean = false
    // endregion

    override fun onReady() {
        super.onReady()

        checkUser()
    }

    private fun checkUser() {
        subscribe {
            manager.isUserLoggedIn()
                .mapDefaultThreading()
                .subscribe({
                    if (it)
                        checkFinancialGuru()
                    else
                        v.toWelcomePage()
                }, {
                    v.failedCheckUser(it)
                })
        }
    }

    private fun checkFinancialGuru() {
        subscribe {
            manager.getFinancialGuruDetails()
                .mapDefaultThreading()
                .subscribe({
                    isKYCDone = it.kycVerified || it.kycVerifying

                    // Only the first summary typed "FINANCIAL_GURU" counts. If there is none, info
                    // is null and no navigation happens.
                    val info = it.investSummaries.firstOrNull {  it.type == "FINANCIAL_GURU" }

                    info?.apply {
                        // For example, count 0 with kycVerifying true goes to the guru info page,
                        // count 0 with no KYC flag goes to the invest page, and any other count
                        // goes to guru details. A missing id becomes 1.
                        if (count == 0 && isKYCDone)
                            v.toGuruInfoPage(id ?: 1)
                        else if (count == 0)
                            v.toInvestPage()
                        else
                            v.toGuruDetails(id ?: 1)
                    }
                }, {
                    v.failedCheckFinancialGuru(it)
                })
        }
    }
}
