/*
 * Supplies fixed property values for portfolio analytics, such as tab names, product types, KYC
 * steps and product status.
 */
package id.co.brasaren.core.portfolio.constants

object PropertiesTrackerValue {
    /**
     * Page name, entry point and portfolio tab all share the string portfolio, so the value alone
     * cannot show which property it came from.
     */
    const val VALUE_PAGE_NAME = "portfolio"
    const val VALUE_ENTRY_POINT = "portfolio"
    const val VALUE_PORTFOLIO_TAB = "portfolio"
    const val VALUE_ORDER_TAB = "order"
    const val VALUE_HISTORY_TAB = "history"
    const val TO_BRASAREN_KRIPTO = "Ke Brasaren Kripto"
    const val KYC_VERIFY_EMAIL = "verify email"
    const val KYC_SUBMISSION = "kyc submission"
    const val KYC_RESUBMISSION = "kyc resubmission"
    const val VALUE_STOCK = "stock"
    const val VALUE_MUTUAL_FUND = "mutual fund"
    const val VALUE_MUTUAL_FUND_FINANCIAL_PLAN = "paket investasi"
    /**
     * VALUE_MUTUAL_FUND_REGULAR and VALUE_STOCK_REGULAR are both the string regular, so they
     * compare equal.
     */
    const val VALUE_MUTUAL_FUND_REGULAR = "regular"
    const val VALUE_BOND = "bond"
    const val VALUE_COIN = "coin"
    const val VALUE_STOCK_REGULAR_STOCK = "regular stock"
    const val VALUE_STOCK_BONUS = "bonus"
    const val VALUE_STOCK_DT = "day trading"
    const val VALUE_STOCK_MT = "margin trading"

    const val VALUE_DEFAULT = "default"
    /**
     * Values here mix title case, spaces and underscores, and are used exactly as written.
     */
    const val PORTFOLIO_PAGE = "Portfolio Page"
    const val OVERALL = "overall"
    const val PORTFOLIO_SLIDE = "portfolio_slide"
    const val STOCK_SWIPE = "stock_swipe"
    const val VALUE_APP_SOURCE_STOCK = "Brasaren Stock"
    const val VALUE_STOCK_REGULAR = "regular"
    const val VALUE_PRODUCT_STATUS_IN_PROCESS = "in process"
    const val VALUE_PRODUCT_STATUS_ELIGIBLE = "eligible"
}
