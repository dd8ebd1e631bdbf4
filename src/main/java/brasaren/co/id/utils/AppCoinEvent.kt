/*
 * Snake_case event names for the coin app: view and click events first, then, after the blank
 * line, device and profile-item events.
 */
package brasaren.co.id.utils

object AppCoinEvent {
    const val CLICK_BOTTOM_NAV = "click_bottom_nav"
    const val CLICK_DANA_KRIPTO = "click_dana_kripto"
    const val VIEW_HOMEPAGE = "view_homepage"
    const val VIEW_MY_PROFILE_PAGE = "view_my_profile_page"
    const val VIEW_PROFILE_DETAILS_PAGE = "view_profile_details_page"
    const val CLICK_TOP_WIDGET = "click_top_widget"

    const val ROOTED_DEVICE_HOME = "rooted_device_home"
    const val CLICK_PROFILE_PAGE_ITEM = "click_profile_page_item"
}
