/*
 * Lists the actions an EIPO list screen can send: idle, first load, refresh, and a click carrying
 * the chosen EIPO.
 */
package sen.com.discovery.pages.listEIPO

import id.co.brasaren.base.layout.adapters.eipo.StockFutureEIPOModel

sealed class EIPOListAction {
    object Idle : EIPOListAction()
    object FirstLoad : EIPOListAction()
    object Refresh : EIPOListAction()
    data class ClickEIPO(
        val eipo: StockFutureEIPOModel
    ) : EIPOListAction()
}
