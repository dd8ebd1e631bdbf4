/*
 * Shows one theme investment the user already holds, wired to a presenter that does the fetching
 * and decides what to show. initView binds the layout, passes the lifecycle, view and the ID taken
 * from getFirstPathSegment to the presenter, then calls onReady. onReady starts the load, and the
 * presenter calls back into showFundDetails, showInvestment, enableWithdraw and setupPage. Button
 * taps go to the presenter, which answers through the to…Page methods that open other screens by
 * route string and a Bundle of extras.
 */
package sen.com.fund.pages.userThemeInvestDetails

import android.os.Bundle

import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.toast
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.layout.platform.utils.FundUtils
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.navigation.base.BrasarenNavigationActivity
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.fund.model.fund.UserThemeInvest

import javax.inject.Inject

import sen.com.fund.R
import sen.com.fund.databinding.UserThemeInvestDetailsActivityBinding
import sen.com.fund.di.FundActivity
import sen.com.fund.di.FundComponent
import sen.com.fund.pages.userThemeInvestHistory.UserThemeInvestHistoryFragment

/**
 * This page is Theme detail when user already buying/subscribe fund bundle
 *
 */
class UserThemeInvestDetailsActivity : FundActivity(), UserThemeInvestDetailsView {

    override var pageName: String? = "user_theme_details"

    /**
     * Null until initView binds it, so every use goes through binding?. and does nothing before
     * the layout exists.
     */
    private var _binding: UserThemeInvestDetailsActivityBinding? = null
    private val binding get() = _binding

    @Inject
    lateinit var presenter: UserThemeInvestDetailsPresenter

    override fun contentView(): Int = R.layout.user_theme_invest_details_activity

    override fun injectComponent(component: FundComponent) {
        component.inject(this)
    }

    override fun tintColor(): Int = R.color.v3_text_primary

    override fun toolbarColor(): Int = R.color.v3_background_primary

    override fun showToolbar(): Boolean = true

    override fun initView() {
        // v is the inflated content view, if any. When it is null, the binding stays null and all
        // later UI updates are skipped.
        v?.let { _binding = UserThemeInvestDetailsActivityBinding.bind(it) }
        setTitle(R.string.THEME_INVEST_DETAILS_DEFAULT_TITLE)

        // setID must run before onReady below, because onReady checks the parsed ID and calls
        // fatalError if it is missing or negative.
        with(presenter) {
            setLifecycle(this@UserThemeInvestDetailsActivity.lifecycle)
            attachView(this@UserThemeInvestDetailsActivity)
            setID(this@UserThemeInvestDetailsActivity.getFirstPathSegment())
        }

        // The pending-deposit row only explains itself in a popup with a single OK button. It does
        // not call the presenter.
        binding?.vPendingDeposit?.onClick {
            BrasarenPopUp(this)
                .withDescription(R.string.THEME_INVEST_DETAILS_PENDING_TOOLTIP)
                .withNegativeButton(R.string.OK)
                .show()
        }
        binding?.btnWithdraw?.onClick { presenter.onWithdrawClicked() }
        binding?.btnDeposit?.onClick { presenter.onDepositClicked() }

        presenter.onReady()
    }

    /**
     * The presenter passes its user theme invest ID here as fundBundleId, so the history fragment
     * is created with that ID and the investment name. tvName is set again with the same name that
     * showFundDetails has already set.
     */
    override fun setupPage(fundBundleId: Int, title: String, subtitle: String) {
        // show fragment history
        loadFragment(
            UserThemeInvestHistoryFragment.getInstance(fundBundleId, title),
            R.id.flHistory
        )

        binding?.tvName?.text = title
        binding?.tvThemeName?.text = subtitle
    }

    override fun showLoadingData() {
        visible(binding?.loader, binding?.loaderHeader)
    }

    override fun successLoadData() {
        binding?.run { gone(loader, loaderHeader) }
    }

    /**
     * The error text can be empty, because the presenter turns a null localizedMessage into an
     * empty string.
     */
    override fun failedLoadData(message: String) {
        // The loaders are hidden and the message is shown.
        binding?.run { gone(loader, loaderHeader) }
        toast(message)
    }

    override fun showInvestment(
        unit: Double,
        total: Double,
        invested: Double,
        returns: Double,
        returnPercentage: Double,
        pendingInvestment: Double,
        averagePrice: Double
    ) {
        // For example, returns -5,000 colours both tvBottomReturn and tvPercentage through
        // FundUtils.getNumberColor(-5000.0). The percentage colour follows the sign of returns,
        // not of returnPercentage.
        binding?.apply {
            tvUnit.text = unit.format(2, 2)
            tvTotal.text = total.toRupiah()
            tvInvestment.text = invested.toRupiah()
            tvBottomReturn.text = returns.toRupiah()
            tvBottomReturn.updateTextColor(FundUtils.getNumberColor(returns))
            tvPercentage.text = returnPercentage.toPercent(maxPrecision = 2)
            tvPercentage.updateTextColor(FundUtils.getNumberColor(returns))
            tvPriceAvg.text = averagePrice.format(2, 2)
            // Both the pending-deposit row and the sell-in-progress info are shown only when
            // pendingInvestment is above 0. At 0 or below, both are hidden.
            ViewUtils.visibleOrGone(pendingInvestment > 0, vPendingDeposit, infoSellInProgress)
            tvPendingDeposit.text = pendingInvestment.toRupiah()
        }
    }

    override fun showFundDetails(
        name: String,
        themeName: String,
        price: Double,
        returns: Double,
        logo: String
    ) {
        // The price is written to both tvNAB and tvPrice. The logo falls back to the default
        // company drawable.
        binding?.apply {
            vFundInfo.onClick { presenter.onSeeMoreClicked() }
            tvName.text = name
            tvNAB.text = price.format(2, 2)
            tvPrice.text = price.format(2, 2)
            ivLogo.load(logo, R.drawable.img_company_logo_default)
        }
    }

    /**
     * The deposit route gets fund_id and fund_bundle_id as Strings built by string templates. The
     * withdraw route below puts fund_id as an Int, so each target must read the key with the
     * matching type.
     */
    override fun toDepositPage(investment: UserThemeInvest) = openActivity(
        "theme_fund_deposit",
        Bundle().apply {
            putInt("user_theme_id", investment.id)
            putString("fund_id", "${investment.fundId}")
            putString("fund_bundle_id", "${investment.fundBundleId}")
            putDouble("fund_min_amount", investment.minimumAmount)
            putString("fund_type", investment.type)
            putString("fund_name", investment.name)
        }
    )

    override fun toWithdrawPage(investment: UserThemeInvest) = openActivity(
        "theme_fund_withdraw",
        Bundle().apply {
            putInt("user_theme_id", investment.id)
            putInt("fund_id", investment.fundId)
            putDouble("fund_min_amount", investment.minimumRedemption)
            putDouble("fund_min_balance", investment.minimumBalance)
            // fund_available carries investmentAmount, the current total value, not the invested
            // principal.
            putDouble("fund_available", investment.investmentAmount)
            putDouble("fund_unit", investment.unit)
            putString("fund_name", investment.name)
        }
    )

    /**
     * Called after each successful load with investmentAmount > 0. onWithdrawClicked checks the
     * same condition again.
     */
    override fun enableWithdraw(show: Boolean) {
        ViewUtils.enableIf(show, binding?.btnWithdraw)
    }

    /**
     * The id may be Int.MIN_VALUE if "see more" is tapped before any data has loaded. It is put
     * into the route path as is.
     */
    override fun toThemeFundDetails(id: Int) {
        openActivity(
            "theme_fund_details/$id",
            Bundle().apply {
                putString("source", "portofolio")
            }
        )
    }

    override fun toHistoryPage(id: Int, name: String) {
        openActivity(
            "user_theme_history/$id",
            Bundle().apply {
                putString("TITLE", name)
            }
        )
    }
}
