/*
 * Loads payment channels for a payment type and fund and tracks which channel is selected in the
 * picker. Call setPaymentType and setFundID before onReady, because loadPaymentList reads both
 * values when it builds the request. The view then gets successLoadPaymentList or
 * failedLoadPaymentList. The selected channel is kept across reloads, updated by
 * onPaymentChannelSelected and confirmed through onProcessClicked.
 */
package sen.com.payment.fragments.paymentPickerBts

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.layout.platform.model.payment.PaymentChannelModel
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.fund.manager.TransactionManager
import id.co.brasaren.core.fund.model.payment.PaymentType
import sen.com.payment.mappers.toListOfPaymentChannelModel
import javax.inject.Inject

class PPaymentPickerBoS @Inject constructor(
    private val manager: TransactionManager
) : BasePresenter<VPaymentPickerBoS>() {
    private var paymentType: PaymentType? = null
    private var channel: PaymentChannelModel? = null
    private var fundId: Int? = null

    fun setSelected(paymentChannel: PaymentChannelModel) {
        this.channel = paymentChannel
    }

    fun setPaymentType(type: PaymentType?) {
        this.paymentType = type
    }

    fun setFundID(fundId: Int?) {
        this.fundId = fundId
    }

    override fun onReady() {
        loadPaymentList()
    }

    private fun loadPaymentList() {
        v.showLoadingPaymentList()
        subscribe {
            manager.getPaymentChannels(paymentType, fundId)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    var selectedIndex = -1
                    val models = it.channels.toListOfPaymentChannelModel()

                    // Nothing selected yet: pick the first active channel
                    if (channel == null) {
                        // If no channel has status ACTIVE, indexOfFirst returns -1, getOrNull
                        // gives null, and the view receives index -1.
                        selectedIndex = it.channels.indexOfFirst {
                            it.status == "ACTIVE"
                        }
                        channel = models.getOrNull(selectedIndex)
                        v.successLoadPaymentList(it.channels.toListOfPaymentChannelModel(),
                            selectedIndex)
                        return@subscribe
                    }

                    // Keep the previously selected channel
                    selectedIndex = it.channels.indexOfFirst { channelResponse ->
                        (channelResponse.pgCode ?: "") == channel?.pgCode
                    }
                    // If the previous channel's pgCode is not in the new list, the selection
                    // becomes null and the index -1. A response with a null pgCode compares as "",
                    // so it matches only a selected channel whose pgCode is empty.
                    channel = models.getOrNull(selectedIndex)
                    v.successLoadPaymentList(it.channels.toListOfPaymentChannelModel(), selectedIndex)
                }, {
                    v.failedLoadPaymentList(it.localizedMessage?:"")
                })
        }
    }

    fun onPaymentChannelSelected(item: PaymentChannelModel) {
        this.channel = item
    }

    fun onProcessClicked() {
        // This does nothing when no channel is selected, for example after a load that found no
        // active channel.
        channel?.let {
            v.onPaymentChannelConfirm(it)
        }
    }
}
