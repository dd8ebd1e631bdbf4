/*
 * Shows the OTC banner card and opens the OTC page when it is tapped. The asset code and entry
 * point travel through fragment arguments into the view model. The view model decides visibility
 * from a backend flag and records the click before calling openOtcPage back on this fragment.
 */
package id.co.brasaren.coin.feature.share.fragments.otcBanner

import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import id.co.brasaren.base.android.startActivityWithUri
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.coin.feature.share.R
import id.co.brasaren.coin.feature.share.di.CoinShareSubComponent
import id.co.brasaren.coin.feature.share.di.InjectionCoinShareFragment

class CoinTransactionOtcBannerFragment : InjectionCoinShareFragment(), CoinTransactionOtcBannerView {

    /**
     * The view model is created lazily on first access, which happens in injectComponent, so the
     * view model is the injection target rather than the fragment.
     */
    private val viewModel: CoinTransactionOtcBannerViewModel by viewModels()

    override fun injectComponent(component: CoinShareSubComponent) {
        component.inject(viewModel)
    }

    override fun contentView(): Int = R.layout.coin_transaction_otc_banner_fragment

    /**
     * The view model is attached and started before the arguments are copied in. This order works
     * because the asset code and entry point are only read when the card is clicked.
     */
    override fun initView() {
        viewModel.apply {
            setLifecycle(this@CoinTransactionOtcBannerFragment)
            attachView(this@CoinTransactionOtcBannerFragment)
            onReady()
        }

        getArgumentsData()
        requireView().findViewById<CardView>(R.id.vCardParent).onClick {
            viewModel.onOtcBannerClicked()
        }
    }

    private fun getArgumentsData() {
        arguments?.let {
            viewModel.setAssetCode(it.getString(ASSET_CODE))
            viewModel.setEntryPoint(it.getString(ENTRY_POINT))
        }
    }

    override fun showOtcBanner(show: Boolean) {
        requireView().findViewById<CardView>(R.id.vCardParent).visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun openOtcPage() {
        startActivityWithUri(LINK_OTC)
    }

    companion object {
        private const val ASSET_CODE = "asset_code"
        private const val ENTRY_POINT = "entry_point"
        private const val LINK_OTC = "https://crypto.example/otc"

        fun newInstance(assetCode: String?, entryPoint: String?) = CoinTransactionOtcBannerFragment().apply {
            arguments = bundleOf(
                ASSET_CODE to assetCode,
                ENTRY_POINT to entryPoint
            )
        }
    }

}
