/*
 * Shows a coin's detail screen: supply figures, start date, description and a grid of community
 * links. newInstance packs the asset id, quote currency, limit flag and optional source into the
 * arguments. initView attaches the presenter, copies those arguments onto it and calls onReady.
 * The presenter then answers through setupPage or failedLoadCoinDetails. A failure shows an error
 * with a retry action that calls onReady again.
 */
package sen.com.coin.fragments.coinDetailsInfo

import android.os.Bundle
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.coin.model.CoinDetails
import javax.inject.Inject
import kotlinx.android.synthetic.main.f_coin_details_info.*
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import sen.com.coin.R
import sen.com.coin.di.CoinComponent
import sen.com.coin.di.CoinFragment

class FCoinDetailsInfo: CoinFragment(), VCoinDetailsInfo {

    @Inject lateinit var presenter: PCoinDetailsInfo

    override fun injectComponent(component: CoinComponent) {
        component.inject(this)
    }

    override fun contentView(): Int =
        R.layout.f_coin_details_info

    companion object {
        private const val KEY_ASSET_ID = "KEY_ASSET_ID"
        private const val KEY_QUOTE_CURRENCY = "KEY_QUOTE_CURRENCY"
        private const val KEY_IS_LIMIT = "KEY_IS_LIMIT"

        private const val KEY_COIN_DETAIL_INFO_SOURCE = "KEY_COIN_DETAIL_INFO_SOURCE"

        private const val DATE_FORMAT = "dd-MM-YYYY"

        fun newInstance(
            assetId: String,
            quoteCurrency: String,
            isContainLimitTransactionType: Boolean,
            source: String? = null
        ): FCoinDetailsInfo = FCoinDetailsInfo().apply {
            arguments = Bundle().apply {
                putString(KEY_ASSET_ID, assetId)
                putString(KEY_QUOTE_CURRENCY, quoteCurrency)
                putBoolean(KEY_IS_LIMIT, isContainLimitTransactionType)
                putString(KEY_COIN_DETAIL_INFO_SOURCE, source)
            }
        }
    }

    override fun initView() {
        presenter.attachView(this)
        presenter.setLifecycle(this.lifecycle)

       // These values are assigned before onReady, so they are already in place when the presenter
       // starts. Each one is null if the fragment has no arguments.
       presenter.assetId = arguments?.getString(KEY_ASSET_ID)
       presenter.source = arguments?.getString(KEY_COIN_DETAIL_INFO_SOURCE)
       presenter.quoteCurrency = arguments?.getString(KEY_QUOTE_CURRENCY)
        // getBoolean returns false for a missing key, so isContainLimit is null only when
        // arguments itself is null.
        presenter.isContainLimit = arguments?.getBoolean(KEY_IS_LIMIT)

        presenter.onReady()
    }

    /**
     * The adapter is created lazily once, so every setupPage call reuses the same instance.
     */
    private val adapter by lazy {
        AdaCoinCommunity()
    }

    override fun setupPage(coinDetails: CoinDetails) {

        // Comparing with false keeps the title hidden when isContainLimit is true and also when it
        // is null.
        if (presenter.isContainLimit == false) {
            ViewUtils.visible(tvTitle)
        }


        tvMaxSupply.text = coinDetails.maxSupply.format()
        tvMarketAmount.text = coinDetails.currentSupply.format()
        // The start date is interpreted in UTC, so the day shown does not depend on the device's
        // time zone.
        tvRecordDate.text = DateTime(coinDetails.startDate, DateTimeZone.UTC).toString(DATE_FORMAT)
        tvDescription.text = coinDetails.description ?: "-"

        ViewUtils.setupGridRecyclerView(rvCommunity, adapter, 4, 4)
        // The listener is reassigned on every setupPage call, and each tap opens the item's url
        // through IntentUtils.web.
        adapter.onItemClick = { item, _ ->
            IntentUtils.web(this, item.url)
        }
        // Clearing before adding stops a repeated setupPage, for example after a retry, from
        // duplicating the community items.
        adapter.clear()
        adapter.addItems(coinDetails.community.items)
        // The title and the list are shown only when at least one community item was added.
        ViewUtils.visibleOrInvisible(!adapter.isEmpty(), tvCommunityTitle, rvCommunity)
    }

    override fun failedLoadCoinDetails(message: String) {
        showError(message, getString(R.string.TRY_AGAIN)) {
            presenter.onReady()
        }
    }
}
