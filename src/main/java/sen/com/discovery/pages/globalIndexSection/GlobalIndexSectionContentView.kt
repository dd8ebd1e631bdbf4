/*
 * Callbacks the presenter drives: show the loader before fetching, then success followed by the
 * list, or failure with its cause.
 */
package sen.com.discovery.pages.globalIndexSection

import id.co.brasaren.core.discovery.model.globalMarket.GlobalMarketIndex

interface GlobalIndexSectionContentView {
    fun showLoadingGlobalIndex()
    fun successLoadGlobalIndex()
    fun failedLoadGlobalIndex(throwable: Throwable)
    fun showGlobalIndex(globalMarketIndexList: MutableList<GlobalMarketIndex>)
}
