/*
 * Displays one auto-buy mutual fund order passed in the launching intent and lets the user delete
 * it or edit it on a separate update page. initView hands the order to the presenter, whose
 * onReady calls back setupViews to fill the labels, the status badge and the buttons. Button
 * clicks go to the presenter, which answers through view methods such as showDeleteWarningDialog,
 * showUpdateAutoOrderPage and the delete loading, success and failure callbacks. A successful
 * delete and a successful edit both set RESULT_OK with a refresh requestCode so the caller can
 * reload. The delete also closes this screen, while the edit keeps it open and redraws it with the
 * changed values.
 */
package sen.com.transaction.pages.autoBuyDetail

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.parseDateToIdLocale
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.CustomDateUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.platform.model.auto_buy_mf.AutoBuyMutualFundUpdateModel
import id.co.brasaren.base.layout.popup.BrasarenPopUp

import sen.com.transaction.R
import sen.com.transaction.di.TransactionActivity
import sen.com.transaction.di.TransactionComponent
import sen.com.transaction.model.AutoBuyMF
import sen.com.transaction.utils.TransactionUtils

import javax.inject.Inject

class AutoBuyDetailActivity : TransactionActivity(), AutoBuyDetailView {

    /**
     * Filled by component.inject in injectComponent. It is used in initView, so injection has to
     * be done by then.
     */
    @Inject
    lateinit var presenter: AutoBuyDetailPresenter

    /**
     * Read once, on first access, from the "DATA" extra. It is null when the extra is missing or
     * holds another type.
     */
    private val autoBuyDetail: AutoBuyMF? by lazy {
        // The typed getParcelableExtra overload exists only from API 33
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("DATA", AutoBuyMF::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("DATA") as? AutoBuyMF
        }
    }

    /**
     * Assigned only in initView after the data check, so it stays uninitialized when the activity
     * finishes early. showUpdateAutoOrderPage needs it set.
     */
    private lateinit var autoBuyUpdateLauncher: ActivityResultLauncher<Intent>

    override fun injectComponent(component: TransactionComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.auto_buy_detail_activity
    }

    override fun toolbarColor(): Int {
        return R.color.toolbar_color_light
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun toolbarElevation(): Int? {
        return 4
    }

    override fun tintColor(): Int {
        return R.color.text
    }

    override fun initView() {
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)

        // Without an order there is nothing to show, so the screen closes. The return skips the
        // title, the launcher registration and onReady, which would read presenter data that was
        // never set.
        if (autoBuyDetail != null) {
            presenter.setData(autoBuyDetail!!)
        } else {
            this.finish()
            return
        }

        setTitle(R.string.AUTO_BUY_DETAIL_PAGE_TITLE)

        // The helper returns a Lazy, so reading value runs the registration here instead of
        // waiting until the first edit.
        autoBuyUpdateLauncher = registerAutoBuyUpdateToActivityForResult().value

        presenter.onReady()
    }

    private fun setupCTA(data: AutoBuyMF) {
        // A completed order cannot be edited, so Edit is hidden for it. Delete stays visible in
        // both states.
        findViewById<Button>(R.id.btnEdit).visibility = if (!data.isCompleted) View.VISIBLE else View.GONE

        findViewById<Button>(R.id.btnDelete)?.onClick { presenter.onDeleteButtonClicked() }
        findViewById<Button>(R.id.btnEdit)?.onClick { presenter.onEditButtonClicked() }
    }

    override fun setupViews(data: AutoBuyMF) {
        setupCTA(data)
        findViewById<TextView>(R.id.tvPaymentLabel)?.text = data.name
        findViewById<TextView>(R.id.tvPaymentMethod)?.text = TransactionUtils.getPaymentMethod(this, data.paymentMethod)
        setupStatus(data)

        findViewById<TextView>(R.id.tvTotalAmount)?.text = data.amount.toRupiah()
        // The fee is always shown as zero, whatever the order holds.
        findViewById<TextView>(R.id.tvFee)?.text = 0.0.toRupiah()
        // The same month-period format serves both rows: the total period uses frequency, and the
        // row below uses the elapsed currentMonth.
        findViewById<TextView>(R.id.tvTimePeriod)?.text =
            String.format(getString(R.string.AUTO_BUY__MONTH_PERIOD), data.frequency)
        findViewById<TextView>(R.id.tvOnGoingMonths)?.text =
            String.format(getString(R.string.AUTO_BUY__MONTH_PERIOD), data.currentMonth)
        findViewById<TextView>(R.id.tvStartDate)?.text = data.startDuration.parseDateToIdLocale(outputFormat = "dd MMMM yyyy")
        // A completed order has no next run, so the completed text replaces the date. Otherwise
        // the epoch nextRun is first formatted as yyyy-MM-dd and then reformatted for display.
        findViewById<TextView>(R.id.tvNextDate)?.text = if (data.isCompleted) {
            getString(R.string.AUTO_BUY_DETAIL_STATUS_COMPLETED)
        } else {
            CustomDateUtils.formatEpochDate(data.nextRun, "yyyy-MM-dd").parseDateToIdLocale(outputFormat = "dd MMMM yyyy")
        }
        findViewById<TextView>(R.id.tvEndDate)?.text = data.endDuration.parseDateToIdLocale(outputFormat = "dd MMMM yyyy")
    }

    /**
     * Colors the badge by order state: blue for completed, yellow for ongoing.
     */
    private fun setupStatus(data: AutoBuyMF) {
        val tvStatus = findViewById<TextView>(R.id.tvStatus)
        if (data.isCompleted) {
            tvStatus.text = getString(R.string.AUTO_BUY_DETAIL_STATUS_COMPLETED)
            tvStatus.setTextColor(ContextCompat.getColor(this, R.color.bluePrimary))
            tvStatus.background = ContextCompat.getDrawable(this, R.drawable.bg_blue_soft_rounded_8)
        } else {
            tvStatus.text = getString(R.string.AUTO_BUY_DETAIL_STATUS_ONGOING)
            tvStatus.setTextColor(ContextCompat.getColor(this, R.color.yellow_700))
            tvStatus.background = ContextCompat.getDrawable(this, R.drawable.bg_yellow_soft_rounded_8)
        }
    }

    /**
     * Only the positive button triggers the delete request through the presenter. The negative
     * button has no action attached.
     */
    override fun showDeleteWarningDialog() {
        BrasarenPopUp(this)
            .isCancelable(true)
            .withTitle(R.string.AUTO_BUY_DETAIL_DELETE_POPUP_TITLE)
            .withDescription(R.string.AUTO_BUY_DETAIL_DELETE_POPUP_DESC)
            .withPositiveButton(R.string.DELETE) { presenter.onDeleteAutoOrder() }
            .withNegativeButton(R.string.CANCEL)
            .show()
    }

    /**
     * A RESULT_OK with the refresh code tells the launching screen to reload its list, because
     * this order no longer exists.
     */
    override fun onDeleteAutoOrderSucceed() {
        val data = Intent().apply {
            // The same requestCode extra is also set after an edit.
            putExtra("requestCode", TransactionUtils.REQUEST_CODE_REFRESH)
        }

        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * The text comes from the presenter: the error's localized message, or a fallback string.
     */
    override fun onDeleteAutoOrderFailed(message: String) {
        onMessage(message)
    }

    /**
     * Both buttons are disabled so no second delete or edit can start during the request. The
     * presenter re-enables them before reporting either outcome.
     */
    override fun showDeleteLoading() {
        disable(findViewById<Button>(R.id.btnDelete), findViewById<Button>(R.id.btnEdit))
    }

    override fun hideDeleteLoading() {
        enable(findViewById<Button>(R.id.btnDelete), findViewById<Button>(R.id.btnEdit))
    }

    /**
     * The model goes under "DATA", the same key the result callback reads back from the update
     * page.
     */
    override fun showUpdateAutoOrderPage(autoBuyMutualFundUpdateModel: AutoBuyMutualFundUpdateModel) {
        openActivityWithLauncher(
            direction = "auto_buy_update",
            launcher = autoBuyUpdateLauncher,
            params = Bundle().apply {
                putParcelable("DATA", autoBuyMutualFundUpdateModel)
            }
        )
    }

    /**
     * The callback acts only on RESULT_OK with an update model under "DATA"; anything else changes
     * nothing. On success the presenter merges the edit and redraws the screen. The refresh result
     * is set without finishing, so it reaches the caller only when the user leaves.
     */
    private fun registerAutoBuyUpdateToActivityForResult() = lazy {
        registerForActivityResult { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { intentData ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intentData.getParcelableExtra("DATA", AutoBuyMutualFundUpdateModel::class.java)
                    } else {
                        intentData.getParcelableExtra<Parcelable>("DATA") as? AutoBuyMutualFundUpdateModel
                    }
                }?.also {
                    presenter.updateData(it)

                    val data = Intent().apply {
                        putExtra("requestCode", TransactionUtils.REQUEST_CODE_REFRESH)
                    }

                    setResult(Activity.RESULT_OK, data)
                }
            }
        }
    }
}
