/*
 * Holds the error shown by the stock calendar card: a title resource id and a message, with an
 * optional source exception passed to ViewError.
 */
package sen.com.discovery.fragments.stockCalendar.section.view

import androidx.annotation.StringRes
import id.co.brasaren.base.layout.component.ViewError

class StockCalendarCardViewError(
    errorModel: StockCalendarCardViewErrorModel,
    sourceException: Exception? = null
) : ViewError<StockCalendarCardViewError.StockCalendarCardViewErrorModel>(errorModel, sourceException) {
    /**
     * The view resolves title as a string resource and hides the subtitle when errorMessage is
     * blank.
     */
    data class StockCalendarCardViewErrorModel(@StringRes val title: Int, val errorMessage: String)
}
