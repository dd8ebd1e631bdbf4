/*
 * Holds one badge's text, color theme and optional icon resource.
 */
package id.co.brasaren.base.layout.customView.listOfBadges

data class BadgeModel(
    val title: String,
    val theme: BadgeTheme = BadgeTheme.DEFAULT,
    val icon: Int? = null
)
