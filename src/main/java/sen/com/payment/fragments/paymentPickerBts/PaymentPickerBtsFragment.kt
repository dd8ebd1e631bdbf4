/*
 * Shows a bottom sheet of payment channels and hands the chosen one to onPaymentSelected. The host
 * must set paymentType, fundId, selectedPaymentChannel and onPaymentSelected before the view is
 * built, because initView passes them to the injected presenter only once. Presenter callbacks
 * switch the adapter between a loader, the channel items and an error row whose retry calls
 * onReady again. A confirmed channel reaches the host callback, and then the sheet closes.
 */
package sen.com.payment.fragments.paymentPickerBts

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.LinearLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import id.co.brasaren.base.layout.platform.adapters.NewPaymentChannelAdapter
import id.co.brasaren.base.layout.platform.model.payment.PaymentChannelModel
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.updateBackgroundDrawable
import id.co.brasaren.core.fund.model.payment.PaymentType

import javax.inject.Inject

import kotlinx.android.synthetic.main.payment_picker_bts_fragment.*

import sen.com.payment.R
import sen.com.payment.di.PaymentComponent
import sen.com.payment.di.PaymentFragmentBottomSheet

class PaymentPickerBtsFragment : PaymentFragmentBottomSheet(), VPaymentPickerBoS {

    @Inject
    lateinit var presenter: PPaymentPickerBoS

    var onPaymentSelected: ((PaymentChannelModel) -> Unit)? = null
    var paymentType: PaymentType? = null

    var selectedPaymentChannel: PaymentChannelModel? = null
    var fundId: Int? = null

    private val adapter by lazy {
        NewPaymentChannelAdapter()
    }

    override fun injectComponent(component: PaymentComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.payment_picker_bts_fragment
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.TransparentBackgroundSheetDialog).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Runs after the dialog is shown, when the sheet's views exist, so the rounded
            // background can be applied and the sheet forced fully expanded; skipCollapsed stops a
            // downward drag from resting at the collapsed height.
            setOnShowListener {
                this.findViewById<LinearLayout>(R.id.root_container)?.let {
                    it.updateBackgroundDrawable(R.drawable.v3_bg_surface_primary_top_rounded_bottom_sheet_16)
                }
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
            }
        }
    }

    override fun initView() {
        setTitle(R.string.PAYMENT_LIST_TITLE)
        ViewUtils.gone(vButtons)

        // Lifecycle and view are attached before the setters and onReady, so the presenter has all
        // its inputs before it loads the list.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        presenter.setPaymentType(paymentType)
        presenter.setFundID(fundId)
        selectedPaymentChannel?.let {
            presenter.setSelected(it)
        }

        ViewUtils.setupRecyclerView(rvList, adapter, false)
        // One tap both records the channel and triggers processing, so there is no separate
        // confirm step, which is why vButtons is hidden above.
        adapter.setOnItemClick { item, position ->
            presenter.onPaymentChannelSelected(item)
            presenter.onProcessClicked()
        }

        presenter.onReady()
    }

    override fun showLoadingPaymentList() {
        // Clearing first keeps old channels from showing under the loader on a retry.
        adapter.clear()
        adapter.showLoader()
    }

    override fun successLoadPaymentList(channels: List<PaymentChannelModel>, defaultPos: Int) {
        adapter.hideLoader()
        adapter.addItems(channels)
    }

    override fun failedLoadPaymentList(message: String) {
        adapter.hideLoader()
        adapter.showError(message, getString(R.string.TRY_AGAIN)) {
            presenter.onReady()
        }
    }

    override fun showErrorUnselectedPayment() {
        onMessage(R.string.PAYMENT_LIST_ERROR_UNSELECTED_PAYMENY)
    }

    override fun onPaymentChannelConfirm(channel: PaymentChannelModel) {
        // When this is null the choice is discarded, but the sheet still dismisses.
        onPaymentSelected?.invoke(channel)
        dismissAllowingStateLoss()
    }

    override fun expandedByDefault(): Boolean = true

    override fun showClose(): Boolean = true
}
