/*
 * Describes one row of a menu list: its id, icon, title, row type, visibility check, click handler
 * and navigation payload. Optional extras (description, switch state, badge) are set after
 * construction through chaining methods that return the same instance. viewType and
 * cachedNavigation stay mutable so later code can set the row position and swap the payload.
 */
package id.co.brasaren.base.android.base.menuList

import android.os.Bundle
import androidx.annotation.IntDef
import id.co.brasaren.base.network.objects.NavigationPayload

open class MenuItem2(
    val menuId: String = "",
    val icon: String? = null,
    val titleRes: Int = 0,
    val title: String = "",
    @ItemType val itemType: Int,
    val visible: suspend () -> Boolean = { true },
    val onClick: ((MenuItem2) -> Unit)? = null,
    val navigationPayload: NavigationPayload<Bundle>? = null
) {

    var description: String? = null
        private set
    var isSwitchOn: Boolean? = null
        private set
    var onSwitchChanged: ((menuItem: MenuItem2, isChecked: Boolean) -> Unit)? = null
    var badgeText: String? = null
        private set

    fun setSwitchState(isSwitchOn: Boolean): MenuItem2 {
        this.isSwitchOn = isSwitchOn
        return this
    }

    fun withDescription(description: String?): MenuItem2 {
        this.description = description
        return this
    }

    fun withBadge(badgeText: String): MenuItem2 {
        this.badgeText = badgeText
        return this
    }

    // Defaults to SINGLE and is meant to hold one of the ViewType constants.
    @ViewType
    var viewType: Int = ViewType.SINGLE

    // Starts as the constructor payload; only cacheNavigation can replace it, and passing null
    // clears it.
    var cachedNavigation: NavigationPayload<Bundle>? = navigationPayload
        private set

    fun cacheNavigation(navigationPayload: NavigationPayload<Bundle>?) {
        this.cachedNavigation = navigationPayload
    }

    @IntDef(
        ViewType.SINGLE,
        ViewType.TOP,
        ViewType.MIDDLE,
        ViewType.BOTTOM
    )
    annotation class ViewType {
        companion object {
            const val SINGLE = 330
            const val TOP = 331
            const val MIDDLE = 332
            const val BOTTOM = 333
        }
    }

    @IntDef(
        ItemType.REGULAR_WITH_ARROW,
        ItemType.REGULAR_WITH_TEXT,
        ItemType.REGULAR_WITH_SWITCH
    )
    annotation class ItemType {
        companion object {
            const val REGULAR_WITH_ARROW = 220
            const val REGULAR_WITH_TEXT = 221
            const val REGULAR_WITH_SWITCH = 222
        }
    }
}
