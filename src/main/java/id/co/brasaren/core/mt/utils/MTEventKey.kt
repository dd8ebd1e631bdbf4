/*
 * Holds the parameter key names attached to margin trading analytics events. The keys mix spaced,
 * camelCase and snake_case forms and are sent exactly as written.
 */
package id.co.brasaren.core.mt.utils

object MTEventKey {
    const val MT_TAB_EVENT_KEY = "tab"
    const val MT_SUB_TAB_EVENT_KEY = "sub tab"
    const val MT_USER_ID_EVENT_KEY = "userId"
    const val MT_STOCK_CODE_EVENT_KEY = "stock code"
    const val MT_STOCK_NAME_EVENT_KEY = "stock name"
    const val MT_ACTION_EVENT_KEY = "action"
    const val MT_ENTRY_POINT_EVENT_KEY = "entry point"
    const val MT_APP_SOURCE_KEY = "app_source"
}
