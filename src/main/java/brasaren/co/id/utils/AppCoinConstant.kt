/*
 * Fixed human-readable labels for the coin app, such as page, menu and section names. KRIPTO has
 * the same text as ValueProperties.VALUE_APP_SOURCE_COIN, so changing one string without the other
 * makes the two values differ.
 */
package brasaren.co.id.utils

object AppCoinConstant {
    const val HOME = "Home"
    const val PORTFOLIO = "Portfolio"
    const val DISCOVERY = "Discovery"
    const val DANA_KRIPTO = "Dana Kripto"
    const val KRIPTO = "Brasaren Kripto"
    const val TRADE = "Trade"
    const val NEWS = "News"
    const val HOMEPAGE = "Homepage"
    const val PROFILE_PAGE = "My Profile Page"
    const val PROFILE_DETAILS_PAGE = "Profile Details Page"
    const val REFERRAL_PAGE = "Referral Page"
    const val DEPOSIT = "Deposit"
    const val TOP_WIDGET = "Top Widget"
    const val FAQ = "FAQ"
    const val RATING = "Rating"
    const val NOTIFICATION = "Pengaturan Notifikasi"
    const val THEME = "Theme"
    const val LEGAL = "Legal"
    const val LOG_OUT = "Log Out"
}
