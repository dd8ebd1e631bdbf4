/*
 * Action state the presenter derives from stock phase and existing order.
 */
package sen.com.stock.pages.stockTIPOM

enum class TypeTIPOM {
    SUBMIT_ORDER,
    CONFIRM_ORDER,
    ORDER_ACTIVE,
    CONFIRMED
}
