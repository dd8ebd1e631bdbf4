/*
 * Drives the single coin buying-power card on the deposit top-up screen. On ready it hands a
 * one-item list to the screen. It then sets the card's state either from the saved user status or
 * from a freshly fetched one. The status picks one of four branches: rejected, verifying, verified
 * (which fetches the trade limit) or inactive. Each branch edits the shared list item in place and
 * re-shows the list, and some branches also reassign onCoinBPCardClicked, which the card's click
 * lambda reads at click time.
 */
package brasaren.co.id.fragments.deposit

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.coin.manager.CoinTradingManager
import id.co.brasaren.core.user.manager.UserManager
import id.co.brasaren.core.user.model.UserBuyingPower
import id.co.brasaren.core.user.model.UserStatus

import brasaren.co.id.R

import javax.inject.Inject

class PTopUpBoS @Inject constructor(
    private val userManager: UserManager,
    private val coinTradingManager: CoinTradingManager,
    internal val analyticsManager: AnalyticsManager
) : BasePresenter<VTopUpBoS>() {

    /**
     * Read on every card click through the lambda in coinBuyingPower, so reassigning it changes
     * what later clicks do. Until a branch reassigns it, and in the rejected and verifying
     * branches, a click only records the CleverTap event.
     */
    internal var onCoinBPCardClicked: () -> Unit = {}

    /**
     * Checked only in the click action set after the trade limit loads: any value other than
     * "profile", including the default empty string, records the Mixpanel event.
     */
    var sourceValue = ""

    /**
     * Built lazily on first use in onReady, so the label is resolved from the context at that
     * moment and becomes empty if there is no context.
     */
    private val coinBuyingPower by lazy {
        UserBuyingPower(
            id = BP_COIN,
            buyingPowerLabel = v.currentContext?.getString(R.string.TOPUP_LIST_COIN_TITLE).orEmpty(),
            icon = R.drawable.ic_24_wallet_coin,
            onClick = {
                onCoinRDNClicked()
                onCoinBPCardClicked()
            }
        )
    }

    /**
     * The same list instance is passed to setupBPList and later to showBuyingPower, and its item
     * is mutated between calls.
     */
    private val bpList by lazy {
        arrayListOf(
            coinBuyingPower
        )
    }

    override fun onReady() {
        v.setupBPList(bpList)
        val savedUserStatus = userManager.getSavedUserStatus()
        // A saved status already marked coin-verified skips the network fetch; any other saved
        // status is fetched again.
        if (savedUserStatus.coinVerified) {
            handleCoinStatus(savedUserStatus)
        } else {
            loadUserStatus()
        }
    }

    /**
     * If no item has a matching id, update is skipped but the list is still re-shown.
     */
    private fun updateBuyingPowerItem(id: String, update: (UserBuyingPower) -> Unit) {
        bpList.firstOrNull {
            it.id == id
        }?.also {
            update(it)
        }
        v.showBuyingPower(bpList)
    }

    private fun loadUserStatus() {
        v.showLoadUserStatus()
        subscribe {
            userManager.getUserStatus()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    { userStatus ->
                        v.successLoadUserStatus()
                        handleCoinStatus(userStatus)
                    },
                    {
                        // Only the message is reported; the card keeps whatever state setupBPList
                        // showed.
                        v.failedLoadUserStatus(it.localizedMessage.orEmpty())
                    }
                )
        }
    }

    private fun handleCoinStatus(userStatus: UserStatus) {
        // Rejected is tested before verifying and verified, so a status with several of these
        // flags set shows the first match.
        if (userStatus.coinRejected) {
            updateBuyingPowerItem(BP_COIN) {
                it.isLoading = false
                it.buyingPower =
                    v.currentContext?.getString(R.string.TOPUP_LIST_COIN_KYC_REJECTED_DESC)
                it.buyingPowerColor = R.color.redPrimary
            }
        } else if (userStatus.coinVerifying) {
            updateBuyingPowerItem(BP_COIN) {
                it.isLoading = false
                it.buyingPower =
                    v.currentContext?.getString(R.string.TOPUP_LIST_COIN_KYC_VERIFYING_DESC)
                it.buyingPowerColor = R.color.yellowPrimaryDark
            }
        } else if (userStatus.coinVerified) {
            loadCoinBuyingPower()
        } else {
            // Inactive: clicks now open the coin KYC submission page.
            onCoinBPCardClicked = {
                v.toSubmitCoinKYCPage()
            }
            updateBuyingPowerItem(BP_COIN) {
                it.isLoading = false
                it.buyingPower =
                    v.currentContext?.getString(R.string.TOPUP_LIST_COIN_KYC_INACTIVE_DESC)
                it.buyingPowerColor = R.color.bluePrimary
            }
        }
    }

    private fun loadCoinBuyingPower() {
        subscribe {
            coinTradingManager.getCoinTradeLimit()
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({ tradeLimit ->
                    onCoinBPCardClicked = {
                        if (sourceValue != "profile") {
                            analyticsManager.recordMixpanelEvent(
                                "click_dana_kripto",
                                mapOf(
                                    "source_app" to "Brasaren Kripto",
                                    "page_name" to "Homepage",
                                    "top_widget_name" to "Deposit",
                                    "top_widget_section_name" to "Dana Kripto",
                                    "section_name" to "Top Widget"
                                )
                            )
                        }
                        v.toPaymentCoinDetailPage()
                    }
                    updateBuyingPowerItem(BP_COIN) {
                        it.isLoading = false
                        it.buyingPower = tradeLimit.tradeLimit.toRupiah()
                        it.buyingPowerColor = R.color.text
                    }
                }, {
                    updateBuyingPowerItem(BP_COIN) {
                        it.isLoading = false
                        it.buyingPowerError =
                            v.currentContext?.getString(R.string.ERROR_GENERAL)
                        it.buyingPowerColor = R.color.redPrimary
                    }
                })
        }
    }

    fun onStockRDNClicked() {
        analyticsManager.recordCleverTapEvent("click_deposit_stock")
    }

    fun onCoinRDNClicked() {
        analyticsManager.recordCleverTapEvent("click_deposit_crypto")
    }

    companion object {
        private const val BP_COIN = "BP_COIN"
    }
}
