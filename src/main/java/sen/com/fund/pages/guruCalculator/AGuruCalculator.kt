/*
 * Activity serving as the view of a guru-based savings calculator, driven by an injected
 * presenter. The user enters a target amount, either by typing it or by tapping a preset amount.
 * Each change goes to the presenter, which calls back with the target date, the monthly deposit
 * and the recommended fund to show. Choosing a different fund opens a selection screen, and the
 * chosen position is passed back to the presenter. Starting the plan opens the guru details page
 * once creation succeeds.
 */
package sen.com.fund.pages.guruCalculator

import android.app.Activity
import android.os.Bundle
import androidx.core.content.ContextCompat
import id.co.brasaren.base.android.adapters.MoneyPickerAdapter
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.alertOrFinish
import id.co.brasaren.base.android.colorText
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.toMoney
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.extentions.loadFull
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.style.utils.ViewUtils
import kotlinx.android.synthetic.main.a_guru_calculator.*
import sen.com.fund.R
import sen.com.fund.di.FundActivity
import sen.com.fund.di.FundComponent
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

class AGuruCalculator : FundActivity(), VGuruCalculator {

    @Inject
    lateinit var presenter: PGuruCalculator

    override fun injectComponent(component: FundComponent) {
        component.inject(this)
    }

    private val adapter = MoneyPickerAdapter()

    override fun contentView(): Int = R.layout.a_guru_calculator

    override fun initView() {
        // The lifecycle is set before attachView and onReady, so the presenter already has it when
        // those calls run.
        presenter.lifecycle = lifecycle
        presenter.attachView(this)

        setTitle(R.string.GURU_CALCULATOR_TITLE)

        // A non-numeric path segment gives null, for example "abc" gives null and "12" gives 12.
        presenter.setGuruID(getFirstPathSegment().toIntOrNull())

        ViewUtils.setupHorizontalRecyclerView(rvMoney, adapter)

        // Empty text counts as 0.0. Otherwise the text is parsed with the default locale's
        // grouping, so "1.500.000" in a locale that groups thousands with dots gives 1500000.0.
        etTarget.currencyTextWatcher.setListener {
            if (it.isNullOrEmpty()) presenter.onAmountUpdated(0.0)
            else presenter.onAmountUpdated(NumberFormat.getInstance(Locale.getDefault()).parse(it)?.toDouble() ?: 0.0)
        }

        // A tapped preset amount goes to the presenter by the same route as typed input.
        adapter.setOnItemClick { data, _ ->
            presenter.onAmountUpdated(data)
        }

        btnSeeMore.onClick {
            presenter.onSeeMoreFundClicked()
        }

        btnStart.onClick {
            presenter.onStartClicked()
        }

        presenter.onReady()
    }

    override fun showListMoney(listMoney: ArrayList<Double>) {
        adapter.clear()
        adapter.addItems(listMoney)
    }

    override fun showTargetDate(date: String) {
        val text = getString(R.string.GURU_CALCULATOR_SECTION_TARGET_DATE, date)
        val color = ContextCompat.getColor(this, R.color.text)
        tvTargetDate.text = colorText(text, date, color)
    }

    override fun showMonthlyDeposit(deposit: Double) {
        tvSimulationResult.text = deposit.toRupiah()
    }

    override fun showLoadingData() {
        disable(btnSeeMore)
        showFullLoading()
    }

    override fun successLoadData() {
        enable(btnSeeMore)
        hideFullLoading()
    }

    override fun failedLoadData(message: String) {
        disable(btnSeeMore)
        hideFullLoading()
        // Choosing retry calls onReady again, which repeats the initial load.
        alertOrFinish(message, R.string.TRY_AGAIN) {
            presenter.onReady()
        }
    }

    override fun updateAmount(target: Double) {
        etTarget.setText(target.toMoney())
    }

    override fun showRecommendedFund(image: String?, name: String?, returns: Double) {
        ivFund.loadFull(image)
        tvFundName.text = name
        // The return is shown with two decimals. Only a strictly positive value is green, and zero
        // or a negative value uses the secondary text color.
        tvBottomReturn.text = returns.toPercent(2)
        tvBottomReturn.setTextColor(
            ContextCompat.getColor(
                this,
                if (returns > 0) R.color.greenPrimary else R.color.text_secondary
            )
        )
    }

    override fun showCreatingPlan() {
        disable(btnStart)
        showFullLoading()
    }

    override fun successCreatePlan(guruID: Int) {
        // The button stays disabled after success, whereas a failed creation enables it again.
        disable(btnStart)
        hideFullLoading()
        openActivity("guru_details/$guruID", Bundle().apply { putBoolean("SHOW_DEPOSIT", true) }, StartOptions(true))
    }

    override fun failedCreatePlan(message: String) {
        enable(btnStart)
        hideFullLoading()
        alert(message, getString(R.string.TRY_AGAIN)) {}
    }

    override fun showToolbar(): Boolean = true

    /**
     * The launcher is registered as a field initializer, so it exists before the activity starts,
     * as the Activity Result API requires. A result is used only if it is RESULT_OK and carries
     * data. A missing extra reaches the presenter as Int.MIN_VALUE.
     */
    private val guruRecommendationLauncher = registerForActivityResult {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let { intent ->
                presenter.onFundChanged(intent.getIntExtra("SELECTED_POS", Int.MIN_VALUE))
            }
        }
    }

    override fun toFundSelectPage(selectedPos: Int, guruID: Int) {
        openActivityWithLauncher(
            "guru_recommended_funds",
            guruRecommendationLauncher,
            Bundle().apply {
                // The result is read back under this same key, "SELECTED_POS".
                putInt("SELECTED_POS", selectedPos)
                putInt("GURU_ID", guruID)
            }
        )
    }
}
