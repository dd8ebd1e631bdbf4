/*
 * Bottom sheet that lists top-up options. It is created through newInstance, which stores a source
 * string in the arguments. initView hands the presenter the lifecycle, attaches this view, copies
 * the source into presenter.sourceValue and only then calls onReady. The presenter reports back
 * through the VTopUpBoS callbacks: buying power lists go to the single AdaTopUpItem adapter, and
 * status loading toggles full-screen loading. A failed status load offers a retry that calls
 * onReady again.
 */
package brasaren.co.id.fragments.deposit

import brasaren.co.id.R
import brasaren.co.id.di.AppComponent
import brasaren.co.id.di.AppFragmentBottomSheet
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.navigation.extensions.navigateToSubmitKYC
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.updateBackgroundDrawable
import id.co.brasaren.core.user.model.UserBuyingPower
import javax.inject.Inject

class FTopUpBoS : AppFragmentBottomSheet(), VTopUpBoS {

    @Inject
    lateinit var presenter: PTopUpBoS

    companion object {
        private const val SOURCE = "SOURCE"

        fun newInstance(source: String): FTopUpBoS {
            return FTopUpBoS().apply {
                arguments = Bundle().apply {
                    putString(SOURCE, source)
                }
            }
        }
    }

    /**
     * One adapter instance is shared by every list update, so updates replace its items rather
     * than creating new lists.
     */
    private var bpAdapter = AdaTopUpItem()

    override fun injectComponent(component: AppComponent) {
        component.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(
            requireContext(),
            R.style.TransparentBackgroundSheetDialog
        )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The rounded background is applied only once the dialog is shown. If root_container is
        // not found, the safe call leaves the background unchanged.
        dialog.setOnShowListener {
            dialog.findViewById<LinearLayout>(R.id.root_container)
                ?.updateBackgroundDrawable(R.drawable.bg_top_rounded_bottom_sheet_12)
        }

        return dialog
    }

    override fun initView() {
        setTitle(R.string.TOPUP_LIST_TITLE)
        presenter.setLifecycle(this.lifecycle)
        presenter.attachView(this)
        // A missing SOURCE argument becomes an empty string, which is later forwarded to the
        // payment page.
        presenter.sourceValue = arguments?.getString(SOURCE) ?: ""
        presenter.onReady()
    }

    override fun contentView(): Int = R.layout.f_topup_list_bos

    override fun setupBPList(bpList: ArrayList<UserBuyingPower>) {
        val rvBuyingPower = requireView().findViewById<RecyclerView>(R.id.rvList)
        // The RecyclerView is set up again on every call, before the items are shown.
        ViewUtils.setupRecyclerView(rvBuyingPower, bpAdapter)
        showBuyingPower(bpList)
    }

    override fun showBuyingPower(bpList: ArrayList<UserBuyingPower>) {
        // The two posts run in order on the RecyclerView's queue, so the old items and loader are
        // cleared before the new list is added. The list is replaced rather than appended.
        requireView().findViewById<RecyclerView>(R.id.rvList).post {
            bpAdapter.hideLoader()
            bpAdapter.clear()
        }
        requireView().findViewById<RecyclerView>(R.id.rvList).post {
            bpAdapter.addItems(bpList)
        }
    }

    override fun showLoadUserStatus() {
        showFullLoading()
    }

    override fun successLoadUserStatus() {
        hideFullLoading()
    }

    override fun failedLoadUserStatus(message: String) {
        hideFullLoading()
        // The retry action reruns the whole onReady flow.
        alert(message, getString(R.string.TRY_AGAIN)) {
            presenter.onReady()
        }
    }

    override fun showPeek(): Boolean = true

    override fun showClose(): Boolean = true

    override fun toSubmitCoinKYCPage() {
        // Passes "topup" as the label for the KYC submission screen.
        this.navigateToSubmitKYC("topup")
    }


    /**
     * The payment page receives the same SOURCE key with the presenter's sourceValue, so the entry
     * source set in newInstance carries through.
     */
    override fun toPaymentCoinDetailPage() {
        openActivity("payment_coin", Bundle().apply {
            putString(SOURCE, presenter.sourceValue)
        })
    }

}
