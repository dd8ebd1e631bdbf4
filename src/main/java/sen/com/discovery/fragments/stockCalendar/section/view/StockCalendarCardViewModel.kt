package sen.com.discovery.fragments.stockCalendar.section.view

/**
 * A blank subtitle hides the subtitle line.
 */
data class StockCalendarCardViewModel(val title: String, val subtitle: String)
