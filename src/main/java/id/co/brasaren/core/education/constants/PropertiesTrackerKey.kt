/*
 * Holds the property key strings attached to tracked events, such as post id and entry point.
 */
package id.co.brasaren.core.education.constants

object PropertiesTrackerKey {
    const val POST_ID = "post_id"
    const val STOCK_CODE = "stock_code"
    const val CREATED_BY = "created_by"
    const val ENTRY_POINT = "entry_point"
    const val WIDGET_TYPE = "widget_type"
}
