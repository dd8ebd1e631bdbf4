/*
 * Navigation actions that CryptoPresenter triggers for see-all and asset clicks, on top of
 * BaseView.
 */
package sen.com.discovery.pages.cryptoSection

import id.co.brasaren.base.android.base.BaseView

interface CryptoView : BaseView {
    fun toOpenDiscoveryOnBrasarenCoin()
    fun toOpenCryptoDetailOnBrasarenCoin(assetId: String, currency: String)
}
