/*
 * Drives a share screen for a portfolio or single-stock return. setupData stores the given
 * StockShare and pushes its return, code, price and average to the view, switching to stock mode
 * when a code is present. onReady shows the saved referral code and loads share theme options,
 * applying the first one; mode is read when those options arrive. For day-trade portfolios the
 * return is scaled by a per-stock multiplier fetched asynchronously, with the raw return as
 * fallback. generateMessageTemplate builds share text only for positive returns, creating a
 * referral dynamic link on first use and caching it in referralLink.
 */
package sen.com.stock.pages.stockShare

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.isNullOrZero
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.navigation.utils.DynamicLinksUtils
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.odt.manager.CoreODTMultiplierManager
import id.co.brasaren.core.odt.repository.model.response.getMultiplier
import id.co.brasaren.core.stock.manager.StockAnalyticManager
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.StockShare
import id.co.brasaren.core.stock.model.share.ShareConfig
import id.co.brasaren.core.user.manager.UserManager
import sen.com.stock.R
import java.io.Serializable
import javax.inject.Inject
import kotlin.random.Random

class StockSharePresenter @Inject constructor(
    private val userManager: UserManager,
    private val manager: StockManager,
    private val analyticsManager: AnalyticsManager,
    private val stockAnalyticManager: StockAnalyticManager,
    private val odtMultiplierManager: CoreODTMultiplierManager
) : BasePresenter<StockShareView>() {

    private var data: StockShare? = null
    private var referralLink: String? = null
    /**
     * Starts as PORTFOLIO and only becomes STOCK when setupData receives a non-null code; nothing
     * here sets it back.
     */
    private var mode: Mode = Mode.PORTFOLIO

    /**
     * Empty string when there is no saved user or the user has no referral code.
     */
    private val referralCode: String
        get() = userManager.getSavedUser()?.userInfo?.referralCode ?: ""

    private val isPortoDayTrade: Boolean
        get() = data?.isPortoDayTrade ?: false

    fun setPercentReturn(percent: Double) {
        when {
            // Double.MIN_VALUE is treated as "no value"; any other percent, including zero or
            // negatives, becomes a StockShare carrying only returnPct.
            percent != Double.MIN_VALUE -> setupData(
                StockShare(
                    returnPct = percent
                )
            )
        }
    }

    fun setupData(data: Serializable?) {
        when (data) {
            is StockShare -> {
                this.data = data
                // this.data is assigned first because the day-trade path reads data?.code and
                // returnPct later, inside an asynchronous callback.
                processReturnData()

                data.code?.let {
                    mode = Mode.STOCK
                    v.showCode(it)
                    v.setupStockMode()
                }
                data.price?.let { v.showPrice(it) }
                data.avg?.let { v.showAvg(it) }
            }
        }
    }

    override fun onReady() {
        loadReferralCode()
        loadShareOptions()
    }

    private fun loadReferralCode() {
        with(v) {
            showLoadingReferralCode()
            // The code comes synchronously from the saved user, so loading is followed at once by
            // success and the failure callback is not used here.
            successLoadReferralCode(referralCode)
        }
    }

    private fun loadShareOptions() {
        v.showLoadingOptions()
        subscribe {
            manager
                .getShareConfig()
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    // The second argument is true in portfolio mode and false in stock mode.
                    v.successLoadOptions(it, mode == Mode.PORTFOLIO)
                    // The first option becomes the default selection; an empty list leaves none
                    // applied.
                    it.firstOrNull()?.let { item -> onOptionUpdated(item) }
                }, { error ->
                    v.failedLoadOptions(error)
                })
        }
    }

    fun onShareInstagramClicked() {
        v.toInstagramPostPage(data?.code)
    }

    fun onOptionUpdated(item: ShareConfig) {
        // A null theme name is recorded as an empty string, and the same event goes to both
        // analytics backends.
        recordThemeClick(item.name ?: "")
        v.updateShareOption(item, mode == Mode.PORTFOLIO)
    }

    private fun recordThemeClick(name: String) {
        with(analyticsManager) {
            recordMixpanelEvent("portfolio_theme", "theme", name)
            recordCleverTapEvent("portfolio_theme", "theme", name)
        }
    }

    //region Share

    fun recordStockShareClick(shareTo: String, entrypoint: String) {
        stockAnalyticManager.trackClickPortfolioShareto(
            shareTo = shareTo,
            entrypoint = if (isPortoDayTrade) "DT stock" else entrypoint
        )
    }

    //Day-trade portfolio shares show the return scaled by the stock's multiplier.
    private fun processReturnData() {
        if (isPortoDayTrade) {
            calculateReturnDayTrade()
        } else {
            v.showReturn(data?.returnPct.orZero())
        }
    }

    private fun calculateReturnDayTrade() {
        subscribe {
            odtMultiplierManager
                .getMultiplierList()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // Example: returnPct 2.5 with multiplier 4 shows 10.0 with multiplier 4. A
                    // null list, a null or zero multiplier, or an error all show the unscaled 2.5
                    // instead.
                    if (it == null) {
                        v.showReturn(data?.returnPct.orZero())
                    } else {
                        val multiplier = it.getMultiplier(data?.code ?: "")
                        if (multiplier.isNullOrZero()) {
                            v.showReturn(data?.returnPct.orZero())
                        } else {
                            val returns = data?.returnPct.orZero().times(multiplier)
                            v.showReturnDayTrade(returns, multiplier)
                        }
                    }
                }, {
                    v.showReturn(data?.returnPct.orZero())
                })
        }
    }

    fun generateMessageTemplate(onMessage: (String?) -> Unit) {
        val returnPct = data?.returnPct.orZero()
        // Returns of zero or below produce no template, and the callback receives null.
        if (returnPct > 0) {
            getReferralLink { link ->
                if (link.isNullOrBlank()) {
                    onMessage(null)
                } else {
                    val array = v.currentContext?.resources
                        ?.getStringArray(R.array.STOCK_SHARE_DAY_TRADE_PORTO_WITTY_SENTENCES)

                    // Random.nextInt(5) yields an index from 0 to 4, so only the first five
                    // sentences of the array are ever chosen.
                    val witty = array?.get(Random.nextInt(5))
                    val witty2Contains = witty?.contains("ragunan", ignoreCase = true) ?: false
                    // The second template is chosen when the sentence contains that word in any
                    // letter case; otherwise the first is used. Both templates receive the
                    // referral code and the link.
                    val messageTemplate = if (witty2Contains) {
                        getString(
                            R.string.STOCK_SHARE_DAY_TRADE_TEMPLATE_MESSAGE_2,
                            referralCode,
                            link
                        )
                    } else {
                        getString(
                            R.string.STOCK_SHARE_DAY_TRADE_TEMPLATE_MESSAGE_1,
                            referralCode,
                            link
                        )
                    }
                    // The result is the sentence, a blank line, then the template.
                    onMessage("$witty\n\n$messageTemplate")
                }
            }
        } else {
            onMessage(null)
        }
    }

    private fun getReferralLink(onLink: (String?) -> Unit) {
        // A cached non-blank link is reused without a network call. A failed creation is not
        // cached, so the next call tries again.
        val link = referralLink
        if (!link.isNullOrBlank()) {
            onLink(link)
        } else {
            val socMed = DynamicLinksUtils()
                .withSocialMediaMetaTag(
                    getString(R.string.REFERRAL_SHARE_SOCMED_DYNAMIC_LINK_TITLE),
                    getString(R.string.REFERRAL_SHARE_SOCMED_DYNAMIC_LINK_DESCRIPTION)
                )
            socMed.createReferralDynamicLink(
                referralCode = referralCode,
                onSuccess = {
                    referralLink = it
                    onLink(it)
                },
                onFailed = {
                    onLink(null)
                }
            )
        }
    }

    //endregion

    private enum class Mode {
        PORTFOLIO, STOCK
    }
}
