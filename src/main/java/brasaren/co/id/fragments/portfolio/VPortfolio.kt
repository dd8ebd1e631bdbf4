/*
 * View contract for a coin portfolio screen. It has callbacks to show loading, success and failure
 * states for asset and portfolio loads, KYC prompts, banners and sort settings, plus navigation to
 * buy, deposit, top up, withdraw, send and coin detail pages.
 */
package brasaren.co.id.fragments.portfolio

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.coin.feature.catalogue.utils.CoinFilterUtils
import id.co.brasaren.core.coin.model.AssetsItem
import id.co.brasaren.core.coin.model.CoinPortfolioExperience
import id.co.brasaren.core.coin.model.PortfolioBannerConfigModel

interface VPortfolio : BaseView {

    fun failedLoadNetUserAssetList(error: Throwable?)

    fun successLoadCoinPortfolio(data: CoinPortfolioExperience)

    fun failedLoadCoinPortfolio(error: Throwable?)
    fun updateShowHideAmount(isAmountHidden: Boolean)

    fun showShareSpotlight()

    fun showLoadingCoinPortfolio()

    fun gotoBuyCoinPage()

    fun gotoDepositPage(assetId: String)

    fun gotoTopUpPage()

    fun gotoWithdrawPage()

    fun showBanner(data: PortfolioBannerConfigModel)

    fun toCoinDetailsPage(assetId: String, categoryType: String)

    /**
     * text and logo are a string resource id and a drawable resource id, as the annotations
     * require.
     */
    fun setupCompanyInfo(@StringRes text: Int, @DrawableRes logo: Int)

    fun setupListCoinPortfolio(data: List<AssetsItem>)

    fun showNoData(show: Boolean)

    fun showMustKYC()

    fun showKYCVerifying()

    fun showLoadingNetUserAssetList()

    fun showSortPopup()

    fun gotoSendCoinPage(assetId: String)

    fun showSendAndReceive()

    /**
     * sortKey is nullable, so callers may pass no current sort key.
     */
    fun setupSortMode(
        sortEnable: Boolean,
        sortKey: CoinFilterUtils.PortfolioCoinSort?
    )
}
