/*
 * Pairs a menu entry's default visibility with its route string.
 */
package id.co.brasaren.base.android.base.menuList

class ConfigMenu(val visible: Boolean, val route: String)
