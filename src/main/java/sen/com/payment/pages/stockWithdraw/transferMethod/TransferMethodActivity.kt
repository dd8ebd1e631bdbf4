/*
 * Lists the transfer methods for a stock withdrawal and sends the chosen one on to the confirm
 * screen. initView hands the intent's withdrawal data to the presenter, registers the confirm
 * result launcher and the list, and then calls onReady. The presenter drives the list through
 * showLoadingData, successLoadData and failedLoadData, and receives item clicks. The confirm
 * screen's result decides what happens next: this page finishes with OK, passes an error intent
 * back, or stays and asks the presenter to check the transfer method again.
 */
package sen.com.payment.pages.stockWithdraw.transferMethod

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import id.co.brasaren.base.android.generateIntent
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.layout.platform.model.payment.TransferMethodModel
import javax.inject.Inject
import kotlinx.android.synthetic.main.transfer_method_activity.*
import sen.com.payment.R
import sen.com.payment.di.PaymentActivity
import sen.com.payment.di.PaymentComponent
import sen.com.payment.pages.stockWithdraw.StockWithdrawalData
import sen.com.payment.pages.stockWithdraw.stockWithdrawalConfirmActivity.StockWithdrawalConfirmActivity

class TransferMethodActivity : PaymentActivity(), TransferMethodView {

    @Inject
    lateinit var presenter: TransferMethodPresenter

    /**
     * Assigned in setupViews during initView, so toConfirmPage must not run before initView or the
     * lateinit access throws.
     */
    private lateinit var stockWithdrawalConfirm: ActivityResultLauncher<Intent>
    /**
     * Built on first use in setupViews. The click callback passes only the item to the presenter
     * and ignores the second argument.
     */
    private val transferMethodAdapter: TransferMethodAdapter by lazy {
        TransferMethodAdapter().apply {
            setOnItemClick { item, _ ->
                presenter.onTransferMethodSelected(item)
            }
        }
    }

    override fun injectComponent(component: PaymentComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.transfer_method_activity
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun toolbarColor(): Int {
        return R.color.v3_surface_primary
    }

    override fun tintColor(): Int {
        return R.color.text
    }

    override fun initView() {
        setTitle(R.string.TRANSFER_METHOD_PAGE_TITLE)
        // Lifecycle and view are set before setData and onReady, so later presenter calls have a
        // view to reach.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        val data: StockWithdrawalData? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("STOCK_WITHDRAWAL_DATA", StockWithdrawalData::class.java)
            } else {
                intent.getSerializableExtra("STOCK_WITHDRAWAL_DATA") as? StockWithdrawalData
            }
        data?.let {
            presenter.setData(it)
        }
        setupViews()
        presenter.onReady()
    }

    private fun setupViews() {
        // Reading value forces the lazy at once, so the launcher is registered here in initView
        // rather than at the first launch.
        stockWithdrawalConfirm = registerStockWithdrawalConfirmToActivityForResult().value

        with(rvTransferMethod) {
            setupRecyclerView(this@TransferMethodActivity, this, transferMethodAdapter)
        }
    }

    override fun showLoadingData() {
        transferMethodAdapter.apply {
            // Clearing first means that a retry after an error starts from an empty list instead
            // of appending to the old items.
            clear()
            showLoader()
        }
    }

    override fun successLoadData(list: List<TransferMethodModel>) {
        transferMethodAdapter.apply {
            hideLoader()
            addItems(list)
        }
    }

    override fun failedLoadData(error: Throwable?) {
        transferMethodAdapter.apply {
            hideLoader()
            // Uses the common error text when error or its message is null. The retry action calls
            // onReady again, the same call that starts the first load.
            showError(error?.localizedMessage ?: getString(R.string.ERROR_COMMON),
                getString(R.string.TRY_AGAIN)) {
                presenter.onReady()
            }
        }
    }

    override fun returnToPreviousPage() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun toConfirmPage(data: StockWithdrawalData?) {
        // data may be null; bundleOf still puts the key, so the confirm screen then reads null.
        stockWithdrawalConfirm.launch(
            generateIntent(
                StockWithdrawalConfirmActivity::class.java,
                bundleOf("STOCK_WITHDRAWAL_DATA" to data)
            )
        )
    }

    private fun registerStockWithdrawalConfirmToActivityForResult(): Lazy<ActivityResultLauncher<Intent>> {
        return lazy {
            registerForActivityResult(this) { activityResult ->
                when (activityResult.resultCode) {
                    // A confirmed withdrawal is passed up as OK and this page closes as well.
                    Activity.RESULT_OK -> {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                    Activity.RESULT_CANCELED -> {
                        val data = activityResult.data
                        // A cancel carrying ERROR_MESSAGE_ forwards the same intent so the caller
                        // gets the message. A plain cancel keeps this page open and rechecks the
                        // method. Other result codes are ignored.
                        if (data?.getStringExtra("ERROR_MESSAGE_") != null) {
                            setResult(Activity.RESULT_CANCELED, activityResult.data)
                            finish()
                        } else {
                            presenter.checkTransferMethod()
                        }
                    }
                }
            }
        }
    }
}
