/*
 * String keys, by their names for deposit event parameters. Casing is mixed (Bank, have_RDN and
 * RDN_balance sit beside snake_case), and SOURCE holds source_app, so the constant's name and its
 * value differ.
 */
package sen.com.payment.utils

object DepositEventKey {
    const val FUNNEL_SOURCE = "funnel_source"
    const val PAGE_NAME = "page_name"
    const val TAB_NAME = "tab_name"
    const val SOURCE = "source_app"
    const val BANK = "Bank"
    const val RESULT = "result"
    const val AMOUNT_DEPOSIT = "amount_deposit"
    const val HAVE_RDN = "have_RDN"
    const val RDN_BALANCE = "RDN_balance"
    const val TOP_WIDGET_NAME = "top_widget_name"
    const val ASSET_CODE = "asset_code"
    const val IS_OFFICE_HOUR = "is_office_hour"
    const val TOGGLE_STATUS = "toggle_status"
}
