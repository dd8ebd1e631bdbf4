/*
 * Shows the details of a single coin send or receive transaction. In initView the activity
 * attaches itself to its view model, passes transaction ids taken from the launching intent and
 * from the first path segment, then calls onReady. The view model reports back through
 * showLoadingTransaction, successLoadTransaction or failedLoadTransaction. successLoadTransaction
 * fills the detail rows from the loaded history record, turning its type and status strings into
 * enums and falling back to a default when a string does not match.
 */
package id.co.brasaren.coin.feature.transaction.pages.sendAndReceiveOrderDetail

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.formatCoin
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.onClick
import id.co.brasaren.base.android.startActivity
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.coin.feature.transaction.di.BaseTransactionActivity
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionComponent
import id.co.brasaren.core.coin.model.CoinTrxWithdrawDepositHistory
import id.co.brasaren.core.coin.model.CoinTrxWithdrawDepositType
import id.co.brasaren.core.coin.utils.CoinUtils
import org.joda.time.DateTime
import java.util.Locale

class CoinTransactionSendAndReceiveOrderDetailActivity : BaseTransactionActivity(),
    CoinTransactionSendAndReceiveOrderDetailView {

    private val vm: CoinTransactionSendAndReceiveOrderDetailViewModel by viewModels()

    override fun injectComponent(component: CoinTransactionComponent) {
        // Dependencies are injected into the view model, not into the activity itself.
        component.inject(vm)
    }

    override fun contentView(): Int {
        return R.layout.coin_transaction_send_and_receive_order_detail_activity
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun initView() {
        setTitle(R.string.COIN_TRANSACTION_WITHDRAW_DEPOSIT_TITLE)

        // The view and lifecycle are attached before onReady, so the load result has a view to
        // report to.
        vm.attachView(this)
        vm.setLifecycle(this)

        intent.getStringExtra("TRANSACTION_ID")?.let {
            vm.setTransactionId(it)
        }

        // Both id sources go to the view model, and the intent extra is set first; the view model
        // decides which id is used.
        vm.setTransactionIdFromFirstPath(getFirstPathSegment())

        // onReady starts the load; failedLoadTransaction calls it again to retry.
        vm.onReady()
    }

    override fun showLoadingTransaction() {
        showFullLoading()
    }

    override fun successLoadTransaction(transaction: CoinTrxWithdrawDepositHistory) {
        hideFullLoading()

        // A null or empty address shows a placeholder string instead of a blank row.
        findViewById<AppCompatTextView>(R.id.tvTrxAddress).text =
            if (transaction.address.isNullOrEmpty()) {
                getString(R.string.COIN_TRANSACTION_SEND_AND_RECEIVE_ADDRESS_EMPTY)
            } else transaction.address
        findViewById<TextView>(R.id.tvTrxAmount).text =
            String.format("${formatCoin(transaction.amount)} ${transaction.assetId}")

        // enumValueOf throws IllegalArgumentException when no constant has exactly that name. A
        // null type becomes "", which never matches, so any unknown type is shown as DEPOSIT.
        val coinTrxType = try {
            enumValueOf<CoinUtils.CoinWithdrawDepositTrxType>(transaction.type ?: "")
        } catch (e: IllegalArgumentException) {
            CoinUtils.CoinWithdrawDepositTrxType.DEPOSIT
        }
        findViewById<TextView>(R.id.tvTrxType).text = coinTrxType.title

        // The same type string is parsed a second time into a different enum, which drives the
        // type value, the withdrawal title and row visibility.
        val coinType = try {
            enumValueOf<CoinTrxWithdrawDepositType>(transaction.type ?: "")
        } catch (e: IllegalArgumentException) {
            CoinTrxWithdrawDepositType.DEPOSIT
        }

        // Only a withdrawal changes the address title; every other type keeps the title from the
        // layout.
        val isWithdrawal = coinType == CoinTrxWithdrawDepositType.WITHDRAWAL

        if (isWithdrawal) {
            findViewById<AppCompatTextView>(R.id.tvAddressTitle).text =
                getString(R.string.COIN_TRANSACTION_SEND_AND_RECEIVE_ADDRESS_OF_RECEIVER)
        }

        findViewById<TextView>(R.id.tvTrxTypeValue).text = coinType.value

        // Fee, note and tax rows are hidden for deposits
        ViewUtils.visibleOrGone(
            coinType != CoinTrxWithdrawDepositType.DEPOSIT,
            findViewById(R.id.tvNetworkFeeValue),
            findViewById(R.id.tvNetworkFeeTitle),

            findViewById(R.id.tvTrxNoteValue),
            findViewById(R.id.tvTrxNoteTitle),

            findViewById(R.id.tvTaxAmount),
            findViewById(R.id.tvTaxTitle),
            findViewById(R.id.tvTaxAmountEstimate)
        )

        // This runs after the deposit rule above, so a blank note hides the note rows even for a
        // withdrawal.
        if (transaction.note.isNullOrBlank()) {
            gone(
                findViewById<View>(R.id.tvTrxNoteTitle),
                findViewById<View>(R.id.tvTrxNoteValue)
            )
        }

        // Any unknown or null status is shown with the FAILED title, colour and icon.
        val statusType = try {
            enumValueOf<BaseLayoutCoinUtils.CoinWithdrawDepositStatusType>(transaction.status ?: "")
        } catch (e: IllegalArgumentException) {
            BaseLayoutCoinUtils.CoinWithdrawDepositStatusType.FAILED
        }

        findViewById<TextView>(R.id.tvTrxStatusValue).text = statusType.title
        findViewById<TextView>(R.id.tvTrxStatusValue).updateTextColor(statusType.color)
        findViewById<ImageView>(R.id.ivTrxStatus).setImageResource(statusType.img)

        findViewById<AppCompatTextView>(R.id.tvNameAddress).text = transaction.label

        // The label row is hidden when the label is null or blank.
        ViewUtils.visibleOrGone(
            !transaction.label.isNullOrBlank(),
            findViewById(R.id.tvNameAddress)
        )

        // The network row joins the asset id and network name with a hyphen.
        findViewById<TextView>(R.id.tvTrxNetworkValue).text =
            String.format("${transaction.assetId}-${transaction.networkName}")

        findViewById<TextView>(R.id.tvTrxHashValue).text = transaction.txHash ?: ""

        // Tapping the hash opens txHashExplorer in a browser. The row is only visible when txHash
        // is not blank.
        findViewById<TextView>(R.id.tvTrxHashValue).onClick {
            IntentUtils.web(this, transaction.txHashExplorer)
        }

        ViewUtils.visibleOrGone(
            !transaction.txHash.isNullOrBlank(),
            findViewById<TextView>(R.id.tvTrxHashValue),
            findViewById<TextView>(R.id.tvTrxHashTitle)
        )

        findViewById<TextView>(R.id.tvTrxIdValue).text = transaction.id ?: ""
        findViewById<TextView>(R.id.tvNetworkFeeValue).text =
            String.format("${formatCoin(transaction.networkFee)} ${transaction.assetId}")

        findViewById<TextView>(R.id.tvTrxNoteValue).text = transaction.note ?: ""

        // Days and months are formatted with Indonesian names; in Joda-Time "YYYY" is the year of
        // era.
        findViewById<TextView>(R.id.tvTrxPostDateValue).text =
            DateTime(transaction.createdAt).toString(
                "EEEE, dd MMM YYYY, HH:mm",
                Locale("in", "ID")
            )
        findViewById<TextView>(R.id.tvTaxAmount).text =
            String.format("${formatCoin(transaction.totalTax)} ${transaction.assetId}")

        // The tax estimate is shown as a rupiah amount inside a string resource.
        findViewById<TextView>(R.id.tvTaxAmountEstimate).text = getString(
            R.string.COIN_TRANSACTION_SEND_AND_RECEIVE_ESTIMATE_BALANCE,
            transaction.totalTaxInIdr.toRupiah()
        )
    }

    override fun failedLoadTransaction(error: Throwable) {
        // The retry action passed to the default error handling reloads the transaction.
        handleDefaultError(error) {
            vm.onReady()
        }
    }

    override fun onBackPressed() {
        // When this screen is the only one in its task, for example when opened directly from a
        // link, the transaction route is started first, so going back lands on another screen
        // instead of ending the task.
        if (isTaskRoot) {
            startActivity("transaction/COIN/2")
        }
        super.onBackPressed()
    }
}
