/*
 * Pairs an optional title and subtitle with an optional icon and tint, both given as Int values;
 * every secondary constructor leaves subTitle null.
 */
package id.co.brasaren.base.android.objects

data class StringIcon(val title: String? = null, val subTitle: String? = null, val icon: Int? = null, val iconTint: Int? = null) {

    constructor(title: String?, icon: Int?) : this(title, null, icon)
    constructor(title: String, icon: Int) : this(title, null, icon)
    constructor(title: String, icon: Int, iconTint: Int) : this(title, null, icon, iconTint)
}
