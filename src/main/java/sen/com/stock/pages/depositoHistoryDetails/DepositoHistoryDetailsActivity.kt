/*
 * Shows the details of one deposit history entry that arrives in the launching intent. initView
 * attaches the presenter, reads the "DEPOSIT_HISTORY_ITEM" extra, gives it to the presenter and
 * then calls onReady. onReady calls back showData with the stored entry. showData fills in the
 * type, amount, status text with its colour and icon, post date and reference number. It also
 * fills an optional breakdown group, which is hidden when the entry has no transaction detail.
 */
package sen.com.stock.pages.depositoHistoryDetails

import android.os.Build
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.deposito.DepositoHistory
import java.io.Serializable
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.synthetic.main.transaction_history_details_activity.*
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import sen.com.stock.R
import sen.com.stock.di.StockActivity
import sen.com.stock.di.StockComponent
import sen.com.stock.utils.DepositUtils

class DepositoHistoryDetailsActivity : StockActivity(), DepositoHistoryDetailsView {

    @Inject
    lateinit var presenter: DepositoHistoryDetailsPresenter

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun toolbarColor(): Int {
        return R.color.toolbar_color_light
    }

    override fun tintColor(): Int {
        return R.color.v3_text_primary
    }

    override fun toolbarElevation(): Int? {
        return 0
    }

    override fun contentView(): Int {
        return R.layout.transaction_history_details_activity
    }

    override fun initView() {
        setTitle(R.string.DEPOSITO_HISTORY_DETAILS_TITLE)
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        // On API 33 and above the typed overload is used. Older versions use the untyped call with
        // a safe cast, so a missing or mismatched extra becomes null.
        val serializableExtra: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("DEPOSIT_HISTORY_ITEM", Serializable::class.java)
        } else {
            intent.getSerializableExtra("DEPOSIT_HISTORY_ITEM") as? Serializable
        }
        // setupHistory must run before onReady, because onReady immediately renders whatever entry
        // the presenter holds.
        presenter.setupHistory(serializableExtra)
        presenter.onReady()
    }

    override fun showData(history: DepositoHistory?) {
        history?.let {
            // typeDesc is used when it is present. Otherwise "D" maps to debit, "C" maps to
            // credit, and any other value, including null, maps to unknown.
            tvTrxType.text = it.typeDesc ?: when (it.type) {
                "D" -> getString(R.string.DEPOSITO_HISTORY_TYPE_DEBIT)
                "C" -> getString(R.string.DEPOSITO_HISTORY_TYPE_CREDIT)
                else -> getString(R.string.DEPOSITO_HISTORY_TYPE_UNKNOWN)
            }
            tvTrxAmount.text = it.amount.toRupiah()

            // The status string is matched by exact enum name, so "SUCCESS" parses but "success"
            // does not. A null, empty or unmatched status yields null instead of throwing.
            val status = it.status?.takeIf { status -> status.isNotEmpty() }?.let { status ->
                try {
                    DepositUtils.DepositStatus.valueOf(status)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }

            // Only PENDING, SUCCESS and FAILED set a colour and icon. Any other parsed status
            // keeps the current ones and still shows its title resource as text.
            tvTrxStatusValue.text = status?.let {
                when (status) {
                    DepositUtils.DepositStatus.PENDING -> {
                        tvTrxStatusValue.updateTextColor(R.color.yellow_500)
                        ivTrxStatus.load(R.drawable.ic_transaction_status_pending)
                    }

                    DepositUtils.DepositStatus.SUCCESS -> {
                        tvTrxStatusValue.updateTextColor(R.color.greenPrimary)
                        ivTrxStatus.load(R.drawable.img_new_transaction_status_success)
                    }

                    DepositUtils.DepositStatus.FAILED -> {
                        tvTrxStatusValue.updateTextColor(R.color.bg_card_stroke_error)
                        ivTrxStatus.load(R.drawable.ic_transaction_status_failed)
                    }

                    else -> {}
                }
                return@let getString(it.title)
            } ?: kotlin.run {
                tvTrxStatusValue.updateTextColor(R.color.redPrimaryLight)
                return@run getString(R.string.DEPOSITO_HISTORY_STATUS_NULL)
            }


            // This copies the header text set above, so it must stay after the type is resolved.
            tvTrxTypeValue.text = tvTrxType.text
            // postDate is parsed with the fixed pattern and shown with Indonesian day and month
            // names.
            tvTrxPostDateValue.text =
                DateTime.parse(it.postDate, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"))
                    .toString("EEEE, dd MMM yyyy. HH:mm", Locale("in", "ID"))
            tvTrxIdValue.text = it.refNo

            // The breakdown group is shown only when transactionDetail exists. Its four amounts
            // are then formatted with toRupiah(true).
            if (it.transactionDetail == null) {
                ViewUtils.gone(gTransactionDetail)
            } else {
                ViewUtils.visible(gTransactionDetail)
                tvDepositRdnValue.text = it.transactionDetail?.depositRdn.toRupiah(true)
                tvTaxValue.text = it.transactionDetail?.tax.toRupiah(true)
                tvTrxOtherValue.text = it.transactionDetail?.otherTransaction.toRupiah(true)
                tvTrxTotalValue.text = it.transactionDetail?.total.toRupiah(true)
            }
        }
    }
}
