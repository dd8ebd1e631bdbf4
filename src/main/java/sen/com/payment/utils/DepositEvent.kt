/*
 * Snake_case string constants naming deposit-flow events, such as page views, tab and button
 * clicks, PIN input and results; as const val, each is inlined at its use site.
 */
package sen.com.payment.utils

object DepositEvent {
    const val VIEW_DEPOSIT_PAGE = "view_deposit_page"
    const val CLICK_DEPOSIT_PAGE_TAB = "click_deposit_page_tab"
    const val CLICK_INSTANT_DEPOSIT = "click_instant_deposit"
    const val CLICK_TOOLTIP_INSTANT_DEPOSIT = "click_tooltip_instant_deposit"
    const val CLICK_DEPOSIT_ON_BUY_PAGE = "click_deposit_on_buy_page"
    const val INPUT_PIN = "input_pin"
    const val CLICK_SEND_DEPOSIT = "click_send_deposit"
    const val VIEW_DEPOSIT_RESULT = "view_deposit_result"
    const val CLICK_CONFIRM_DEPOSIT = "click_confirm_deposit"
    const val CLICK_TOGGLE = "click_toggle"

}
