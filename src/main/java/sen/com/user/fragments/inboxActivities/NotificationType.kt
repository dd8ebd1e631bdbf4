/*
 * Maps each notification kind to its drawable icon.
 */
package sen.com.user.fragments.inboxActivities

import sen.com.user.R

enum class NotificationType(val icon: Int) {
    AKUN(R.drawable.ic_notification_account),
    BANK(R.drawable.ic_notification_bank),
    INVESTASI(R.drawable.ic_notification_investment),
    PROMOSI(R.drawable.ic_notification_promo)
}
