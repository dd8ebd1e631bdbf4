/*
 * Snake_case property keys for coin app events. SOURCE is "source_app", which differs from
 * KeyProperties.APP_SOURCE ("app_source").
 */
package brasaren.co.id.utils

object AppCoinEventKey {
    const val SOURCE = "source_app"
    const val PAGE_NAME = "page_name"
    const val SECTION_NAME = "section_name"
    const val ITEM_NAME = "item_name"
    const val BOTTOM_NAV_NAME = "bottom_nav_name"
    const val TOP_WIDGET_NAME = "top_widget_name"
    const val TOP_WIDGET_SECTION_NAME = "top_widget_section_name"
}
