/*
 * Describes one menu row for BaseMenuAdapter: constructor data plus mutable display flags. The
 * secondary constructors fill gaps with an empty urlIcon, resIcon 0 and no click handler. The
 * fluent setters return the same instance so they can be chained.
 */
package id.co.brasaren.base.android.base.menuList

import android.graphics.Color

class MenuItem(
    val section: String?,
    val title: String,
    val resIcon: Int,
    val urlIcon: String,
    val onClick: ((pos: Int) -> Unit)?
) {

    constructor(
        section: String?,
        title: String,
        resIcon: Int,
        onClick: ((pos: Int) -> Unit)?
    ) : this(section, title, resIcon, "", onClick)

    /**
     * Uses an empty-string section, which the adapter treats as different from a null section on a
     * neighbouring row.
     */
    constructor(title: String, resIcon: Int, onClick: ((pos: Int) -> Unit)?) : this(
        "",
        title,
        resIcon,
        "",
        onClick
    )

    constructor(section: String?, title: String, resIcon: Int) : this(section, title, resIcon, null)

    /**
     * Chains through the constructor above, giving section "", no icon resource, no URL and no
     * click handler.
     */
    constructor(title: String) : this(title, 0, null)

    constructor(section: String?, title: String, onClick: ((pos: Int) -> Unit)?) : this(
        section,
        title,
        0,
        onClick
    )

    /**
     * A non-empty urlIcon takes priority over resIcon when the adapter loads the icon.
     */
    constructor(title: String, urlIcon: String) : this("", title, 0, urlIcon, null)

    var showSectionText: Boolean = false
    var showIcon = true
    var showArrow = false
    var showNewBadge = false
    var subtitle = ""
    var colorSubtitle: Int? = null
    var fontSizeSubtitle: Int? = null
    var description: String? = null
    var centerTitle = false
    var show = true

    fun showIcon(show: Boolean): MenuItem {
        this.showIcon = show
        return this
    }

    fun showArrow(show: Boolean): MenuItem {
        this.showArrow = show
        return this
    }

    fun showNewBadge(show: Boolean): MenuItem {
        this.showNewBadge = show
        return this
    }

    fun withDescription(description: String?): MenuItem {
        this.description = description
        return this
    }

    /**
     * The first argument becomes the subtitle text appended to the title. Color and font size
     * default to Color.RED and 10, and they may be passed as null.
     */
    fun withTextColor(textColor: String, color: Int? = Color.RED, fontSize: Int? = 10): MenuItem {
        this.subtitle = textColor
        this.colorSubtitle = color
        this.fontSizeSubtitle = fontSize
        return this
    }
}
