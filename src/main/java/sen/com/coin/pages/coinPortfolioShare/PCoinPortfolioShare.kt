/*
 * Presenter for the coin portfolio share screen. onReady first shows the saved user's referral
 * code, then picks a path by source. Any source other than the coin detail portfolio loads only
 * the share configs and shows the percentage. That source instead also fetches the portfolio
 * detail for assetId and shows its return, market price, average price and currency. Both paths
 * move the Purple option to the front and then preselect the first option. onReady reads source,
 * percentage and assetId, so they must be set before it runs.
 */
package sen.com.coin.pages.coinPortfolioShare

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.coin.manager.CoinExperienceManager
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.share.ShareConfig
import id.co.brasaren.core.user.manager.UserManager
import javax.inject.Inject

class PCoinPortfolioShare @Inject constructor(
    private val userManager: UserManager,
    private val stockManager: StockManager,
    private val coinExperienceManager: CoinExperienceManager,
) : BasePresenter<VCoinPortfolioShare>() {

    /**
     * Any source other than coin_detail_portfolio, including null or the empty default, selects
     * the small share option path.
     */
    var source: String? = ""
    var percentage: String? = ""
    var assetId: String? = ""

    companion object {
        private const val PURPLE_BACKGROUND = "Purple"
        private const val COIN_DETAIL_PORTFOLIO_SOURCE = "coin_detail_portfolio"
    }

    override fun onReady() {
        loadReferralCode()
        if (isSmallShareOption()) {
            loadShareOptions()
        } else {
            loadPortfolioDetail()
        }
    }

    private fun loadReferralCode() {
        v.showLoadingReferralCode()
        // An empty code is shown when no user is saved or the user has no referral code.
        v.successLoadReferralCode(userManager.getSavedUser()?.userInfo?.referralCode ?: "")
    }

    // Moves the purple background option, if present, to the front of the list
    private fun swapPurpleData(listData: List<ShareConfig>): List<ShareConfig> {
        val mutableListData = listData.toMutableList()
        // find takes only the first match, so a second Purple entry stays where it is. For
        // example, [A, Purple, B] becomes [Purple, A, B].
        val purpleData = mutableListData.find { it.name == PURPLE_BACKGROUND }
        purpleData?.let {
            mutableListData.remove(it)
            mutableListData.add(0, it)
        }
        return mutableListData
    }

    private fun loadShareOptions() {
        v.showLoadingOptions()
        subscribe {
            stockManager.getShareConfig()
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe(
                    { listConfig ->
                        if (listConfig.isNotEmpty()) {
                            v.showData(percentage ?: "")
                            onSuccessLoadOptions(swapPurpleData(listConfig))
                        } else {
                            v.failedLoadOptions()
                        }
                    },
                    {
                        v.failedLoadOptions()
                    }
                )
        }
    }

    private fun onSuccessLoadOptions(data: List<ShareConfig>) {
        v.successLoadOptions(data, true)
        // This preselects the first option, which is Purple when present. An empty list leaves
        // nothing selected.
        data.firstOrNull()?.let { firstData ->
            onOptionUpdated(firstData)
        }
    }

    private fun loadPortfolioDetail() {
        v.showLoadingOptions()
        subscribe {
            stockManager.getShareConfig()
                .pairWith(coinExperienceManager.getCoinUserPortfolioDetailByAssetId(assetId ?: ""))
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    { (listConfig, portfolioDetail) ->
                        val asset = portfolioDetail.portfolioAsset
                        // Inside this with block, the qualified this makes assetId refer to the
                        // presenter's field.
                        with(asset.amount) {
                            v.showData(
                                returnPercentageLabel,
                                this@PCoinPortfolioShare.assetId,
                                marketPriceLabel,
                                investedAvgPriceLabel,
                                currencySymbol
                            )
                        }
                        onSuccessLoadOptions(swapPurpleData(listConfig))
                    },
                    {
                        v.failedLoadOptions()
                    }
                )
        }
    }

    fun onShareInstagramClicked() = v.toInstagramPostPage()
    /**
     * The border flag is the same isSmallShareOption result that chose the load path.
     */
    fun onOptionUpdated(item: ShareConfig) =
        v.updateShareOption(item, isSmallShareOption())

    fun isSmallShareOption() = source != COIN_DETAIL_PORTFOLIO_SOURCE
}
