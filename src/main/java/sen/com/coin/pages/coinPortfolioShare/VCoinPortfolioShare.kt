/*
 * Contract the share screen implements for its presenter. It covers loading and result callbacks
 * for the referral code and options, option updates, navigation to an Instagram post, and display
 * of return and price data.
 */
package sen.com.coin.pages.coinPortfolioShare

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.stock.model.share.ShareConfig

interface VCoinPortfolioShare : BaseView {
    fun showLoadingReferralCode()
    fun showLoadingOptions()
    fun successLoadOptions(
        options: List<ShareConfig>,
        initiate: Boolean
    )

    fun failedLoadOptions()
    fun failedLoadReferralCode(error: Throwable)
    fun successLoadReferralCode(referralCode: String)
    fun toInstagramPostPage()
    fun updateShareOption(config: ShareConfig, isUpdateBorder: Boolean)
    fun showCode(with: String)
    fun showReturn(with: String)
    /**
     * Only uri is required. The small path passes just the percentage, while the detail path fills
     * every argument.
     */
    fun showData(
        uri: String,
        assetId: String? = null,
        marketPrice: String? = null,
        investedAvgPrice: String? = null,
        currencySymbol: String? = null,
    )

    fun showPrice(price: String, currency: String)
    fun showAvg(avg: String, currency: String)
}
