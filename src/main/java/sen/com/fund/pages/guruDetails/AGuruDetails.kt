/*
 * Shows a guru fund product's details and monthly progress, acting only as the view for
 * PGuruDetails. initView wires every click and refresh to the presenter, then calls onReady. The
 * presenter answers through the VGuruDetails callbacks below, which fill the header, the progress
 * bar, the fund info and the progress list, or open other pages and bottom sheets. The header
 * details and the progress list each have their own loading, success and failure callbacks, so
 * each part can fail and retry on its own.
 */
package sen.com.fund.pages.guruDetails

import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.fund.model.guru.GuruProgress
import javax.inject.Inject
import kotlinx.android.synthetic.main.a_guru_details.*
import sen.com.fund.R
import sen.com.fund.di.FundActivity
import sen.com.fund.di.FundComponent
import sen.com.fund.fragments.deposit.FDepositBottomSheet
import sen.com.fund.fragments.withdraw.FWithdrawBottomSheet

class AGuruDetails : FundActivity(), VGuruDetails {

    @Inject
    lateinit var presenter: PGuruDetails

    /**
     * The adapter is created with the activity, so it exists before initView attaches it to rvList
     * and before any progress callback can fill it.
     */
    private val adapter = AdaGuruProgress()

    override fun injectComponent(component: FundComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.a_guru_details

    override fun resRightIcon(): Int = R.drawable.ic_past_bonus

    override fun initView() {
        onRightIconClicked { presenter.onHistoryClicked() }
        // The lifecycle and the view are handed to the presenter before the guru ID, the deposit
        // flag and onReady are set.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        setTitle(R.string.GURU_DETAILS_TITLE)

        // The guru ID comes from the first path segment of the deep link. A non-numeric or missing
        // segment becomes null, not an exception.
        presenter.setGuruID(getFirstPathSegment().toIntOrNull())
        presenter.setShowDeposit(intent.getBooleanExtra("SHOW_DEPOSIT", false))
        // Turns off nested scrolling on rvList.
        ViewCompat.setNestedScrollingEnabled(rvList, false)
        ViewUtils.setupHorizontalRecyclerView(rvList, adapter)
        btnDeposit.onClick { presenter.onDepositClicked() }
        btnWithdraw.onClick { presenter.onWithdrawClicked() }
        btnSeeMore.onClick { presenter.onViewProgressListClicked() }
        vPendingDeposit.onClick {
            BrasarenPopUp(this).withDescription(R.string.THEME_INVEST_DETAILS_PENDING_TOOLTIP)
                .withNegativeButton(R.string.OK)
                .show()
        }
        vGuruInfo.onClick { presenter.onGuruInfoClicked() }
        srl.setOnRefreshListener {
            // The swipe spinner is dismissed at once, and the reload goes through the same onReady
            // as the first load.
            srl.isRefreshing = false
            presenter.onReady()
        }
        presenter.onReady()
    }

    override fun toHistoryPage(productID: Int) {
        openActivity("user_theme_history/$productID")
    }

    override fun showLoadingProgress() {
        // Empties the list and leaves a single loader in it, so a reload never shows stale months
        // next to the spinner.
        adapter.clear()
        adapter.hideLoader()
        adapter.showLoader()
    }

    override fun successLoadProgress(
        listProgress: List<GuruProgress>,
        activeMonth: Int
    ) {
        adapter.hideLoader()
        adapter.addItems(listProgress)
        // Here activeMonth is used as an adapter position. For example, 3 scrolls to the fourth
        // progress item.
        rvList.smoothScrollToPosition(activeMonth)
    }

    override fun failedLoadProgress(error: Throwable) {
        adapter.hideLoader()
        // Retry reloads only the progress list, not the whole page.
        adapter.showError(error, getString(R.string.TRY_AGAIN)) { presenter.loadProgress() }
    }

    override fun showLoadingDetails() {
        showFullLoading()
    }

    override fun successLoadDetails() {
        hideFullLoading()
    }

    override fun failedLoadDetails(error: Throwable) {
        hideFullLoading()
        // Retry here reruns onReady, which reloads the full page.
        handleDefaultError(error) { presenter.onReady() }
    }

    override fun showHeader(
        totalInvestment: Double,
        totalDeposit: Double,
        totalReturns: Double
    ) {
        tvTotalResult.text = totalInvestment.toRupiah()
        tvTotalDeposit.text = totalDeposit.toRupiah()
        tvTotalReturns.text = totalReturns.toRupiah()
    }

    override fun showProgress(
        month: Int,
        remaining: Int,
        target: Double,
        progress: Double,
        monthly: Double,
        status: String
    ) {
        tvProgressMonth.text = getString(R.string.GURU_DETAILS_PROGRESS_DURATION, remaining)
        tvProgressAmount.text = getString(
            R.string.GURU_DETAILS_PROGRESS_AMOUNT,
            progress.toRupiah(),
            target.toRupiah()
        )
        // The bar works by weights. The container's weightSum is the target and vProgress's weight
        // is the progress. For example, a target of 1,000,000 and progress of 250,000 fill a
        // quarter of the width.
        vProgressContainer.weightSum = target.toFloat()
        vProgress.layoutParams =
            LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, progress.toFloat())
        vProgress.setBackgroundColor(
            ContextCompat.getColor(
                this,
                if (progress.toDouble() >= target) R.color.greenPrimary else R.color.gold
            )
        )

        // Any status other than the three handled here hides the announcement block.
        when (status) {
            "DONE" -> {
                visible(vAnnouncement, tvAnnouncement)
                gone(tvAnnouncementAmount)
                tvAnnouncement.text =
                    getString(R.string.GURU_DETAILS_SECTION_PROGRESS_ANNOUNCE_DONE)
            }
            "COMPLETED" -> {
                visible(vAnnouncement, tvAnnouncement)
                gone(tvAnnouncementAmount)
                tvAnnouncement.text =
                    getString(R.string.GURU_DETAILS_SECTION_PROGRESS_ANNOUNCE_COMPLETED)
            }
            "NOT_COMPLETED" -> {
                // Only NOT_COMPLETED shows the amount line, filled with the monthly value.
                visible(vAnnouncement, tvAnnouncement, tvAnnouncementAmount)
                gone()
                tvAnnouncement.text =
                    getString(R.string.GURU_DETAILS_SECTION_PROGRESS_ANNOUNCE_NOT_COMPLETED)
                tvAnnouncementAmount.text = monthly.toRupiah()
            }
            else -> gone(vAnnouncement)
        }
    }

    override fun showWithdraw(show: Boolean) {
        ViewUtils.visibleOrGone(show, btnWithdraw)
    }

    override fun showFundName(fundBundleName: String?) {
        tvName.text = fundBundleName
    }

    override fun showManagerName(managerName: String?) {
        tvManager.text = managerName
    }

    override fun showRisk(type: String?) {
        tvType.text = type
    }

    override fun showCategory(category: String?) {
        tvCategory.text = category
    }

    override fun showUnit(unit: Double) {
        tvUnit.text = unit.toString()
    }

    override fun showNAB(price: Double) {
        tvNAB.text = price.toRupiah()
    }

    override fun showFundDetails(fundID: Int) {
        ViewUtils.visibleOrGone(fundID > 0, btnSeeDetail)
        // The ID check is repeated inside the listener because the listener is set even when the
        // button is hidden.
        btnSeeDetail.onClick { if (fundID > 0) openActivity("theme_fund_details/guru/$fundID") }
    }

    override fun showPendingInvestment(pendingInvestment: Double) {
        // The pending-deposit row appears only for a positive amount. The text is still set when
        // the amount is zero or negative.
        ViewUtils.visibleOrGone(pendingInvestment > 0, vPendingDeposit)
        tvPendingDeposit.text = pendingInvestment.toRupiah()
    }

    override fun toGuruInfoPage(guruID: Int) {
        openActivity(
            "guru_info/$guruID",
            Bundle().apply {
                // The guru info page is opened with ENABLE_ACTION set to false.
                putBoolean("ENABLE_ACTION", false)
            }
        )
    }

    override fun toProgressListPage(productID: Int) {
        openActivity("guru_progress_list/$productID")
    }

    override fun showDepositModal(
        fundID: Int,
        fgID: Int,
        amount: Double,
        type: String,
        minDeposit: Double,
        returns: Double
    ) {
        FDepositBottomSheet.newInstance(fundID, fgID, type, minDeposit, amount, returns).apply {
            // The sheet is configured before show, so the flag is already set when the fragment is
            // shown.
            materializeHintAmount = true
            show(supportFragmentManager, "DEPOSIT")
        }
    }

    override fun showWithdrawModal(fgID: Int, type: String, totalInvestment: Double?) {
        // A null total investment is passed as 0.0. With onlyWithdrawAll set, this sheet is
        // limited to withdrawing everything.
        FWithdrawBottomSheet.newInstance(fgID, type, 1, 0.0, totalInvestment ?: 0.0).apply {
            onlyWithdrawAll = true
            show(supportFragmentManager, "WITHDRAW")
        }
    }

    override fun showRightIcon(): Boolean = true

    override fun showToolbar(): Boolean = true
}
