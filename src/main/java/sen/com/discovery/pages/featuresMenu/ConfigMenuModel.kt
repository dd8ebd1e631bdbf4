/*
 * Holds the data for one visible menu entry: its key, icon and title strings.
 */
package sen.com.discovery.pages.featuresMenu

class ConfigMenuModel(val menu: String, val icon: String, val title: String)
