/*
 * Fetches one page of coin discovery data sorted by volume and quoted in IDR, turns each entry
 * into an AssetInstrumentModel row, and reports loading, success or failure to the attached
 * CryptoSectionContentView. Clicks on a row or on see-all first send an analytics event and then
 * trigger a CryptoView navigation action. setLifecycleOwner must be called before onReady or any
 * load, because the lateinit lifecycleOwner is read when the request is built. contentView is
 * nullable, so if no view is attached its updates are skipped while the pagination state still
 * changes.
 */
package sen.com.discovery.pages.cryptoSection

import androidx.lifecycle.LifecycleOwner

import id.co.brasaren.base.android.formatCoin
import id.co.brasaren.base.android.toMoney
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.android.extentions.Fetcher
import id.co.brasaren.base.android.utils.CloseableCoroutineScope
import id.co.brasaren.base.layout.adapters.product.model.AssetInstrumentModel
import id.co.brasaren.base.style.utils.CommonUtils
import id.co.brasaren.core.coin.manager.CoinDataManager
import id.co.brasaren.core.coin.model.CoinDiscoveryData
import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class CryptoPresenter @Inject constructor(
    private val coinDataManager: CoinDataManager,
    private val discoveryAnalyticManager: DiscoveryAnalyticManager,
) : BasePaginationPresenter<CryptoView>() {

    /**
     * This is nullable on purpose: every call goes through ?. and is skipped when no view is
     * attached.
     */
    var contentView: CryptoSectionContentView? = null
    /**
     * Reading this before setLifecycleOwner throws UninitializedPropertyAccessException inside
     * loadCryptoTopVolume.
     */
    internal lateinit var lifecycleOwner: LifecycleOwner

    /**
     * The same 10 is used as the request page size and as the number of loading placeholders.
     */
    private val itemSize = 10

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }

    fun attachContentView(contentView: CryptoSectionContentView) {
        this.contentView = contentView
    }

    override fun onReady() {
        // size is set before the first load so that the request asks for 10 items.
        size = itemSize
        loadPaginationData()
    }

    override fun loadPaginationData() {
        onLoadingStarted()
        contentView?.showLoadingCrypto(itemSize)
        loadCryptoTopVolume()
    }

    private fun loadCryptoTopVolume() {
        subscribePagination {
            with(Fetcher) {
                // The arguments are page, size, SORT, an empty string and CURRENCY, in that order.
                coinDataManager.searchCoinDiscovery(
                    page,
                    size,
                    SORT,
                    "",
                    CURRENCY
                )
                    .toObservable(
                        CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate),
                        lifecycleOwner
                    )
                    .subscribe(
                        {
                            // successLoadCrypto and showCrypto both clear the adapter in
                            // CryptoSectionView, so each successful page replaces the rows rather
                            // than adding to them.
                            contentView?.successLoadCrypto()
                            // hasMore is true only when next is neither null nor empty.
                            hasMore = it.next.isNullOrEmpty().not()
                            contentView?.showCrypto(it.results.toListOfAssetModel())
                            onLoadingSuccess()
                        },
                        {
                            onLoadingFailed()
                            contentView?.failedLoadCrypto(it)
                        }
                    )
            }
        }
    }

    private fun List<CoinDiscoveryData>.toListOfAssetModel() = map { it.toAssetInstrumentModel() }

    private fun CoinDiscoveryData.toAssetInstrumentModel(): AssetInstrumentModel {
        // For example, assetId "BTC" with quoteCurrency "IDR" gives "BTC/IDR". If either is null
        // it becomes empty, so a missing assetId gives "/IDR".
        val id = "${assetId.orEmpty()}/${quoteCurrency.orEmpty()}"
        val logo = assetLogo.orEmpty()
        val asset = assetName.orEmpty()
        val startedPrice = priceLabel.orEmpty()
        // An IDR quote formats the amount with toMoney and any other quote uses formatCoin, giving
        // "amount ( rate )" with the rate at 2 decimals. The result is empty when there is no day
        // change.
        val growthValue = priceChange?.day?.let { change ->
            "%s ( %s )".format(
                if (quoteCurrency == CURRENCY)
                    change.amount.toMoney("", true)
                else change.amount.formatCoin(),
                change.rate.toPercent(2)
            )
        }.orEmpty()
        // The amount passed here may be null when there is no day change.
        val growthBackGround = CommonUtils.getNumberColor(priceChange?.day?.amount)

        // The same id fills both the first and third constructor arguments.
        return AssetInstrumentModel(
            id,
            logo,
            id,
            asset,
            startedPrice,
            growthValue,
            growthBackGround
        )
    }

    fun onBtnSeeMoreClicked() {
        trackSeeMoreClicked()
        v.toOpenDiscoveryOnBrasarenCoin()
    }

    private fun trackSeeMoreClicked() {
        discoveryAnalyticManager.sendCryptoSeeAllEvent(
            "crypto",
            "Brasaren Stock"
        )
    }

    fun onCryptoAssetClicked(item: AssetInstrumentModel) {
        trackAssetClicked(item)
        // This relies on the "asset/quote" format built in toAssetInstrumentModel: index 0 is the
        // asset id and index 1 is the quote currency.
        val productId = item.id.split("/")
        v.toOpenCryptoDetailOnBrasarenCoin(productId[0], productId[1])
    }

    private fun trackAssetClicked(item: AssetInstrumentModel) {
        discoveryAnalyticManager.sendCryptoAssetEvent(
            "crypto",
            item.id,
            "Brasaren Stock"
        )
    }

    companion object {
        /**
         * CURRENCY serves as the request's currency argument and also selects money formatting
         * over coin formatting for the growth text.
         */
        const val CURRENCY = "IDR"
        const val SORT = "volume_desc"
    }
}
