/*
 * Shows the confirmation screen for a recurring mutual fund purchase and submits it. The
 * confirmation model arrives as the "DATA" intent extra and is passed to the presenter, which
 * calls setupViews back to fill the summary. Tapping confirm asks the presenter to submit, and the
 * button stays disabled while the request runs. The outcome appears in one bottom sheet that
 * cannot be cancelled. On success the screen returns RESULT_OK with "RESULT" set to "SUCCESS" and
 * finishes, while on failure it stays open so the user can try again.
 */
package sen.com.transaction.pages.autoBuyConfirmation

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.view.Gravity
import android.widget.Button
import android.widget.TextView
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.parseDateToIdLocale
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.CustomDateUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.bottomSheet.ColorMode
import id.co.brasaren.base.layout.customView.TextToggleableSection
import id.co.brasaren.base.layout.platform.model.auto_buy_mf.AutoBuyMutualFundConfirmationModel
import javax.inject.Inject
import sen.com.transaction.R
import sen.com.transaction.di.TransactionActivity
import sen.com.transaction.di.TransactionComponent
import sen.com.transaction.utils.TransactionUtils

class AutoBuyConfirmationActivity : TransactionActivity(), AutoBuyConfirmationView {

    override fun showToolbar(): Boolean = true
    override fun injectComponent(component: TransactionComponent) {
        component.inject(this)
    }

    /**
     * Set by component.inject in injectComponent; initView uses it straight away, so injection has
     * to happen before that.
     */
    @Inject
    lateinit var presenter: AutoBuyConfirmationPresenter

    // Android 13+ offers a type-safe getter; older versions need a checked cast
    private val autoBuyConfirmation: AutoBuyMutualFundConfirmationModel? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("DATA", AutoBuyMutualFundConfirmationModel::class.java)
        } else {
            // The safe cast gives null when the extra is missing or of another type, and initView
            // then closes the screen.
            intent.getParcelableExtra<Parcelable>("DATA") as? AutoBuyMutualFundConfirmationModel
        }
    }

    /**
     * One lazily built sheet serves both success and failure; because it cannot be cancelled, the
     * user has to leave it through its own button.
     */
    private val autoBuyBottomSheet: BrasarenBottomSheet by lazy {
        BrasarenBottomSheet(this)
            .isCancelable(false)
            .withColorMode(ColorMode.NORMAL)
    }

    override fun toolbarColor(): Int {
        return R.color.toolbar_color_light
    }

    override fun toolbarElevation(): Int? {
        return 4
    }

    override fun tintColor(): Int {
        return R.color.text
    }

    override fun contentView(): Int {
        return R.layout.auto_buy_confirmation_activity
    }

    override fun initView() {
        // The view must be attached before onReady, because onReady calls back into setupViews on
        // this view.
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        // Without a model the screen finishes and returns early, so the presenter's lateinit data
        // is never read by onReady or the submit flow.
        autoBuyConfirmation?.let {
            presenter.setupData(it)
        } ?: kotlin.run {
            finish()
            return
        }

        setTitle(R.string.AUTO_BUY_CONFIRMATION_PAGE_TITLE)
        val btnSubmit = findViewById<Button>(R.id.btnConfirmation)
        // Links the info section to tvInfo, which is the text it shows and hides.
        findViewById<TextToggleableSection>(R.id.sectionInfo).toggledView = findViewById<TextView>(R.id.tvInfo)

        btnSubmit.onClick {
            presenter.onConfirmClicked()
        }
        // Called last, once the button is wired, so that setupViews fills the labels only after
        // the model has been stored.
        presenter.onReady()
    }

    override fun setupViews(data: AutoBuyMutualFundConfirmationModel) {
        val detailAutoBuyModel = data.detailAutoBuyModel
        findViewById<TextView>(R.id.tvPaymentLabel)?.text = data.fundName
        findViewById<TextView>(R.id.tvPaymentMethod)?.text =
            TransactionUtils.getPaymentMethod(this, data.paymentMethodCode)
        findViewById<TextView>(R.id.tvTotalAmount)?.text =
            data.amount.toRupiah()
        // No fee is charged here, so the fee row always shows a fixed zero amount in rupiah.
        findViewById<TextView>(R.id.tvFee)?.text = 0.0.toRupiah()
        // Puts the model's frequency value into the month-period string resource.
        findViewById<TextView>(R.id.tvTimePeriod)?.text = String.format(
            getString(R.string.AUTO_BUY__MONTH_PERIOD),
            detailAutoBuyModel.frequency
        )
        // The epoch millis are first formatted as yyyy-MM-dd and then handed to
        // parseDateToIdLocale with the long dd MMMM yyyy output pattern; the end date below
        // follows the same path.
        findViewById<TextView>(R.id.tvStartDate)?.text =
            parseDateToIdLocale(
                CustomDateUtils.formatEpochDate(detailAutoBuyModel.startDateMillis, "yyyy-MM-dd"),
                "dd MMMM yyyy"
            )
        findViewById<TextView>(R.id.tvEndDate)?.text =
            parseDateToIdLocale(
                CustomDateUtils.formatEpochDate(detailAutoBuyModel.endDateMillis, "yyyy-MM-dd"),
                "dd MMMM yyyy"
            )
    }

    /**
     * The description is the model's bottomNote, supplied by the presenter. The positive button is
     * the only way out, and it sets the result before finishing so the caller can tell that a plan
     * was created.
     */
    override fun onCreateAutoBuySucceed(description: String) {
        autoBuyBottomSheet.withImage(R.drawable.ic_thumb_success)
            .withTitle(
                getString(R.string.AUTO_BUY_CONFIRMATION_SUCCESS_TITLE),
                Gravity.CENTER
            )
            .withDescription(description)
            .withPositiveButton(
                getString(R.string.AUTO_BUY_CONFIRMATION_SUCCESS_CTA),
                onClick = {
                    setResult(Activity.RESULT_OK, Intent().putExtra(
                        "RESULT",
                        "SUCCESS"
                    ))
                    finish()
                }
            )
            .show()
    }

    /**
     * Only a dismiss button is offered, so the activity stays open and the confirm button,
     * re-enabled by hideLoadingPage, can be pressed again.
     */
    override fun onCreateAutoBuyFailed() {
        autoBuyBottomSheet.withImage(R.drawable.img_cancel_confirm)
            .withTitle(
                getString(R.string.AUTO_BUY_CONFIRMATION_FAIL_TITLE),
                Gravity.CENTER
            )
            .withDescription(getString(R.string.AUTO_BUY_CONFIRMATION_FAIL_DESC))
            .withDismissButton(
                getString(R.string.BACK))
            .show()
    }

    /**
     * Loading only disables the confirm button, which blocks a second submit while one is in
     * flight.
     */
    override fun showLoadingPage() {
        disable(findViewById<Button>(R.id.btnConfirmation))
    }

    override fun hideLoadingPage() {
        enable(findViewById<Button>(R.id.btnConfirmation))
    }
}
