/*
 * Callbacks through which ForexPresenter drives the forex section's loading, success, failure and
 * list display.
 */
package sen.com.discovery.pages.forexSection

import id.co.brasaren.base.layout.adapters.product.model.AssetInstrumentModel

interface ForexSectionContentView {

    fun showLoadingForex()
    fun successLoadForex()
    fun failedLoadForex(throwable: Throwable)
    fun showForex(forex: List<AssetInstrumentModel>)

}
