/*
 * Declares stock detail hooks for hot-news custom properties and for forwarding chart touch
 * events.
 */
package id.co.brasaren.base.layout.stock.helper

import android.view.MotionEvent

interface BaseStockDetailAction {
    fun updateHotNewsCustomProperties(customProperties: Map<String, String>)

    fun handleChartMotionEvent(event: MotionEvent)
}
