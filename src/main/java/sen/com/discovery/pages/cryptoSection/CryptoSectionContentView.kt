/*
 * Callbacks that CryptoPresenter uses to move the crypto list between its loading, loaded and
 * error states.
 */
package sen.com.discovery.pages.cryptoSection

import id.co.brasaren.base.layout.adapters.product.model.AssetInstrumentModel

interface CryptoSectionContentView {
    fun showLoadingCrypto(itemSize: Int)
    fun successLoadCrypto()
    fun failedLoadCrypto(throwable: Throwable)
    fun showCrypto(crypto: List<AssetInstrumentModel>)
}
