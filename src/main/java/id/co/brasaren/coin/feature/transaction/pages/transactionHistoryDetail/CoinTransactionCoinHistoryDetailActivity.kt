/*
 * Shows the details of one coin deposit history entry taken from the launching intent. initView
 * connects the injected presenter to this activity's lifecycle and view, passes it the
 * Serializable extra and then calls onReady, which calls back into showData. showData turns the
 * entry's type and status strings into enum values, or null when they don't match, and fills the
 * text, icon and colour views, using "-" where a value is missing.
 */
package id.co.brasaren.coin.feature.transaction.pages.transactionHistoryDetail

import android.os.Build
import android.widget.ImageView
import android.widget.TextView
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils.CryptoDepositStatus.COMPLETED
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils.CryptoDepositStatus.FAILED
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils.CryptoDepositStatus.PENDING
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.style.utils.DateUtils
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.coin.feature.transaction.di.BaseTransactionActivity
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionComponent
import id.co.brasaren.core.coin.model.CoinDepositHistory
import java.io.Serializable
import javax.inject.Inject

class CoinTransactionCoinHistoryDetailActivity : BaseTransactionActivity(), CoinTransactionCoinHistoryDetailView {
    @Inject
    lateinit var presenter: CoinTransactionCoinHistoryDetailPresenter

    override fun injectComponent(component: CoinTransactionComponent) {
        component.inject(this)
    }

    override fun toolbarElevation() = 4

    override fun tintColor() = R.color.text

    override fun toolbarColor() = R.color.toolbar_color_light

    override fun contentView() = R.layout.coin_transaction_coin_history_detail_activity

    override fun initView() {
        setTitle(R.string.COIN_DEPOSITO_HISTORY_DETAILS_TITLE)

        // The view must be attached before onReady runs, because onReady calls showData on it.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        // The typed overload exists only from API 33, so older versions use the deprecated untyped
        // call. Both return null when the key is absent.
        val historyExtra: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("CRYPTO_DEPOSIT_HISTORY_ITEM", Serializable::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("CRYPTO_DEPOSIT_HISTORY_ITEM")
        }
        // The presenter ignores any extra that is not a CoinDepositHistory, so showData then
        // receives null.
        presenter.setupHistory(historyExtra)

        presenter.onReady()
    }

    override fun showData(history: CoinDepositHistory?) {
        // With a null history nothing is updated, and the views keep the values from the layout.
        history?.let { item ->

            // empty or unknown values map to null
            val typeName = item.type ?: ""
            val type = if (typeName.isNotEmpty()) {
                // valueOf matches constant names exactly and throws IllegalArgumentException
                // otherwise, so a lowercase "pending" becomes null instead of crashing.
                try {
                    BaseLayoutCoinUtils.CryptoDepositType.valueOf(typeName)
                } catch (e: IllegalArgumentException) {
                    null
                }
            } else {
                null
            }

            findViewById<TextView>(R.id.tvTrxType).text = item.typeDesc ?: "-"
            // The sign is dropped: both -50000 and 50000 pass 50000 to toRupiah.
            findViewById<TextView>(R.id.tvTrxAmount).text = if (item.amount < 0) item.amount.times(-1).toRupiah(false) else item.amount.toRupiah(false)

            // additional info
            val statusName = item.status ?: ""
            val status = if (statusName.isNotEmpty()) {
                try {
                    BaseLayoutCoinUtils.CryptoDepositStatus.valueOf(statusName)
                } catch (e: IllegalArgumentException) {
                    null
                }
            } else {
                null
            }
            // A missing or unknown status shows the success icon.
            findViewById<ImageView>(R.id.ivTrxStatus).load(status?.icon ?: R.drawable.ic_transaction_status_success)
            findViewById<TextView>(R.id.tvTrxStatusValue).updateTextColor(
                when (status) {
                    PENDING -> R.color.yellowPrimaryPayment
                    COMPLETED -> R.color.greenPrimary
                    FAILED -> R.color.redPrimary
                    null -> R.color.text
                }
            )
            findViewById<TextView>(R.id.tvTrxStatusValue).text = if (status == null) "-" else getString(status.title)
            findViewById<TextView>(R.id.tvTrxTypeValue).text = item.typeDesc ?: "-"
            // Converts historyDate from the pattern yyyy-MM-dd'T'HH:mm:ss into a weekday, day,
            // month and time form.
            findViewById<TextView>(R.id.tvTrxPostDateValue).text = DateUtils.formattingDate(item.historyDate, "yyyy-MM-dd'T'HH:mm:ss", "EEEE, dd MMM yyyy. HH:mm")
            findViewById<TextView>(R.id.tvOrderIdValue).text = item.orderId
            findViewById<TextView>(R.id.tvTrxIdValue).text = item.paymentId
            // A missing description falls back to the type's title. If the type is also null, the
            // text is null.
            findViewById<TextView>(R.id.tvTrxDescriptionValue).text = item.description ?: type?.let { getString(it.title) }
        }
    }

    override fun showToolbar() = true
}
