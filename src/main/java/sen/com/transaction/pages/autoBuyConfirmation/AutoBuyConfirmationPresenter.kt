/*
 * Holds the confirmation model, pushes it to the view, and turns it into a submit request.
 * setupData must run before onReady or onConfirmClicked, because both read the lateinit data.
 * onConfirmClicked shows the loading state and sends the request through fundManager on the
 * default threading. Either outcome re-enables the view and then reports success or failure.
 */
package sen.com.transaction.pages.autoBuyConfirmation

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.utils.CustomDateUtils
import id.co.brasaren.base.layout.platform.model.auto_buy_mf.AutoBuyMutualFundConfirmationModel
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.fund.manager.FundManagerImpl
import id.co.brasaren.core.fund.model.autoBuy.AutoBuySubmitRequest
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class AutoBuyConfirmationPresenter @Inject constructor(
    private val fundManager: FundManagerImpl,
) : BasePresenter<AutoBuyConfirmationView>() {

    /**
     * Reading this before setupData throws UninitializedPropertyAccessException.
     */
    lateinit var data: AutoBuyMutualFundConfirmationModel
    /**
     * Locale.US keeps the request date in ASCII digits whatever the device locale is.
     */
    private val requestDateFormatter: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd", Locale.US)
    }

    fun setupData(data: AutoBuyMutualFundConfirmationModel) {
        this.data = data
    }

    override fun onReady() {
        v.setupViews(data)
    }

    fun onConfirmClicked() {
        v.showLoadingPage()
        subscribe {
            fundManager.submitMutualFundAutoOrder(constructAutoBuySubmitRequest())
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe (
                    {
                        // Both callbacks clear the loading state first, so the button is usable
                        // again whatever the outcome.
                        v.hideLoadingPage()
                        // The success text comes from the model's bottomNote, not from the
                        // response.
                        v.onCreateAutoBuySucceed(data.bottomNote)
                    },
                    {
                        v.hideLoadingPage()
                        v.onCreateAutoBuyFailed()
                    })
        }

    }

    /**
     * Copies the model's fields into the request; the start date is sent as a yyyy-MM-dd string,
     * and the end date is not sent, only the period.
     */
    private fun constructAutoBuySubmitRequest(): AutoBuySubmitRequest {
        return AutoBuySubmitRequest().also {
            it.fundId = data.fundId
            it.amount = data.amount
            it.paymentChannelCode = data.paymentMethodCode
            it.frequency = data.detailAutoBuyModel.frequency
            it.period = data.detailAutoBuyModel.period
            it.startDate =
                requestDateFormatter.format(with(CustomDateUtils) { data.detailAutoBuyModel.startDateMillis.getDate() })
        }
    }
}
