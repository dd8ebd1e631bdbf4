/*
 * Holds the one auto-buy order shown on the detail screen and turns view events into view
 * callbacks or a delete request. setData must run before onReady, updateData, onEditButtonClicked
 * and onDeleteAutoOrder, because all of them read the lateinit autoBuyMF. updateData merges an
 * edited model into a copy and redraws by calling onReady. Deletion goes through fundManager and
 * reports back through the loading, success and failure callbacks.
 */
package sen.com.transaction.pages.autoBuyDetail

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.utils.CustomDateUtils
import id.co.brasaren.base.layout.platform.model.auto_buy_mf.AutoBuyMutualFundUpdateModel
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.fund.manager.FundManagerImpl

import java.util.Calendar

import javax.inject.Inject

import sen.com.transaction.R
import sen.com.transaction.mapper.toAutoBuyMutualFundUpdateModel
import sen.com.transaction.model.AutoBuyMF

class AutoBuyDetailPresenter @Inject constructor(
    private val fundManager: FundManagerImpl
) : BasePresenter<AutoBuyDetailView>() {

    lateinit var autoBuyMF: AutoBuyMF

    fun setData(autoBuyMF: AutoBuyMF) {
        this.autoBuyMF = autoBuyMF
    }

    fun updateData(autoBuyMutualFundUpdateModel: AutoBuyMutualFundUpdateModel) {
        val detailAutoBuyModel = autoBuyMutualFundUpdateModel.detailAutoBuyModel

        // copy keeps the id, status and other fields. Only the amount, the frequency and the two
        // duration strings are replaced.
        autoBuyMF = autoBuyMF.copy(
            amount = autoBuyMutualFundUpdateModel.amount,
            frequency = detailAutoBuyModel.frequency,
            startDuration = with(CustomDateUtils) { detailAutoBuyModel.startDateMillis.formatDateWithLocale("yyyy-MM-dd") },
            endDuration = getNewEndDate(
                detailAutoBuyModel.startDateMillis,
                detailAutoBuyModel.frequency.toInt()
            )
        )

        onReady()
    }

    /**
     * The first run counts as month one, so frequency minus one months are added. For example, a
     * start of 15 Jan with frequency 12 gives 15 Dec of the same year. Calendar.add clamps the
     * day, so 31 Jan with frequency 2 gives the last day of February.
     */
    private fun getNewEndDate(startDateMillis: Long, frequency: Int): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = startDateMillis
        calendar.add(Calendar.MONTH, frequency.minus(1))

        return with(CustomDateUtils) {
            calendar.timeInMillis.formatDateWithLocale("dd MMM yyyy")
        }
    }

    override fun onReady() {
        v.setupViews(autoBuyMF)
    }

    fun onDeleteButtonClicked() {
        v.showDeleteWarningDialog()
    }

    fun onEditButtonClicked() {
        v.showUpdateAutoOrderPage(
            autoBuyMF.toAutoBuyMutualFundUpdateModel()
        )
    }

    fun onDeleteAutoOrder() {
        // Loading is shown before the request starts. Both outcomes hide it again before
        // reporting.
        v.showDeleteLoading()
        subscribe {
            fundManager.deleteMutualFundAutoOrder(autoBuyMF.id.toInt())
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.hideDeleteLoading()
                    v.onDeleteAutoOrderSucceed()
                }, {
                    v.hideDeleteLoading()
                    // Uses the error's localized message first, then the UNKNOWN_ERROR string,
                    // then an empty string.
                    v.onDeleteAutoOrderFailed(it.localizedMessage ?: getString(R.string.UNKNOWN_ERROR) ?: "")
                })
        }
    }

}
