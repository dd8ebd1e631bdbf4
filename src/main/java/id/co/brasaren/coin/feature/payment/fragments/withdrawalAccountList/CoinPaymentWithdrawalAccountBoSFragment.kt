/*
 * Bottom sheet that lists the withdrawal accounts handed to getInstance and passes the one the
 * user taps to the caller's callback. getInstance has to be used to create it, because it fills
 * both the list and the callback before the sheet is shown. The adapter's click handler reports
 * the item and then closes the sheet. initView attaches the adapter to the list and adds the
 * stored accounts in a posted call, so the rows are filled after the setup.
 */
package id.co.brasaren.coin.feature.payment.fragments.withdrawalAccountList

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.updateBackgroundDrawable
import id.co.brasaren.coin.feature.payment.R
import id.co.brasaren.coin.feature.payment.di.CoinPaymentSubComponent
import id.co.brasaren.coin.feature.payment.di.InjectionCoinPaymentBottomSheet
import id.co.brasaren.core.payment.model.CoinWithdrawalAccount

/**
 * Bottom sheet listing withdrawal accounts; picking one reports it through the callback given to
 * getInstance and closes the sheet.
 */
class CoinPaymentWithdrawalAccountBoSFragment :
    InjectionCoinPaymentBottomSheet() {

    /**
     * Created lazily, on first use in initView. The click lambda reads
     * onCoinWithdrawalAccountClick at click time, so it uses whatever callback is set then. The
     * item is reported before dismiss() runs.
     */
    private val adapter by lazy {
        CoinPaymentWithdrawalAccountBoSAdapter().apply {
            setOnItemClick { item, _ ->
                onCoinWithdrawalAccountClick(item)
                dismiss()
            }
        }
    }

    // Set by getInstance on the sheet it creates, and held only as long as that sheet. A sheet the
    // system recreates (after a rotation or a process restart) has neither, and closes.
    private var coinWithdrawalAccountList = arrayListOf<CoinWithdrawalAccount>()
    /**
     * Defaults to a no-op, so a sheet with no callback set ignores taps.
     */
    var onCoinWithdrawalAccountClick: (CoinWithdrawalAccount) -> Unit = {}

    companion object {
        fun getInstance(
            data: ArrayList<CoinWithdrawalAccount>,
            onItemClick: (CoinWithdrawalAccount) -> Unit
        ): CoinPaymentWithdrawalAccountBoSFragment {
            return CoinPaymentWithdrawalAccountBoSFragment().apply {
                coinWithdrawalAccountList = data
                onCoinWithdrawalAccountClick = onItemClick
            }
        }
    }

    override fun injectComponent(component: CoinPaymentSubComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.coin_payment_withdrawal_account_bos_fragment

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is still built and returned even while dismissing, since onCreateDialog has
        // to return a Dialog.
        if (savedInstanceState != null) dismiss()
        return BottomSheetDialog(
            requireContext(),
            R.style.TransparentBackgroundSheetDialog
        ).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // The rounded background is applied when the dialog is shown, and skipped if no
            // root_container view is found.
            setOnShowListener {
                findViewById<LinearLayout?>(R.id.root_container)?.let {
                    updateBackgroundDrawable(it, R.drawable.bg_top_rounded_bottom_sheet_12)
                }
            }
        }
    }

    override fun showClose(): Boolean {
        return true
    }

    override fun showPeek(): Boolean {
        return false
    }

    override fun initView() {
        setTitle(R.string.CRYPTO_WITHDRAW_ACCOUNT_BOS_TITLE)
        ViewUtils.setupRecyclerView(requireView().findViewById<RecyclerView>(R.id.rvList), adapter)
        // The posted block runs after the RecyclerView setup above, then adds the whole stored
        // list in one call.
        requireView().findViewById<RecyclerView?>(R.id.rvList)?.post {
            adapter.addItems(coinWithdrawalAccountList)
        }
    }
}
