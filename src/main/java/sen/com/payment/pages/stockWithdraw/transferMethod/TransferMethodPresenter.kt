/*
 * Loads the transfer methods for a stock withdrawal and moves the view through loading, success or
 * failure, and navigation to confirmation. setData must run before onReady, because loadData reads
 * the account and amount from the stored StockWithdrawalData. The chosen method is written back
 * into that same object, which is then passed to the confirmation page. singleMethod records an
 * automatic choice so that checkTransferMethod can send the view back.
 */
package sen.com.payment.pages.stockWithdraw.transferMethod

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.isLessThanOrEqual
import id.co.brasaren.base.layout.platform.model.payment.TransferMethodModel
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.payment.manager.PaymentManager
import io.reactivex.functions.Consumer
import javax.inject.Inject
import sen.com.payment.mappers.toListTransferMethodModel
import sen.com.payment.mappers.toTransferMethodModel
import sen.com.payment.pages.stockWithdraw.StockWithdrawalData

class TransferMethodPresenter @Inject constructor(
    private val manager: PaymentManager
) : BasePresenter<TransferMethodView>() {

    private var stockWithdrawalData: StockWithdrawalData? = null

    /**
     * Set only when exactly one usable method was auto-selected; it is never reset.
     */
    private var singleMethod = false

    fun setData(data: StockWithdrawalData) {
        stockWithdrawalData = data
    }

    override fun onReady() {
        loadData()
    }

    private fun loadData() {
        val destinationAccountNumber = stockWithdrawalData?.destinationAccountNumber
        // orZero turns a missing amount into 0, which then fails the check below like any
        // non-positive amount.
        val withdrawAmount = stockWithdrawalData?.withdrawAmount.orZero()

        // A null or empty account number, or an amount of 0 or less, ends with a fatal error and
        // no service call.
        if (destinationAccountNumber.isNullOrEmpty() || withdrawAmount.isLessThanOrEqual(0.0)) {
            v.fatalError("Required")
            return
        }

        v.showLoadingData()
        subscribe {
            manager.getTransferMethods(destinationAccountNumber ?: "", withdrawAmount)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    Consumer {
                        v.successLoadData(it.toListTransferMethodModel())
                        // Example: with three methods where two carry an errorStatus, one stays
                        // and is auto-selected. With zero or two usable methods, the user chooses.
                        val filteredSelectedTransferMethod = it.filter { it.errorStatus == null }
                        if (filteredSelectedTransferMethod.size == 1) {
                            // Only one usable method: select it and go straight to confirmation
                            singleMethod = true
                            stockWithdrawalData?.transferMethod = filteredSelectedTransferMethod.first().toTransferMethodModel()
                            v.toConfirmPage(stockWithdrawalData)
                        }
                    },
                    Consumer {
                        v.failedLoadData(it)
                    }
                )
        }
    }

    fun onTransferMethodSelected(item: TransferMethodModel) {
        stockWithdrawalData?.transferMethod = item
        v.toConfirmPage(stockWithdrawalData)
    }

    /**
     * Goes back only after an automatic single-method selection. A manual selection leaves the
     * view on this page.
     */
    fun checkTransferMethod() {
        if (stockWithdrawalData?.transferMethod != null && singleMethod) {
            v.returnToPreviousPage()
        }
    }
}
